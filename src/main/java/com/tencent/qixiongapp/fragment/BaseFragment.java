package com.tencent.qixiongapp.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tencent.qixiongapp.BaseActivity;

/**
 * Base fragment with loading dialog helpers
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Show the loading dialog
     */
    public void showProgress() {
        // Both helpers skip a missing or finishing Activity, so callbacks that arrive after the
        // screen closes do nothing. The Activity must be a BaseActivity or the cast fails.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ((BaseActivity) activity).showLoading();
        }
    }

    /**
     * Hide the loading dialog
     */
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
    }

    /**
     * Hook for subclasses, does nothing by default
     */
    public void onInit() {
    }

    /**
     * Load data function for each fragment
     */
    public abstract void loadData();
}
