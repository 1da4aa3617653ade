/*
 * Shows the signed-in member's profile page and routes taps to other screens. initView creates and
 * shows a loading dialog and attaches click listeners to the bound views. onResume calls
 * MemberView, which fetches the member record over HTTP with OkGo; its callback dismisses the
 * dialog and fills in the avatar, name, badges, grade and growth progress. The fields dialog and
 * IsVerified are the state shared between these paths. dialog is created in initView and dismissed
 * by both callbacks and by onDestroyView, while IsVerified is written from the response and
 * decides what the verification entry does when tapped.
 */
package com.ralmetec.yylive.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.MemberViewBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.activity.AddressListActivity;
import com.ralmetec.yylive.ui.activity.AutoPActivity;
import com.ralmetec.yylive.ui.activity.BusinessBackstageActivity;
import com.ralmetec.yylive.ui.activity.ChengZhangZhiActivity;
import com.ralmetec.yylive.ui.activity.CityMengZhuActivity;
import com.ralmetec.yylive.ui.activity.DaiLiActivity;
import com.ralmetec.yylive.ui.activity.GuanYuWoMenActivity;
import com.ralmetec.yylive.ui.activity.GuanYuwmActivity;
import com.ralmetec.yylive.ui.activity.GuangGaoTouFangActivity;
import com.ralmetec.yylive.ui.activity.HomeNoticeActivity;
import com.ralmetec.yylive.ui.activity.LuoDiAppActivity;
import com.ralmetec.yylive.ui.activity.MyTeamActivity;
import com.ralmetec.yylive.ui.activity.MyWalletActivity;
import com.ralmetec.yylive.ui.activity.OederListActivity;
import com.ralmetec.yylive.ui.activity.SPShouCangActivity;
import com.ralmetec.yylive.ui.activity.SettingActivity;
import com.ralmetec.yylive.ui.activity.ShangJiaHZActivity;
import com.ralmetec.yylive.ui.activity.ShenFenActivity;
import com.ralmetec.yylive.ui.activity.ShengHuoJFActivity;
import com.ralmetec.yylive.ui.activity.ShiMingActivity;
import com.ralmetec.yylive.ui.activity.TUWENDetailActivity;
import com.ralmetec.yylive.ui.activity.UserActivity;
import com.ralmetec.yylive.ui.activity.YaoQingActivity;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.utils.ImageLoaderUtil;
import com.ralmetec.yylive.utils.MyRouter;
import com.ralmetec.yylive.utils.Utils;

public class MineFragment extends BaseFragment {

