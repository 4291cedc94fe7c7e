package com.lorsato.category;

/**
 * Bindable variable ids under the name the category bindings and adapter use; the same ids as BR.
 */
public class BindingVariables {
    /**
     * Aliases of the BR ids; they follow BR if it is renumbered.
     */
    public static final int listener = BR.listener;

    public static final int model = BR.model;
}
