/*
 * A screen with a fixed title whose only behaviour is a back button that calls onBackPressed; the
 * data and event hooks are empty. Views are bound in onCreate right after the base class has
 * created the screen.
 */
package com.ralmetec.yylive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

public class AutoPActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_auto_px;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The title text is fixed here; nothing on this screen changes it later.
        titleView.setText("自动排线");

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

}
