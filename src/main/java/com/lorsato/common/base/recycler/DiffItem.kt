/*
 * View-typed item with diff checks: no identity match by default, content compared by equals.
 */
package com.lorsato.common.base.recycler

interface DiffItem : ViewTyped {

    fun areItemsTheSame(other: DiffItem): Boolean = false

    fun areContentsTheSame(other: DiffItem): Boolean = this == other

}
