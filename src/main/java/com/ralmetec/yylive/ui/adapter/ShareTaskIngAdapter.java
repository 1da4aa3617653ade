/*
 * Lists the user's own task records, either in use or expired according to type, reusing the
 * exchange-task row layout. Each row shows the produced amount, cycle count, total, ratio and
 * refund time; it hides the daily-output view and shows the validity view. The action label reads
 * in use or expired. Tapping it opens the same confirm dialog as ShareTaskAdapter, where
 * confirming stores the entry in pwd and BuyInvest posts the record's OID with it to
 * Constants.BuyInvest. The background comes from the record's invest grade.
 */
package com.ralmetec.yylive.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.GetMyInvestRecordListBean;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.view.ChangeNameDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareTaskIngAdapter extends ListBaseAdapter<GetMyInvestRecordListBean.DataBean.ListBean> {

    // 1: tasks in use, otherwise expired tasks
    private int type;

    /**
     * type is fixed at construction and applies to every row; 1 selects the in-use label.
     */
    public ShareTaskIngAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share_task;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final GetMyInvestRecordListBean.DataBean.ListBean shareTaskBean = mDataList.get(position);

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvPeriod = (TextView) holder.getView(R.id.tv_period);
        TextView tvYield = (TextView) holder.getView(R.id.tv_yield);
        TextView tvLiveness = (TextView) holder.getView(R.id.tv_liveness);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        TextView tvData = (TextView) holder.getView(R.id.tv_data);
        TextView taskType = (TextView) holder.getView(R.id.tv_task_type);

        tvTitle.setText(shareTaskBean.getInvestName());
        // The labels follow the exchange list but carry record values, for example the produced
        // amount in place of the price.
        tvPrice.setText("已产金额：" + shareTaskBean.getRebateAmountTotal() + " U豆");
        tvPeriod.setText("周期：" + shareTaskBean.getRebateCountTotal() + "天");
        tvYield.setText("总产量：" + shareTaskBean.getTotalAmount() + " U豆");
        tvLiveness.setText("活跃度：" + shareTaskBean.getRebateRatio());
        tvData.setText("有效期：" + shareTaskBean.getRefundTime());

        // Visibility is set on every bind so that recycled rows always get this layout: the
        // daily-output line hidden and the validity line shown.
        tvNum.setVisibility(View.GONE);
        tvData.setVisibility(View.VISIBLE);

        // Any type other than 1, such as 0 or 2, shows the expired label.
        if (type == 1) {
            taskType.setText("使用中");
        } else {
            taskType.setText("已失效");
        }
        taskType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank entry shows the field's hint and leaves the dialog open; cancel
                // dismisses it with a toast.
                final Dialog dialog = new ChangeNameDialog(mContext, R.style.dialog, "您确定兑换该任务吗？", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText edit = (EditText) dialog.findViewById(R.id.content);
                            pwd = edit.getText().toString().trim();
                            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                                EasyToast.showShort(mContext, edit.getHint().toString().trim());
                                return;
                            }
                            dialog.dismiss();
                            // Sends the record's own OID as InvestOID.
                            BuyInvest(shareTaskBean.getOID());

                        } else {
                            dialog.dismiss();
                            EasyToast.showShort(mContext, "取消兑换");
                        }
                    }
                }).setTitle("兑换申请");
                dialog.show();

            }
        });


        RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rl_content);
        // Grade 0 and any grade outside 1 to 7 fall back to rw4, while 1 to 7 map to rw1 to rw7,
        // so every row gets a background: 3.0 gives rw3 and 8.0 gives rw4.
        if (shareTaskBean.getInvestGrade() == 0.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw4));
        } else if (shareTaskBean.getInvestGrade() == 1.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw1));
        } else if (shareTaskBean.getInvestGrade() == 2.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw2));
        } else if (shareTaskBean.getInvestGrade() == 3.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw3));
        } else if (shareTaskBean.getInvestGrade() == 4.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw4));
        } else if (shareTaskBean.getInvestGrade() == 5.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw5));
        } else if (shareTaskBean.getInvestGrade() == 6.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw6));
        } else if (shareTaskBean.getInvestGrade() == 7.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw7));
        } else {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw4));
        }


    }


    /**
     * Written by the dialog on confirm and read by BuyInvest. Because all rows share it, it holds
     * whichever entry was confirmed last.
     */
    private String pwd;

    /**
     * Posts InvestOID and SecondPwd as JSON with header AppRQ set to 1, tagged with this adapter.
     */
    public void BuyInvest(String id) {
        final Map<String, String> map = new HashMap<>();
        map.put("InvestOID", id);
        map.put("SecondPwd", pwd);
        JSONObject jsonObject = new JSONObject(map);


        PostRequest<SaveNiNameBean> request = OkGo.<SaveNiNameBean>post(Constants.BuyInvest)
                .headers("AppRQ", "1")
                .tag(this)
                .upJson(jsonObject);
        request.execute(new JsonCallback<SaveNiNameBean>() {

            @Override
            public void onSuccess(Response<SaveNiNameBean> response) {
                super.onSuccess(response);
                // Any exception thrown while reading the body is dropped without logging, so
                // nothing is shown.
                try {
                    // The toast shows the server's message whether the success flag is true or
                    // false.
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(mContext, response.body().getErrorMsg());
                    } else {
                        EasyToast.showShort(mContext, response.body().getErrorMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<SaveNiNameBean> response) {
                super.onError(response);
                // A failed request shows a fixed retry toast.
                EasyToast.showShort(mContext, "请求失败，请重试");


            }
        });
    }

}
