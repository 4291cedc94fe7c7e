/*
 * Receives the outcome of AlipayPayManager.pay, and onFailure gets any status other than "9000".
 */
package com.lorsato.alipay

interface PayCallback {
    fun onSuccess()
    fun onFailure(resultStatus: String)
}
