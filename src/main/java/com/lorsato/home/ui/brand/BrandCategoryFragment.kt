/*
 * Pairs two lists. categoryAdapter shows vm.categories, and a click there selects that category in
 * the view model and scrolls the exhibition list to the top. exhibitionAdapter shows vm.items, and
 * a click there opens the exhibition detail. The refresh layout's pull and load-more gestures
 * reach eventListener, which calls refresh or vm.loadMore. refresh hands the showHeader argument
 * to the view model, which does all loading.
 */
package com.lorsato.home.ui.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.base.Refreshable
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.binding.BrandCategoryFragmentBinding
import com.lorsato.home.model.BrandCategoryExhibitionVhModel
import com.lorsato.home.model.BrandCategoryVhModel
import com.lorsato.home.ui.adapter.BrandCategoryBinder
import com.lorsato.home.ui.adapter.BrandCategoryExhibitionBinder
import com.lorsato.home.viewmodel.BrandCategoryVm
import com.lorsato.widget.countdown.JlCountdownView

/**
 * 品牌分类：brand categories on the left (the first one selected), the selected category's
 * exhibitions on the right, paged, each category kept once loaded. The main screen's brand tab
 * shows it without the header; HomeBrandActivity shows it with the header.
 */
class BrandCategoryFragment : CBaseFragment(), Refreshable {

    private val binding: BrandCategoryFragmentBinding by lazy { BrandCategoryFragmentBinding.inflate(layoutInflater) }

    private val vm: BrandCategoryVm by lazy { getViewModel(BrandCategoryVm::class.java) }

    /**
     * Read once from the arguments; it is false when the fragment was created without them.
     */
    private val showHeader: Boolean by lazy { arguments?.getBoolean(SHOW_HEADER) ?: false }

    private val categoryAdapter: BrandCategoryBinder by lazy {
        BrandCategoryBinder(object : BrandCategoryBinder.BrandCategoryListener {
            override fun onBrandCategoryClick(item: BrandCategoryVhModel) {
                vm.selectCategory(item)
                // Without this scroll, a newly selected category would open at the old category's
                // scroll offset.
                binding.rvDetail.scrollToPosition(0)
            }
        })
    }

    private val exhibitionAdapter: BrandCategoryExhibitionBinder by lazy {
        BrandCategoryExhibitionBinder(object : BrandCategoryExhibitionBinder.BrandCategoryExhibitionListener {
            override fun onBrandExhibitionClick(item: BrandCategoryExhibitionVhModel) {
                // Opens the detail by exhibitionId with "BrandPage" as the source.
                RouterHelper.navigateToExhibitionDetail(item.exhibitionId, "BrandPage", requireContext())
            }

            override fun onEnd(view: JlCountdownView) {
            }
        })
    }

    /**
     * The same object is given to the layout through setEventListener and to the refresh layout
     * directly.
     */
    private val eventListener = object : BrandCategoryEventListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            vm.loadMore()
        }
    }

    /**
     * Gives the layout variable its own type while keeping the refresh layout's callback contract.
     */
    interface BrandCategoryEventListener : OnRefreshLoadMoreListener

    companion object {
        private const val SHOW_HEADER = "showHeader"

        @JvmStatic
        fun newInstance(showHeader: Boolean) = BrandCategoryFragment().apply {
            arguments = Bundle().apply {
                // The value is read back lazily by showHeader.
                putBoolean(SHOW_HEADER, showHeader)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.setEventListener(eventListener)
        binding.refreshLayout.setOnRefreshLoadMoreListener(eventListener)
        binding.rvBrand.adapter = categoryAdapter
        binding.rvDetail.adapter = exhibitionAdapter
        // With no item animator, switching categories replaces the items without change
        // animations.
        binding.rvDetail.itemAnimator = null
        // categories and items each replace their adapter's whole data set on every emission, so
        // pages are joined in the view model, not here.
        vm.categories.observe(viewLifecycleOwner) { categoryAdapter.setData(it) }
        vm.items.observe(viewLifecycleOwner) { exhibitionAdapter.setData(it) }
        // Each new view starts a full reload of the categories.
        refresh()
    }

    /** Reloads the categories; the selected first category then loads its exhibitions again. */
    override fun refresh() {
        // The view model receives the header flag on every refresh, whether started here or by a
        // pull.
        vm.refresh(showHeader)
    }
}
