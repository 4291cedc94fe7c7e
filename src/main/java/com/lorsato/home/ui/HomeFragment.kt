/*
 * Builds the home screen from one lazily inflated binding: search tags, banners, icon rows and a
 * tabbed pager with one list fragment per category, all fed by LiveData from the view model. The
 * first onActivityCreated triggers initView and then subscribeUI once, and subscribeUI ends by
 * asking the view model to refresh. Each new category list rebuilds the tabs, pager adapter, page
 * listener and exposure ranges in initTab. App bar offsets are forwarded to a parent
 * ScrollListener. Popup LiveData values open dialogs whose dismissal calls showNextPopup.
 * Clipboard text is read on resume and may turn into a command alert.
 */
package com.lorsato.home.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.popup.PopupImageDialogFragment
import com.lorsato.common.popup.PopupImageDialogFragment.Companion.PopImageType
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.widget.Dismissable
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.home.R
import com.lorsato.home.binding.HomeFragmentBinding
import com.lorsato.home.model.BannerItemVhModel
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.model.CommandAlertModel
import com.lorsato.home.model.NewUserDialogModel
import com.lorsato.home.model.NewUserReissueModel
import com.lorsato.home.model.ParkVhModel
import com.lorsato.home.model.SearchTagVhModel
import com.lorsato.home.model.StallIconVhModel
import com.lorsato.home.ui.adapter.BannerAdapter
import com.lorsato.home.ui.adapter.CategoryItemBinder
import com.lorsato.home.ui.adapter.ParkBinder
import com.lorsato.home.ui.adapter.SearchTagBinder
import com.lorsato.home.ui.adapter.StallIconBinder
import com.lorsato.home.viewmodel.HomeVm
import com.lorsato.utils.device.DeviceUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * Also receives refresh, load-more and no-more results from the list fragments and posts them into
 * view model LiveData.
 */
class HomeFragment : CBaseFragment(), FragmentListStatusListener {

    /**
     * Latest app bar vertical offset, resent to the scroll listener on resume and whenever
     * indexTopVisible changes.
     */
    private var lastScrollOffset = 0

    /**
     * Index of the selected page, reset to 0 by initTab and updated in onPageSelected; scrollToTop
     * and onLoadMore use it to find the current list fragment.
     */
    private var curPosition = 0
    /**
     * Login state at the last check; onResume compares it with the live state to decide whether to
     * refresh.
     */
    private var isLogin = false

    private var fragmentPagerAdapter: FragmentPagerAdapter? = null
    /**
     * Incremented on every initTab and folded into getItemId, so each rebuild gets item ids that
     * differ from every earlier one.
     */
    private var pagerGeneration = 0L
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Rebuilt in place by initTab; the pager adapter reads these lists on each call, so it sees
     * whatever they hold at that moment.
     */
    private var fragmentList = arrayListOf<HomeListFragment>()
    private var tabList = arrayListOf<String>()
    /**
     * Inflated once per fragment instance and returned by every onCreateView, so the same view
     * hierarchy and adapters survive view recreation.
     */
    private val binding: HomeFragmentBinding by lazy {
        HomeFragmentBinding.inflate(layoutInflater)
    }
    private val vm by lazy {
        getViewModel(HomeVm::class.java)
    }
    /**
     * Horizontal pixel range of each measured tab, used by exposureTab to decide which tabs are on
     * screen.
     */
    private val widthList = ArrayList<TabExposure>()

    private val SCREEN_WIDTH = DeviceUtil.getScreenWidth(LorsatoApp.getInstance())

    var lastScroll = 0

    /**
     * Width of the narrowest measured tab; starts at Int.MAX_VALUE so the first measurement always
     * replaces it, and sets how far the tab strip must scroll before exposure is checked again.
     */
    var minScrollWidth = Int.MAX_VALUE

    private val searchTagAdapter: SearchTagBinder by lazy {
        SearchTagBinder(searchTagAdapterListener)
    }

