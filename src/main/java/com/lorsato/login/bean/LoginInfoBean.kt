/*
 * Login response: session token and the user's basic details, both nullable.
 */
package com.lorsato.login.bean

class LoginInfoBean(val token: String?, val loginInfoDTO: LoginInfoDTO?)
