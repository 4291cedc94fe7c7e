package com.lorsato.home.model

/**
 * Exhibition tag types sent by the server (TagBean.type): 2001 is a coupon tag, 2003 and 2004 are
 * activity tags; any other type is shown as a plain brand tag.
 */
enum class TagsInfo(val code: Int) {
    /**
     * A server type must equal one of these codes exactly to match.
     */
    CODE_2001(2001),
    CODE_2003(2003),
    CODE_2004(2004)
}
