/*
 * Binds the quantity input of a second-level SKU row. Each edit is parsed, capped at the model's
 * inventory, used to enable or disable the minus and add buttons, and then passed to the fragment
 * listener. This delegate pairs with Attr2VhModel because both return the same layout id as view
 * type.
 */
package com.lorsato.shoppingcart.model

import android.text.Editable
import android.text.TextWatcher
import com.lorsato.common.base.recycler.ItemDelegate
import com.lorsato.common.utils.CommonUtils
import com.lorsato.shoppingcart.R
import com.lorsato.shoppingcart.databinding.Attr2VhBinding
import com.lorsato.shoppingcart.ui.SkuSelectFragment

class Attr2VTD(private val listener: SkuSelectFragment.Listener) : ItemDelegate<Attr2VhBinding, Attr2VhModel> {

    override fun getViewType(): Int {
        return R.layout.shopping_cart_sku_attr2
    }

    override fun onCreateVH(binding: Attr2VhBinding) {

    }

    override fun onBindVH(binding: Attr2VhBinding, model: Attr2VhModel) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s; 0 is the fallback given to parseLong for
                // text it cannot read.
                var num = CommonUtils.parseLong(binding.numberInput.text.toString(), 0L)
                // Example: with inventory 5 and input 12, num becomes 5, the field is reset to
                // "5", add is disabled and minus stays enabled. setText runs while this watcher is
                // still attached, so it re-enters onTextChanged with the capped text.
                if (num > model.inventory){
                    num = model.inventory
                    binding.numberInput.setText(num.toString())
                }
                // Minus needs a positive amount, and add stays on only below inventory, so with
                // inventory 0 both buttons end up disabled.
                binding.minusButton.isEnabled = num > 0
                binding.addButton.isEnabled = num < model.inventory
                // Reports the capped value, not the raw text.
                listener.onAttr2Edit(num, model)
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        // The current watcher is kept in the view's tag so a recycled view drops the old one
        (binding.numberInput.tag as? TextWatcher)?.let { binding.numberInput.removeTextChangedListener(it) }
        binding.numberInput.tag = textWatcher
        binding.numberInput.addTextChangedListener(textWatcher)
    }

}
