/*
 * Intro screen that plays a bundled splash video muted and on loop, with a checkbox that turns
 * sound on. A ten-second CountDownTimer shows the start layout when it finishes. The skip text and
 * the start button both close this screen and open "/login/MainActivity". The MediaPlayer is
 * captured in onPrepared so the checkbox can change its volume; playback pauses in onStop and
 * resumes in onRestart.
 */
package com.norberex.login.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.login.R;

import app.click.DebounceClickListener;

@Route(path = "/login/animationActivity")
public class AnimationActivity extends BaseCoreActivity
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public VideoView videoView;
    public CheckBox voiceCheckBox;
    public View videoLine;
    public TextView skipText;
    public TextView splashNumText;
    public LinearLayout voiceLayout;
    public Button startButton;
    public LinearLayout startLayout;

    /**
     * Set only in onPrepared, so it stays null until the video is ready, and volume toggles made
     * before then are ignored.
     */
    public MediaPlayer mediaPlayer;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明导航栏
        translucentNavigation();

        setContentView(R.layout.login_activity_animation);

        videoView = (VideoView) findViewById(R.id.video_view);
        voiceCheckBox = (CheckBox) findViewById(R.id.voice_cb);
        videoLine = findViewById(R.id.video_line);
        skipText = (TextView) findViewById(R.id.skip_tv);
        splashNumText = (TextView) findViewById(R.id.splash_num);
        voiceLayout = (LinearLayout) findViewById(R.id.voice_lin);
        startButton = (Button) findViewById(R.id.start_btn);
        startLayout = (LinearLayout) findViewById(R.id.start_l);

        // 初始化定时器
        countDownTimer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The timer runs for 1000 * 10 = 10,000 ms and its one-second ticks do nothing, so
                // the start layout simply appears after ten seconds.
                startLayout.setVisibility(View.VISIBLE);
            }
        }.start();
        setupVideoPlayer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        videoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from changing the layout after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        // Playback starts at volume 0, matching the unchecked sound checkbox.
        float volume = 0.0f;
        mp.setVolume(volume, volume);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The first completion restarts playback and turns on looping, so later ends repeat
        // without coming back here.
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (mediaPlayer != null) {
            // b is the checked state: checked sets full volume 1.0 on both channels, unchecked
            // sets 0.
            if (b) {
                mediaPlayer.setVolume(1.0F, 1.0F);
            } else {
                mediaPlayer.setVolume(0, 0);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The handler ignores which view was tapped, so skip and start behave the same way.
        finish();
        ARouter.getInstance().build("/login/MainActivity")
                .navigation();
    }


    /**
     * 建立组件和button等的联系
     */
    public final void setupVideoPlayer() {
        skipText.setOnClickListener(new DebounceClickListener(this));
        startButton.setOnClickListener(new DebounceClickListener(this));

        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        voiceCheckBox.setOnCheckedChangeListener(this);
        // Unchecked is the starting state, in line with the muted volume set once the video is
        // prepared.
        voiceCheckBox.setChecked(false);

        playVideo();
    }

    /**
     * 开始播放视频
     */
    public final void playVideo() {
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + com.norberex.baseresource.R.raw.login_splash_video));
        videoView.start();
    }
}
