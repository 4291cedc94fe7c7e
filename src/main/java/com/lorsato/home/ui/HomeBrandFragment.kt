/*
 * Hosts a brand home screen in which a header of brand icons and a category panel sit above a tab
 * strip and a ViewPager of per-category list pages, all fed by HomeBrandVm LiveData. onViewCreated
 * registers the observers and calls vm.refresh. Each category emission rebuilds the tabs and pages
 * in initTab, which also installs the page-change and app-bar offset listeners. Each popup
 * LiveData logs an exposure event, then shows a child dialog whose dismissal calls
 * vm.showNextPopup. App-bar offsets go up to a parent ScrollListener, and list status callbacks go
 * into vm LiveData.
 */
package com.lorsato.home.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.popup.PopupImageDialogFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.widget.Dismissable
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.home.R
import com.lorsato.home.binding.HomeBrandBinding
import com.lorsato.home.model.BrandIconVhModel
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.model.CommandAlertModel
import com.lorsato.home.model.NewUserDialogModel
import com.lorsato.home.model.NewUserReissueModel
import com.lorsato.home.ui.adapter.BrandIconBinder
import com.lorsato.home.ui.adapter.CategoryItemBinder
import com.lorsato.home.ui.brand.HomeBrandActivity
import com.lorsato.home.viewmodel.HomeBrandVm

class HomeBrandFragment : CBaseFragment(), FragmentListStatusListener {

    /**
     * Inflated once per fragment instance from layoutInflater, so onCreateView hands back this
     * same root whenever the view is recreated.
     */
    private val binding: HomeBrandBinding by lazy { HomeBrandBinding.inflate(layoutInflater) }
    private val vm: HomeBrandVm by lazy { getViewModel(HomeBrandVm::class.java) }
    private val adapter: BrandIconBinder by lazy { BrandIconBinder(iconListener) }
    private val categoryAdapter: CategoryItemBinder by lazy { CategoryItemBinder(categoryAdapterListener) }
    /**
     * Replaced with a new adapter on every initTab call.
     */
    private var fragmentPagerAdapter: FragmentStatePagerAdapter? = null
    /**
     * tabList and fragmentList are parallel: index i of each belongs to category i of the list
     * passed to initTab, and both are cleared and refilled together there.
     */
    private val tabList = ArrayList<String>()
    private val fragmentList = ArrayList<HomeBrandListFragment>()
    /**
     * Index of the selected page, reset to 0 by initTab and updated in onPageSelected; onLoadMore
     * and scrollToTop use it to pick the current list page.
     */
    private var curPosition = 0
    private var scrollListener: ScrollListener? = null
    /**
     * Last app-bar verticalOffset seen (0 when expanded, negative when scrolled up), replayed to
     * the parent in onResume.
     */
    private var lastScrollOffset: Int = 0
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Login state at the last check; onResume compares it with the current state to decide whether
     * to reload.
     */
    private var isLogin = false
    private val appUserInfo: IAppUserInfo? by lazy { ServiceLocator.getAppUserInfo() }

