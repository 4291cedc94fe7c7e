package com.lorsato.jlbase.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

public class BaseFragment extends Fragment {

    /**
     * The model is scoped to this fragment and passed to the fragment's lifecycle before return.
     */
    protected <T extends BaseViewModel> T getViewModel(Class<T> clazz) {
        T viewModel = ViewModelProviders.of(this).get(clazz);
        getLifecycle().addObserver(viewModel);
        return viewModel;

    }

    /**
     * Returns null when the fragment has no activity, so callers must check. The model is shared
     * with the activity and is passed to the activity's lifecycle.
     */
    protected <T extends BaseViewModel> T getViewModelOfActivity(Class<T> clazz) {
        T viewModel = null;
        if (getActivity() != null) {
            viewModel = ViewModelProviders.of(getActivity()).get(clazz);
            getActivity().getLifecycle().addObserver(viewModel);
        }
        return viewModel;

    }


}
