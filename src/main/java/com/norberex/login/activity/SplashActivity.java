/*
 * Runs the launch screen. It shows either a looping intro video with a sound toggle or a cached,
 * time-limited banner with a countdown, while presenter requests fetch the next banner and, when
 * there is no token, register a visitor and check first login. Every route to MainActivity goes
 * through goMain. goMain proceeds only once isFinishLogin (login state settled or an error
 * reported) and isClickFinish (skip, countdown end, button or no banner) are both true and no
 * banner detail is open. DataSaveUtils carries state across launches, such as whether the video
 * has played and the cached banner.
 */
package com.norberex.login.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fm.openinstall.OpenInstall;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.DeviceIdUtils;
import com.norberex.basecore.util.SharedPreferencesUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.service.ILoginService;
import app.user.session.UserManager;
import com.norberex.login.MainActivity;
import com.norberex.login.R;
import com.norberex.login.R2;
import com.norberex.login.adapter.SplashBannerPagerAdapter;
import com.norberex.login.bean.InterestedBean;
import com.norberex.login.bean.SplashBannerData;
import com.norberex.login.contact.SplashContacts;
import com.norberex.login.presenter.SplashPresenter;
import com.norberex.thirdlibs.ThirdManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view, the banner's click listener, the video's prepare and completion
 * listener, and the sound checkbox's listener.
 */
