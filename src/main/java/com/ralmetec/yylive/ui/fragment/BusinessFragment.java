/*
 * Fragment that only supplies the fragment_business layout to BaseFragment; all its lifecycle
 * hooks are empty.
 */
package com.ralmetec.yylive.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;

public class BusinessFragment extends BaseFragment {


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_business;
    }

    /**
     * Puts type into the arguments as an int under "type"; this class never reads it back.
     */
    public static Fragment getInstance(int type) {
        BusinessFragment businessFragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        businessFragment.setArguments(bundle);
        return businessFragment;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onInvisible() {

    }
}
