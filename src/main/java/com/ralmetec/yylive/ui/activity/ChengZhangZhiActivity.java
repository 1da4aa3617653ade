/*
 * Loads the grade table once at start and again on each pull to refresh, replacing the whole list
 * each time. An empty or missing list clears the rows and shows the empty image, while a failed
 * answer keeps the old rows and shows ErrorMsg.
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
import com.ralmetec.yylive.bean.GetGradeExplanationBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.ui.adapter.CCZAdapter;
import com.ralmetec.yylive.utils.EasyToast;

import java.util.List;

/**
 * 成长值: the grade table of MemberF/GetGradeExplanation (grade, growth value needed, fee ratio).
 */
public class ChengZhangZhiActivity extends BaseActivity {

    private LRecyclerView lRecycler;
    private ImageView imgEmpty;
    private CCZAdapter adapter;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_cheng_zhang_zhi;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("成长值");
        lRecycler = findViewById(R.id.l_recycler);
        imgEmpty = findViewById(R.id.img_empty);

        adapter = new CCZAdapter(context);
        lRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The library adapter wraps CCZAdapter and adds the refresh header around its rows.
        lRecycler.setAdapter(new LRecyclerViewAdapter(adapter));
        // The activity itself receives refresh events; onRefresh below runs the request again.
        lRecycler.setOnRefreshListener(this);
        // The table comes whole in one answer.
        lRecycler.setLoadMoreEnabled(false);
    }

    @Override
    protected void initData() {
        GetGradeExplanation();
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
        GetGradeExplanation();
    }

    /*获取等级*/
    private void GetGradeExplanation() {
        // Tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<GetGradeExplanationBean>get(Constants.GetGradeExplanation)
                .tag(this)
                .execute(new JsonCallback<GetGradeExplanationBean>() {
                    @Override
                    public void onSuccess(Response<GetGradeExplanationBean> response) {
                        super.onSuccess(response);
                        // Called before parsing, so the refresh spinner stops even if the body
                        // throws below; the 10 goes to LRecyclerView as its page size.
                        lRecycler.refreshComplete(10);
                        try {
                            if (response.body().isIsSuccess()) {
                                List<GetGradeExplanationBean.DataBean.ListBean> list = response.body().getData().getList();
                                // Treats null and empty alike, so a missing List key also shows
                                // the empty image.
                                if (list == null || list.isEmpty()) {
                                    // Clears rows left from an earlier load, so a refresh that
                                    // returns nothing does not keep stale grades.
                                    adapter.clear();
                                    imgEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    adapter.setDataList(list);
                                    imgEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                // The old rows stay on screen when the server reports failure.
                                EasyToast.showShort(context, response.body().getErrorMsg());
                            }
                        } catch (Exception e) {
                            // A null body or Data throws before the list is touched; the exception
                            // is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<GetGradeExplanationBean> response) {
                        super.onError(response);
                        // Also stops the spinner, so a failed refresh can be pulled again.
                        lRecycler.refreshComplete(10);
                        EasyToast.showShort(context, "请求失败，请重试");
                    }
                });
    }
}