    private val appUserInfo: IAppUserInfo? by lazy {
        ServiceLocator.getAppUserInfo()
    }

    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter(bannerAdapterListener)
    }
    private val stallIconAdapter: StallIconBinder by lazy {
        StallIconBinder(stallIconAdapterListener)
    }
    private val categoryAdapter: CategoryItemBinder by lazy {
        CategoryItemBinder(categoryAdapterListener)
    }
    private val parkAdapter: ParkBinder by lazy {
        ParkBinder(parkAdapterListener)
    }

    /**
     * Reading this value runs initView and then subscribeUI on first access only, so observers and
     * adapters are attached once even if onActivityCreated is called again.
     */
    private val initOnce by lazy {
        initView()
        subscribeUI()
    }

    private var scrollListener: ScrollListener? = null

    /**
     * Bound to the layout as its presenter, so these methods run from click and refresh bindings
     * in the XML.
     */
    private val eventListener: HomeEventListener = object : HomeEventListener {

        override fun openRouter(router: String) {
            RouterHelper.routeUrl(router, "HomePage", requireContext())
        }

        override fun dismiss() {

        }

        // Logged-in users go to the view model's right-hand link; everyone else is sent to one-key
        // login.
        override fun openUserPage() {
            if (appUserInfo?.isLogin() == true) {
                RouterHelper.routeUrl(vm.rightActivityLink, "HomePage", requireContext())
            } else {
                RouterHelper.navigateToLoginOneKey("HomePage")
            }
        }

        override fun showCategoryPanel() {
            // Fills the panel from the current category list each time it opens, so it shows the
            // latest categories.
            categoryAdapter.setData(vm.categoryList)
            binding.bottomBar.visibility = View.VISIBLE
        }

        override fun hideCategoryPanel() {
            binding.bottomBar.visibility = View.GONE
        }

        // Acts only when curPosition indexes an existing page: enables loading, scrolls the
        // current list fragment to the top if it is attached, then expands the app bar so the
        // header becomes visible again.
        override fun scrollToTop() {
            if (fragmentList.size > curPosition) {
                vm.loadingEnabled.postValue(true)
                if (fragmentList.getOrNull(curPosition)?.isAdded == true) {
                    fragmentList.getOrNull(curPosition)?.goToTop()
                }
                binding.appBar.setExpanded(true)
            }
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            fragmentList.getOrNull(curPosition)?.loadMore()
        }

        override fun onNewUserBgClick() {
            vm.newUserBg.value?.let {
                RouterHelper.routeUrl(it.linkUrl, "HomePage", requireContext())
            }
        }

        // Refresh and reset both reload everything through loadAll.
        override fun reset() {
            vm.loadAll()
        }

        override fun onWaistBannerClick() {
            vm.waistBanner.value?.let {
                RouterHelper.routeUrl(it.linkUrl, "HomePage", requireContext())
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.loadAll()
        }

        // Same login gate as openUserPage, but routes to the left-hand link.
        override fun openMemberPage() {
            if (appUserInfo?.isLogin() == true) {
                RouterHelper.routeUrl(vm.leftActivityLink, "HomePage", requireContext())
            } else {
                RouterHelper.navigateToLoginOneKey("HomePage")
            }
        }
    }

    /**
     * Empties the clipboard after a command alert is shown so the next resume does not send the
     * same text again. API 28 and later use clearPrimaryClip; older versions replace the clip with
     * an empty plain-text clip. Any exception is ignored.
     */
    private fun clearClip() {
        val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        if (cm.hasPrimaryClip()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    cm.clearPrimaryClip()
                } else {
                    cm.setPrimaryClip(ClipData.newPlainText(null, null))
                }
            } catch (e: Exception) {

            }
        }
    }

    private val stallIconAdapterListener = object : StallIconBinder.StallIconListener {
        override fun onStallIconClick(vhModel: StallIconVhModel) {
            RouterHelper.routeUrl(vhModel.linkUrl, "HomePage", requireContext())
        }
    }

    /**
     * A tab counts as visible when its [startX, endX] range overlaps the window [x, x +
     * SCREEN_WIDTH]. It is tracked once on entering view and re-armed when it leaves, so it is
     * tracked again on return. Example: SCREEN_WIDTH 1080 and a tab at 1200..1400. At x = 0, 1080
     * < 1200, so the tab is hidden and reset. At x = 200, neither test holds, so one exposure
     * event is sent.
     */
    private fun exposureTab(x: Int) {
        // 判断在屏幕上的位置，如果x轴处于某个宽度内，则将判定该分类已曝光并不再曝光
        var size = widthList.size
        if (size > 0) {
            for (i in 0 until size) {
                if (x > (widthList[i].endX) || (x + SCREEN_WIDTH) < (widthList[i].startX)) {
                    widthList[i].exposure = false
                } else {
                    if (!widthList[i].exposure) {
                        widthList[i].exposure = true
                        val behaviourBean = BehaviourBean().apply {
                            gmtCreate = System.currentTimeMillis()
                            behaviorType = "exposure"
                            currentObjId = CategoryItemVhModel()::class.java.name
                        }
                        // The tab's text, key and pixel range travel as the event features.
                        behaviourBean.features = widthList[i]
                        AutoTrackManager.getTracker().track(behaviourBean)
                    }
                }
            }
        }
    }

    private val bannerAdapterListener = object : BannerAdapter.BannerClickListener {
        override fun onBannerItemClick(vhModel: BannerItemVhModel) {
            RouterHelper.routeUrl(vhModel.linkUrl, "HomePage", requireContext())
        }
    }

    private val searchTagAdapterListener = object : SearchTagBinder.SearchTagListener {
        override fun onSearchTagClick(vhModel: SearchTagVhModel) {
            RouterHelper.navigateToSearch(getString(R.string.home_search_hint), vhModel.tagName, "HomePage", requireContext())
        }
    }

    /**
     * Picking a category closes the panel and switches the pager, which in turn fires
     * onPageSelected.
     */
    private val categoryAdapterListener = object : CategoryItemBinder.CategoryItemListener {
        override fun onCategoryClick(vhModel: CategoryItemVhModel) {
            binding.bottomBar.visibility = View.GONE
            binding.viewPager.currentItem = vhModel.position
        }
    }

    private val parkAdapterListener = object : ParkBinder.ParkListener {

        override fun onParkIconClick(vhModel: ParkVhModel) {
            RouterHelper.routeUrl(vhModel.linkUrl, "", requireContext())
        }
    }

    @Keep
    private class TabExposure(
        val txt: String,
        val key: String,
        val startX: Int, // 外层相对于分类起始的坐标
        val endX: Int, // 外层相对于分类结束的坐标
        var exposure: Boolean = false
    )

    /**
     * Runs on every categoryItems emission and rebuilds the tabs from scratch. It resets the
     * selection and the three lists, then creates one HomeListFragment per category in the same
     * order as the titles.
     */
    private fun initTab(categoryList: List<CategoryItemVhModel>) {
        curPosition = 0
        tabList.clear()
        fragmentList.clear()
        widthList.clear()
        val generation = ++pagerGeneration
        for (category in categoryList) {
            tabList.add(category.name)
            val listFragment = HomeListFragment.newInstance(category.key)
            fragmentList.add(listFragment)
        }
        /**
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
         * others stay STARTED.
         */
        fragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            // FragmentPagerAdapter finds existing fragments by a tag built from this id, so the
            // generation in the high 32 bits stops a rebuilt pager from reusing old fragments at
            // the same position. Example: generation 2, position 3 gives 2 shl 32 + 3 =
            // 8589934595.
            override fun getItemId(position: Int): Long {
                return (generation shl 32) + position
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabList[position]
            }
        }
        binding.viewPager.adapter = fragmentPagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        /**
         * The first tab starts selected, styled in 18dp bold red; the loop below colours every
         * other tab. onPageSelected later changes only size and typeface.
         */
        binding.tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dpToPx(18f).toFloat())
        binding.tabLayout.getTitleView(0).typeface = Typeface.DEFAULT_BOLD
        binding.tabLayout.getTitleView(0).setTextColor(CommonUtils.getColor(R.color.color_FE1431))

        for (i in 1 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTitleView(i).setTextColor(CommonUtils.getColor(R.color.color_333333))
        }
        /**
         * Only tabs that exist in both the strip and the data are measured.
         */
        val min = min(binding.tabLayout.tabCount, categoryList.size)
        var start = 0
        for (i in 0 until min) {
            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the title's natural
            // width. Ranges are laid end to end: widths 120, 150 and 90 give 0..120, 120..270 and
            // 270..360, and minScrollWidth becomes 90.
            binding.tabLayout.getTitleView(i).measure(0, 0)
            if (minScrollWidth > binding.tabLayout.getTitleView(i).measuredWidth) {
                minScrollWidth = binding.tabLayout.getTitleView(i).measuredWidth
            }
            val name = categoryList[i].name
            val key = categoryList[i].key ?: ""
            val tabExposure = TabExposure(name, key, start, start + binding.tabLayout.getTitleView(i).measuredWidth, false)
            widthList.add(tabExposure)
            start += binding.tabLayout.getTitleView(i).measuredWidth
        }
        /**
         * View.setOnScrollChangeListener exists only from API 23; on older devices exposure is
         * checked just once, at offset 0.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tabLayout.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                if (abs(scrollX - lastScroll) > minScrollWidth) {
                    exposureTab(scrollX)
                }
            }
        }
        /**
         * Reports the tabs visible before any scrolling.
         */
        exposureTab(0)
        /**
         * Removes the listener from the previous build so only one page listener stays attached.
         */
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Sends a click event for the selected category only if the item list has an entry
                // at that position.
                if (CommonUtils.isNotNullOrEmpty(vm.categoryItems.value) && (vm.categoryItems.value?.size ?: 0) > position) {
                    AutoTrackManager.getTracker().trackClick(vm.categoryItems.value?.get(position))
                }
                curPosition = position
                vm.selectCategory(curPosition)
                val tabCount = binding.tabLayout.tabCount
                if (tabCount > 0) {
                    for (i in 0 until tabCount) {
                        if (position == i) {
                            binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dpToPx(18f).toFloat())
                            binding.tabLayout.getTitleView(i).typeface = Typeface.DEFAULT_BOLD
                        } else {
                            binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dpToPx(15f).toFloat())
                            binding.tabLayout.getTitleView(i).typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
        }.also { binding.viewPager.addOnPageChangeListener(it) }
        /**
         * verticalOffset is 0 when the app bar is fully expanded and falls to -totalScrollRange
         * when it is fully collapsed. imageFirst shows only when the bar is fully collapsed.
         * imageSecond is hidden from 0 to -200 and shown beyond that, but is left unchanged once
         * fully collapsed. Example with a range of 600: at -350 only imageSecond shows, and at
         * -600 imageFirst shows while imageSecond keeps its last state.
         */
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            lastScrollOffset = verticalOffset
            notifyScroll(verticalOffset, vm.indexTopVisible.value ?: false)
            if (verticalOffset == 0) {
                binding.imageFirst.visibility = View.GONE
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                binding.imageFirst.visibility = View.VISIBLE
            } else {
                binding.imageFirst.visibility = View.GONE
            }
            if (verticalOffset >= 0) {
                binding.imageSecond.visibility = View.GONE
            } else if (verticalOffset in -1 downTo -200) {
                binding.imageSecond.visibility = View.GONE
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            } else {
                binding.imageSecond.visibility = View.VISIBLE
            }
        })
        /**
         * Posted so the code runs after layout. The cast throws if the app bar's layout params do
         * not hold an AppBarLayout.Behavior. Returning true from canDrag always lets the app bar
         * be dragged by touching it directly.
         */
        binding.appBar.post {
            val behavior: AppBarLayout.Behavior = ((binding.appBar.layoutParams) as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
    }

    private fun initView() {
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        binding.setPresenter(eventListener)
        binding.recyclerView2.adapter = searchTagAdapter
        binding.bannerPager.adapter = bannerAdapter
        binding.recyclerView3.adapter = stallIconAdapter
        // 3000L is passed as the banner auto-scroll interval.
        binding.bannerPager.setAutoScrollTime(3000L)
        binding.indicator.setViewPager(binding.bannerPager)
        binding.recyclerView1.adapter = parkAdapter
        binding.recyclerView.adapter = categoryAdapter
        // Records the starting login state so the first onResume refreshes only if it has changed.
        isLogin = appUserInfo?.isLogin() ?: false
        // Stored as a negative pixel value. Example: with 3 px per dp and a 72 px status bar, 132
        // + 102 + 72 = 306, giving -306.
        vm.categoryIndex.value = -(CommonUtils.dpToPx(44f) + CommonUtils.dpToPx(34f) + CommonUtils.getStatusBarHeight())
    }

    /**
     * Forwards offsets only while the fragment is resumed, so a hidden page does not drive the
     * parent; force skips that check.
     */
    private fun notifyScroll(offset: Int, show: Boolean, force: Boolean = false) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED || force) {
            scrollListener?.scrollYOffset(offset, show)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initOnce
    }

    /**
     * A parent fragment that implements ScrollListener receives the offsets; the reference is
     * cleared in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentListener = parentFragment
        if (parentListener is ScrollListener) {
            scrollListener = parentListener
        }
    }

    override fun onDetach() {
        scrollListener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes when the login state has changed since the last check, or when no user service
        // is available.
        if (appUserInfo == null || appUserInfo?.isLogin() != isLogin) {
            isLogin = appUserInfo?.isLogin() ?: false
            vm.refresh()
        }
        // Clipboard text is read 500 ms later and only while the fragment is still added. The
        // first item's text goes to loadCommandAlert; an empty string is sent when there is no
        // clip or reading fails.
        vm.checkPopups()

        binding.imageFirst.postDelayed({
            if (isAdded) {
                val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (cm.hasPrimaryClip()) {
                    try {
                        val forward = cm.primaryClip?.getItemAt(0)?.text.toString()
                        vm.loadCommandAlert(forward)
                    } catch (e: Exception) {
                        vm.loadCommandAlert("")
                    }
                } else {
                    vm.loadCommandAlert("")
                }
            }
        }, 500L)
        // Forced because the fragment's lifecycle reaches RESUMED only after onResume returns, so
        // the normal check would drop this call.
        notifyScroll(lastScrollOffset, vm.indexTopVisible.value ?: false, true)
    }

    interface HomeEventListener : OnRefreshLoadMoreListener, Dismissable {
        fun openRouter(router: String)
        fun openUserPage()
        fun showCategoryPanel()
        fun hideCategoryPanel()
        fun scrollToTop()
        fun onNewUserBgClick()
        fun onWaistBannerClick()
        fun openMemberPage()
    }

    /**
     * Observers use the fragment as lifecycle owner, matching the binding that lives as long as
     * the fragment. Each popup observer tracks an exposure event, shows a dialog and calls
     * showNextPopup when it is dismissed.
     */
    private fun subscribeUI() {
        vm.searchTags.observe(this, Observer {
            searchTagAdapter.setData(it)
        })

        // Restarts auto-scroll so the new image list begins a fresh cycle.
        vm.banners.observe(this, Observer {
            bannerAdapter.setImgList(it)
            binding.bannerPager.stopAutoScroll()
            binding.bannerPager.startAutoScroll()
        })

        vm.stallIcons.observe(this, Observer {
            stallIconAdapter.setData(it)
        })

        vm.parkList.observe(this, Observer {
            parkAdapter.setData(it)
        })

        vm.categoryItems.observe(this, Observer {
            initTab(it)
        })

        // The refresh header is 34dp tall when indexTopVisible is true and 44dp + 34dp otherwise;
        // the new flag is then pushed to the scroll listener along with the current offset.
        vm.indexTopVisible.observe(this, Observer {
            if (it) {
                binding.refreshLayout.setHeaderHeightPx(CommonUtils.dpToPx(34f))
            } else {
                binding.refreshLayout.setHeaderHeightPx(CommonUtils.dpToPx(44f) + CommonUtils.dpToPx(34f))
            }
            notifyScroll(lastScrollOffset, it)
        })

        vm.newUserDialog.observe(this, Observer {
            AutoTrackManager.getTracker().track(BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = NewUserDialogModel()::class.java.name
                features = it
            })
            val dialog = NewUserDialogFragment.newInstance(it.type, it.advertId, it.dialogImg, it.dialogRoute)
            dialog.setDismissListener(object : CBaseDialogFragment.DismissListener {
                override fun onDismiss() {
                    vm.showNextPopup()
                }
            })
            dialog.show(childFragmentManager, null)
        })
        vm.userReissue.observe(this, Observer {
            AutoTrackManager.getTracker().track(BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = NewUserReissueModel()::class.java.name
                features = it
            })
            val dialog = PopupImageDialogFragment.newInstance(it.imageUrl, it.linkUrl, PopImageType.MAIN_COUPON)
            dialog.setDismissListener(object : CBaseDialogFragment.DismissListener {
                override fun onDismiss() {
                    vm.showNextPopup()
                }
            })
            dialog.show(childFragmentManager, null)
        })
        vm.autoCouponDialog.observe(this, Observer {
            AutoTrackManager.getTracker().track(BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = NewUserDialogModel()::class.java.name
                features = it
            })
            val dialog = NewUserDialogFragment.newInstance(it.type, it.advertId, it.dialogImg, it.dialogRoute)
            dialog.setDismissListener(object : CBaseDialogFragment.DismissListener {
                override fun onDismiss() {
                    vm.showNextPopup()
                }
            })
            dialog.show(childFragmentManager, null)
        })
        // The clipboard is cleared before the alert appears, so the same text is not sent again on
        // the next resume.
        vm.commandAlert.observe(this, Observer {
            AutoTrackManager.getTracker().track(BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                currentObjId = CommandAlertModel()::class.java.name
                features = it
            })
            clearClip()
            val dialog = HomeCommandAlertFragment.newInstance(it.name, it.image, it.linkUrl)
            dialog.setDismissListener(object : CBaseDialogFragment.DismissListener {
                override fun onDismiss() {
                    vm.showNextPopup()
                }
            })
            dialog.show(childFragmentManager, null)
        })
        vm.refresh()
    }

    /**
     * These callbacks use postValue, so list fragments may report results from any thread.
     */
    override fun onRefreshFinish(success: Boolean) {
        vm.progressVisible.postValue(success)
    }

    override fun loadMoreFinish(success: Boolean) {
        vm.loadingEnabled.postValue(success)
    }

    override fun onNoMore(hasNoMore: Boolean) {
        vm.dataLoaded.postValue(hasNoMore)
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
