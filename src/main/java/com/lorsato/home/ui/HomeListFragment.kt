/*
 * Shows one category's list of stall layouts in a RecyclerView, fed by HomeListVm and keyed by the
 * category string given to newInstance. The view model's LiveData streams replace or append
 * adapter items, and push refresh, load-more and no-more states to the parent fragment when it
 * implements FragmentListStatusListener. Loading more starts either from the scroll listener near
 * the list end or from the parent calling loadMore; both paths share vm.loadingMore, so neither
 * starts a request while the flag is set. Item exposures go to AutoTrackManager, and clicks route
 * to shop, exhibition or flutter pages.
 */
package com.lorsato.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.AutoTrackPage
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.RecyclerViewExposureHelper
import com.lorsato.common.widget.Resettable
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.binding.HomeListFragmentBinding
import com.lorsato.home.model.StallGoodsVhModel
import com.lorsato.home.model.StallLayoutVhModel
import com.lorsato.home.ui.adapter.StallLayoutBinder
import com.lorsato.home.viewmodel.HomeListVm

/**
 * 首页-列表
 */
class HomeListFragment : CBaseFragment(), AutoTrackPage {

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach; while it is null, every status call below is skipped by the safe call.
     */
    private var fragmentListStatusListener: FragmentListStatusListener? = null
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view each time
     * the fragment's view is recreated.
     */
    private val binding: HomeListFragmentBinding by lazy {
        HomeListFragmentBinding.inflate(layoutInflater)
    }
    private val vm: HomeListVm by lazy {
        getViewModel(HomeListVm::class.java)
    }
    /**
     * Lazy because listAdapterListener is declared further down; an eager initializer would read
     * that property before it is assigned.
     */
    private val listAdapter by lazy {
        StallLayoutBinder(listAdapterListener)
    }
    private var firstInit = true

    private fun initView() {
        binding.setPresenter(eventListener)

        binding.recyclerView.adapter = listAdapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Example: with 20 stalls in pageState, positions 16 to 19 trigger loading;
                    // the count comes from pageState.stallList, not from the adapter.
                    val lastVisiblePosition: Int =
                        layoutManager.findLastVisibleItemPosition()
                    // 距离列表末尾不足 5 条时预加载下一页
                    if (!vm.pageState.noMore && lastVisiblePosition > vm.pageState.stallList.size - 5) {
                        // The flag is set before loadMore so later scroll-state changes, or the
                        // public loadMore, skip while it stays true.
                        if (!vm.loadingMore) {
                            vm.loadingMore = true
                            vm.loadMore()
                        }
                    }
                }
            }
        })

        // The second lambda runs for an exposed position; it returns without tracking when that
        // position has no item or the item is not a StallLayoutVhModel, and otherwise sends the
        // model itself as features.
        recyclerViewExposureHelper.attach(viewLifecycleOwner, binding.recyclerView, {
            true
        }, { pos ->
            val behaviourBean = BehaviourBean().apply {
                gmtCreate = System.currentTimeMillis()
                behaviorType = "exposure"
                this.currentObjId = StallLayoutVhModel()::class.java.name
                this.features = (listAdapter.getItems().getOrNull(pos) as? StallLayoutVhModel) ?: return@attach
            }
            AutoTrackManager.getInstance().addBehaviour(behaviourBean)
        })
    }

    private fun initViewModel() {
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        arguments?.let {
            // A missing bundle leaves the keyword untouched; a bundle without the key passes null.
            vm.setKeyword(it.getString(CATEGORY_KEY))
        }
    }

    private fun subscribeUI() {
        // These observers use the fragment as owner, so they stay active while the fragment lives,
        // even between fragment views. subscribeUI runs only once per instance, guarded by
        // firstInit in onResume.
        vm.listLiveData.observe(this) {
            listAdapter.setData(it)
        }

        vm.moreListLiveData.observe(this) {
            listAdapter.addItems(it)
        }

        vm.refreshingLiveData.observe(this) {
            fragmentListStatusListener?.onRefreshFinish(isFinish = it)
        }

        vm.loadMoreIdleLiveData.observe(this) {
            fragmentListStatusListener?.loadMoreFinish(isFinish = it)
        }

        vm.noMoreLiveData.observe(this) {
            fragmentListStatusListener?.onNoMore(noMore = it)
        }
        // Starts the first load once, after all observers are attached.
        vm.reload()
    }

    private val recyclerViewExposureHelper = RecyclerViewExposureHelper()

    fun goToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    fun loadMore() {
        // isAdded stops a parent from starting a load on a detached fragment; the loadingMore
        // check matches the scroll path.
        if (isAdded && !vm.loadingMore) {
            vm.loadingMore = true
            vm.loadMore()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initView()
        // Subscription happens once per instance at the first resume, so a recreated view does
        // not subscribe again.
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is FragmentListStatusListener) {
            fragmentListStatusListener = parentFragment as FragmentListStatusListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListStatusListener = null
    }

    override fun onResume() {
        super.onResume()
        if (firstInit) {
            subscribeUI()
            firstInit = false
        }

        // 更新刷新状态
        fragmentListStatusListener?.run {
            // On every resume the parent's refresh and load-more indicators are reset and the
            // no-more state is resent, falling back to false when the LiveData holds no value yet.
            onRefreshFinish(isFinish = true)
            loadMoreFinish(isFinish = true)
            onNoMore(noMore = vm.noMoreLiveData.getValue() ?: false)
        }
    }

    private val listAdapterListener = object : StallLayoutBinder.StallLayoutListener {
        override fun onStallLayoutClick(model: StallLayoutVhModel) {
            // A null or zero supplierId opens the exhibition detail by exhibitionParkId instead of
            // the shop; for example supplierId 0L goes to the exhibition page.
            if (model.supplierId != null && model.supplierId != 0L) {
                RouterHelper.navigateToShopDetail(
                    model.supplierId,
                    model.providerId,
                    null,
                    "HomePage",
                    requireContext()
                )
            } else {
                RouterHelper.navigateToExhibitionDetail(
                    exhibitionId = model.exhibitionParkId,
                    fromPage = "HomePage",
                    context = requireContext()
                )
            }
        }

        override fun onStallGoodsClick(model: StallGoodsVhModel) {
            // A fixed URL-encoded route with the goods model's exhibitionParkId inserted into its
            // parameters.
            RouterHelper.routeUrl(
                router = "wsale://flutter/module?target=gotoFlutter&params=%7B%22route%22:%20%22/exhibitionDetail%22,%22params%22:%20%7B%22parkId%22:%20${model.exhibitionParkId}%7D%7D",
                fromPage = "HomePage",
                context = requireContext()
            )
        }
    }

    /**
     * Bound to the layout as its presenter in initView; reset refreshes the list through the view
     * model.
     */
    private val eventListener = object : HomeListEventListener {
        override fun reset() {
            vm.refresh()
        }
    }

    override fun isFilterPage(): Boolean {
        return true
    }

    interface HomeListEventListener : Resettable

    companion object {

        private const val CATEGORY_KEY = "categoryKey"

        /**
         * A null categoryKey is stored as is and later reaches setKeyword as null.
         */
        fun newInstance(
            categoryKey: String?
        ): HomeListFragment {
            return HomeListFragment().apply {
                val args = Bundle().apply {
                    putString(CATEGORY_KEY, categoryKey)
                }
                setArguments(args)
            }
        }

    }
}
