/*
 * Lists the notices from the NewNews endpoint. initView builds the adapter and wraps it in an
 * LRecyclerViewAdapter that carries pull-to-refresh and item clicks. GetNewNews fills the list on
 * first load and again on each refresh. A tapped row opens NEWSDetailActivity with that notice's
 * OID. The request is tagged with this activity and sends the AppRq header, and its success path
 * either replaces the whole list or clears it and shows the empty image.
 */
package com.ralmetec.yylive.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.base.ListBaseAdapter;
import com.ralmetec.yylive.base.SuperViewHolder;
import com.ralmetec.yylive.bean.NewNewsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.utils.EasyToast;

import java.util.List;

/**
 * 公告: the notices of DefaultF/NewNews (the same list the home page rolls and the main screen pops
 * up); a tap opens the notice in NEWSDetailActivity.
 */
public class HomeNoticeActivity extends BaseActivity {

    private LRecyclerView lRecycler;
    private ImageView imgEmpty;
    /**
     * Holds the notices currently shown. Item clicks read the tapped row from its data list, so it
     * must stay in step with what the list displays.
     */
    private NoticeAdapter adapter;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_home_notice;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titleView)).setText("公告");
        lRecycler = findViewById(R.id.l_recycler);
        imgEmpty = findViewById(R.id.img_empty);

        adapter = new NoticeAdapter(context);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lRecycler.setLayoutManager(new LinearLayoutManager(context));
        lRecycler.setAdapter(mLRecyclerViewAdapter);
        // The activity itself is the refresh listener. A pull calls onRefresh, which repeats the
        // same request.
        lRecycler.setOnRefreshListener(this);
        // The endpoint answers every notice at once, so there is no next page.
        lRecycler.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the OID of the notice read from the adapter's data list at the clicked
                // position.
                startActivity(new Intent(context, NEWSDetailActivity.class)
                        .putExtra("oid", adapter.getDataList().get(position).getOID()));
            }
        });
    }

    @Override
    protected void initData() {
        GetNewNews();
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
        GetNewNews();
    }

    /**
     * Tagging the request with this activity lets OkGo cancel it by that tag.
     */
    private void GetNewNews() {
        OkGo.<NewNewsBean>get(Constants.NewNews)
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<NewNewsBean>() {
                    @Override
                    public void onSuccess(Response<NewNewsBean> response) {
                        super.onSuccess(response);
                        // The refresh indicator is ended before any checks, so it also stops when
                        // the answer is a failure.
                        lRecycler.refreshComplete(10);
                        NewNewsBean body = response.body();
                        // A null body shows a generic failure toast, and an unsuccessful body
                        // shows the server's error message. In both cases the list is left as it
                        // was.
                        if (body == null || !body.isIsSuccess()) {
                            EasyToast.showShort(context, body == null ? "加载失败" : body.getErrorMsg());
                            return;
                        }
                        // Guards a missing data object as well as a missing news list, so both end
                        // in the empty state.
                        List<NewNewsBean.DataBean.NewsBean> news = body.getData() == null ? null : body.getData().getNews();
                        if (news == null || news.isEmpty()) {
                            // Old rows are cleared so that a refresh returning nothing does not
                            // leave stale notices under the empty image.
                            adapter.clear();
                            imgEmpty.setVisibility(View.VISIBLE);
                        } else {
                            adapter.setDataList(news);
                            imgEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<NewNewsBean> response) {
                        super.onError(response);
                        // Only stops the refresh indicator; the list and the empty image keep
                        // their last state.
                        lRecycler.refreshComplete(10);
                    }
                });
    }

    /** One row a notice: title and release time. */
    static class NoticeAdapter extends ListBaseAdapter<NewNewsBean.DataBean.NewsBean> {

        NoticeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_notice;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // mDataList is the base adapter's list, the one setDataList replaces on each
            // successful load.
            NewNewsBean.DataBean.NewsBean bean = mDataList.get(position);
            ((TextView) holder.getView(R.id.tv_title)).setText(bean.getTitle());
            ((TextView) holder.getView(R.id.tv_time)).setText(bean.getReleaseTime());
        }
    }
}
