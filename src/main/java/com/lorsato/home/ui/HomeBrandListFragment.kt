/*
 * Shows a paged list of brand exhibitions inside a parent fragment, filtered by a keyword passed
 * in the arguments. The view model's first-page LiveData replaces the adapter's data, and its
 * next-page LiveData appends to it. The parent drives paging through loadMore and goToTop. When
 * the parent implements FragmentListStatusListener, it also receives refresh, load-more and footer
 * state from the view model's LiveData.
 */
package com.lorsato.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.autotrack.FilterPageTrack
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.widget.Resettable
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.binding.HomeBrandListBinding
import com.lorsato.home.model.BrandExhibitionVhModel
import com.lorsato.home.ui.adapter.BrandExhibitionBinder
import com.lorsato.home.viewmodel.HomeBrandListVm
import com.lorsato.widget.countdown.JlCountdownView

class HomeBrandListFragment : CBaseFragment(), FilterPageTrack {

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach, so later status callbacks do nothing.
     */
    private var fragmentListStatusListener: FragmentListStatusListener? = null
    private val binding: HomeBrandListBinding by lazy { HomeBrandListBinding.inflate(layoutInflater) }

    private val vm: HomeBrandListVm by lazy { getViewModel(HomeBrandListVm::class.java) }
    private val adapter: BrandExhibitionBinder by lazy {
        BrandExhibitionBinder(adapterListener)
    }

    /**
     * Handed to the binding, where a reset reloads the list from the first page.
     */
    private val eventListener: RefreshListener = object : RefreshListener {
        override fun reset() {
            vm.loadFirstPage()
        }
    }

    private val adapterListener: BrandExhibitionBinder.BrandExhibitionListener = object : BrandExhibitionBinder.BrandExhibitionListener {
        override fun onExhibitionClick(model: BrandExhibitionVhModel) {
            // A tapped card opens the exhibition detail by its park id, with "HomePage" as the
            // source.
            RouterHelper.navigateToExhibitionDetail(model.exhibitionParkId, "HomePage", requireContext())
        }

        override fun onEnd(view: JlCountdownView) {

        }
    }

    /**
     * onResume calls this before startStatusObservers, so repeated resumes do not stack duplicate
     * observers on the same view lifecycle owner.
     */
    private fun removeObservers() {
        vm.refreshLoading.removeObservers(viewLifecycleOwner)
        vm.loadMoreLoading.removeObservers(viewLifecycleOwner)
        vm.footerVisible.removeObservers(viewLifecycleOwner)
    }

    private fun startStatusObservers() {
        // Each loading or footer value is forwarded unchanged to the parent listener, if there is
        // one.
        vm.refreshLoading.observe(viewLifecycleOwner) { loading -> fragmentListStatusListener?.onRefreshFinish(loading) }
        vm.loadMoreLoading.observe(viewLifecycleOwner) { loading ->
            fragmentListStatusListener?.loadMoreFinish(
                loading
            )
        }
        vm.footerVisible.observe(viewLifecycleOwner) { visible ->
            fragmentListStatusListener?.onNoMore(
                visible
            )
        }
    }

    interface RefreshListener: Resettable

    companion object {

        private const val KEY = "key"

        @JvmStatic
        fun newInstance(key: String?) =
            HomeBrandListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY, key)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    fun goToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    fun loadMore() {
        // The loading flag is set before loadNextPage, so a second call made while a page is
        // loading returns here.
        if (!isAdded || vm.isLoadingMore() == true) return
        vm.setLoadingMore(true)
        vm.loadNextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so the binding's expressions can observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        arguments?.let {
            // The keyword must reach the view model before retry starts loading.
            vm.setKeyword(it.getString(KEY))
        }
        binding.setViewModel(vm)
        binding.setEventListener(eventListener)
        binding.recyclerView.adapter = adapter
        // Item animations are off, so rows redraw without animation when setData or addItems runs.
        binding.recyclerView.itemAnimator = null
        vm.getBrandList().observe(viewLifecycleOwner) { adapter.setData(it) }
        vm.getMoreBrandList().observe(viewLifecycleOwner) { adapter.addItems(it) }
        // Runs after the keyword and list observers are in place, so loaded pages reach the
        // adapter.
        vm.retry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? FragmentListStatusListener)?.let {
            this.fragmentListStatusListener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.fragmentListStatusListener = null
    }

    override fun onResume() {
        super.onResume()
        fragmentListStatusListener?.let {
            // Reports true for both loading states and the current footer visibility (false when
            // it has no value yet), then re-attaches the observers.
            it.onRefreshFinish(true)
            it.loadMoreFinish(true)
            it.onNoMore(vm.footerVisible.value ?: false)
        }
        removeObservers()
        startStatusObservers()
    }

    override fun isFilterPage(): Boolean {
        return true
    }
}
