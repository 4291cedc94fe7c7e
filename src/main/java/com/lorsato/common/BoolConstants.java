/*
 * Provides a single shared boxed Boolean constant holding true.
 */
package com.lorsato.common;

public final class BoolConstants {

    public static final Boolean TRUE_VALUE = true;
}
