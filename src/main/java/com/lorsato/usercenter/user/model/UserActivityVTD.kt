/*
 * Binds an activity row by hosting an ActivityItemBinder in the row's nested RecyclerView.
 * onCreateVH installs the adapter once per view holder with the shared listener, and each onBindVH
 * passes the model's activityList into that same adapter.
 */
package com.lorsato.usercenter.user.model

import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.usercenter.R
import com.lorsato.usercenter.databinding.UserActivityBinding
import com.lorsato.usercenter.user.ui.ActivityItemBinder

class UserActivityVTD(private val listener: ActivityItemBinder.ActivityItemListener):
    ItemDelegate<UserActivityBinding, UserActivityVhModel> {

    override fun getViewType(): Int {
        return R.layout.usercenter_user_activity
    }

    override fun onBindVH(binding: UserActivityBinding, m: UserActivityVhModel) {
        // If the RecyclerView holds no adapter or one of another type, the as? cast yields null
        // and the bind does nothing.
        val adapter: ActivityItemBinder? = binding.recyclerView.adapter as? ActivityItemBinder
        adapter?.setData(m.activityList)
    }

    override fun onCreateVH(binding: UserActivityBinding) {
        binding.recyclerView.adapter = ActivityItemBinder(listener)
    }
}
