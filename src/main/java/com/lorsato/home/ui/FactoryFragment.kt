/*
 * Shows product categories as tabs over a ViewPager, one FactoryListFragment per category, with
 * the data held in FactoryVm. onViewCreated binds the view model and listener to the layout,
 * observes categoryLive and calls vm.refresh. Each emission rebuilds the tabs and pages through
 * initTab. Page selection then updates curPosition, tells the view model, and restyles the tabs.
 * Refresh, load-more and scroll-to-top requests from the layout go either to the view model or to
 * the page at curPosition. Status callbacks from the child lists are posted back into the view
 * model's LiveData.
 */
package com.lorsato.home.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common.widget.Dismissable
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.service.login.IAppUserInfo
import com.lorsato.home.R
import com.lorsato.home.binding.HomeFactoryFragmentBinding
import com.lorsato.home.model.CategoryItemVhModel
import com.lorsato.home.ui.adapter.CategoryItemBinder
import com.lorsato.home.viewmodel.FactoryVm

/**
 * 分类
 */
class FactoryFragment : CBaseFragment(), FragmentListStatusListener {

    /**
     * Login state seen at the last check; onResume compares against it to decide whether to
     * reload.
     */
    private var isLogin = false
    private var fragmentPagerAdapter: FragmentPagerAdapter? = null
    /**
     * Kept so the next rebuild can remove it before adding a new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Raised on every rebuild and mixed into item ids, so FragmentPagerAdapter does not reuse a
     * fragment cached under an earlier id.
     */
    private var pagerGeneration = 0L
    /**
     * Set in onAttach only when the parent fragment implements ScrollListener; cleared in
     * onDetach.
     */
    private var scrollListener: ScrollListener? = null

    private val binding by lazy { HomeFactoryFragmentBinding.inflate(layoutInflater) }

    private val vm by lazy { getViewModel(FactoryVm::class.java) }

    /**
     * Lazy, because categoryAdapterListener is initialised after this declaration and is only read
     * on first use.
     */
    private val categoryAdapter by lazy {
        CategoryItemBinder(categoryAdapterListener)
    }

    /**
     * Picking a category shows the category button again, hides the category panel and jumps the
     * pager to that category's position.
     */
    private val categoryAdapterListener = object : CategoryItemBinder.CategoryItemListener {
        override fun onCategoryClick(model: CategoryItemVhModel) {
            binding.ivBack.visibility = View.VISIBLE
            binding.llTabs.visibility = View.GONE
            binding.viewPager.setCurrentItem(model.position)
        }
    }

    /**
     * Bound to the layout through setListener; refresh and reset both reload the categories.
     */
    private val listener = object : FactoryListener {
        override fun showContent() {
            categoryAdapter.setData(vm.categories)
            binding.ivBack.visibility = View.GONE
            binding.llTabs.visibility = View.VISIBLE
        }

        override fun showEmpty() {
            binding.llTabs.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
        }

        override fun scrollToTop() {
            // Runs only when curPosition has a page, and calls goToTop only if that page is
            // attached.
            if (fragmentList.size > curPosition) {
                vm.visibleLive.postValue(true)
                if (fragmentList.getOrNull(curPosition)?.isAdded == true) {
                    fragmentList.getOrNull(curPosition)?.goToTop()
                }
            }
        }

        override fun dismiss() {}

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            val fragment = fragmentList.getOrNull(curPosition)
            fragment?.loadMore()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.loadCategories()
        }

