/*
 * Top-level report categories passed as msgType; SubMsgType refines each one.
 */
package com.lorsato.trace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MsgType {
    int TIME = 1;
    int EXCEPTION = 2;
    int PERFORMANCE = 3;
}
