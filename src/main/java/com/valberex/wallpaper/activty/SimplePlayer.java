/*
 * Video page. startPlayer puts the title and path into the intent, and initViews hands off to
 * initPlayer. initPlayer reads them back, wires a TxVideoPlayerController into the
 * NiceVideoPlayer, starts playback and then requests the banner. Back presses go to the player
 * first, and onDestroy calls f_2.a().b() before the base teardown.
 */
package com.valberex.wallpaper.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.ad.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

/**
 * Plays the video file given by the "rawId" extra under the "title" extra and shows a banner in
 * bannerView.
 */
public class SimplePlayer extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer(){
        // getStringExtra returns null for both when the activity was started without these extras.
        String title = getIntent().getStringExtra("title");
        String videoPath = getIntent().getStringExtra("rawId");
        topBar.v(title);

        topBar.q(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);

        videoPlayer.setPlayerType(222);
        videoPlayer.l(videoPath, null);
        // The controller gets the same title as the top bar before it is attached to the player.
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);

        videoPlayer.setController(controller);

        videoPlayer.start();

        showBannerAd(bannerView);
    }

    private void onBackClick(View v){
        finish();
    }

    /**
     * Entry point; title and videoPath are read back in initPlayer.
     */
    public static void startPlayer(Context context,String title, String videoPath){
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title",title);
        intent.putExtra("rawId",videoPath);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // If videoPlayer.b() returns true, videoPlayer.c() handles the press and the method stops
        // here; otherwise the inherited handling runs.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        super.doOnBackPressed();
    }
}
