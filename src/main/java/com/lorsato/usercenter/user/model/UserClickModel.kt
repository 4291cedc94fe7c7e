/*
 * Wraps a click action name, such as "shop" or "paid", that row models expose.
 */
package com.lorsato.usercenter.user.model

class UserClickModel(val action: String)
