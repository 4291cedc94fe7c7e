/*
 * Hosts the phone login flow in one fragment container. It starts with PhoneLoginFragment, built
 * from the goMain and normal intent extras (both default true), and showInputCodeFragment later
 * adds PhoneCodeFragment to the same container.
 */
package com.lorsato.login.ui.phone

import android.os.Bundle
import com.lorsato.common.base.CBaseActivity
import com.lorsato.login.R

class PhoneLoginActivity : CBaseActivity() {

    private var goMain: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.login_phone_activity)
        goMain = intent.getBooleanExtra("goMain", true)
        val isNormal = intent.getBooleanExtra("normal", true)
        addFragment(R.id.fragment_container, PhoneLoginFragment.newInstance(goMain,isNormal))
    }

    fun showInputCodeFragment(number: String, goMain: Boolean) {
        addFragment(R.id.fragment_container, PhoneCodeFragment.newInstance(number, goMain),true)
    }
}
