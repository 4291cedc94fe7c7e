/*
 * Server payload wrapping the list of popup adverts.
 */
package com.lorsato.main.bean

class NewUserDialogBean(
    val indexPopup: List<NewUserBanner>?
)
