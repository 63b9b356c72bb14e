/*
 * Plays one audio item from a URL passed in the intent extras, together with its title and cover
 * image, and can download the file. initPlayer creates the MediaPlayer and starts playback once it
 * is prepared. It then launches a ProgressThread that copies the player position into the seek
 * bar, and the seek bar listener turns that position into time labels. The flags userPaused,
 * progressRunning and prepared are shared by the button listener, the polling thread and the
 * lifecycle methods. onPause stops the polling and pauses playback, and onDestroy releases the
 * player.
 */
package com.valberex.wallpaper.activty;

import android.Manifest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valberex.wallpaper.R;
import com.valberex.wallpaper.ad.AdBaseActivity;
import com.valberex.wallpaper.support.AudioDownloader;
import com.valberex.wallpaper.support.DownloadListener;
import com.valberex.wallpaper.support.PermissionHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BoFangActivity extends AdBaseActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.img)
    ImageView imgSong;

    @BindView(R.id.seekbar)
    SeekBar seekBar;

    @BindView(R.id.playorpause)
    ImageButton playOrPause;

    @BindView(R.id.progress)
    TextView proTime;

    @BindView(R.id.total)
    TextView totalTime;

    @BindView(R.id.xiazai)
    TextView xiazai;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private MediaPlayer mediaPlayer;
    private boolean userPaused = false; /* 是还是用户按了暂停按钮来暂停播放 */
    /**
     * Loop condition for ProgressThread. It is set before each thread starts and cleared in
     * onPause, which lets the polling loop exit.
     */
    private boolean progressRunning = false;
    /**
     * Set only in onPrepared. Before that the duration and seek bar max are unknown, so the play
     * button starts no progress thread.
     */
    private boolean prepared = false;



    @Override
    protected int getLayoutId() {
        return R.layout.bofang;
    }

    @Override
    protected void initViews() {
        topBar.v("铃声");
        //返回
        topBar.q(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish only schedules the teardown, so this stop call still runs before onPause
                // and onDestroy.
                mediaPlayer.stop();
            }
        });

        initPlayPauseButton();
        initPlayer();

        Bundle bundle = getIntent().getExtras();
        // Defaults to true, so the download label is hidden only when the caller passes ishow as
        // false. The activity must be started with extras, or bundle is null here.
        boolean ishow = bundle.getBoolean("ishow", true);
        if (!ishow) {
            xiazai.setVisibility(View.GONE);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for updates from ProgressThread and for user drags alike. Both labels are
                // read from the player, not from progress, so dragging does not seek and the
                // labels keep showing the playing position.
                int total = mediaPlayer.getDuration()/1000;
                int pro = mediaPlayer.getCurrentPosition();

                // The position is in milliseconds and is divided down to whole seconds before
                // formatting, for example 125400 ms becomes 125 s, shown as 02:05.
                proTime.setText(formatTime(pro/1000));
                totalTime.setText(formatTime(total));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs only after PermissionHelper reports the storage permission as
                // granted. It uses the same url and title1 extras that the player uses.
                PermissionHelper.requestPermissions(activity, new PermissionHelper.GrantCallback() {
                    @Override
                    public void onGranted() {
                        Bundle bundle = getIntent().getExtras();
                        String title = bundle.getString("title1");
                        String url = bundle.getString("url");
                        AudioDownloader.companion.downloadAudio(activity, url, title, new DownloadListener() {
                            @Override
                            public void onDownloaded(String destAddr) {
                                Log.d("123", "destAddr");
                                dismissLoadingDialog();
                                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onFailed() {
                                Log.d("123", "fail");
                                dismissLoadingDialog();
                            }
                        });
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            }
        });

        showBannerAd(bannerView);
    }

    /**
     * 播放器初始化
     * */
    private void initPlayer() {
        Bundle bundle = getIntent().getExtras();
        String img = bundle.getString("img");
        String title = bundle.getString("title1");
        String url = bundle.getString("url");

        topBar.v(title);

        // Glide loads the cover image from the img extra into the image view.
        Glide.with(activity).load(img).into(imgSong);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);


        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(url));

            // Starts preparation in the background. The listener below dismisses the loading
            // dialog and starts playback when it finishes.
            mediaPlayer.prepareAsync(); /* 准备 */
            showLoadingDialog("");

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    dismissLoadingDialog();

                    prepared = true;
                    mediaPlayer.start(); /* 开始播放 */
                    playOrPause.setImageResource(R.mipmap.zhanting);

                    int pro = mediaPlayer.getDuration();
                    // The seek bar max is the duration in milliseconds, matching the millisecond
                    // positions that ProgressThread writes, so progress reaches max at the end of
                    // the track.
                    seekBar.setMax(pro);


                    // Must be true before the thread starts, otherwise its loop condition fails at
                    // once and the thread exits.
                    progressRunning = true;
                    new ProgressThread().start();
                }
            });

            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // On completion only the icon changes. The polling thread ends by itself once progress has
        // reached max.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d("tag", "播放完毕");
                playOrPause.setImageResource(R.mipmap.bofang);
            }
        });

    }

    /**
     * Pads minutes and seconds to two digits each below ten. For example, 125 gives 2 min and 5 s,
     * shown as 02:05. 754 gives 12:34, 45 gives 00:45 and 7 gives 00:07. Minutes are not wrapped
     * into hours, so 3725 gives 62:05.
     */
    public String formatTime(int seconds) {
        if (seconds >= 60) {
            int minutes = seconds/60;
            int rest = seconds%60;
            if (minutes >=0 && minutes <10) {
                if (rest >=0 && rest < 10) {
                    return "0"+minutes+":0"+rest;
                } else {
                    return "0"+minutes+":"+rest;
                }
            } else {
                if (rest >=0 && rest < 10) {
                    return minutes+":0"+rest;
                } else {
                    return minutes+":"+rest;
                }
            }
        } else if(seconds < 60) {
            if (seconds >=0 && seconds < 10) {
                return "00:0" + seconds;
            } else {
                return "00:" + seconds;
            }
        }

        return null;
    }

    /**
     * 播放/暂停 按钮初始化
     */
    private void initPlayPauseButton() {
        PlayPauseClickListener listener = new PlayPauseClickListener();
        playOrPause.setOnClickListener(listener);
    }

    /**
     * 播放/暂停 按钮监听器
     */
    private class PlayPauseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.playorpause:
                    // Pauses only when the player is playing and was not already paused by the
                    // user. Every other state takes the start branch.
                    if (mediaPlayer.isPlaying() && userPaused == false) {   /* 播放中，切换到暂停状态 */
                        mediaPlayer.pause();
                        userPaused = true;
                        playOrPause.setImageResource(R.mipmap.bofang);
                    }
                    else {  /* 暂停状态，切换到播放状态 */
                        mediaPlayer.start();
                        userPaused = false;

                        // Before preparation, onPrepared starts the thread itself, so starting one
                        // here is left to that callback.
                        if (prepared) {
                            progressRunning = true;
                            new ProgressThread().start();
                        }

                        playOrPause.setImageResource(R.mipmap.zhanting);
                    }
                    break;
            }
        }
    }

    class ProgressThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Polls without sleeping until progressRunning is cleared or the progress reaches max.
            // Each pass copies the player's millisecond position into the seek bar, which fires
            // onProgressChanged to refresh the labels.
            while (progressRunning && seekBar.getProgress() < seekBar.getMax()) {
                int position = mediaPlayer.getCurrentPosition();
                seekBar.setProgress(position);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        // mediaPlayer is assigned in initViews. The check guards a pause that arrives before that.
        if (mediaPlayer != null) {
            playOrPause.setImageResource(R.mipmap.bofang);
            mediaPlayer.pause();
        }
        progressRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release this MediaPlayer instance can no longer be used.
        mediaPlayer.release();
    }
}
