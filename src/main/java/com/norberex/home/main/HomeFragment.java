/*
 * Hosts the home screen: a tab strip over a three-page ViewPager, a search button, and a check-in
 * entry that is either a static icon or an animated badge. initView binds the views and builds the
 * child pages. loadData asks the presenter for app info and unread statistics and attaches the
 * tabs. The show* callbacks apply the presenter's results to the views. A self-reposting Handler
 * drives the badge animation, and onDestroyView stops it. A single check-in dialog is created
 * lazily and shared by both click handlers and the event subscriber.
 */
package com.norberex.home.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.AppInfoRegister;
import app.util.holder.ValueHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.base.LazyBaseFragment;
import app.user.session.UserManager;
import com.norberex.common.util.ClipBoardUtils;
import com.norberex.common.util.SimulatorUtils;
import com.norberex.common.widget.JudgeViewPager;
import com.norberex.common.widget.tablayout.SlidingTabLayout;
import com.norberex.home.R;
import com.norberex.home.bean.RespChattingNum;
import com.norberex.basebean.SearchDefault;
import com.norberex.constant.app.EventType;
import com.norberex.home.main.attend.AttendanceDialog;
import com.norberex.home.main.find.ui.FindFragment;
import com.norberex.home.main.focus.ui.FocusFlowFragment;
import com.norberex.home.main.hot.HomeTopicFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * Presenter-backed fragment that also implements its own view contract, so the presenter's results
 * arrive through the overridden show* methods below.
 */
