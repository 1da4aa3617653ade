/*
 * Shows four entry images and a back button; no data is loaded, so initEvent and initData stay
 * empty. Each image only shows a short toast. The first says the user has no agent permission, and
 * the other three say the feature isn't open yet.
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
import com.ralmetec.yylive.utils.EasyToast;

public class DaiLiActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.img_zjjht)
    ImageView imgZjjht;
    @BindView(R.id.img_dcht)
    ImageView imgDcht;
    @BindView(R.id.img_ysht)
    ImageView imgYsht;
    @BindView(R.id.img_cdbht)
    ImageView imgCdbht;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_daili;
    }

    @Override
    protected void initView() {
        // Listeners are set in code here rather than through @OnClick, so the binding class only
        // looks up views.
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DaiLiActivity.this.onBackPressed();
            }
        });
        this.imgZjjht.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only this image gives the permission message; the three below share the same
                // not-yet-open text.
                EasyToast.showShort(DaiLiActivity.this.context, "无代理权限");
            }
        });
        this.imgDcht.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EasyToast.showShort(DaiLiActivity.this.context, "暂未开放");
            }
        });
        this.imgYsht.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EasyToast.showShort(DaiLiActivity.this.context, "暂未开放");
            }
        });
        this.imgCdbht.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EasyToast.showShort(DaiLiActivity.this.context, "暂未开放");
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already bound the views before initView; this binds them again.
        ButterKnife.bind(this);
    }
}
