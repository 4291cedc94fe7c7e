/*
 * Hosts MessageFragment in the fragment container, created with its title-back flag set to true,
 * and registers itself under an ARouter path.
 */
package com.lorsato.message

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvera.message.R
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.base.IFragmentOnBackPress
import com.lorsato.message.ui.MessageFragment

@Route(path = "/message/module", name = "消息模块")
class MessageActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_activity)

        addFragment(R.id.fragment_container, MessageFragment.newInstance(true))
    }

    /**
     * Back presses go to the contained fragment first if it implements IFragmentOnBackPress.
     * Default back handling runs only when backPress returns false or the fragment does not
     * implement that interface.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is IFragmentOnBackPress) {
            val back = fragment.backPress()
            if (!back) {
                super.onBackPressed()
            }
        } else super.onBackPressed()
    }
}
