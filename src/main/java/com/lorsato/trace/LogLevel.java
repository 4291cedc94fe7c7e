/*
 * Severity codes sent as a report's monitor level, from INFO 1 to ERROR 3.
 */
package com.lorsato.trace;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogLevel {
    int INFO = 1;
    int WARN = 2;
    int ERROR = 3;
}
