/*
 * Builds the store home screen, which has a banner, a paged grid of goods categories with a dot
 * indicator, and a two-column list of goods. initEvent starts a separate request for each part.
 * Banner and category results come back through the GetBannerImageListener and
 * GetGoodsTypeListener callbacks of a GetStoreImpl model, while the goods list is fetched directly
 * with OkGo. The first successful goods response lazily builds the goods adapter and registers
 * this fragment as the list's load-more listener. Later responses replace the list on page 1 or
 * append to it. pageIndex is shared between onLoadMore and the goods callbacks, and a failed
 * load-more rolls it back.
 */
package com.ralmetec.yylive.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.bean.BannerBean;
import com.ralmetec.yylive.bean.GoodsTypeBean;
import com.ralmetec.yylive.bean.StoreGoodsBean;
import com.ralmetec.yylive.http.JsonCallback;
import com.ralmetec.yylive.listener.GetBannerImageListener;
import com.ralmetec.yylive.listener.GetGoodsTypeListener;
import com.ralmetec.yylive.manager.Constants;
import com.ralmetec.yylive.model.GetStoreImpl;
import com.ralmetec.yylive.model.GetStoreModel;
import com.ralmetec.yylive.ui.activity.GoodsTypeCenterActivity;
import com.ralmetec.yylive.ui.activity.ShopCarListActivity;
import com.ralmetec.yylive.ui.activity.ShopSearchActivity;
import com.ralmetec.yylive.ui.activity.ShopDetailsActivity;
import com.ralmetec.yylive.ui.adapter.BannerImageAdapter;
import com.ralmetec.yylive.ui.adapter.IndexTypeAdapter;
import com.ralmetec.yylive.ui.adapter.StoreGoodsAdapter;
import com.yhy.gvp.listener.OnItemClickListener;
import com.yhy.gvp.widget.GridViewPager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Implements both listener interfaces so the model can hand banner and category results straight
 * back to this fragment.
 */
