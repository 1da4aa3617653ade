/*
 * Fills the edit box from the "name" extra, checks the trimmed text on save, and posts it with the
 * stored token. The screen closes itself only when the server reports success, so after a failed
 * save the text stays in place for another try.
 */
package com.ralmetec.yylive.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;

/**
 * 修改昵称: edits the nickname UserActivity passes as "name" and saves it (MemberF/SaveNiName,
 * form param NiName); UserActivity reloads the profile when it comes back.
 */
public class ChangeNameActivity extends BaseActivity {

    private EditText etName;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("修改昵称");
        etName = findViewById(R.id.et_name);
        String name = getIntent().getStringExtra("name");
        // When the screen is launched without the extra, the box stays empty and shows its hint.
        if (name != null) {
            etName.setText(name);
            // Puts the cursor after the last character; for "abc" that is position 3.
            etName.setSelection(name.length());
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
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so "  " counts as empty and " ab " is saved as "ab".
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    // The layout's hint text doubles as the empty-name warning.
                    EasyToast.showShort(context, etName.getHint().toString().trim());
                    return;
                }
                SaveNiName(name);
            }
        });
    }

    /*修改昵称*/
    private void SaveNiName(String name) {
        OkGo.<SaveNiNameBean>post(Constants.URL_PERSON_ChangeName)
                .headers("AppRq", "1")
                .headers("token", Constants.getToken())
                .params("NiName", name)
                .execute(new JsonCallback<SaveNiNameBean>() {
                    @Override
                    public void onSuccess(Response<SaveNiNameBean> response) {
                        super.onSuccess(response);
                        // A null body or any other exception is printed and dropped, and the
                        // screen stays as it was.
                        try {
                            // ErrorMsg is shown whether or not the save worked, so it is the only
                            // feedback the user gets.
                            EasyToast.showShort(context, response.body().getErrorMsg());
                            if (response.body().isIsSuccess()) {
                                // Stays open on failure, so the user can correct the name.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<SaveNiNameBean> response) {
                        super.onError(response);
                        // Network and parse failures land here with a fixed message, and the
                        // screen stays open.
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }
}
