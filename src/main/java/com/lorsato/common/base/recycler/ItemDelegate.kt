/*
 * Handles one view type: sets up each new binding once, then fills it per item.
 */
package com.lorsato.common.base.recycler

import androidx.databinding.ViewDataBinding

interface ItemDelegate<DB : ViewDataBinding, M : ViewTyped> {

    fun getViewType(): Int

    fun onCreateVH(db: DB)

    fun onBindVH(db: DB, item: M)

}
