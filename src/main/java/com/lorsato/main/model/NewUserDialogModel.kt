/*
 * Image and route that the popup dialog shows, both empty by default.
 */
package com.lorsato.main.model

class NewUserDialogModel {
    var dialogImg: String = ""
    var dialogRoute: String = ""
}
