/*
 * Push result listener that accepts every callback and ignores it.
 */
package com.lorsato.login.viewmodel

import com.lorsato.common.utils.PushUtils

class EmptyMessageListener : PushUtils.MessageListener {

    override fun onMessage(isSuccess: Boolean, message: String) {
    }
}
