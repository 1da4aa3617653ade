/*
 * Lists exchangeable tasks and lets the user exchange one. Each row shows the price, cycle, total
 * output, activity, owned count and limit, and daily output. Tapping the action label opens a
 * ChangeNameDialog. On confirm, the entered text is stored in the shared pwd field, and BuyInvest
 * posts the task OID with that value to Constants.BuyInvest and toasts the server's message. The
 * row background is picked from the task's grade.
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
import com.ralmetec.yylive.bean.GetsysInvestListBean;
import com.ralmetec.yylive.bean.SaveNiNameBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;
import com.ralmetec.yylive.view.ChangeNameDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareTaskAdapter extends ListBaseAdapter<GetsysInvestListBean.DataBean.ListBean> {

    public ShareTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share_task;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final GetsysInvestListBean.DataBean.ListBean shareTaskBean = mDataList.get(position);

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvPeriod = (TextView) holder.getView(R.id.tv_period);
        TextView tvYield = (TextView) holder.getView(R.id.tv_yield);
        TextView tvLiveness = (TextView) holder.getView(R.id.tv_liveness);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        TextView tvData = (TextView) holder.getView(R.id.tv_data);
        TextView taskType = (TextView) holder.getView(R.id.tv_task_type);

        tvTitle.setText(shareTaskBean.getInvestName());
        // Fixed labels wrap the raw bean values: an invest count of 100 shows as 价格：100 U豆.
        tvPrice.setText("价格：" + shareTaskBean.getInvestCount() + " U豆");
        tvPeriod.setText("周期：" + shareTaskBean.getInvestCycle() + "天");
        tvYield.setText("总产量：" + shareTaskBean.getTotalCount() + " U豆");
        tvLiveness.setText("活跃度：" + shareTaskBean.getContribution());
        // The owned count and the exchange limit share one text view, separated by four spaces.
        tvData.setText("当前拥有：" + shareTaskBean.getMyCount() + "    兑换上限：" + shareTaskBean.getMaxBuyCount());
        tvNum.setText("日产量：" + shareTaskBean.getDayCount());

        // In this adapter the label always reads as exchange, and tapping it starts the confirm
        // flow.
        taskType.setText("兑换");
        taskType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's content field holds the second password. Its hint doubles as the
                // message shown when the field is left blank.
                final Dialog dialog = new ChangeNameDialog(mContext, R.style.dialog, "您确定兑换该任务吗？", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText edit = (EditText) dialog.findViewById(R.id.content);
                            // pwd is written before the blank check, so a blank entry still
                            // overwrites it, but BuyInvest is only reached with non-blank text.
                            pwd = edit.getText().toString().trim();
                            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                                EasyToast.showShort(mContext, edit.getHint().toString().trim());
                                return;
                            }
                            // The dialog is dismissed before the request is sent, and the callback
                            // toasts the result later.
                            dialog.dismiss();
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
        // Grades 0 and 1 both use rw1, and grades 2 to 7 map to rw2 to rw7. The comparison is
        // exact, so 2.0 matches but 2.5 does not, and any unmatched grade sets no background at
        // all.
        if (shareTaskBean.getGrade() == 0.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw1));
        } else if (shareTaskBean.getGrade() == 1.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw1));
        } else if (shareTaskBean.getGrade() == 2.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw2));
        } else if (shareTaskBean.getGrade() == 3.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw3));
        } else if (shareTaskBean.getGrade() == 4.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw4));
        } else if (shareTaskBean.getGrade() == 5.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw5));
        } else if (shareTaskBean.getGrade() == 6.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw6));
        } else if (shareTaskBean.getGrade() == 7.0) {
            rlContent.setBackground(mContext.getResources().getDrawable(R.mipmap.rw7));
        }


    }


    /**
     * Shared by every row: it holds the last confirmed dialog entry, which BuyInvest reads, so the
     * dialog must set it before BuyInvest runs.
     */
    private String pwd;

    /**
     * Sends header AppRQ set to 1 and a JSON body with InvestOID and SecondPwd, taking the
     * password from pwd at call time.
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
                try {
                    // Both branches show the server's own message, so the wording for success or
                    // failure comes from the server.
                    if (response.body().isIsSuccess()) {
                        EasyToast.showShort(mContext, response.body().getErrorMsg());
                    } else {
                        EasyToast.showShort(mContext, response.body().getErrorMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
