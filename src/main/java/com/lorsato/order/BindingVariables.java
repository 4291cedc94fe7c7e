package com.lorsato.order;

/**
 * Bindable variable ids under the name the order bindings use; the same ids as BR.
 */
public class BindingVariables {
    /**
     * These are aliases only. Each must equal its BR id, or setVariable matches nothing.
     */
    public static final int all = BR._all;

    public static final int item = BR.item;

    public static final int listener = BR.listener;

    public static final int model = BR.model;

    public static final int viewModel = BR.viewModel;

    public static final int vm = BR.vm;
}