        override fun reset() {
            vm.loadCategories()
        }
    }

    /**
     * Resets the selection to the first page and refills tabList and fragmentList in category
     * order, using "" for a null key.
     */
    private fun initTab(list: List<CategoryItemVhModel>) {
        curPosition = 0
        tabList.clear()
        fragmentList.clear()
        list.forEach {
            tabList.add(it.name)
            fragmentList.add(FactoryListFragment.newInstance(it.key ?: ""))
        }
        // Copied into a local so this adapter keeps its own generation after later rebuilds raise
        // the field.
        val generation = ++pagerGeneration
        // With this behaviour only the current page reaches RESUMED; other pages stop at STARTED.
        fragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItemId(position: Int): Long {
                // For example, generation 2 and position 3 give (2 shl 32) + 3 = 8589934595.
                return (generation shl 32) + position
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }
        }

        binding.viewPager.adapter = fragmentPagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)

        // 首个标签默认选中样式
        if (binding.tabLayout.tabCount > 0) {
            // Unit 0 is pixels, so 18sp is converted with sp2px first.
            binding.tabLayout.getTitleView(0).setTextSize(0, CommonUtils.sp2px(18f))
            binding.tabLayout.getTitleView(0).typeface = Typeface.DEFAULT_BOLD
            binding.tabLayout.getTitleView(0).setTextColor(CommonUtils.getColor(R.color.color_FE1431))
        }

        val tabCount = binding.tabLayout.tabCount
        // The other tabs get the unselected color. Later selections change size and weight here; the
        // strip's select and unselect colors (layout) follow the selection.
        for (tab in 1 until tabCount) {
            binding.tabLayout.getTitleView(tab).setTextColor(CommonUtils.getColor(R.color.color_333333))
        }
        // The listener from the previous rebuild is removed before a new one is added.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Tracks only when categoryLive has an entry at this position.
                if (CommonUtils.isNotEmpty(vm.categoryLive.value) && vm.categoryLive.value!!.size > position) {
                    AutoTrackManager.getInstance().track(vm.categoryLive.value?.get(position))
                }
                // curPosition is read by scrollToTop and onLoadMore, so it must change before
                // those run.
                curPosition = position
                vm.selectCategory(curPosition)
                val tabCount = binding.tabLayout.tabCount
                // Every tab is restyled: the selected one is 18sp bold, the rest 15sp regular.
                for (tab in 0 until tabCount) {
                    if (position == tab) {
                        binding.tabLayout.getTitleView(tab).setTextSize(0, CommonUtils.sp2px(18f))
                        binding.tabLayout.getTitleView(tab).typeface = Typeface.DEFAULT_BOLD
                    } else {
                        binding.tabLayout.getTitleView(tab).setTextSize(0, CommonUtils.sp2px(15f))
                        binding.tabLayout.getTitleView(tab).typeface = Typeface.DEFAULT
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        // The field was assigned just above, so it is non-null here.
        binding.viewPager.addOnPageChangeListener(pageChangeListener!!)
    }

    companion object {
        fun newInstance() = FactoryFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    interface FactoryListener : Dismissable, OnRefreshLoadMoreListener {
        fun showContent()
        fun showEmpty()
        fun scrollToTop()
    }

    /**
     * Index of the selected page; reset to 0 on each rebuild.
     */
    private var curPosition = 0

    /**
     * If this is null, isLogin() gives null, which never equals isLogin, so every resume triggers
     * a refresh.
     */
    private val appUserInfo: IAppUserInfo? by lazy { ServiceLocator.getAppUserInfo() }

    /**
     * During onResume a fragment's lifecycle is still STARTED, so checkResume lets that call
     * through.
     */
    private fun notifyScroll(offset: Int, smooth: Boolean, checkResume: Boolean = false) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED || checkResume) {
            scrollListener?.scrollYOffset(offset, smooth)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tells the parent to reset its scroll offset to 0 without animation.
        notifyScroll(0, false, true)

        // Reloads only when the login state differs from the last one recorded.
        if (appUserInfo?.isLogin() != isLogin) {
            isLogin = appUserInfo?.isLogin() ?: false
            vm.refresh()
        }
    }

    /**
     * Parallel to tabList; both are indexed by pager position.
     */
    private var fragmentList = arrayListOf<FactoryListFragment>()
    private var tabList = arrayListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setListener(listener)
        // Each new category list rebuilds all tabs and pages.
        vm.categoryLive.observe(viewLifecycleOwner) {
            initTab(it)
        }
        binding.recyclerView.adapter = categoryAdapter

        // Called after the observer is registered, so the loaded categories reach initTab.
        vm.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that does not implement ScrollListener leaves the listener null, and
        // notifyScroll then does nothing.
        val scrollCallback = parentFragment as? ScrollListener
        if (scrollCallback != null) {
            scrollListener = scrollCallback
        }
    }

    override fun onDetach() {
        scrollListener = null
        super.onDetach()
    }

    /**
     * The child list callbacks map to loadingLive (refresh finished), visibleLive (load-more
     * finished) and errorLive (no more data).
     */
    override fun onRefreshFinish(finish: Boolean) {
        vm.loadingLive.postValue(finish)
    }

    override fun loadMoreFinish(finish: Boolean) {
        vm.visibleLive.postValue(finish)
    }

    override fun onNoMore(finish: Boolean) {
        vm.errorLive.postValue(finish)
    }
}
