/*
 * Shows one factory category's exhibitions in a RecyclerView. The view model's brandLive replaces
 * the list, moreBrandLive appends to it, and a click opens the exhibition detail. A parent that
 * implements FragmentListStatusListener drives paging through loadMore and goToTop. That parent
 * also receives refresh, load-more and no-more state from loadingLive, loadMoreLive and
 * noMoreLive, which onResume re-sends and re-subscribes. The keyword comes from the argument
 * stored by newInstance, and each new view calls vm.refresh.
 */
package com.lorsato.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.widget.Resettable
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.home.binding.FactoryListBinding
import com.lorsato.home.model.BrandExhibitionVhModel
import com.lorsato.home.ui.adapter.BrandExhibitionBinder
import com.lorsato.home.viewmodel.FactoryListVm
import com.lorsato.widget.countdown.JlCountdownView

/**
 * 工厂列表：one factory category's exhibitions, paged; the parent FactoryFragment asks for the next
 * page and follows the list's refresh / load-more / no-more state.
 */
class FactoryListFragment : CBaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach; it stays null when the parent does not implement
     * the interface, and every use goes through ?. so calls are then skipped.
     */
    private var fragmentListStatusListener: FragmentListStatusListener? = null

    /**
     * Inflated once for the fragment instance, so every onCreateView returns this same root view.
     */
    private val binding: FactoryListBinding by lazy { FactoryListBinding.inflate(layoutInflater) }

    private val vm: FactoryListVm by lazy { getViewModel(FactoryListVm::class.java) }

    private val adapter: BrandExhibitionBinder by lazy { BrandExhibitionBinder(adapterListener) }

    private val clickListener: ClickListener = object : ClickListener {
        override fun reset() {
            // Handed to the layout as its listener; a reset from the layout reloads from the first
            // page.
            vm.loadFirstPage()
        }
    }

    private val adapterListener = object : BrandExhibitionBinder.BrandExhibitionListener {
        override fun onExhibitionClick(item: BrandExhibitionVhModel) {
            RouterHelper.navigateToExhibitionDetail(item.exhibitionParkId, "HomePage", requireContext())
        }

        override fun onEnd(view: JlCountdownView) {
        }
    }

    interface ClickListener : Resettable

    companion object {
        private const val KEY = "key"

        /**
         * The key is kept in the arguments Bundle, which is read back in onViewCreated.
         */
        @JvmStatic
        fun newInstance(key: String) =
            FactoryListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY, key)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData values used in the layout update the views while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        // An empty key asks for every factory exhibition.
        vm.keyword = arguments?.getString(KEY)?.takeIf { it.isNotEmpty() }
        binding.setVm(vm)
        binding.setListener(clickListener)
        binding.recyclerView.adapter = adapter
        // With no item animator, replacing or appending items shows no change animation.
        binding.recyclerView.itemAnimator = null
        // brandLive replaces the whole list, while moreBrandLive appends a page to the items
        // already shown.
        vm.brandLive.observe(viewLifecycleOwner) { adapter.setData(it) }
        vm.moreBrandLive.observe(viewLifecycleOwner) { adapter.addItems(it) }
        vm.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null both when there is no parent fragment and when the parent does not
        // implement the interface.
        fragmentListStatusListener = parentFragment as? FragmentListStatusListener
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListStatusListener = null
    }

    override fun onResume() {
        super.onResume()
        // The parent's refresh layout is shared by every page, so the page that comes to the front
        // re-sends its own state.
        fragmentListStatusListener?.let {
            // Reports refresh and load-more as finished; before noMoreLive has any value, the
            // no-more state falls back to false.
            it.onRefreshFinish(true)
            it.loadMoreFinish(true)
            it.onNoMore(vm.noMoreLive.value ?: false)
        }
        // Removing before observing keeps exactly one observer per LiveData across repeated
        // resumes. Each new observer then receives the current value at once, repeating the state
        // that was just sent.
        vm.loadingLive.removeObservers(viewLifecycleOwner)
        vm.loadMoreLive.removeObservers(viewLifecycleOwner)
        vm.noMoreLive.removeObservers(viewLifecycleOwner)
        vm.loadingLive.observe(viewLifecycleOwner) { fragmentListStatusListener?.onRefreshFinish(it) }
        vm.loadMoreLive.observe(viewLifecycleOwner) { fragmentListStatusListener?.loadMoreFinish(it) }
        vm.noMoreLive.observe(viewLifecycleOwner) { fragmentListStatusListener?.onNoMore(it) }
    }

    fun goToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /** Drops the call while a next page is on its way or when there is no further page. */
    fun loadMore() {
        // Also returns while the fragment is not attached. The flag is raised here, before the
        // request starts, so a second call that arrives in between is dropped.
        if (!isAdded || vm.loadingMore || vm.state.noMore) return
        vm.loadingMore = true
        vm.loadMore()
    }
}
