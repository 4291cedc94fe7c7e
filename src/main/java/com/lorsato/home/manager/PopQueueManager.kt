/*
 * Orders popups keyed by an integer type. Callers enqueue each type with a priority, take entries
 * in priority order with poll, and report each one finished with complete. The idle flag turns
 * false on enqueue or markBusy, and turns true only when poll finds the list empty. Once every
 * entry is done, complete keeps only the entries flagged keep and fires the success callback.
 */
package com.lorsato.home.manager

class PopQueueManager {

    class Entry {
        var type = 0
        var priority = 0
        var done = false
        var keep = false
        var payload: Any? = null
    }

    private val queueList = ArrayList<Entry>()
    private var idle = true
    private var successCb: () -> Unit = {}

    fun setSuccessCallback(successCb: () -> Unit) {
        this.successCb = successCb
    }

    fun enqueue(type: Int, priority: Int) {
        queueList.forEach {
            // Each type may appear only once, because complete finds entries by type.
            if (it.type == type) throw RuntimeException("Duplicate definition of type")
        }
        queueList.add(Entry().apply {
            this.type = type
            this.priority = priority
        })
        // The list is sorted highest priority first, so priorities 1 and 5 put 5 at index 0, and
        // poll returns it first.
        if (queueList.size > 1) queueList.sortWith(PriorityComparator())
        idle = false
    }

    fun complete(type: Int, keep: Boolean, tag: Any?): Boolean {
        synchronized(this) {
            var done = true
            for (entry in queueList) {
                if (entry.type == type) {
                    entry.done = true
                    entry.keep = keep
                    entry.payload = tag
                }
                // done stays true only if every entry is done, not just the matched one, so an
                // empty list also yields true and fires the callback.
                done = done and entry.done
            }
            if (done) {
                val temp = ArrayList<Entry>()
                for (entry in queueList) {
                    if (entry.keep) temp.add(entry)
                }
                queueList.clear()
                queueList.addAll(temp)
                successCb.invoke()
            }
            return done
        }
    }

    private class PriorityComparator : Comparator<Entry> {
        override fun compare(o1: Entry, o2: Entry): Int =
            o2.priority.compareTo(o1.priority)
    }

    fun clear() {
        synchronized(this) {
            queueList.clear()
        }
    }

    fun poll(): Entry? {
        synchronized(this) {
            if (queueList.size == 0) {
                idle = true
                return null
            }
            val entry = queueList[0]
            queueList.removeAt(0)
            return entry
        }
    }

    fun isIdle(): Boolean {
        return idle
    }

    fun markBusy() {
        idle = false
    }
}