    companion object HomeBrandFragmentFactory {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): HomeBrandFragment {
            return HomeBrandFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? ScrollListener)?.let {
            scrollListener = it
        }
    }

    override fun onResume() {
        super.onResume()
        // force skips the RESUMED check in notifyScroll, so the stored offset is always replayed
        // here, whatever state the lifecycle reports at this point.
        notifyScroll(lastScrollOffset, false, true)
        // Reloads only when login changed since the last check, e.g. isLogin false and the user is
        // now logged in: the field becomes true and vm.refresh runs.
        if (appUserInfo?.isLogin != isLogin) {
            isLogin = appUserInfo?.isLogin ?: false
            vm.refresh()
        }
        vm.startPopupFlow()
        // The clipboard is read 500 ms later, and only if the fragment is still added by then.
        // Whether a clip is present, absent or reading it throws, loadCommandAlert is called once,
        // with an empty string in the last two cases.
        binding.topButton.postDelayed({
            if (isAdded) {
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (clipboardManager.hasPrimaryClip()) {
                    try {
                        vm.loadCommandAlert(clipboardManager.primaryClip?.getItemAt(0)?.text.toString())
                    } catch (e: Exception) {
                        vm.loadCommandAlert("")
                    }
                } else {
                    vm.loadCommandAlert("")
                }
            }
        }, 500)
    }

    override fun onDetach() {
        // Cleared before super.onDetach so no offset is sent to a parent this fragment has left.
        scrollListener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bindings to vm LiveData update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.brandIcons.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        vm.categoryItemsLiveData.observe(viewLifecycleOwner) {
            // Every category emission rebuilds all tabs and pages.
            initTab(it)
        }
        binding.iconRecycler.adapter = adapter
        // No item animator, so replacing the icon data redraws without change animations.
        binding.iconRecycler.itemAnimator = null
        binding.listener = listener
        binding.categoryRecycler.adapter = categoryAdapter

        // Baseline for the login comparison in onResume, taken before the first resume.
        isLogin = appUserInfo?.isLogin ?: false

        // Logs an exposure event with the model as features, then shows the dialog; dismissing it
        // asks vm for the next popup.
        vm.newUserDialog.observe(viewLifecycleOwner) { model ->
            BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                // currentObjId is the fully qualified class name, read from a freshly built model
                // instance.
                currentObjId = NewUserDialogModel()::class.java.name
                features = model
            }.also {
                AutoTrackManager.getInstance().track(it)
            }
            NewUserDialogFragment.newInstance(model.type, model.advertId, model.dialogImg, model.dialogRoute).apply {
                setDismissListener(object : CBaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        vm.showNextPopup()
                    }
                })
            }.show(childFragmentManager, null)
        }

        vm.newUserReissue.observe(viewLifecycleOwner) { model ->
            BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = NewUserReissueModel()::class.java.name
                features = model
            }.also {
                AutoTrackManager.getInstance().track(it)
            }
            PopupImageDialogFragment.newInstance(model.imageUrl, model.linkUrl, PopupImageDialogFragment.Companion.PopImageType.MAIN_COUPON).apply {
                setDismissListener(object : CBaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        vm.showNextPopup()
                    }
                })
            }.show(childFragmentManager, null)
        }

        // The auto coupon popup reuses NewUserDialogFragment and logs the NewUserDialogModel class
        // name.
        vm.autoCouponDialog.observe(viewLifecycleOwner) { model ->
            BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = NewUserDialogModel()::class.java.name
                features = model
            }.also {
                AutoTrackManager.getInstance().track(it)
            }
            NewUserDialogFragment.newInstance(model.type, model.advertId, model.dialogImg, model.dialogRoute).apply {
                setDismissListener(object : CBaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        vm.showNextPopup()
                    }
                })
            }.show(childFragmentManager, null)
        }

        vm.commandAlert.observe(viewLifecycleOwner) { model ->
            BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = CommandAlertModel()::class.java.name
                features = model
            }.also {
                AutoTrackManager.getInstance().track(it)
            }
            // The clipboard is cleared before the alert shows, so the delayed read in a later
            // onResume does not find the same text again.
            clearClip()
            HomeCommandAlertFragment.newInstance(model.name, model.image, model.linkUrl).apply {
                setDismissListener(object : CBaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        vm.showNextPopup()
                    }
                })
            }.show(childFragmentManager, null)
        }

        // Initial load for the new view.
        vm.refresh()
    }

    override fun onNoMore(b: Boolean) {
        // These three callbacks pass list status into vm LiveData with postValue, which may be
        // called off the main thread and applies the value later on it.
        vm.noMore.postValue(b)
    }

    override fun onRefreshFinish(b: Boolean) {
        vm.visible.postValue(b)
    }

    override fun loadMoreFinish(b: Boolean) {
        vm.enabled.postValue(b)
    }

    /**
     * Set on the binding, so layout views call these handlers for the panel, navigation,
     * pull-to-refresh and load-more.
     */
    private val listener = object : HomeBrandEventListener {
        override fun showCategoryPanel() {
            // The panel gets the vm's current category items each time it opens.
            categoryAdapter.setData(vm.categoryItems)
            binding.categoryPanel.visibility = View.VISIBLE
        }

        override fun hideCategoryPanel() {
            binding.categoryPanel.visibility = View.GONE
        }

        override fun openBrandActivity() {
            startActivity(Intent(requireContext(), HomeBrandActivity::class.java))
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Pull-to-refresh reloads everything via loadAll, while load-more goes only to the
            // current page.
            vm.loadAll()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // getOrNull makes load-more a no-op when no page exists at curPosition, e.g. before
            // the first category load.
            fragmentList.getOrNull(curPosition)?.loadMore()
        }

        override fun scrollToTop() {
            // Runs only when a page exists at curPosition: it re-enables load-more, scrolls that
            // page if it is added, and expands the app bar, whose offset listener then hides the
            // top button at offset 0.
            if (fragmentList.size > curPosition) {
                vm.enabled.postValue(true)
                if (fragmentList.getOrNull(curPosition)?.isAdded == true) {
                    fragmentList.getOrNull(curPosition)?.goToTop()
                }
                binding.appBar.setExpanded(true)
            }
        }

        override fun reset() {
            vm.loadAll()
        }

        // Deliberately empty.
        override fun dismiss() {
        }
    }

    private val iconListener = object : BrandIconBinder.BrandIconListener {
        override fun onIconClick(model: BrandIconVhModel) {
            // Opens the exhibition detail for the icon's advertId with "HomePage" as the source.
            RouterHelper.navigateToExhibitionDetail(model.advertId, "HomePage", requireContext())
        }
    }

    interface HomeBrandEventListener : Dismissable, OnRefreshLoadMoreListener {
        fun openBrandActivity()

        fun showCategoryPanel()
        fun hideCategoryPanel()
        fun scrollToTop()
    }

    private val categoryAdapterListener = object : CategoryItemBinder.CategoryItemListener {
        override fun onCategoryClick(model: CategoryItemVhModel) {
            binding.categoryPanel.visibility = View.GONE
            // model.position is used as the pager index, which matches because pages are built in
            // category-list order; selecting a different page then runs onPageSelected.
            binding.viewPager.currentItem = model.position
        }
    }

    private fun initTab(list: List<CategoryItemVhModel>) {
        curPosition = 0
        tabList.clear()
        fragmentList.clear()
        list.forEach {
            tabList.add(it.name)
            fragmentList.add(HomeBrandListFragment.newInstance(it.key))
        }
        fragmentPagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, 1) {

            override fun getItem(position: Int): Fragment {
                // Returns the instance built in initTab, so the adapter does not create pages
                // itself.
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }

        binding.viewPager.adapter = fragmentPagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // Tab 0 starts styled as selected: 18sp bold with color_FE1431. CommonUtils.sp gives
        // pixels, hence COMPLEX_UNIT_PX.
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.sp(18f).toFloat())
            binding.tabLayout.getTitleView(0).typeface = Typeface.DEFAULT_BOLD
            binding.tabLayout.getTitleView(0).setTextColor(CommonUtils.getColor(R.color.color_FE1431))
        }
        // Starts at 1 so tab 0 keeps its highlight color; with zero or one tab the loop does not
        // run.
        for (i in 1 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTitleView(i).setTextColor(CommonUtils.getColor(R.color.color_333333))
        }
        // Each call to initTab removes the page change listener and, below, the offset listener
        // that it added before, so a repeated category load runs these handlers once.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tracks the category only when the index is inside the current list; isNotEmpty
                // guards the following !!.
                if (CommonUtils.isNotEmpty(vm.categoryItemsLiveData.value) && vm.categoryItemsLiveData.value!!.size > position) {
                    AutoTrackManager.getInstance().trackCategory(vm.categoryItemsLiveData.value?.get(position))
                }
                // curPosition is updated before vm.selectCategory, so later load-more and
                // scroll-to-top calls target the new page.
                curPosition = position
                vm.selectCategory(curPosition)
                val nCount = binding.tabLayout.tabCount
                for (i in 0 until nCount) {
                    if (position == i) {
                        // The selected title is 18sp bold and the others 15sp regular. Color is
                        // set here only in initTab; then the strip's select colors (layout) follow.
                        binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.sp(18f).toFloat())
                        binding.tabLayout.getTitleView(i).typeface = Typeface.DEFAULT_BOLD
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.sp(15f).toFloat())
                        binding.tabLayout.getTitleView(i).typeface = Typeface.DEFAULT
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }.also { binding.viewPager.addOnPageChangeListener(it) }

        offsetChangedListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
        // The top button shows only when fully collapsed. With a totalScrollRange of 600, offset
        // -600 shows it, while -300 or 0 hides it.
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            lastScrollOffset = verticalOffset
            // App-bar offsets are reported with isUserScroll false, and only while resumed.
            notifyScroll(verticalOffset, false)
            if (verticalOffset == 0) {
                binding.topButton.visibility = View.GONE
            } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                binding.topButton.visibility = View.VISIBLE
            } else {
                binding.topButton.visibility = View.GONE
            }
            // The sticky header hides for offsets 0 to -200 and shows beyond that while not fully
            // collapsed. With a range of 600, -150 hides it and -350 shows it. At -600 no branch
            // matches, so it keeps its last visibility.
            if (verticalOffset >= 0) {
                binding.stickyHeader.visibility = View.GONE
            } else if (verticalOffset in -1 downTo -200) {
                binding.stickyHeader.visibility = View.GONE
            } else if (Math.abs(verticalOffset) < appBarLayout.totalScrollRange) {
                binding.stickyHeader.visibility = View.VISIBLE
            }
        }.also { binding.appBar.addOnOffsetChangedListener(it) }
        // Always allow the app bar to be dragged
        binding.appBar.post {
            // The cast requires the app bar to sit in a CoordinatorLayout with an
            // AppBarLayout.Behavior; otherwise it throws inside this posted block.
            val baseBehavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            baseBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
    }

    private fun notifyScroll(offset: Int, isUserScroll: Boolean, force: Boolean = false) {
        // Offsets reach the parent only while this fragment is resumed, unless force is set by
        // onResume's replay.
        if (lifecycle.currentState == Lifecycle.State.RESUMED || force) {
            scrollListener?.scrollYOffset(offset, isUserScroll)
        }
    }

    private fun clearClip() {
        // Returns quietly when detached or no clipboard service is found. API 28 and above clear
        // the clip directly, while older versions overwrite it with an empty plain-text clip, and
        // any exception is ignored.
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        if (clipboardManager.hasPrimaryClip()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboardManager.clearPrimaryClip()
                } else {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null))
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
