/*
 * Shows the saved addresses and lets the user pick, edit, delete or set a default one. The type
 * argument, read in onActivityCreated, sets the title and decides whether tapping an item returns
 * it. With confirm_order, the chosen address goes back as an activity result and the activity
 * finishes. vm.loadAddresses feeds the addressList LiveData, whose observer pushes each list into
 * AddressManageAdapter. Add and edit requests go to the host AddressManagerActivity.
 */
package com.lorsato.address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lorsato.address.AddressManagerActivity
import com.lorsato.address.R
import com.lorsato.address.databinding.AddressManagerBinding
import com.lorsato.address.model.AddressManageModel
import com.lorsato.address.ui.adapter.AddressManageAdapter
import com.lorsato.address.viewmodel.AddressManagerViewModel
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.widget.CommonDialog
import com.lorsato.common.widget.Dismissable

/**
 * @desc             地址管理fragment
 */
class AddressManagerFragment : CBaseFragment() {

    private val binding by lazy {
        DataBindingUtil.inflate<AddressManagerBinding>(layoutInflater, R.layout.address_fragment_manager, null, false)
    }

    private val vm by lazy {
        getViewModel(AddressManagerViewModel::class.java)
    }

    /**
     * Only confirm_order makes item taps do anything; mine changes only the title.
     */
    var type: String = "" // 来源：mine 代表我的，confirm_order 代表确认订单

    /**
     * The adapter takes addressClickListener, which is declared further down. Lazy creation delays
     * that read until first use, after all fields are initialized.
     */
    private val adapter by lazy {
        AddressManageAdapter(addressClickListener)
    }

    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_create_address -> {
                // Both create buttons open an empty form in add mode; the type check keeps the
                // cast from failing under another host.
                if (requireActivity() is AddressManagerActivity) {
                    (activity as AddressManagerActivity).showAddressAdd(
                            AddressManageModel(), false)
                }
            }
            R.id.btn_new_address -> {
                if (requireActivity() is AddressManagerActivity) {
                    (activity as AddressManagerActivity).showAddressAdd(
                            AddressManageModel(), false)
                }
            }
            R.id.iv_back -> requireActivity().onBackPressed()
            // Only requests the list again; the observer set in onActivityCreated applies the
            // result.
            R.id.iv_refresh -> vm.loadAddresses()
            else -> {
            }
        }
    }

    private val addressClickListener = object : AddressManageAdapter.OnAddressClickListener {
        override fun onClickItem(data: AddressManageModel) {
            when (type) {
                CONFIRM_ORDER -> { // 选中数据，更新地址信息
                    val intent = Intent()
                    // The view model converts the tapped model, and it is returned under
                    // "address_bean" with RESULT_OK. The whole activity then closes, unlike the
                    // add page, which only goes back.
                    intent.putExtra(ADDRESS_BEAN, vm.toAddressBean(data))
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }

        override fun onDefaultClick(id: Long) {
            vm.setDefault(id)
        }

        override fun onDeleteClick(id: Long) {
            // Deletion runs only from the confirm button; both buttons dismiss the dialog.
            val dialog = CommonDialog(requireContext())
            dialog.setDesc(getString(R.string.address_hint_delete_address))
            dialog.setConfirmTextColor(R.color.black)
            dialog.setConfirmText(R.string.address_hint_delete_address_confirm)
            dialog.setCancelListener {
                dialog.dismissDialog()
            }
            dialog.setConfirmListener {
                vm.deleteAddress(id)
                dialog.dismissDialog()
            }
            dialog.show()

        }

        // Casts without the check the create buttons use, so the host must be
        // AddressManagerActivity. Opens the form in edit mode with the tapped address.
        override fun onEditClick(data: AddressManageModel) {
            (activity as AddressManagerActivity).showAddressAdd(data, true)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(vm)
        binding.setClickListener(onClickListener)
        binding.setFragmentListener(listener)
        binding.addressList.adapter = adapter
        // The first binding pass sets the default title (address_address_manager); it runs now, so
        // that the title set below for the caller's type stays.
        binding.executePendingBindings()
        arguments?.let {
            // A null or missing type becomes empty and falls to the else branch, which keeps the
            // default title.
            type = it.getString(TYPE) ?: ""
            when (type) {
                CONFIRM_ORDER -> {
                    binding.actionBar.titleText.text = getString(R.string.address_choose_title)
                }
                MINE -> {
                    binding.actionBar.titleText.text = getString(R.string.address_manage_title)
                }
                else -> {
                }
            }
        }
        // Bound to the view's lifecycle, so the observer stops with the view; a null list would
        // throw at the !!.
        vm.addressList.observe(viewLifecycleOwner) { list ->
            run {
                adapter.setData(list!!)
            }
        }
        vm.loadAddresses()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * 刷新地址列表
     */
    fun refreshData() {
        vm.loadAddresses()
    }

    /**
     * reset and dismiss come from Dismissable. The binding receives this object, so layout actions
     * can reload the list or leave the page.
     */
    private val listener = object : AddressManagerListener {
        override fun reset() {
            refreshData()
        }

        override fun dismiss() {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val TYPE = "type"
        const val MINE = "mine"
        const val CONFIRM_ORDER = "confirm_order"
        const val ADDRESS_BEAN = "address_bean"
        /**
         * A null type is stored as is and read back as empty in onActivityCreated.
         */
        fun newInstance(type: String?): AddressManagerFragment {
            val addressManagerFragment = AddressManagerFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            addressManagerFragment.arguments = bundle
            return addressManagerFragment
        }
    }

    interface AddressManagerListener : Dismissable
}