    /**
     * Verification flag copied from the last successful member response. It stays 0 until one
     * arrives, so taps on the verification entry before then open ShiMingActivity; only the value
     * 1 counts as verified.
     */
    int IsVerified = 0;
    @BindView(R.id.circle_user_avatar)
    ImageView circleUserAvatar;
    @BindView(R.id.my_user_name)
    TextView myUserName;
    @BindView(R.id.relative_user_info)
    RelativeLayout relativeUserInfo;
    @BindView(R.id.relative_user)
    RelativeLayout relativeUser;
    @BindView(R.id.tv_FXYH)
    TextView tvFXYH;
    @BindView(R.id.img_YH)
    ImageView imgYH;
    @BindView(R.id.tv_YH)
    TextView tvYH;
    @BindView(R.id.tv_FXRS)
    TextView tvFXRS;
    @BindView(R.id.tv_FXRS_C)
    TextView tvFXRSC;
    @BindView(R.id.Ll_user_layout)
    LinearLayout LlUserLayout;
    @BindView(R.id.top_msg_img)
    ImageView topMsgImg;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.img_lv)
    ImageView imgLv;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_CZZ)
    TextView tvCZZ;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_SSRZ)
    LinearLayout llSSRZ;
    @BindView(R.id.ll_DLHT)
    LinearLayout llDLHT;
    @BindView(R.id.ll_LDYY)
    LinearLayout llLDYY;
    @BindView(R.id.ll_SHJF)
    LinearLayout llSHJF;
    @BindView(R.id.ll_GGTF)
    LinearLayout llGGTF;
    @BindView(R.id.ll_PHB)
    LinearLayout llPHB;
    @BindView(R.id.ll_GYWM)
    LinearLayout llGYWM;
    @BindView(R.id.ll_WDTD)
    LinearLayout llWDTD;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_WDDD)
    LinearLayout llWDDD;
    @BindView(R.id.ll_zdpx)
    LinearLayout llZDPX;
    @BindView(R.id.ll_YH)
    LinearLayout llYH;
    @BindView(R.id.ll_CSMZ)
    LinearLayout llCSMZ;
    @BindView(R.id.ll_SJHZ)
    LinearLayout llSJHZ;
    @BindView(R.id.ll_SJHT)
    LinearLayout llSJHT;
    @BindView(R.id.ll_YQHY)
    LinearLayout llYQHY;
    @BindView(R.id.ll_FXDR)
    LinearLayout llFXDR;
    @BindView(R.id.img_FXDR)
    ImageView imgFXDR;
    @BindView(R.id.ll_GGXQ)
    LinearLayout llGGXQ;
    @BindView(R.id.ll_DZGL)
    LinearLayout llDZGL;
    @BindView(R.id.img_csmz)
    ImageView imgCsmz;
    @BindView(R.id.ll_WDSC)
    LinearLayout llWDSC;
    @BindView(R.id.img_HD)
    ImageView imgHD;
    /**
     * Loading dialog created in initView. MemberView's callbacks and onDestroyView call dismiss on
     * it with no null check, so it must be assigned before any of them runs.
     */
    private Dialog dialog;

    @Override
    protected int getContentLayout() {
        // Layout whose view ids the @BindView fields above refer to.
        return R.layout.fragment_mine;
    }

    /**
     * Left empty; every click listener is attached in initView instead.
     */
    @Override
    protected void initEvent() {

    }

    /**
     * Requests the member record from Constants.MemberView and parses it into MemberViewBean
     * through JsonCallback. The result reaches the views only asynchronously, in onSuccess or
     * onError. Because onResume calls this method, it runs again each time the fragment returns to
     * the foreground and overwrites the previous values.
     */
    public void MemberView() {
        OkGo.<MemberViewBean>get(Constants.MemberView)
                .execute(new JsonCallback<MemberViewBean>() {
                    @Override
                    public void onSuccess(Response<MemberViewBean> response) {
                        super.onSuccess(response);
                        // Every view update sits in one try block. A missing nested object, a null
                        // role id or a wallet list shorter than three entries throws; the
                        // exception is printed, and the views after the failing step keep their
                        // previous content.
                        try {
                            // Dismissing first means the spinner goes away even when a later step
                            // in this block throws.
                            dialog.dismiss();
                            ImageLoaderUtil.getInstance().loadImageHead(getContext(), response.body().getData().getMember().getHeadIcon(), circleUserAvatar);
                            // The nickname is preferred; when it is null or empty, the account
                            // name is shown instead.
                            if (TextUtils.isEmpty(response.body().getData().getMember().getNiName())) {
                                myUserName.setText(response.body().getData().getMember().getName());
                            } else {
                                myUserName.setText(response.body().getData().getMember().getNiName());
                            }
                            IsVerified = response.body().getData().getMember().getIsVerified();
                            // A share-master flag of 0 gives the wvip icon; any other value gives
                            // vip.
                            if (response.body().getData().getMember().getIsShareMaster() == 0) {
                                imgLv.setBackground(getResources().getDrawable(R.mipmap.wvip));
                            } else {
                                imgLv.setBackground(getResources().getDrawable(R.mipmap.vip));
                            }
                            // Only the exact role id ReportCenter selects cslm1; every other role
                            // gets cslm2.
                            if (response.body().getData().getMember().getRoleOID().equals("ReportCenter")) {
                                imgCsmz.setBackground(getResources().getDrawable(R.mipmap.cslm1));
                            } else {
                                imgCsmz.setBackground(getResources().getDrawable(R.mipmap.cslm2));
                            }
                            tvYH.setText(response.body().getData().getMember().getGradeName());
                            // The grade icon is chosen by comparing the text just placed in tvYH
                            // with four fixed titles. A name that matches none of them, including
                            // an empty one, falls back to sf1.
                            if (tvYH.getText().equals("主管")) {
                                imgYH.setBackground(getActivity().getResources().getDrawable(R.mipmap.zg));
                            } else if (tvYH.getText().equals("经理")) {
                                imgYH.setBackground(getActivity().getResources().getDrawable(R.mipmap.jl));
                            } else if (tvYH.getText().equals("总监")) {
                                imgYH.setBackground(getActivity().getResources().getDrawable(R.mipmap.zj));
                            } else if (tvYH.getText().equals("总裁")) {
                                imgYH.setBackground(getActivity().getResources().getDrawable(R.mipmap.zc));
                            } else {
                                imgYH.setBackground(getActivity().getResources().getDrawable(R.mipmap.sf1));
                            }
                            // Growth value: third wallet's balance against the next threshold
                            tvLv.setText(response.body().getData().getMember().getGrade2Name());
                            // Both numbers are truncated to int for display: for a balance of 12.7
                            // and a next threshold of 50, the label reads 成长值：12/50.
                            tvCZZ.setText("成长值：" + (int) response.body().getData().getMember().getWalletList().get(2).getBalance() + "/" + (int) response.body().getData().getMember().getNextCZZ());
                            // Max and progress are both scaled by 100. In setProgress the cast
                            // applies to the balance before the multiplication, so the fraction is
                            // dropped first. With a balance of 12.7 and a threshold of 50, max is
                            // 5000 and progress is 1200.
                            progress.setMax((int) (response.body().getData().getMember().getNextCZZ() * 100.0));
                            progress.setProgress((int) response.body().getData().getMember().getWalletList().get(2).getBalance() * 100);
                            // Both counts are shown exactly as returned, each with a fixed suffix
                            // appended and no other formatting.
                            tvFXRS.setText(response.body().getData().getMember().getDayRecommandNumber() + "人");
                            tvFXRSC.setText(response.body().getData().getMember().getShareMasterRecommandNumber() + "名实名认证");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<MemberViewBean> response) {
                        // On a failed request only the spinner is dismissed. The views keep
                        // whatever the last successful response put there, or the layout defaults
                        // on the first load.
                        super.onError(response);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void initView(View view) {
        // The dialog is shown once per view creation, while MemberView runs on every resume. Only
        // the first load after the view is created therefore shows a spinner.
        dialog = Utils.showLoadingDialog(getContext());
        dialog.show();
        llSSRZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads IsVerified as set by the most recent successful MemberView. A value of 1
                // only shows a toast; any other value opens ShiMingActivity.
                if (IsVerified == 1) {
                    EasyToast.showShort(getContext(), "实名认证已通过");
                } else {
                    getContext().startActivity(new Intent(getContext(), ShiMingActivity.class));
                }
            }
        });
        llZDPX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), AutoPActivity.class));
            }
        });
        llYH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), ShenFenActivity.class));
            }
        });
        llCSMZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), CityMengZhuActivity.class));
            }
        });
        topMsgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });
        imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getContext().startActivity(new Intent(getContext(), UserActivity.class));
            }
        });
        llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MyWalletActivity.class));
            }
        });
        llGGTF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), GuangGaoTouFangActivity.class));
            }
        });
        llDLHT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), DaiLiActivity.class));
            }
        });
        llSHJF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), ShengHuoJFActivity.class));
            }
        });
        llLDYY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), LuoDiAppActivity.class));
            }
        });
        llGYWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), GuanYuwmActivity.class));
            }
        });
        llWDSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), SPShouCangActivity.class));
            }
        });
        llDZGL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), AddressListActivity.class));
            }
        });
        llWDDD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), OederListActivity.class));
            }
        });
        imgHD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the article screen with a fixed oid extra, not one taken from the member
                // data.
                startActivity(new Intent(getContext(), TUWENDetailActivity.class).putExtra("oid", "UU公益"));
            }
        });
        llGGXQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through MyRouter instead of a direct Intent, and the false
                // argument is passed through unchanged.
                MyRouter.getInstance().navigation(getActivity(), HomeNoticeActivity.class, false);
            }
        });
        // A view holds a single click listener, so this registration replaces the one set above
        // for llGYWM. Taps therefore open GuanYuWoMenActivity, not GuanYuwmActivity.
        llGYWM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), GuanYuWoMenActivity.class));
            }
        });
        llSJHZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 商家合作 has its own screen, which shows the 商家合作 article.
                startActivity(new Intent(getContext(), ShangJiaHZActivity.class));
            }
        });
        llSJHT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), BusinessBackstageActivity.class));
            }
        });
        llYQHY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), YaoQingActivity.class));
            }
        });
        llWDTD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MyTeamActivity.class));
            }
        });
        imgLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level badge toggles the llFXDR panel in place. This listener shows it, and
                // imgFXDR below hides it again with GONE, so the hidden panel takes no layout
                // space.
                llFXDR.setVisibility(View.VISIBLE);
            }
        });
        imgFXDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFXDR.setVisibility(View.GONE);
            }
        });
        tvLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ChengZhangZhiActivity.class));
            }
        });
        llPHB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a short toast and opens nothing.
                EasyToast.showShort(getContext(),"即将开放");
            }
        });
    }

    /**
     * No-op; loading happens in onResume through MemberView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Nothing is paused or released when the fragment becomes invisible.
     */
    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here, rather than in initData, means that returning from any screen opened by
        // the listeners above reloads the profile.
        MemberView();
    }

    @Override
    public void onDestroyView() {
        // The spinner goes with the view, so its window does not outlive the screen.
        dialog.dismiss();
        super.onDestroyView();
    }
}