public class SplashActivity extends BaseActivity<SplashContacts.IView, SplashPresenter> implements SplashContacts.IView, SplashBannerPagerAdapter.AddGoDetailListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.skip_tv)
    TextView skipTv;
    @BindView(R2.id.splash_num_iv)
    TextView splashNum;
    @BindView(R2.id.splash_banner)
    ViewPager splashBanner;
    @BindView(R2.id.video_view_splash)
    VideoView videoView;
    @BindView(R2.id.default_l)
    ConstraintLayout defaultL;
    @BindView(R2.id.default_tv)
    TextView defaultTv;
    @BindView(R2.id.default_btn)
    TextView defaultBtn;
    @BindView(R2.id.voice_lin)
    LinearLayout voiceLin;
    @BindView(R2.id.voice_cb)
    CheckBox voiceCb;
    @BindView(R2.id.voice_line)
    View voice_line;

    /**
     * Countdown length in seconds for the banner, replaced by the banner's own value when that is
     * non-zero.
     */
    private int playTime = 5;
    /**
     * Set to 1 when navigation starts, so later goMain calls return early.
     */
    private int finishStatus = 0;
    private boolean isFinishLogin = false;
    private boolean isClickFinish = false;
    /**
     * True while a screen opened from the banner is showing; it blocks goMain until
     * onActivityResult clears it.
     */
    private boolean isGoDetail = false;
    private CountDownTimer timer;
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenInstall.reportRegister();
        getPresenter().requestAppInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        translucentNavigation();
        setToolbarVisible(View.GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) voiceLin.getLayoutParams();
        // Pushes the sound control below the status bar: status bar height plus a 12dp margin.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + ApplicationContext.getDimen(R.dimen.dp_12);
        voiceLin.setLayoutParams(layoutParams);

        // The banner fetched here is only cached by showScreen; startAdvice reads the cache, not
        // this response.
        getPresenter().requestScreen(DeviceIdUtils.getDeviceId(ApplicationContext.getAppContext()));
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            getPresenter().requestVisitor();
            // With no token, devices above API 23 get the intro video, and API 23 or lower get the
            // banner path.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                voiceLin.setVisibility(View.GONE);
                startDefault();
            } else {
                startAdvice();
            }
        } else {
            // An existing token counts as settled login, so only a finish trigger is still needed.
            isFinishLogin = true;
            // is_play is written as 1 in onDestroy, so the video is shown here only when the
            // stored value is still 0.
            if (DataSaveUtils.getInstance().decodeInt("is_play") == 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                startDefault();
            } else {
                // After the first banner launch, is_fast_start stays true and later launches go
                // straight to MainActivity.
                if (DataSaveUtils.getInstance().decodeBoolean("is_fast_start")) {
                    isClickFinish = true;
                    goMain();
                } else {
                    DataSaveUtils.getInstance().encode("is_fast_start", true);
                    startAdvice();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A click on skipTv or voiceLin sets isClickFinish and calls goMain; throttleFirst lets
        // through only the first click in each one-second window.
        addDisposable(RxView.clicks(skipTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer));
        addDisposable(RxView.clicks(voiceLin).throttleFirst(1, TimeUnit.SECONDS).subscribe(consumer));
    }

    private void startAdvice() {
        SplashBannerData decodeParcelable = DataSaveUtils.getInstance().decodeParcelable("splash_banner", SplashBannerData.class);
        // The cached banner is used only if it has an image, its sold_at time is still ahead of
        // now in seconds, and agreement_and_private is stored as true.
        if (decodeParcelable != null && decodeParcelable.getImg() != null && decodeParcelable.getSold_at() > TimeDateUtils.currentTimeSeconds() && DataSaveUtils.getInstance().decodeBoolean("agreement_and_private", false)) {
            defaultL.setVisibility(View.GONE);
            voiceCb.setVisibility(View.GONE);
            voice_line.setVisibility(View.GONE);
            splashBanner.setVisibility(View.VISIBLE);
            // Action type "80" hides the sound control and shortens the countdown to one second.
            if ("80".equals(decodeParcelable.getAction_type())) {
                voiceLin.setVisibility(View.GONE);
                playTime = 1;
            } else {
                voiceLin.setVisibility(View.VISIBLE);
                // A start_screen_time of 0 keeps the current playTime, for example the default 5,
                // while 3 gives a three-second countdown.
                playTime = decodeParcelable.getStart_screen_time() == 0 ? playTime : decodeParcelable.getStart_screen_time();
            }
            startTimer();
            initPager(decodeParcelable);
        } else {
            splashBanner.setVisibility(View.GONE);
            // Without a usable banner, the finish condition is met right away and goMain runs
            // after 1000 ms on the java.util.Timer's thread.
            isClickFinish = true;
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    goMain();
                }
            };
            timer.schedule(task, 1000);
        }
    }

    private void startDefault() {
        skipTv.setText("跳过");
        videoView.setVisibility(View.VISIBLE);
        voiceLin.setVisibility(View.VISIBLE);
        splashBanner.setVisibility(View.GONE);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // Returning false leaves the error unhandled, so VideoView's default error handling runs.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        voiceCb.setOnCheckedChangeListener(this);
        // The video starts muted; onPrepared and onCheckedChanged apply the checkbox state to the
        // player's volume.
        voiceCb.setChecked(false);
        defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickFinish = true;
                goMain();
            }
        });
        playVideo();
    }

    private void playVideo() {
        if (SystemUtils.isLightTheme()) {
            // The video is loaded from a raw resource through an android.resource URI, with a
            // different file for the light theme.
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + com.norberex.baseresource.R.raw.login_splash_video_light));
        } else {
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + com.norberex.baseresource.R.raw.login_splash_video));
        }
        //开启播放
        videoView.start();
        // Shows the default overlay three seconds after playback starts, unless the view has been
        // unbound by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (defaultL != null) {
                    defaultL.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
    }

    private void initPager(SplashBannerData bean) {
        List<SplashBannerData> bannerList = new ArrayList<>();
        bannerList.add(bean);
        // The pager always holds exactly one page, the cached banner.
        SplashBannerPagerAdapter adapter = new SplashBannerPagerAdapter(bannerList, getContext());
        splashBanner.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void showError(String errorCode, String msg) {
        super.showError(errorCode, msg);
        isFinishLogin = true;
        goMain();
    }

    private void startTimer() {
        // Ticks once per second, showing whole seconds left: for example, 3400 ms remaining
        // displays 3.
        timer = new CountDownTimer(playTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                if (splashNum != null) {
                    splashNum.setText(String.valueOf(time));
                }
            }

            @Override
            public void onFinish() {
                // The null check skips navigation once the views are unbound, such as after the
                // activity is destroyed.
                if (splashNum != null) {
                    splashNum.setText("");
                    isClickFinish = true;
                    goMain();
                }
            }
        }.start();
    }

    private void goMain() {
        // Uploads the channel on first open or when the current channel type differs from the
        // stored code. This runs before the finishStatus check, so it runs on each call while that
        // condition holds.
        if ((DataSaveUtils.getInstance().decodeBoolean("key_preferences_login_first_open", true) || ThirdManager.getInstance().getChannelType() != DataSaveUtils.getInstance().decodeInt("key_preferences_channel_code", 0)) && getPresenter() != null) {
            getPresenter().uploadChannel();
        }
        if (finishStatus == 1) {
            return;
        }
        // A banner click that opens a screen sets isGoDetail, which holds navigation until
        // onActivityResult with request code 1 clears it.
        if (isFinishLogin && isClickFinish && !isGoDetail) {
            // finishStatus is set before startActivity, so a later trigger, such as the countdown
            // ending, returns early.
            finishStatus = 1;
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public SplashContacts.IView createView() {
        return this;
    }

    @Override
    public void showScreen(SplashBannerData bean) {
        DataSaveUtils.getInstance().encodeParcelable("splash_banner", bean);
    }

    @Override
    public void showFirstLogin(String isFirst) {
        isFinishLogin = true;
        // The value "0" stores is_login 2 and removes the accesstoken header; any other value
        // stores 0 and sends the current token as that header.
        if (isFirst.equals("0")) {
            DataSaveUtils.getInstance().encode("is_login", 2);
            RetrofitManager.getInstance().removeHeader("accesstoken");
        } else {
            DataSaveUtils.getInstance().encode("is_login", 0);
            RetrofitManager.getInstance().addHeader("accesstoken", UserManager.getInstance().getToken());
        }
        goMain();
    }

    @Override
    public void showVisitor(VisitorData data) {
        // If a user key was stored before, both preference stores are re-initialised with it
        // before the profile is written; otherwise the visitor's uid becomes that key.
        if (!TextUtils.isEmpty(DataSaveUtils.getInstance().decodeString("user"))) {
            SharedPreferencesUtils.init(this, DataSaveUtils.getInstance().decodeString("user", ""));
            DataSaveUtils.init(this, DataSaveUtils.getInstance().decodeString("user"));
        } else {
            DataSaveUtils.getInstance().encode("user", data.getUid());
        }
        DataSaveUtils.getInstance().encodeParcelable("key_preferences_user_info", data);
        LruCacheManager.getInstance().put("key_preferences_user_info", data);
        DataSaveUtils.getInstance().encode("accesstoken", data.getToken());
        DataSaveUtils.getInstance().encode("user_nike_name", data.getNickname());
        DataSaveUtils.getInstance().encode("user_mobile", data.getMobile());
        DataSaveUtils.getInstance().encode("user_id", data.getId());
        DataSaveUtils.getInstance().encode("user_uid", data.getUid());
        DataSaveUtils.getInstance().encode("user_profile_image", data.getProfile_image());
        DataSaveUtils.getInstance().encode("user_cover_image", data.getCover_image());

        // Chains into showFirstLogin, which settles login and calls goMain.
        getPresenter().requestFirstLogin();
    }

    @Override
    public void showInterested(InterestedBean bean) {
    }

    /**
     * Shared by the skip and sound-control click streams.
     */
    Consumer<Object> consumer = new Consumer<Object>() {
        @Override
        public void accept(Object o) throws Exception {
            isClickFinish = true;
            goMain();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used for banner navigation in onClick. Returning from that
        // screen clears the hold and finishes the splash screen.
        if (requestCode == 1) {
            isGoDetail = false;
            isClickFinish = true;
            goMain();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes and pauses the video only on the paths that made it visible.
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
        }
        // Recorded on every destroy, so later launches with a token skip the intro video.
        DataSaveUtils.getInstance().encode("is_play", 1);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarts playback on completion and sets looping, so the intro video keeps repeating.
        mp.start();
        mp.setLooping(true);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mediaPlayer = mp;
        // The checkbox state is read when the player is ready, because changes before that have no
        // player to act on.
        if (voiceCb.isChecked()) {
            mp.setVolume(1, 1);
        } else {
            mp.setVolume(0, 0);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // mediaPlayer stays null until onPrepared, so earlier toggles change only the checkbox.
        if (mediaPlayer != null) {
            if (isChecked) {
                mediaPlayer.setVolume(1, 1);
            } else {
                mediaPlayer.setVolume(0, 0);
            }
        }
    }

    @Override
    public void onClick(View view, SplashBannerData data) {
        ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
        // buildLinkRoute is called twice, once to test for null and once to navigate, so it must return
        // an equivalent result each time.
        if (loginService.buildLinkRoute(data.getAction_type(), data.getContent_type() + "", data.getAction_data()) != null) {
            // isGoDetail is set before navigating, so the countdown finishing meanwhile cannot
            // leave for MainActivity.
            isGoDetail = true;
            loginService.buildLinkRoute(data.getAction_type(), data.getContent_type() + "", data.getAction_data()).navigation(SplashActivity.this, 1);
        }
    }
}
