/*
 * Shows the fragment_active layout and, in initView, gives each of eight ImageView fields its own
 * click listener. ActiveFragment_ViewBinding fills these fields, so initView depends on that
 * binding having run first; a field that is still null there throws NullPointerException. Four
 * listeners build an explicit Intent from getContext() and start one activity each. The other four
 * show a toast through EasyToast. The fragment keeps no state of its own beyond the bound views.
 */
package com.ralmetec.yylive.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseFragment;
import com.ralmetec.yylive.ui.activity.DZPActivity;
import com.ralmetec.yylive.ui.activity.PAIMAIListActivity;
import com.ralmetec.yylive.ui.activity.QBXActivity;
import com.ralmetec.yylive.ui.activity.YIDOUDBActivity;
import com.ralmetec.yylive.utils.EasyToast;

/**
 * Screen of eight image tiles. Four tiles open an activity; the other four only show the same
 * short toast and open nothing.
 */
public class ActiveFragment extends BaseFragment {


    @BindView(R.id.img_YDDB)
    ImageView imgYDDB;
    @BindView(R.id.img_QBX)
    ImageView imgQBX;
    @BindView(R.id.img_DZP)
    ImageView imgDZP;
    @BindView(R.id.img_SPPM)
    ImageView imgSPPM;
    @BindView(R.id.img_fhqdz)
    ImageView imgFhqdz;
    @BindView(R.id.img_njjzw)
    ImageView imgNjjzw;
    @BindView(R.id.img_cjjlw)
    ImageView imgCjjlw;
    @BindView(R.id.img_fldfs)
    ImageView imgFldfs;

    /**
     * Layout id handed to BaseFragment. It must hold all eight ids bound below, or the
     * required-view lookups in the binding class fail.
     */
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_active;
    }

    @Override
    protected void initView(View view) {
        // Each tile gets a separate anonymous listener. The view argument is unused, so the
        // listener itself fixes which tile was tapped; nothing is read from the click.
        imgYDDB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), YIDOUDBActivity.class));
            }
        });
        imgQBX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), QBXActivity.class));
            }
        });
        imgDZP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), DZPActivity.class));
            }
        });
        imgSPPM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), PAIMAIListActivity.class));
            }
        });
        // These four listeners are identical and use the same literal text, so changing the
        // message means editing each of them.
        imgCjjlw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyToast.showShort(getContext(), "陆续开放，敬请期待。");
            }
        });
        imgFhqdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyToast.showShort(getContext(), "陆续开放，敬请期待。");
            }
        });
        imgFldfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyToast.showShort(getContext(), "陆续开放，敬请期待。");
            }
        });
        imgNjjzw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EasyToast.showShort(getContext(), "陆续开放，敬请期待。");
            }
        });

    }

    /**
     * The remaining BaseFragment hooks are left empty: no data is loaded, no extra events are
     * wired and nothing happens on becoming invisible.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onInvisible() {

    }
}
