/*
 * Holds image, link and name for a command alert; it has no view type.
 */
package com.lorsato.home.model

class CommandAlertModel {
    var image: String = ""
    var linkUrl: String = ""
    var name: String = ""
}