public class HomeFragment extends
        LazyBaseFragment<HomeContacts.IView, HomePresenter> implements
        HomeContacts.IView {

    /**
     * Tab labels by index; index 0, 1 and 2 must stay in the same order as the pages added in
     * initFragment, because onPageSelected and autoRefresh branch on these positions.
     */
    private final String[] mTitles = {"关注", "发现", "话题"};
    /**
     * Page list handed to the tab layout in loadData; it is filled once by initFragment during
     * initView.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    FrameLayout fl_header;
    SlidingTabLayout slidingTabLayout;
    ImageView iv_search;
    private ImageView iv_home_attendance;
    private TextView m_home_attendance_txt;
    private RelativeLayout m_home_attendance_container;
    private ImageView m_home_attendance_qiu;
    private ImageView m_home_attendance_pic;

    JudgeViewPager mViewPager;

    private HomeTopicFragment homeTopicFragment;
    private FindFragment findFragment;
    private FocusFlowFragment focusFlowFragment;
    /**
     * Check-in dialog, created on first use and then reused; onDestroyView dismisses it and sets
     * it back to null so the next view starts fresh.
     */
    private AttendanceDialog dialog;

    SearchDefault searchDefault;
    /**
     * Created with the fragment and kept for its whole life; only onDestroyView clears its queue.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Runs the badge animation loop. Each message of this code calls animate and then posts the
     * next one, so one message keeps the loop going until its queue is cleared. It holds the
     * fragment only weakly, so a pending message does not keep a discarded fragment reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<HomeFragment> mFragment;
        /**
         * Delay between loop ticks; used when no message has carried a positive interval yet.
         */
        private long intervalMillis = 8 * 1000; // 默认8秒

        public MyHandler(HomeFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only this message code is handled; any other code is ignored and does not extend the
            // loop.
            if (msg.what == 0x250) {
                // The re-post sits in finally so that the loop keeps running even if animate
                // throws.
                try {
                    if (msg.arg1 > 0) {
                        // Adds 3 seconds to the server interval. Example: showAnimate sends arg1 =
                        // 5 * 1000 = 5000, so ticks come every 8000 ms. An arg1 of 0 keeps the
                        // current interval, and the re-posted empty messages carry arg1 0.
                        intervalMillis = msg.arg1 + 3 * 1000L;
                    }
                    // The fragment may already be collected; in that case this tick skips the
                    // animation but still reschedules.
                    HomeFragment fragment = mFragment.get();
                    if (fragment != null) {
                        fragment.animate();
                    }
                } finally {
                    // 一直循环发消息
                    sendEmptyMessageDelayed(0x250, intervalMillis);
                }
            }
        }
    }

    /**
     * True when the last app-info result asked for the animated check-in badge; showAnimate sets
     * it.
     */
    private boolean attendanceAnimate = true;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_fragment_home_opt;
    }

    /**
     * Runs when this fragment is shown or hidden among its siblings rather than through the
     * ViewPager.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 进入首页强制更新
        if (!hidden) getPresenter().requestNewsStatistics();
        // Passes the hidden state on to the first page, which onPageSelected also tells it is
        // hidden when page 1 is chosen.
        if (null != focusFlowFragment) {
            focusFlowFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * One tick of the badge loop. It makes both images visible and starts their animations
     * together, so the two images swap places within one cycle.
     */
    private void animate() {
        m_home_attendance_qiu.setVisibility(View.VISIBLE);
        m_home_attendance_pic.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the text's space in the layout, so the images do not
        // shift when the title is empty.
        if (TextUtils.isEmpty(m_home_attendance_txt.getText())) {
            m_home_attendance_txt.setVisibility(View.INVISIBLE);
        } else {
            m_home_attendance_txt.setVisibility(View.VISIBLE);
        }
        // Both animations start in the same frame. The first image hides during 0–300 ms while the
        // second grows in, and it returns during about 2710–3010 ms while the second shrinks away
        // during 2600–2900 ms.
        animateQiu();
        animatePic();
    }

    /**
     * Sequence for the first image: shrink while rising 3dp (300 ms), jump to 34dp below while
     * still at scale 0 (10 ms), stay hidden (2400 ms), then grow back while rising to rest (300
     * ms), about 3010 ms in total.
     */
    private void animateQiu() {
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("translationY", 0F, -
                SystemUtils.dpToPx(3F));
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleX", 1F, 0F);
        PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofFloat("scaleY", 1F, 0F);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_qiu,
                propertyValuesHolder1, propertyValuesHolder2, propertyValuesHolder3).setDuration(300);

        // The start value here equals the previous step's end value, so the jump downward happens
        // while the view is scaled to zero and cannot be seen.
        PropertyValuesHolder propertyValuesHolder4 = PropertyValuesHolder.ofFloat("translationY", -
                SystemUtils.dpToPx(3F), SystemUtils.dpToPx(34F));
        PropertyValuesHolder propertyValuesHolder5 = PropertyValuesHolder.ofFloat("scaleX", 0F, 0F);
        PropertyValuesHolder propertyValuesHolder6 = PropertyValuesHolder.ofFloat("scaleY", 0F, 0F);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_qiu,
                propertyValuesHolder4, propertyValuesHolder5, propertyValuesHolder6).setDuration(10);

        // Same start and end values, so this step only holds the view hidden for its duration.
        PropertyValuesHolder propertyValuesHolder7 = PropertyValuesHolder.ofFloat("translationY",
                SystemUtils.dpToPx(34F), SystemUtils.dpToPx(34F));
        PropertyValuesHolder propertyValuesHolder8 = PropertyValuesHolder.ofFloat("scaleX", 0F, 0F);
        PropertyValuesHolder propertyValuesHolder9 = PropertyValuesHolder.ofFloat("scaleY", 0F, 0F);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_qiu,
                propertyValuesHolder7, propertyValuesHolder8, propertyValuesHolder9).setDuration(2400);

        // Rises from 34dp below to its resting place while scaling up, which reverses the first
        // step's shrink.
        PropertyValuesHolder propertyValuesHolder10 = PropertyValuesHolder.ofFloat("translationY",
                SystemUtils.dpToPx(34F), 0F);
        PropertyValuesHolder propertyValuesHolder11 = PropertyValuesHolder.ofFloat("scaleX", 0F, 1F);
        PropertyValuesHolder propertyValuesHolder12 = PropertyValuesHolder.ofFloat("scaleY", 0F, 1F);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_qiu,
                propertyValuesHolder10, propertyValuesHolder11, propertyValuesHolder12).setDuration(300);
        // playSequentially starts each animator when the one before it ends, so the step durations
        // add up.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4);
        animatorSet.start();
    }

    /**
     * Sequence for the second image: rise from 34dp below while growing (300 ms), hold at full
     * size (2300 ms), then shrink while rising 3dp (300 ms), 2900 ms in total.
     */
    private void animatePic() {
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("translationY",
                SystemUtils.dpToPx(34F), 0F);
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleX", 0F, 1F);
        PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofFloat("scaleY", 0F, 1F);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_pic,
                propertyValuesHolder1, propertyValuesHolder2, propertyValuesHolder3).setDuration(300);

        // Constant values; this step only keeps the image shown for its duration.
        PropertyValuesHolder propertyValuesHolder4 = PropertyValuesHolder.ofFloat("translationY", 0F, 0F);
        PropertyValuesHolder propertyValuesHolder5 = PropertyValuesHolder.ofFloat("scaleX", 1F, 1F);
        PropertyValuesHolder propertyValuesHolder6 = PropertyValuesHolder.ofFloat("scaleY", 1F, 1F);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_pic,
                propertyValuesHolder4, propertyValuesHolder5, propertyValuesHolder6).setDuration(2300);

        PropertyValuesHolder propertyValuesHolder7 = PropertyValuesHolder.ofFloat("translationY", 0F, -
                SystemUtils.dpToPx(3F));
        PropertyValuesHolder propertyValuesHolder8 = PropertyValuesHolder.ofFloat("scaleX", 1F, 0F);
        PropertyValuesHolder propertyValuesHolder9 = PropertyValuesHolder.ofFloat("scaleY", 1F, 0F);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_pic,
                propertyValuesHolder7, propertyValuesHolder8, propertyValuesHolder9).setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        // Resolves to objectAnimator1, then objectAnimator2, then objectAnimator3: after() puts
        // the first before the hold, and before() puts the last after it.
        animatorSet.play(objectAnimator2).before(objectAnimator3).after(objectAnimator1);
        animatorSet.start();
    }

    private void animateTxt() {
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 0F, 1F);
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 0F, 1F);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_txt, propertyValuesHolder1, propertyValuesHolder2).setDuration(300);

        PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofFloat("scaleX", 1F, 1F);
        PropertyValuesHolder propertyValuesHolder4 = PropertyValuesHolder.ofFloat("scaleY", 1F, 1F);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_txt, propertyValuesHolder3, propertyValuesHolder4).setDuration(1500);

        PropertyValuesHolder propertyValuesHolder5 = PropertyValuesHolder.ofFloat("scaleX", 1F, 0F);
        PropertyValuesHolder propertyValuesHolder6 = PropertyValuesHolder.ofFloat("scaleY", 1F, 0F);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofPropertyValuesHolder(m_home_attendance_txt, propertyValuesHolder5, propertyValuesHolder6).setDuration(30);

        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(m_home_attendance_txt, "rotation", 0F, -4F);
        objectAnimator4.setStartDelay(300);
        objectAnimator4.setDuration(200);

        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(m_home_attendance_txt, "rotation", -4F, 4F);
        objectAnimator5.setDuration(200);

        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(m_home_attendance_txt, "rotation", 4F, -4F);
        objectAnimator6.setDuration(300);

        ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(m_home_attendance_txt, "rotation", -4F, 0F);
        objectAnimator7.setDuration(200);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.play(objectAnimator2).before(objectAnimator3).after(objectAnimator1);
        animatorSet1.setStartDelay(300);
        animatorSet1.start();
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playSequentially(objectAnimator4, objectAnimator5, objectAnimator6, objectAnimator7);
        animatorSet2.start();
    }

    /**
     * Binds the views, places the header below the status bar and builds the pages. It must run
     * before initListener and loadData, which use these fields.
     */
    @Override
    protected void initView(View view) {
        fl_header = view.findViewById(R.id.fl_header);
        slidingTabLayout = view.findViewById(R.id.tab);
        iv_search = view.findViewById(R.id.iv_search);
        iv_home_attendance = view.findViewById(R.id.iv_home_attendance);
        m_home_attendance_container = view.findViewById(R.id.m_home_attendance_container);
        m_home_attendance_qiu = view.findViewById(R.id.m_home_attendance_qiu);
        m_home_attendance_pic = view.findViewById(R.id.m_home_attendance_pic);
        m_home_attendance_txt = view.findViewById(R.id.m_home_attendance_txt);
        mViewPager = view.findViewById(R.id.viewPager);
        // A limit of 3 covers all three pages, so none of the page fragments is torn down while
        // the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(3);
        // The cast requires the header's parent to be a LinearLayout; the top margin equal to the
        // status bar height keeps the header clear of the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_header.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        fl_header.setLayoutParams(layoutParams);

        initFragment();
        // The static icon is the default state; showAnimate may later swap it for the animated
        // container.
        iv_home_attendance.setVisibility(View.VISIBLE);
        m_home_attendance_container.setVisibility(View.GONE);
    }

    /**
     * Builds the three pages through router paths and casts each result to its fragment class. The
     * add order sets page indexes 0 (focus), 1 (find) and 2 (topic).
     */
    private void initFragment() {
        focusFlowFragment = (FocusFlowFragment) ARouter.getInstance().build("/home/FocusFlowFragment").navigation();
        findFragment = (FindFragment) ARouter.getInstance().build("/home/FindFragment").navigation();
        homeTopicFragment = (HomeTopicFragment) ARouter.getInstance().build("/home/HomeTopicFragment").navigation();
        mFragments.add(focusFlowFragment);
        mFragments.add(findFragment);
        mFragments.add(homeTopicFragment);
    }

    /**
     * Wires search, both check-in entry points and tab-change handling.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Opens the search screen with search type 0.
        iv_search.setOnClickListener(v ->
                ARouter.getInstance().build("/home/AllSearchActivity")
                        .withInt("key_home_search_type", 0)
                        .navigation());

        iv_home_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login route instead of seeing the dialog.
                if (UserManager.getInstance().isLogin()) {
                    // Reuses the dialog if it already exists, so repeated taps do not stack
                    // dialogs; the lifecycle subject is attached only when the dialog is created.
                    if (dialog == null) {
                        dialog = new AttendanceDialog(activity);
                        dialog.setLifeCycleSubject(getLifeCycleSubject());
                    }
                    // When the dialog is dismissed, the static icon switches to the checked
                    // drawable; a null skin drawable leaves the icon unchanged.
                    dialog.showAttend(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.ic_attendance_checked);
                            if (drawable != null) {
                                iv_home_attendance.setImageDrawable(drawable);
                            }
                        }
                    });
                } else {
                    ARouter.getInstance().build("/login/PerLoginActivity").navigation();
                }
            }
        });
        // Tap on the animated badge; it opens the same shared dialog with the same dismiss
        // handling as the icon, without a login check.
        m_home_attendance_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new AttendanceDialog(activity);
                    dialog.setLifeCycleSubject(getLifeCycleSubject());
                }
                dialog.showAttend(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.ic_attendance_checked);
                        if (drawable != null) {
                            iv_home_attendance.setImageDrawable(drawable);
                        }
                    }
                });
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Clears the red dot of tab 0 or 2 when that page is selected; selecting page 1 tells
            // the first page it is now hidden.
            @Override
            public void onPageSelected(int position) {
                // 只要点击第0项就清除红点
                if (position == 0) slidingTabLayout.hideMsg(0);
                // 点击发现，保留状态
                if (position == 1) focusFlowFragment.onHiddenChanged(true);
                // 点击话题热点
                if (position == 2) {
                    slidingTabLayout.hideMsg(2);
                    // Storing this flag makes loadData skip the topic dot on later launches, so
                    // the dot is shown until the topic page has been opened once.
                    DataSaveUtils.getInstance().encode("key_preferences_home_topic_point", true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * First data load. It requests app info and statistics, attaches the pages to the tab strip,
     * then handles the topic dot and the clipboard.
     */
    @Override
    protected void loadData() {

        getPresenter().reqAppInfo();
        getPresenter().requestNewsStatistics();
        // Must come before showHotPoint, since the dot is drawn on the tabs that this call creates
        // from mTitles and mFragments.
        slidingTabLayout.setViewPager(mViewPager, mTitles, activity, mFragments);
        // Defaults to false, so a fresh install shows the dot on tab 2.
        if (!DataSaveUtils.getInstance().decodeBoolean("key_preferences_home_topic_point", false)) {
            showHotPoint(2);
        }
        getClipboardData();
        // Only logs whether the device is an emulator, and only above API level M; nothing else
        // here depends on the result.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            LogHelper.e("是否为模拟器：" + SimulatorUtils.isSimulator());
        }
    }

    /**
     * Dismisses the dialog and empties the handler queue so that the badge loop stops together
     * with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // A null token removes every pending message and callback, which includes the single
        // self-reposting loop message.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Delivered on the main thread, so it can touch views directly; only the go-to-attendance type
     * is handled, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder baseEventBusBean) {
        // Opens the shared check-in dialog, the same way as the badge tap, without a login check.
        if (baseEventBusBean.getType() == EventType.TYPE_HOME_GO_ATTENDANCE) {
            if (dialog == null) {
                dialog = new AttendanceDialog(activity);
                dialog.setLifeCycleSubject(getLifeCycleSubject());
            }
            dialog.showAttend(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Drawable drawable = SkinCompatResources.getDrawable(activity, R.drawable.ic_attendance_checked);
                    if (drawable != null) {
                        iv_home_attendance.setImageDrawable(drawable);
                    }
                }
            });
        }
    }

    /**
     * Refreshes whichever page is showing; position 0 goes to focus, position 1 to find, and any
     * other case to topic. Exceptions are logged rather than passed to the caller.
     */
    public void autoRefresh() {
        try {
            // The pager is bound in initView, so a call made before the view exists does nothing.
            if (mViewPager == null) return;
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem == 0 && focusFlowFragment != null) {
                focusFlowFragment.autoRefresh();
            } else if (currentItem == 1 && findFragment != null) {
                findFragment.autoRefresh();
            } else if (homeTopicFragment != null) {
                homeTopicFragment.autoRefresh();
            }
        } catch (Exception e) {
            LogHelper.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Switches pages from outside; ViewPager clamps an out-of-range index to the nearest valid
     * page.
     */
    public void setHomeTab(int index) {
        if (mViewPager == null) return;
        mViewPager.setCurrentItem(index);
    }

    /**
     * Looks in the clipboard for an invitation code and, if one is found, hands it to the
     * presenter.
     */
    private void getClipboardData() {

        // Posting to the decor view defers the read to a later main-thread pass instead of doing
        // it in the middle of loadData.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String clipboardData = ClipBoardUtils.paste(activity);
                // Goes on only for a logged-in user, with a non-empty clipboard that contains the
                // share-text marker phrase.
                if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(clipboardData) && clipboardData.contains("下载并打开「左边」 APP")) {
                    // The non-greedy pattern matches each 【…】 pair on its own rather than one span
                    // from the first 【 to the last 】.
                    Pattern pattern = Pattern.compile("【.*?】");
                    Matcher matcher = pattern.matcher(clipboardData);
                    String group = "";
                    // Keeps the last match. Example: "…【a】…【XY12】" ends with group "【XY12】".
                    while (matcher.find()) {
                        group = matcher.group(); //保留最后一个匹配项
                    }
                    // No bracketed segment means there is no code, so nothing is sent.
                    if (TextUtils.isEmpty(group)) return;
                    LogHelper.e(group);
                    // Drops the opening and closing bracket characters. Example: "【XY12】" gives
                    // "XY12".
                    String invitedCode = group.substring(1, group.length() - 1);
                    // Above API level M the code is sent only when SimulatorUtils does not report
                    // an emulator; on older versions it is always sent.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if (!SimulatorUtils.isSimulator()) {
                            getPresenter().writeInvited(invitedCode);
                        }
                    } else {
                        getPresenter().writeInvited(invitedCode);
                    }
                }
            }

        });
    }

    /**
     * Unlike setHomeTab this has no null check, so it expects initView to have already run.
     */
    @Override
    public void showCurrentItem(int currentItem) {
        mViewPager.setCurrentItem(currentItem);
    }

    /**
     * Applies the app-info result. An is_show of 1 swaps the static icon for the animated badge
     * and schedules the loop; any other value restores the static icon.
     */
    @Override
    public void showAnimate(AppInfoRegister appInfoRegister) {

        // Only exactly 1 turns the animation on.
        attendanceAnimate = appInfoRegister.getIs_show() == 1;
        if (attendanceAnimate) {
            iv_home_attendance.setVisibility(View.GONE);
            m_home_attendance_container.setVisibility(View.VISIBLE);
            m_home_attendance_qiu.setVisibility(View.VISIBLE);
            // Only the first image starts out visible; animate makes the second image and the text
            // visible on the first tick.
            m_home_attendance_pic.setVisibility(View.INVISIBLE);
            m_home_attendance_txt.setVisibility(View.INVISIBLE);
            // The default skin loads the black icon and any other skin loads the white one; the
            // drawables passed in are the fallback images.
            ImageLoaderHelper.loadImageOptions(SkinCompatResources.getInstance().isDefaultSkin() ? appInfoRegister.getIcon_black() : appInfoRegister.getIcon_white(), m_home_attendance_qiu,
                    SkinCompatResources.getDrawable(getContext(), R.drawable.ic_qiandao_qiu), false);
            ImageLoaderHelper.loadImageOptions(appInfoRegister.getAct_img(), m_home_attendance_pic,
                    SkinCompatResources.getDrawable(getContext(), R.drawable.ic_qiandao_pic), false);
            m_home_attendance_txt.setText(appInfoRegister.getAct_title());
            // act_time is in seconds and becomes milliseconds in arg1. The first tick comes after
            // 3000 ms, and later ticks follow the interval computed in MyHandler.
            Message message = new Message();
            message.what = 0x250;
            // 获取后台给的时间间隔
            message.arg1 = appInfoRegister.getAct_time() * 1000;
            // 开始动画
            mHandler.sendMessageDelayed(message, 3 * 1000);
        } else {
            // Without the animation the container is hidden and the plain icon is used.
            iv_home_attendance.setVisibility(View.VISIBLE);
            m_home_attendance_container.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the dot on tab 0 from the unread count and the check-in icon from the registration
     * flag; a null response changes nothing.
     */
    @Override
    public void showNewsStatistics(RespChattingNum respChattingNum) {
        if (respChattingNum != null) {
            String com_unread_num = respChattingNum.getMomentsNum();
            if (!TextUtils.isEmpty(com_unread_num)) {
                // A positive count shows the dot, while zero, a negative number or an empty string
                // hides it.
                if (Integer.parseInt(com_unread_num) > 0) {
                    showHotPoint(0);
                } else {
                    slidingTabLayout.hideMsg(0);
                }
            } else {
                slidingTabLayout.hideMsg(0);
            }
            // A registration flag of 0 shows the unchecked icon, and any other value shows the
            // checked one.
            iv_home_attendance.setImageDrawable(respChattingNum.getIsRegister() == 0 ?
                    SkinCompatResources.getDrawable(activity, R.drawable.ic_attendance) : SkinCompatResources.getDrawable(activity, R.drawable.ic_attendance_checked));
        }
    }

    /**
     * Shows a dot on the given tab; -1 is passed straight through to showMsg.
     */
    private void showHotPoint(int index) {
        slidingTabLayout.showMsg(index, -1);
        slidingTabLayout.setMsgMargin(1, 10, 0);

    }

    /**
     * Stores the default search entry the presenter supplies.
     */
    @Override
    public void showSearch(SearchDefault searchDefault) {
        this.searchDefault = searchDefault;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

}
