/*
 * Looks up each view that DBShopDetailsActivity marks with @BindView, stores it in the matching
 * field, and clears the fields again on unbind. The views are searched for from the window's decor
 * view, so the activity's content must already be set when the constructor runs on the UI thread.
 * unbind may be called once; a second call throws IllegalStateException.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralmetec.yylive.R;
import com.youth.banner.Banner;

public class DBShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that null marks the binding as
     * cleared.
     */
    private DBShopDetailsActivity target;

    @UiThread
    public DBShopDetailsActivity_ViewBinding(DBShopDetailsActivity target) {
        // Searches from the decor view, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DBShopDetailsActivity_ViewBinding(DBShopDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing, and
        // findRequiredViewAsType also throws when the view is not of the stated class.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvMenuInclude = Utils.findRequiredViewAsType(source, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
        target.tvPo = Utils.findRequiredViewAsType(source, R.id.tv_po, "field 'tvPo'", TextView.class);
        target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
        // The field is a plain View, so findRequiredView is used with no type cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvYcy = Utils.findRequiredViewAsType(source, R.id.tv_ycy, "field 'tvYcy'", TextView.class);
        target.lRecycler = Utils.findRequiredViewAsType(source, R.id.l_recycler, "field 'lRecycler'", LRecyclerView.class);
        target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
        target.imgLookMore = Utils.findRequiredViewAsType(source, R.id.img_look_more, "field 'imgLookMore'", ImageView.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.imgSpxq = Utils.findRequiredViewAsType(source, R.id.img_spxq, "field 'imgSpxq'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.btnShoping = Utils.findRequiredViewAsType(source, R.id.btn_shoping, "field 'btnShoping'", Button.class);
        target.imgJian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'imgJian'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.imgJia = Utils.findRequiredViewAsType(source, R.id.img_jia, "field 'imgJia'", ImageView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvUprice = Utils.findRequiredViewAsType(source, R.id.tv_Uprice, "field 'tvUprice'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DBShopDetailsActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call finds null here and
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is set to null here, one for one, so the activity no
        // longer holds its views through these fields.
        target.homeBanner = null;
        target.titleView = null;
        target.btnBack = null;
        target.tvMenuInclude = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.progress = null;
        target.tvMax = null;
        target.tvPo = null;
        target.llDes = null;
        target.view = null;
        target.tvYcy = null;
        target.lRecycler = null;
        target.tvLookMore = null;
        target.imgLookMore = null;
        target.llList = null;
        target.imgSpxq = null;
        target.llContent = null;
        target.btnShoping = null;
        target.imgJian = null;
        target.tvCount = null;
        target.imgJia = null;
        target.flContent = null;
        target.tvUprice = null;
        target.btnCancel = null;
        target.btnSubmit = null;
    }
}
