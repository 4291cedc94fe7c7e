/*
 * Shows one address screen in a single container, picked by the intent's type extra, and keeps the
 * list fragment so the forms can ask it to reload through refreshAddressList.
 */
package com.lorsato.address

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.address.model.AddressManageModel
import com.lorsato.address.ui.AddressAddFragment
import com.lorsato.address.ui.AddressManagerFragment
import com.lorsato.common.base.CBaseActivity

/**
 * 地址模块：地址管理（我的）、为订单选择地址（type=confirm_order）、为订单新建地址（type=add_address）。
 */
@Route(name = "地址管理模块", path = "/addressManager/module")
class AddressManagerActivity : CBaseActivity() {

    private var managerFragment: AddressManagerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_activity_manager)
        // A missing or unknown type falls to the else branch, the MINE list.
        when (intent.getStringExtra(TYPE)) {
            // Starts a blank, non-modify form with FROM_CONFIRM_ORDER as its source; no list is
            // created, so managerFragment stays null.
            TYPE_ADD_ADDRESS -> replaceFragment(
                R.id.fragment_container,
                AddressAddFragment.newInstance(AddressManageModel(), false, FROM_CONFIRM_ORDER),
                false
            )
            AddressManagerFragment.CONFIRM_ORDER -> showList(AddressManagerFragment.CONFIRM_ORDER)
            else -> showList(AddressManagerFragment.MINE)
        }
    }

    private fun showList(type: String) {
        val f = AddressManagerFragment.newInstance(type)
        replaceFragment(R.id.fragment_container, f, false)
        // Kept so refreshAddressList reaches this list instance.
        managerFragment = f
    }

    /**
     * The form goes over the list (back returns to it).
     */
    fun showAddressAdd(model: AddressManageModel, isModify: Boolean) {
        addFragment(R.id.fragment_container, AddressAddFragment.newInstance(model, isModify), true)
    }

    fun refreshAddressList() {
        // Does nothing when no list was shown, as in the add_address mode.
        managerFragment?.refreshData()
    }

    companion object {
        private const val TYPE = "type"
        private const val TYPE_ADD_ADDRESS = "add_address"
        private const val FROM_CONFIRM_ORDER = "from_confirm_order"
    }
}
