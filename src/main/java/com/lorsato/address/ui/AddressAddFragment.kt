/*
 * Lets the user enter or edit one address and hands it to AddressAddViewModel for saving.
 * newInstance packs the address, the edit flag and the caller tag into arguments.
 * onActivityCreated unpacks them, prepares the area picker and passes them to vm.setup before the
 * click handler and view model are bound. The save button then chooses between returning a result
 * to the caller, updating an address, or creating one.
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
import com.lorsato.address.databinding.AddressAddBinding
import com.lorsato.address.model.AddressManageModel
import com.lorsato.address.viewmodel.AddressAddViewModel
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.utils.device.SoftInputUtil
import com.lorsato.widget.address.AddressModel
import com.lorsato.widget.address.AddressSelectView

class AddressAddFragment : CBaseFragment() {

    /**
     * Set only from the "addressManage" argument, so reading it before onActivityCreated, or in a
     * fragment with no arguments, throws because it is lateinit.
     */
    private lateinit var addressManage: AddressManageModel // 要修改的地址实体
    private var addressSelectView: AddressSelectView? = null
    private var isModify = false // 是否是修改地址
    /**
     * Replaced by each picker result and passed back into the next picker call.
     */
    private var addressModel = AddressModel()  // 选择的地址,三级联动
    /**
     * Only "from_confirm_order" changes the save path; any other value, including the empty
     * default, takes the manager path.
     */
    private var from: String = "" // 页面从哪进来

    private val binding by lazy {
        DataBindingUtil.inflate<AddressAddBinding>(layoutInflater, R.layout.address_fragment_add, null, false)
    }

    private val addressAddClickHandler = View.OnClickListener { v ->
        when (v.id) {
            R.id.rl_select_areas -> { // 展示地址选择Picker
                showAreaPicker()
            }
            R.id.iv_back -> {
                SoftInputUtil.hideSoftInput(binding.regionEdit)
                activity!!.onBackPressed()
            }

            // 保存数据
            R.id.btn_save -> {
                if ("from_confirm_order" == from) { // 确认订单页面
                    // The callback's flag decides the outcome: only on true is the address sent
                    // back with RESULT_OK under "address_bean", the key
                    // AddressServiceImpl.getAddressBean reads. On false the page stays open.
                    vm.save {
                        if (it) {
                            val intent = Intent()
                            intent.putExtra(AddressManagerFragment.ADDRESS_BEAN, vm.toAddressBean())
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().onBackPressed()
                        }
                    }
                } else {
                    // Reads the view model's edit flag, which vm.setup fills, rather than the
                    // fragment's own field.
                    if (vm.isModify.get()) { // 修改
                        // Both branches cast the host to AddressManagerActivity, so they throw
                        // under any other host. When the callback runs, the host's list is
                        // reloaded before going back.
                        vm.update {
                            (activity!! as AddressManagerActivity).refreshAddressList()
                            activity!!.onBackPressed()
                        }

                    } else {
                        vm.save { // 新建
                            (activity!! as AddressManagerActivity).refreshAddressList()
                            activity!!.onBackPressed()
                        }
                    }

                }

            }
            R.id.tv_recognize -> {
                vm.recognize()
            }
        }
    }

    private val vm by lazy {
        getViewModel(AddressAddViewModel::class.java)
    }

    /**
     * 显示地址选择器
     */
    private fun showAreaPicker() {
        SoftInputUtil.hideSoftInput(binding.regionEdit)
        addressSelectView?.showAddressSelector(addressModel) {
            addressModel = it
            // The province, city and area names fill the resource's placeholders in that order;
            // the three codes go to the view model alongside the text.
            val chooseAddress = String.format(getString(R.string.address_choose_str), it.provinceName, it.cityName, it.areaName)
            vm.setArea(chooseAddress, it.provinceCode, it.cityCode, it.areaCode)
        }
    }

    companion object {
        private const val FROM = "from"
        const val KEY_ADDRESS = "addressManage"
        const val KEY_IS_MODIFY = "isModify"
        fun newInstance(addressManageModel: AddressManageModel, isModify: Boolean, from: String = ""): AddressAddFragment {
            val addressAddFragment = AddressAddFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_ADDRESS, addressManageModel)
            bundle.putBoolean(KEY_IS_MODIFY, isModify)
            bundle.putString(FROM, from)
            addressAddFragment.arguments = bundle
            return addressAddFragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addressSelectView = AddressSelectView.create(requireActivity(), RetrofitHelper.instance.retrofit)
        addressSelectView?.isDebug(true)
        addressSelectView?.checkForUpdate()
        arguments?.let {
            // Cast to a non-null type, so a missing "addressManage" entry throws here.
            addressManage = it.getSerializable(KEY_ADDRESS) as AddressManageModel
            isModify = it.getBoolean(KEY_IS_MODIFY)
            from = it.getString(FROM) ?: ""
        }

        // Must come after the argument read, since setup takes the address and edit flag just
        // unpacked.
        vm.setup(addressManage, isModify)
        binding.setClickListener(addressAddClickHandler)
        binding.setViewModel(vm)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returning true consumes touches that reach the root, so they are not passed on to views
        // drawn beneath this page.
        view.setOnTouchListener { _, _ ->
            true
        }
    }

}
