/*
 * Shows a SKU selection fragment for a product identified by router parameters and reports the
 * outcome to Flutter. The fragment's callback sends the add-to-cart and purchase flags plus the
 * chosen attributes over a bridge channel as "onSkuResult", then finishes the activity. The
 * activity therefore serves a single selection.
 */
package com.lorsato.shoppingcart

import android.os.Bundle
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.flutter.BridgeChannelProvider
import com.lorsato.shoppingcart.databinding.ShoppingCartSkuSelectActivityBinding
import com.lorsato.shoppingcart.ui.SkuSelectFragment

@Route(name = "进货车模块", path = "/cart/add/module")
class SkuSelectActivity : CBaseActivity() {

    private val binding: ShoppingCartSkuSelectActivityBinding by lazy {
        ShoppingCartSkuSelectActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, otherwise the framework throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        val intent = getIntent()
        // With no intent no fragment is added; missing pitemId and action parameters both default
        // to 0.
        intent?.let {
            val pItemId = RouterHelper.getLongParam(it, "pitemId", 0L)
            val action = RouterHelper.getIntParam(it, "action", 0)
            val fragment = SkuSelectFragment.newInstance(pItemId, action, { addToCartSuccess, purchaseSuccess, list ->

                val attributeList = mutableListOf<Map<String, Any?>>()
                // Each selected item becomes a plain map of attribute1, attribute2 and num for the
                // channel call.
                list.forEach {
                    attributeList.add(mapOf(
                        "attribute1" to it.attribute1,
                        "attribute2" to it.attribute2,
                        "num" to it.num
                    ))
                }
                BridgeChannelProvider.createChannel().invokeMethod("onSkuResult", mapOf(
                    "isAddToCartSuccess" to addToCartSuccess,
                    "isPurchaseSuccess" to purchaseSuccess,
                    "attributeList" to attributeList
                ))


                // Finishes after sending, whatever values the two flags have.
                finish()

            })
            replaceFragment(R.id.fragment_container, fragment, false)
        }
    }
}
