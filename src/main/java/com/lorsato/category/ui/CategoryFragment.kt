/*
 * Shows a two-pane category screen, with categories in the left list and content in the right
 * list, each fed by its own CategoryAdapter. Data flows from CategoryVm LiveData into the
 * adapters. User actions go back through one shared listener, either into the view model or to
 * RouterHelper navigation. Scrolling the right list reports its first visible position to the view
 * model, whose stickyPosition and leftSelectedIndex then scroll the right and left lists. A
 * StickyHeaderDecoration pins a section title over the right list, looked up in the view model's
 * stickyDataList.
 */
package com.lorsato.category.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.category.R
import com.lorsato.category.binding.CategoryFragmentBinding
import com.lorsato.category.model.CategoryAdBannerItemVhModel
import com.lorsato.category.model.CategoryBannerVhModel
import com.lorsato.category.model.CategoryBrandItem
import com.lorsato.category.model.CategoryErrorVhModel
import com.lorsato.category.model.CategoryInfoVhModel
import com.lorsato.category.model.StickyData
import com.lorsato.category.vm.CategoryVm
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.CommonUtils
import com.lorsato.common_service.router.RouterHelper

class CategoryFragment : CBaseFragment() {

    companion object {
        fun create(): CategoryFragment {
            return CategoryFragment()
        }
    }

    /**
     * Inflated on first access, which is normally from onCreateView, and kept for as long as the
     * fragment instance lives.
     */
    private val binding by lazy { CategoryFragmentBinding.inflateDefault(layoutInflater) }
    private val vm by lazy { getViewModel(CategoryVm::class.java) }
    /**
     * Both adapters are lazy, so they read eventListener only on first use, after that property's
     * initializer below has already run.
     */
    private val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter(eventListener) }
    private val meetingAdapter: CategoryAdapter by lazy { CategoryAdapter(eventListener) }
    private val eventListener: CategoryEventListener = CategoryEventListener()

    /**
     * Handles header actions, pull-to-refresh and row clicks from both lists. Brand, banner and ad
     * banner clicks all open their model's router URL.
     */
    private inner class CategoryEventListener : HeaderListener, CategoryAdapter.CategoryItemListener {
        override fun onSearchClick() {
            RouterHelper.navigateToSearch(null, null, "", requireContext())
        }

        override fun onMessageClick() {
            RouterHelper.navigateToMessage("")
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            vm.refreshData()
        }

        // Load more is switched off in setupView, so this callback is left empty.
        override fun onLoadMore(refreshLayout: RefreshLayout) {
        }

        override fun onCategoryClick(model: CategoryInfoVhModel) {
            vm.selectCategory(model)
        }

        override fun onBrandClick(model: CategoryBrandItem) {
            RouterHelper.routeUrl(model.router, "", requireContext())
        }

        override fun onRetryClick(model: CategoryErrorVhModel) {
            vm.refreshData()
        }

        override fun onBannerClick(model: CategoryBannerVhModel) {
            RouterHelper.routeUrl(model.router, "", requireContext())
        }

        override fun onAdBannerClick(model: CategoryAdBannerItemVhModel) {
            RouterHelper.routeUrl(model.router, "", requireContext())
        }
    }

    interface HeaderListener : OnRefreshLoadMoreListener {
        fun onSearchClick()
        fun onMessageClick()
    }

    private fun setupView() {
        binding.recyclerLeft.adapter = categoryAdapter
        // Without an item animator, changes to the left list are applied with no change animation.
        binding.recyclerLeft.itemAnimator = null
        binding.recyclerRight.adapter = meetingAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        CommonUtils.dp(50f)
        // On every scroll event the right list's first visible position goes to the view model.
        // For example, scrolling until row 7 is topmost calls selectStickyPosition(7).
        binding.recyclerRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerRight.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    vm.selectStickyPosition(position)
                }
            }
        })
        // The decoration uses this provider to build one header view and to find which StickyData
        // starts at, or comes before, an adapter position.
        binding.recyclerRight.addItemDecoration(StickyHeaderDecoration(meetingAdapter,
            object : StickyHeaderDecoration.StickyProvider<TextView, StickyData> {
                override fun createStickyView(): TextView {
                    val tv = TextView(requireContext())
                    // The size is in typographic points, not sp.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PT, 15f)
                    tv.paint.isFakeBoldText = true
                    tv.setBackgroundColor(CommonUtils.color(R.color.white))
                    tv.setTextColor(CommonUtils.color(R.color.color_333333))
                    tv.gravity = Gravity.CENTER_VERTICAL
                    tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp(50f))
                    return tv
                }

                override fun bindStickyView(view: TextView?, data: StickyData?) {
                    // A null data, or a null stickyText, leaves the view's previous text in place.
                    data ?: return
                    data.stickyText?.also { stickyText -> view?.text = stickyText }
                }

                // Sticky entry that starts exactly at the given position
                override fun getStickyInfo(position: Int): StickyData? {
                    // Linear scan where the first match wins. With entries at 0, 4 and 9, position
                    // 4 returns the second entry and position 5 returns null.
                    for (i in vm.stickyDataList.indices) {
                        if (vm.stickyDataList[i].position == position) {
                            return vm.stickyDataList[i]
                        }
                    }
                    return null
                }

                // Last sticky entry that starts before the given position
                override fun getPinnedInfo(position: Int): StickyData? {
                    // Keeps the index of the last entry, in list order, whose position is strictly
                    // below the given one. With entries at 0, 4 and 9, position 4 yields the entry
                    // at 0 and position 5 the entry at 4. Position 0 or an empty list leaves -1,
                    // and getOrNull then returns null.
                    var pos = -1
                    for (i in vm.stickyDataList.indices) {
                        if (vm.stickyDataList[i].position < position) {
                            pos = i
                        }
                    }
                    return vm.stickyDataList.getOrNull(pos)
                }
            }
        ))
    }


    private fun subscribeUi() {
        // All four observers use viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        vm.categoryListData.observe(viewLifecycleOwner, Observer {
            categoryAdapter.setData(it)
        })
        vm.contentListData.observe(viewLifecycleOwner, Observer {
            meetingAdapter.setData(it)
        })
        vm.stickyPosition.observe(viewLifecycleOwner, Observer {
            val manager = binding.recyclerRight.layoutManager
            if (manager is LinearLayoutManager) {
                // The target row is placed flush with the top of the right list.
                manager.scrollToPositionWithOffset(it, 0)
            }
        })
        vm.leftSelectedIndex.observe(viewLifecycleOwner, Observer {
            binding.recyclerLeft.smoothScrollToPosition(it)
        })
    }

    /**
     * First the binding gets its lifecycle owner, so LiveData expressions in the layout can
     * update, along with the vm and handler variables. Then the lists are configured and the
     * observers are registered, and only after that does loadCategories run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(vm)
        binding.setHandler(eventListener)
        setupView()
        subscribeUi()
        vm.loadCategories()
    }

    /**
     * Returns the lazily inflated binding root; the container is not used for inflation here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
