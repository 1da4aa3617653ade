/*
 * Reads the order id and the outcome from the intent, then shows a tick or a cross with matching
 * text; the retry button appears only on failure. Each of the three actions starts the next screen
 * and finishes this one, so pressing back never returns to this result.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.MainActivity;

/**
 * 支付结果, opened by OrderPayActivity: extra "type" is "good" after a payment, absent after a
 * failed one; "oid" is the order. View the order, go back home, or (on failure) pay again.
 */
public class GoodPayActivity extends BaseActivity {

    private String oid;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_good_pay;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("支付结果");
        // Null if the caller passed no oid; it is forwarded unchanged.
        oid = getIntent().getStringExtra("oid");
        ImageView imgResult = findViewById(R.id.img_result);
        TextView tvResult = findViewById(R.id.tv_result);
        // Calling equals on the constant keeps an absent extra from throwing and sends it to the
        // failure branch, as does any value other than "good".
        if ("good".equals(getIntent().getStringExtra("type"))) {
            imgResult.setImageResource(R.drawable.ic_check);
            tvResult.setText("支付成功");
            findViewById(R.id.tv_retry).setVisibility(View.GONE);
        } else {
            imgResult.setImageResource(R.drawable.ic_close);
            tvResult.setText("支付失败");
            findViewById(R.id.tv_retry).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //查看订单
        findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after starting keeps the result screen off the back stack.
                startActivity(new Intent(context, OrderDetailActivity.class).putExtra("oid", oid));
                finish();
            }
        });
        //返回首页
        findViewById(R.id.tv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the main screen already in the task, closing what lies above it.
                startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        //重新支付
        findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same oid goes back to the payment screen, so the retry works on the same
                // order.
                startActivity(new Intent(context, OrderPayActivity.class).putExtra("oid", oid));
                finish();
            }
        });
    }
}
