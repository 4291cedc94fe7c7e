/*
 * attach connects report to three triggers: a scroll listener that fires when scrolling settles, a
 * global-layout listener, and a lifecycle observer that tears down on destroy. report reads the
 * visible range from a LinearLayoutManager. It also keeps the data observer registered on
 * whichever adapter the list holds at that moment, so one reported set serves the current adapter.
 */
package com.lorsato.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表曝光：reports each adapter position once when it has been on screen (checked after layout
 * and whenever scrolling stops), for the positions that [attach]'s filter accepts. The reported
 * set is dropped when the adapter's data changes and when the owner is destroyed.
 */
class RecyclerViewExposureHelper {

    /**
     * Adapter positions already passed to onExposure; while it is empty, every visible accepted
     * position is reported on the next check.
     */
    private val reported = HashSet<Int>()
    private var recyclerView: RecyclerView? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Any data change clears the whole set, even a single item update, because positions may now
     * refer to different items; the next check reports all visible positions again.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { reported.clear() }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { reported.clear() }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported.clear() }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported.clear() }
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { reported.clear() }
    }

    fun attach(owner: LifecycleOwner, recyclerView: RecyclerView, filter: (Int) -> Boolean, onExposure: (Int) -> Unit) {
        this.recyclerView = recyclerView
        // One closure captures filter and onExposure, so both triggers report with the same
        // arguments.
        val check = { report(filter, onExposure) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) check()
            }
        })
        // Global layout fires after the first layout and after later ones, so items shown without
        // any scrolling are still reported.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { check() }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing here, with the references dropped below, leaves report returning early
                // after destroy.
                reported.clear()
                observedAdapter?.unregisterAdapterDataObserver(dataObserver)
                observedAdapter = null
                this.recyclerView = null
            }
        })
    }

    private fun report(filter: (Int) -> Boolean, onExposure: (Int) -> Unit) {
        val list = recyclerView ?: return
        // With another layout manager type, or none, nothing is reported.
        val manager = list.layoutManager as? LinearLayoutManager ?: return
        val adapter = list.adapter
        // The identity check also catches the first run, when observedAdapter is null. The
        // observer moves to the new adapter, and positions reported for the old one are forgotten.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter?.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            reported.clear()
        }
        // count keeps positions that are still laid out but lie beyond the adapter's current size
        // from being reported.
        val count = list.adapter?.itemCount ?: 0
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        // The first visible position is -1 when nothing is visible, so the check stops here.
        if (first < 0 || last < first) return
        // Example: first 3, last 6, reported {3, 4}; filter is asked only about 5 and 6, and each
        // one it accepts is added and then passed to onExposure.
        for (position in first..last) {
            if (position < count && position !in reported && filter(position)) {
                reported.add(position)
                onExposure(position)
            }
        }
    }
}
