/* Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind, not served as a jar): only the members that the app calls. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int contentTextSize = 18;

    /** context must be an Activity: the picker shows over its content. */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Text size of the wheels, in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeSp) {
        contentTextSize = textSizeSp;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, contentTextSize);
    }
}
