/*
 * Holds new user background data; each field is a mutable constructor property with a default.
 */
package com.lorsato.home.model

class NewUserBgModel(var pageId: Long = 0, var advertImage: String = "", var linkType: Int = 0, var linkUrl: String = "")