public class StoreFragment extends BaseFragment implements GetBannerImageListener, GetGoodsTypeListener {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.grid_viewpager)
    GridViewPager gridViewpager;
    @BindView(R.id.indicator_container)
    MagicIndicator indicatorContainer;
    @BindView(R.id.grid_store)
    LRecyclerView gridStore;
    @BindView(R.id.smartRefresh)
    RefreshLayout smartRefresh;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.img_shopcar)
    ImageView imgShopcar;
    /**
     * Created in initEvent; both requests made through it pass this fragment as the listener.
     */
    private GetStoreModel model;
    /**
     * Categories from the last successful goods-type response, null until then; inGrideAdapter
     * reads it for both the grid and the indicator page count.
     */
    private List<GoodsTypeBean.DataBean.ListBean> grideList;
    private IndexTypeAdapter indexTypeAdapter;
    /**
     * 1-based goods page to request; onLoadMore raises it before fetching, and onError lowers it
     * again but never below 1.
     */
    private int pageIndex = 1;
    /**
     * Wraps adapter so LRecyclerView can add its footer; it is created with adapter on the first
     * successful goods response and is null before that.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Null until the first successful goods response; the null check in onSuccess uses it to
     * choose between first-time setup and the replace-or-append branch.
     */
    private StoreGoodsAdapter adapter;


    @Override
    protected int getContentLayout() {
        return R.layout.fragment_store;
    }

    /**
     * The outer refresh container keeps pull refresh on and its own load-more off; goods paging
     * comes from the inner LRecyclerView's load-more listener instead.
     */
    @Override
    protected void initView(View view) {
        smartRefresh.setEnableLoadMore(false);//是否启用上拉加载功能
        smartRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        //设置头部
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置脚部
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        imgShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), ShopCarListActivity.class));
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts the banner, goods-type and first goods requests one after another without waiting;
     * each callback fills only its own view, so they may finish in any order.
     */
    @Override
    protected void initEvent() {
        model = new GetStoreImpl();
        model.handlerGetBanner(this);
        model.handlerGetGoodsType("", this);
        GetGoodsList();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Called from the debounced click listener that StoreFragment_ViewBinding attaches to
     * tv_search.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), ShopSearchActivity.class));
    }

    /**
     * Reached when gridStore scrolls to its end, once the first success has registered this
     * fragment; since pageIndex is then above 1, onSuccess appends. Example: from page 1 this asks
     * for page 2, and if that fails onError puts pageIndex back to 1.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        GetGoodsList();
    }

    /**
     * Needs grideList to be set and is called only from GetGoodsTypeSuccess. It binds the
     * categories to the GridViewPager, builds one dot per category page in the MagicIndicator, and
     * opens a category screen on tap.
     */
    private void inGrideAdapter() {
        indexTypeAdapter = new IndexTypeAdapter(getContext(), R.layout.item_index_type, grideList);
        gridViewpager.setGVPAdapter(indexTypeAdapter);// 设置适配器
        Log.i("datas", "" + (int) Math.ceil((grideList.size()/10)));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Page count is the list size divided by 8, rounded up; for example, 17 categories
                // give 2 full pages plus a remainder of 1, so 3 dots.
                int pageCount = grideList.size() / 8;
                if (grideList.size() % 8 > 0) {
                    pageCount = pageCount + 1;
                }
                return grideList == null ? 0 : pageCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a dot image rather than text, and onSelected and onDeselected swap
                // its drawable between focused and unfocused.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = View.inflate(context, R.layout.single_image_layout, null);
                final ImageView iv_image = (ImageView) customLayout
                        .findViewById(R.id.iv_point);
                // Initial drawable shown before any selection callback arrives.
                iv_image.setImageResource(R.mipmap.point_focused);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        iv_image.setImageResource(R.mipmap.point_focused);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        iv_image.setImageResource(R.mipmap.point_unfocused);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn, so the selected page shows only through the dot
                // drawables.
                return null;
            }
        });
        indicatorContainer.setNavigator(commonNavigator);
        // Ties the indicator to the pager's page changes, so swiping the grid moves the selected
        // dot.
        ViewPagerHelper.bind(indicatorContainer, gridViewpager);
        indexTypeAdapter.setOnItemClickListener(new OnItemClickListener<GoodsTypeBean.DataBean.ListBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsTypeBean.DataBean.ListBean data) {
                Intent intent = new Intent(getContext(), GoodsTypeCenterActivity.class);
                // The category's OID and name travel as the extras oid and name.
                intent.putExtra("oid", data.getOID());
                intent.putExtra("name", data.getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Auto-play stops while the fragment is paused and starts again at resume. The banner is
     * released in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        homeBanner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        homeBanner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets homeBanner to null, so the check avoids calling destroy on a cleared field.
        if (homeBanner != null) {
            homeBanner.destroy();
        }
    }

    @Override
    public void GetBannerImage(BannerBean bannerBean) {
        // A false success flag sets nothing, which leaves the banner without an adapter.
        if (bannerBean.isIsSuccess()) {
            homeBanner.setAdapter(new BannerImageAdapter(bannerBean.getData().getList()));
            homeBanner.setIndicator(new RectangleIndicator(getActivity()));

            homeBanner.setIndicatorRadius(20);
            // Sizes go through dp2px so they scale with screen density: dots are 7dp high with 7dp
            // spacing, and 7dp wide normally and 20dp when selected.
            homeBanner.setIndicatorWidth(BannerUtils.dp2px(7), BannerUtils.dp2px(20));
            homeBanner.setIndicatorHeight(BannerUtils.dp2px(7));
            homeBanner.setIndicatorSpace(BannerUtils.dp2px(7));

            homeBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            homeBanner.setIndicatorSelectedColor(getResources().getColor(R.color.color_FFCC00));
            homeBanner.setIndicatorNormalColor(getResources().getColor(R.color.color_20FFCC00));
            // Turns looping on; onPause and onResume then stop and restart playback.
            homeBanner.isAutoLoop(true);
        }
    }

    @Override
    public void GetGoodsTypeSuccess(GoodsTypeBean goodsTypeBean) {
        // A false success flag leaves both grideList and the category grid untouched.
        if (goodsTypeBean.isIsSuccess()) {
            grideList = goodsTypeBean.getData().getList();
            inGrideAdapter();
        }
    }

    /**
     * Requests page pageIndex with every filter and sort parameter set to the same value and a
     * page size of 1000. The first success builds the list, and later successes replace or append.
     */
    public void GetGoodsList() {
        OkGo.<StoreGoodsBean>get(Constants.GetGoodsList)
                .params("GoodsName", "")
                .params("GoodsTypeOID", "")
                .params("SaleCountSort", "")
                .params("PriceSort", "")
                .params("pageIndex", "" + pageIndex)
                .params("pageSize", 1000)
                .execute(new JsonCallback<StoreGoodsBean>() {
                    @Override
                    public void onError(Response<StoreGoodsBean> response) {
                        super.onError(response);
                        // A failed load-more asks for the same page again next time.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        // Ends the footer's loading state, passing 10 as the page size.
                        gridStore.refreshComplete(10);
                    }

                    @Override
                    public void onSuccess(Response<StoreGoodsBean> response) {
                        super.onSuccess(response);
                        try {
                            if (adapter == null) {
                                // First-time setup builds a two-column grid with pull refresh off,
                                // the adapters, footer colours and hints, the load-more listener
                                // and a divider.
                                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                                gridStore.setLayoutManager(layoutManager);
                                gridStore.setPullRefreshEnabled(false);
                                adapter = new StoreGoodsAdapter(getContext());
                                adapter.setDataList(response.body().getData().getList());
                                // This is the only place mLRecyclerViewAdapter is created, so from
                                // the first success onward it is non-null for the click listener
                                // set below.
                                if (mLRecyclerViewAdapter == null) {
                                    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                                    gridStore.setAdapter(mLRecyclerViewAdapter);
                                }
                                //设置底部加载颜色
                                gridStore.setFooterViewColor(R.color.gray_838383, R.color.gray_838383, android.R.color.white);
                                //设置底部加载文字提示
                                gridStore.setFooterViewHint("拼命加载中...", "--我也是有底线的--", "网络不给力啊，点击再试一次吧");
                                gridStore.setLoadingMoreProgressStyle(22);
                                gridStore.setOnRefreshListener(StoreFragment.this);
                                // Points load-more at this fragment, so scrolling to the list's
                                // end calls onLoadMore.
                                gridStore.setOnLoadMoreListener(StoreFragment.this);
                                GridItemDecoration divider = new GridItemDecoration.Builder(getContext())
                                        .setHorizontal(R.dimen.x1)
                                        .setVertical(R.dimen.x1)
                                        .setColorResource(R.color.aplhe)
                                        .build();
                                gridStore.addItemDecoration(divider);
                            } else {
                                // Page 1 replaces the shown list; any later page is appended to
                                // it.
                                if (pageIndex == 1) {
                                    adapter.setDataList(response.body().getData().getList());
                                } else {
                                    adapter.addAll(response.body().getData().getList());
                                }
                                gridStore.refreshComplete(10);
                            }

                            // Once pageIndex reaches the server's page count, a toast is shown and
                            // the footer switches to no-more. For example, TotalPageCount 3 ends
                            // after page 3, and 0 (no goods) after page 1.
                            if (pageIndex >= response.body().getData().getTotalPageCount()) {
                                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                gridStore.setNoMore(true);
                            }
                            // Set again on every success; the listener reads the adapter's current
                            // list at click time, so positions also reach items from appended
                            // pages.
                            mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Both the goods ID and OID are sent to the details screen as
                                    // string extras.
                                    getContext().startActivity(new Intent(getContext(), ShopDetailsActivity.class)
                                            .putExtra("id", "" + adapter.getDataList().get(position).getGoods().getID())
                                            .putExtra("oid", "" + adapter.getDataList().get(position).getGoods().getOID()));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed answer still ends the footer's loading state.
                            gridStore.refreshComplete(10);
                        }
                    }
                });
    }

}
