/*
 * Base activity that supplies view models scoped to this activity and registers each one as an
 * observer of its lifecycle.
 */
package com.lorsato.jlbase.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

public class BaseActivity extends AppCompatActivity {

    protected <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        T viewModel = ViewModelProviders.of(this).get(clazz);
        // Registration is what lets BaseViewModel clear its subscriptions when this activity is
        // destroyed.
        getLifecycle().addObserver(viewModel);
        return viewModel;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
