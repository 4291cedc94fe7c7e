package com.lorsato.home.ui

/**
 * Implemented by the tab pages that host paged list fragments; the list reports the state of its
 * refresh, load more and end of data so the host's refresh layout can follow it.
 */
interface FragmentListStatusListener {
    fun onRefreshFinish(isFinish: Boolean)

    fun loadMoreFinish(isFinish: Boolean)

    /**
     * noMore true tells the host the last page is loaded.
     */
    fun onNoMore(noMore: Boolean)
}
