/*
 * Plays one video with the Jzvd player. The "title" extra labels both the screen and the player.
 * Back presses go to the player first, so full screen is left before the screen closes. All videos
 * are released when the screen pauses.
 */
package com.ralmetec.yylive.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ralmetec.yylive.R;
import com.ralmetec.yylive.base.BaseActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Plays one course: extras "url" and "title" from the college lists.
 */
public class JiaoZiPlayActivity extends BaseActivity {

    private JzvdStd jzVideo;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_jiaozi_play;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.titleView)).setText(title);
        jzVideo = findViewById(R.id.jz_video);
        jzVideo.setUp(getIntent().getStringExtra("url"), title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed rather than finish, so the full-screen check also
                // applies to this button.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaves full screen first; a second back closes the screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen is left or sent to the background.
        Jzvd.releaseAllVideos();
    }
}
