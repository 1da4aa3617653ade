/*
 * Shows a set of images full screen, one image per page. The url array from the intent backs a
 * state pager adapter whose count is the array length. Each page is a PhotoFragment built from the
 * full url. The start page comes from the intent, and a page-change listener keeps the "i/n"
 * indicator in step as the user swipes.
 */
package com.ralmetec.yylive.ui.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;
import com.ralmetec.yylive.ui.fragment.PhotoFragment;
import com.ralmetec.yylive.utils.ImageLoaderUtil;

/**
 * Full-screen images: extra "url" (String[]) is paged one PhotoFragment each, starting at extra
 * "position"; the indicator shows "i/n".
 */
public class HDImageViewActivity extends BaseActivity {

    private ViewPager viewpager;
    private TextView tvIndicator;
    /**
     * Read once in initView. Both the adapter count and the indicator's total use its length.
     */
    private String[] urls;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_hd_image_view;
    }

    @Override
    protected void initView() {
        viewpager = findViewById(R.id.viewpager);
        tvIndicator = findViewById(R.id.tv_indicator);
        urls = getIntent().getStringArrayExtra("url");
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return urls.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // PhotoFragment loads the string as it is, so a relative path gets the image host.
                return PhotoFragment.newInstance(ImageLoaderUtil.fullUrl(urls[position]));
            }
        });
        // Defaults to 0 when the extra is absent. For example, position 2 with five urls opens the
        // third image, and the indicator reads 3/5.
        int position = getIntent().getIntExtra("position", 0);
        viewpager.setCurrentItem(position);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // Page positions start at zero, so one is added for display; the last of 5 pages, position
        // 4, reads "5/5".
        tvIndicator.setText((position + 1) + "/" + urls.length);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }
}
