/*
 * Loads the grade rules from Constants.GetGradeRules with OkGo and shows them in a single list
 * without paging. The same request runs on first load through initData and on pull-to-refresh
 * through onRefresh. Each answer either replaces the adapter's data, or empties it and shows
 * imgEmpty. The success path and the error path both end the refresh indicator first, so the pull
 * animation stops whatever the outcome.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.bean.GetGradeRulesBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.ShenFenAdapter;
import com.ralmetec.yylive.utils.EasyToast;

import java.util.List;

/**
 * 身份: the identity grades of MemberF/GetGradeRules with what each needs; the member's own grade is
 * marked.
 */
public class ShenFenActivity extends BaseActivity {

    private LRecyclerView lRecycler;
    private ImageView imgEmpty;
    private ShenFenAdapter adapter;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_shen_fen;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("身份");
        lRecycler = findViewById(R.id.l_recycler);
        imgEmpty = findViewById(R.id.img_empty);

        adapter = new ShenFenAdapter(context);
        lRecycler.setLayoutManager(new LinearLayoutManager(context));
        lRecycler.setAdapter(new LRecyclerViewAdapter(adapter));
        // The activity itself is the refresh listener; its onRefresh below reruns the request.
        lRecycler.setOnRefreshListener(this);
        // The rules come whole in one answer.
        lRecycler.setLoadMoreEnabled(false);
    }

    @Override
    protected void initData() {
        GetGradeRules();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        GetGradeRules();
    }

    /*获取等级规则*/
    private void GetGradeRules() {
        OkGo.<GetGradeRulesBean>get(Constants.GetGradeRules)
                .tag(this)
                .execute(new JsonCallback<GetGradeRulesBean>() {
                    @Override
                    public void onSuccess(Response<GetGradeRulesBean> response) {
                        super.onSuccess(response);
                        // The refresh ends before the body is read, so an answer that throws below
                        // still stops the pull animation.
                        lRecycler.refreshComplete(10);
                        // Any failure while reading the body, such as a missing data object, is
                        // only printed, and the list keeps what it showed before.
                        try {
                            if (response.body().isIsSuccess()) {
                                List<GetGradeRulesBean.DataBean.ListBean> list = response.body().getData().getList();
                                // A null list and an empty list are treated alike: the old rows
                                // are cleared and the empty picture is shown.
                                if (list == null || list.isEmpty()) {
                                    adapter.clear();
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.setDataList(list);
                                    imgEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                // When the server refuses the request, its error message is shown
                                // and the list stays as it was.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetGradeRulesBean> response) {
                        super.onError(response);
                        lRecycler.refreshComplete(10);
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }
}
