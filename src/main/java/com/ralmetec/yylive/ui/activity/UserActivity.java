/*
 * Shows and edits the signed-in member's profile. Each resume fetches the member record through
 * MemberView and fills the avatar, nickname, phone and verification rows. IsVerified, which
 * MemberView sets, decides whether the verification row opens ShiMingActivity. Tapping the avatar
 * row runs selectPhoto, and its result arrives in onActivityResult, which uploads the compressed
 * file with handlerUpLoadimg. A successful upload shows the new image and then calls saveHeadIcon
 * to store the returned path on the profile. The nickname row opens ChangeNameActivity with the
 * current name.
 */
package com.ralmetec.yylive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.MemberViewBean;
import com.ralmetec.yylive.bean.SaveHeadIconBean;
import com.ralmetec.yylive.bean.UpLoadImageDateBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.CommonUtil;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;
import com.ralmetec.yylive.utils.Utils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;

public class UserActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.circle_user_head)
    ImageView circleUserHead;
    @BindView(R.id.rl_change_head)
    RelativeLayout rlChangeHead;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.relative_ni_name)
    RelativeLayout relativeNiName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.relative_ID)
    RelativeLayout relativeID;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.rl_SMRZ)
    RelativeLayout rlSMRZ;
    private Dialog dialog;
    /**
     * Holds the last fetched verification flag. It stays 0 until MemberView succeeds, so an early
     * tap on the verification row opens ShiMingActivity.
     */
    int IsVerified = 0;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        // The loading dialog is shown only here, and MemberView dismisses it on both success and
        // error.
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        rlChangeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhoto();
            }
        });
        rlSMRZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value 1 counts as verified and shows a toast; 0 or any other value
                // opens ShiMingActivity.
                if (IsVerified == 1) {
                    EasyToast.showShort(context, "实名认证已通过");
                } else
                    context.startActivity(new Intent(context, ShiMingActivity.class));


            }
        });
        relativeNiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the name as currently shown, trimmed, under the "name" extra.
                context.startActivity(new Intent(context, ChangeNameActivity.class).putExtra("name", nickName.getText().toString().trim()));
            }
        });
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the rows are refilled after returning from
        // ChangeNameActivity or ShiMingActivity.
        MemberView();

    }

    @Override
    protected void initData() {

    }

    //获取用户信息
    public void MemberView() {
        OkGo.<MemberViewBean>get(Constants.MemberView)
                .execute(new JsonCallback<MemberViewBean>() {
                    @Override
                    public void onError(Response<MemberViewBean> response) {
                        super.onError(response);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<MemberViewBean> response) {
                        super.onSuccess(response);
                        try {
                            // The dialog is dismissed before the body is read, so it closes even
                            // when a null link in the response chain throws below; the catch then
                            // leaves the rows as they were.
                            dialog.dismiss();
                            // The server sends a relative head icon path, which is appended to
                            // BASE_IMG_URl.
                            ImageLoaderUtil.getInstance().loadImageHead(context, Constants.BASE_IMG_URl + response.body().getData().getMember().getHeadIcon(), circleUserHead);
                            nickName.setText(response.body().getData().getMember().getNiName());
                            // The phone row is filled from the member's getName value.
                            tvPhone.setText(response.body().getData().getMember().getName());
                            IsVerified = response.body().getData().getMember().getIsVerified();
                            if (IsVerified == 1) {
                                tvRealName.setText("已认证");
                            } else
                                tvRealName.setText("未认证");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Path of the last compressed image picked; written in onActivityResult.
     */
    private String headUrl;

    /**
     * Picks one image from the gallery or camera, crops it to 1:1 and compresses it. The result
     * comes back in onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request code, falls through without an upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Each selected item is uploaded separately; with single selection and
                // maxSelectNum(1) the list normally has one entry.
                for (int i = 0; i < result.size(); i++) {
                    // The compressed copy is used, and it exists because selectPhoto turns on
                    // compress(true).
                    headUrl = result.get(i).getCompressPath();
                    File imgfile = new File(headUrl);
                    Log.e("file", result.get(i).getCompressPath());
                    handlerUpLoadimg(imgfile);
                }

            }
        }
    }

    /**
     * Posts the file as a multipart form with AppRq and token headers. On isIsSuccess it shows the
     * image at the returned url and passes that url to saveHeadIcon. A false flag shows the
     * server's errorMsg instead, and exceptions while reading the body are only printed.
     */
    public void handlerUpLoadimg(File imgfile) {
        OkGo.<UpLoadImageDateBean>post(Constants.UPLOADIMG)
                .headers("AppRq", "1")
                .headers("token", Constants.getToken())
                .params("", imgfile, imgfile.getName(), MediaType.parse("image/png;charset=utf-8"))
                .isMultipart(true)
                .execute(new JsonCallback<UpLoadImageDateBean>() {
                    @Override
                    public void onSuccess(Response<UpLoadImageDateBean> response) {
                        super.onSuccess(response);
                        try {
                            if (response.body().isIsSuccess()) {
                                String url = response.body().getData().getUrl();
                                // The image load is skipped when the view field is null, but the
                                // toast and saveHeadIcon still run.
                                if (circleUserHead != null)
                                    ImageLoaderUtil.getInstance().loadImageHead(context, Constants.BASE_IMG_URl + url, circleUserHead);
                                CommonUtil.showToast("上传成功！");
                                saveHeadIcon(url);


                            } else {
                                CommonUtil.showToast(response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    /*保存头像*/
    private void saveHeadIcon(String url) {
        // Sends the uploaded relative url as the HeadIcon form field. Only a successful response
        // shows a toast, using the server's errorMsg text, and other outcomes show nothing.
        OkGo.<SaveHeadIconBean>post(Constants.UPDATEHEAD)
                .headers("AppRq", "1")
                .headers("token", Constants.getToken())
                .params("HeadIcon", url)
                .isMultipart(true)
                .execute(new JsonCallback<SaveHeadIconBean>() {
                    @Override
                    public void onSuccess(Response<SaveHeadIconBean> response) {
                        if (response.body().isIsSuccess()) {
                            CommonUtil.showToast(response.body().getErrorMsg());
                        }
                    }
                });

    }
}
