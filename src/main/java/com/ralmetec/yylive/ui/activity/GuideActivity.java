/*
 * Shows a three-page swipeable welcome gallery and moves the user on from its last page. Each page
 * is an ImageView that ImagePagerAdapter creates and fills with a drawable through GlideUtil.
 * onPageSelected shows and enables iv_experience only on the last page. Tapping it stores the
 * GUIDE key through SPUtil, then opens MainActivity when BaseSPManager reports a login and
 * YSYXActivity otherwise.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.manager.BaseSPManager;
import com.ralmetec.yylive.ui.MainActivity;
import com.ralmetec.yylive.utils.GlideUtil;
import com.ralmetec.yylive.utils.MyRouter;
import com.ralmetec.yylive.utils.SPUtil;
import com.ralmetec.yylive.utils.StatusBarUtil;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private ImageView ivExperience;
    private ImagePagerAdapter adapter;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        ivExperience = (ImageView) findViewById(R.id.iv_experience);

        StatusBarUtil.setImmersiveTransparentStatusBar(this);
    }

    @Override
    protected void initEvent() {
        adapter = new ImagePagerAdapter();
        // The limit equals the page count, so with three pages all of them stay alive while
        // swiping and are not rebuilt.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(this);

    }

    @OnClick(R.id.iv_experience)
    public void onViewClicked() {
        // Saved before navigating, so the flag is set whichever screen comes next.
        SPUtil.put("GUIDE","GUIDE");
        if (BaseSPManager.getIsLogin()) {
            MyRouter.getInstance().navigation(this, MainActivity.class, true);
        } else {
            MyRouter.getInstance().navigation(this, YSYXActivity.class, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With three pages, only position 2 enables and shows the button; on other pages it is
        // disabled and INVISIBLE, which keeps its space in the layout.
        ivExperience.setEnabled(position == adapter.getCount() - 1);
        ivExperience.setVisibility(position==adapter.getCount() - 1?View.VISIBLE:View.INVISIBLE);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public class ImagePagerAdapter extends PagerAdapter {
        int[] resId = {R.mipmap.bg_welcome1, R.mipmap.bg_welcome2, R.mipmap.bg_welcome3};

        @Override
        public int getCount() {
            return resId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by the view itself, because instantiateItem returns the view as
            // the page key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with the addView in instantiateItem, removing the page's view when the pager
            // drops it.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView v = new ImageView(container.getContext());
            v.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadSrc(v, resId[position]);
            container.addView(v);
            return v;
        }

    }

}
