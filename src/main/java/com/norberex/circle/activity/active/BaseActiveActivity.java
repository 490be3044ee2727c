/*
 * Displays the detail screen for an activity, with a 16:9 cover header, a status label, an apply
 * bar and a tab pager whose pages depend on the activity type, where type "1" is handled
 * separately from all other types. initView hides the base toolbar, runs router injection and
 * binds every view, then initData asks ActivePresenter to load the activity named by active_id.
 * The content callbacks (showView, showTopicActiveView, showTrialActiveView, the status methods
 * and showTopicInfo) read the loaded record through getPresenter().getData(), so they assume a
 * load has completed. A one-second RxJava countdown held in disposable decrements leftTime and
 * reloads the activity when it runs out.
 */
package com.norberex.circle.activity.active;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.circle.R;
import com.norberex.circle.fragment.ActiveWinningFragment;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.util.StringUtils;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.constant.circle.CircleValue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 设定活动和测评活动页面
 */
public class BaseActiveActivity extends BaseActivity<ActiveContacts.IView, ActivePresenter> implements ActiveContacts.IView {

    /**
     * Every view reference below is bound in initLayout from circle_activity_public_test, so all
     * of them are null until initView has run and no callback may touch them earlier.
     */
    private SmartRefreshLayout refresh_test;
    private AppBarLayout app_test_bar;
    private CollapsingToolbarLayout call_test_toolbar;
    private ConstraintLayout test_content_ll;
    private TextView tv_import_product;
    private ImageView test_cover_img;
    private ConstraintLayout activity_info_ll;
    private TextView test_active_name;
    private TextView test_status_tx;
    private TextView test_start_time_tx;
    private TextView test_title_tx;
    private ExpandableTextView activity_content_tx;
    private LinearLayout test_product_info;
    private TextView product_price;
    private TextView product_number;
    private TextView product_apply_number;
    private RelativeLayout active_join_num_rl;
    private TextView active_number_num_tv;
    private RelativeLayout active_rank_info_rl;
    private TextView my_rank;
    private TextView my_rank_num_tv;
    private TextView winning_rate_tv;
    private TextView winning_rate_num_tv;
    private TextView my_rank_get_num_tv;
    private TextView get_integral_tv;
    private TextView integral_type_tv;
    private TextView active_left_time_tv;
    private TextView active_time_tv;
    private ImageView topic_avatar;
    private TextView topic_name;
    private TextView topic_discuss;
    private TextView topic_join;
    private Toolbar vote_toolbar;
    private ImageView test_back_img;
    private TextView test_title_toolbar;
    private ImageView test_share_img;
    private SkinTablayout public_test_tab;
    private ViewPager test_viewpager;
    private ConstraintLayout test_apply_ll;
    private TextView send_content_tv;
    private TextView test_apply_tx;
    private FloatingActionButton release_btn;
    private ViewStub view_load;

    /**
     * Pixel height of the cover image, worked out in initLayout as display width * 9 / 16 with
     * integer division.
     */
    private int scrollHeight;

    /**
     * Rebuilt on every initFragment call, and handed to the pager together with the two lists
     * below.
     */
    private PagerFragmentAdapter pagerFragmentAdapter;
    /**
     * Parallel to titles: the fragment at index i is the page whose tab label is titles at index
     * i.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Created only the first time the winners tab is built and reused on later rebuilds, so
     * addPrizes always reaches the same instance.
     */
    private ActiveWinningFragment activeWinningFragment;

    /**
     * Seconds left in the countdown; set from the presenter in showStart, decremented once per
     * tick in updateTime and checked against zero to stop.
     */
    private long leftTime = 0L;


    @Override
    protected int getLayoutId() {
        return R.layout.circle_activity_public_test;
    }
    @Override
    public ActivePresenter createPresenter() {
        return new ActivePresenter();
    }
    @Override
    public ActiveContacts.IView createView() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout supplies its own vote_toolbar with back, title and share views.
        setToolbarVisible(View.GONE);
        // Runs before initLayout and before initData, which reads active_id to start the load.
        ARouter.getInstance().inject(this);
        initLayout();
    }

    /**
     * 初始化控件
     */
    private void initLayout() {
        refresh_test = findViewById(R.id.refresh_test);
        app_test_bar = findViewById(R.id.app_test_bar);
        call_test_toolbar = findViewById(R.id.call_test_toolbar);
        test_content_ll = findViewById(R.id.test_content_ll);
        test_cover_img = findViewById(R.id.test_cover_img);
        tv_import_product = findViewById(R.id.tv_import_product);
        activity_info_ll = findViewById(R.id.activity_info_ll);
        test_active_name = findViewById(R.id.test_active_name);
        test_status_tx = findViewById(R.id.test_status_tx);
        test_start_time_tx = findViewById(R.id.test_start_time_tx);
        active_join_num_rl = findViewById(R.id.active_join_num_rl);
        active_time_tv = findViewById(R.id.active_time_tv);
        active_number_num_tv = findViewById(R.id.active_number_num_tv);
        test_title_tx = findViewById(R.id.test_title_tx);
        activity_content_tx = findViewById(R.id.activity_content_tx);
        test_product_info = findViewById(R.id.test_product_info);
        product_price = findViewById(R.id.product_price);
        product_number = findViewById(R.id.product_number);
        product_apply_number = findViewById(R.id.product_apply_number);
        active_rank_info_rl = findViewById(R.id.active_rank_info_rl);
        my_rank = findViewById(R.id.my_rank);
        my_rank_num_tv = findViewById(R.id.my_rank_num_tv);
        winning_rate_tv = findViewById(R.id.winning_rate_tv);
        winning_rate_num_tv = findViewById(R.id.winning_rate_num_tv);
        my_rank_get_num_tv = findViewById(R.id.my_rank_get_num_tv);
        get_integral_tv = findViewById(R.id.get_integral_tv);
        integral_type_tv = findViewById(R.id.integral_type_tv);
        active_left_time_tv = findViewById(R.id.active_left_time_tv);
        topic_avatar = findViewById(R.id.topic_avatar);
        topic_name = findViewById(R.id.topic_name);
        topic_discuss = findViewById(R.id.topic_discuss);
        topic_join = findViewById(R.id.topic_join);
        vote_toolbar = findViewById(R.id.vote_toolbar);
        test_back_img = findViewById(R.id.test_back_img);
        test_title_toolbar = findViewById(R.id.test_title_toolbar);
        test_share_img = findViewById(R.id.test_share_img);
        public_test_tab = findViewById(R.id.public_test_tab);
        test_viewpager = findViewById(R.id.test_viewpager);
        test_apply_ll = findViewById(R.id.test_apply_ll);
        send_content_tv = findViewById(R.id.send_content_tv);
        test_apply_tx = findViewById(R.id.test_apply_tx);
        release_btn = findViewById(R.id.release_btn);
        view_load = findViewById(R.id.view_load);

        // The cover fills the display width at a 16:9 ratio; on a 1080px-wide display the height
        // is 1080 * 9 / 16 = 607px, and that value is also stored in scrollHeight.
        ViewGroup.LayoutParams layoutParams = test_cover_img.getLayoutParams();
        layoutParams.width = SystemUtils.getDisplayWidth(this);
        layoutParams.height = SystemUtils.getDisplayWidth(this) * 9 / 16;
        scrollHeight = layoutParams.height;
    }

    @Override
    protected void initData() {
        super.initData();
        // Closes the screen when there is no id, because Integer.parseInt would throw on an empty
        // string; a non-numeric id still reaches parseInt below and throws there.
        if (TextUtils.isEmpty(active_id)){
            finish();
            return;
        }
        // stopUpdateTime repeats this same call when the countdown reaches zero, to load the
        // updated status.
        getPresenter().getActiveView(Integer.parseInt(active_id));
    }

    @Override
    public void showView() {
        // initFragment runs every time this is called, so a reload replaces the tabs instead of
        // adding to them.
        ImageLoaderHelper.loadImageSimple(getPresenter().getData().getActive().getDetail_img(),test_cover_img);
        test_title_tx.setText(getPresenter().getData().getActive().getTitle());
        initFragment();
    }

    // 活动页面
    @Override
    public void showTopicActiveView() {
        // Is_prize equal to 1 gives the prize label; any other value gets the generic activity
        // label.
        test_active_name.setText(getPresenter().getData().getActive().getIs_prize() == 1?"有奖":"活动");
        activity_content_tx.setVisibility(View.VISIBLE);
        test_product_info.setVisibility(View.GONE);
        tv_import_product.setVisibility(View.GONE);

        // The summary text is laid out against the screen width minus a 16dp margin on each side,
        // so a 360dp-wide screen leaves 328dp for the text; an empty summary hides the view.
        if (!TextUtils.isEmpty(getPresenter().getData().getActive().getSummary())){
            activity_content_tx.setVisibility(View.VISIBLE);
            activity_content_tx.updateForRecyclerView(getPresenter().getData().getActive().getSummary(),
                    SystemUtils.getScreenWidth() - ApplicationContext.getDimen(R.dimen.dp_16)*2);
        } else {
            activity_content_tx.setVisibility(View.GONE);
        }

        // 判断是否长期
        TextUtils.equals(getPresenter().getData().getActive().getLong_term(), "1");
    }

    // 测评试用页面
    @Override
    public void showTrialActiveView() {
        // The trial layout swaps the summary for the product block and shows tv_import_product,
        // the reverse of showTopicActiveView.
        test_active_name.setText("试用");
        activity_content_tx.setVisibility(View.GONE);
        test_product_info.setVisibility(View.VISIBLE);
        // Price and apply count are inserted into formatted string resources rather than set as
        // raw text.
        product_price.setText(ApplicationContext.getString(R.string.circle_product_price,getPresenter().getData().getActive().getProduct_price()));
        product_number.setText(getPresenter().getData().getActive().getProduct_num());
        product_apply_number.setText(ApplicationContext.getString(R.string.circle_product_apply_num,getPresenter().getData().getActive().getApple_num()));
        tv_import_product.setVisibility(View.VISIBLE);
    }

    // 未开始
    @Override
    public void showStart(int leftTime) {
        // A 0 day count means under one day is left: the presenter holds those seconds.
        if (leftTime == 0) {
            // Any earlier countdown is disposed before a new one starts, so repeated calls after a
            // reload never leave two timers decrementing the same leftTime.
            this.leftTime = getPresenter().getLeftTime();
            if (disposable != null) {
                disposable.dispose();
            }
            updateTime();
        }
        // Before the start the apply bar is shown but its button is disabled with the dark yellow
        // background, and the release button is hidden.
        release_btn.setVisibility(View.GONE);
        test_status_tx.setText("即将开始");
        test_apply_ll.setVisibility(View.VISIBLE);
        // Type "1" shows the participation count row and the join label; other types show the
        // trial-apply label and hide the count row.
        if (TextUtils.equals(getPresenter().getData().getActive().getType(),"1")){
            active_join_num_rl.setVisibility(View.VISIBLE);
            // %S upper-cases the formatted value, which leaves a numeric count such as 120
            // unchanged.
            active_number_num_tv.setText(String.format("%S 人次参与",getPresenter().getData().getActive().getCount()));
            // For type "1" the countdown in updateTime writes into active_time_tv, which sits
            // after this label.
            active_left_time_tv.setText("开始时间: ");

            setApplyButton(ApplicationContext.getString(R.string.circle_join_now),ApplicationContext.getColor(R.color.tv3),false,R.drawable.common_btn_yellow_dark_bg);
        }else {
            setApplyButton(ApplicationContext.getString(R.string.circle_apply_test),ApplicationContext.getColor(R.color.tv3),false,R.drawable.common_btn_yellow_dark_bg);
            active_join_num_rl.setVisibility(View.GONE);
        }
    }

    // 进行中，可申请
    @Override
    public void showApplying(int leftTime) {
        // Both the apply bar and the release button are shown; the branches below only choose the
        // button label and the extra rows, by type and by user status.
        test_apply_ll.setVisibility(View.VISIBLE);
        release_btn.setVisibility(View.VISIBLE);
        if (TextUtils.equals(getPresenter().getData().getActive().getType(),"1")){
            // For type "1", user status 1 offers to join and hides the rank block; any other
            // status offers to raise popularity and shows the rank block.
            if (getPresenter().getUser_status() == 1){
                setApplyButton("立即参与",ApplicationContext.getColor(R.color.tv1),true,R.drawable.common_btn_yellow_bg);
                active_rank_info_rl.setVisibility(View.GONE);
            } else {
                setApplyButton("提升我的人气",ApplicationContext.getColor(R.color.tv1),true,R.drawable.common_btn_yellow_bg);
                active_rank_info_rl.setVisibility(View.VISIBLE);
            }

            // A long-term activity puts its participation count in the start-time line instead of
            // the count row.
            if (TextUtils.equals(getPresenter().getData().getActive().getLong_term(),"1")){
                test_status_tx.setText("长期有效");
                test_start_time_tx.setText(String.format("%S 人次参与",getPresenter().getData().getActive().getCount()));

            } else {
                test_status_tx.setText("进行中");
                active_join_num_rl.setVisibility(View.VISIBLE);
                active_number_num_tv.setText(String.format("%S 人次参与",getPresenter().getData().getActive().getCount()));
            }
        } else {
            // For other types, statuses 3 and 5 offer a free application, 4 offers to raise the
            // selection rate, 6 asks for more application details, and any other status hides the
            // apply bar.
            if (getPresenter().getUser_status() == 3 || getPresenter().getUser_status() == 5){
                // 申请免费 申请资料 申请中选率
                setApplyButton("免费申请",ApplicationContext.getColor(R.color.tv1),true,R.drawable.common_btn_yellow_bg);
            } else if (getPresenter().getUser_status() == 4){
                setApplyButton("提升中选率",ApplicationContext.getColor(R.color.tv1),true,R.drawable.common_btn_yellow_bg);
            } else if (getPresenter().getUser_status() == 6){
                setApplyButton("进一步完善申请资料",ApplicationContext.getColor(R.color.tv1),true,R.drawable.common_btn_yellow_bg);
            } else {
                test_apply_ll.setVisibility(View.GONE);
            }

            // Runs even when the apply bar was just hidden, so the note's visibility is still
            // decided.
            setAirdropButton();
            test_status_tx.setText("申请中");
        }
    }

    // 申请结束
    @Override
    public void showApplyEnd() {
        // The three end-state callbacks share one pattern: set the status label, hide the apply
        // bar and show the release button.
        test_status_tx.setText("申请结束");
        test_apply_ll.setVisibility(View.GONE);
        release_btn.setVisibility(View.VISIBLE);
    }

    // 试用中
    @Override
    public void showTrial(int leftTime) {
        test_status_tx.setText("试用中");
        test_apply_ll.setVisibility(View.GONE);
        release_btn.setVisibility(View.VISIBLE);
    }

    // 结束
    @Override
    public void showEnd() {
        test_status_tx.setText("已结束");
        test_apply_ll.setVisibility(View.GONE);
        release_btn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {

    }

    // 广告部分
    @Override
    public void showTopicInfo(){
        // The advert image loads only when a URL is present, while the topic name and the
        // discussion count are always set, the count shortened by StringUtils.formatAcronymNum.
        if (!TextUtils.isEmpty(getPresenter().getData().getTopic_info().getTopic_advert())){
            ImageLoaderHelper.loadUrlWithPlaceholder(getPresenter().getData().getTopic_info().getTopic_advert(),topic_avatar,2.0F,null,true);
        }
        topic_name.setText(ApplicationContext.getString(R.string.circle_vote_title,getPresenter().getData().getTopic_info().getTopic_name()));
        topic_discuss.setText(ApplicationContext.getString(R.string.circle_join_topic_num,StringUtils.formatAcronymNum(getPresenter().getData().getTopic_info().getTopic_talk_num())));
    }


    /**
     * 立刻申请 设置
     */
    private void setApplyButton(String name, int color,boolean isEnable,int background){
        // Label, colour, enabled flag and background are always set together, so switching state
        // never leaves an earlier state's enabled flag or background behind.
        test_apply_tx.setText(name);
        test_apply_tx.setTextColor(color);
        test_apply_tx.setEnabled(isEnable);
        test_apply_tx.setBackgroundResource(background);
    }

    /**
     * 空投 文本设置
     */
    private void setAirdropButton() {
        // The talk note appears when either score flag is 0; the apply button is then narrowed to
        // 102dp with a 16dp right margin and 8dp vertical padding so both fit in the bar, while
        // the else branch only hides the note and leaves the button's layout as it is.
        if (getPresenter().getData().getActive().getIs_talk_score() == 0 ||
                getPresenter().getData().getActive().getIs_small_talk_score() == 0) {
            send_content_tv.setVisibility(View.VISIBLE);
            send_content_tv.setText(getPresenter().getData().getActive().getTalk_note());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) test_apply_tx.getLayoutParams();
            layoutParams.rightMargin = SystemUtils.dpToPx(16.0F);
            layoutParams.width = SystemUtils.dpToPx(102.0F);
            test_apply_tx.setLayoutParams(layoutParams);
            test_apply_tx.setPadding(0, SystemUtils.dpToPx(8.0F), 0, SystemUtils.dpToPx(8.0F));
        } else {
            send_content_tv.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // 清空旧的页面
        if (fragments != null && fragments.size() != 0 && pagerFragmentAdapter != null) {
            // The old adapter clears its pages from test_viewpager before the lists are emptied,
            // so a reload does not leave the old pages behind the new ones.
            pagerFragmentAdapter.clear(test_viewpager);
            fragments.clear();
        }
        if (titles != null && titles.size() != 0) {
            titles.clear();
            // Tabs are removed so that setupWithViewPager below builds them again from the new
            // titles.
            public_test_tab.removeAllTabs();
        }

        // New lists are created even after clearing, so the new adapter never shares a list with
        // the previous one.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The feed tab is always added first, so index 0 in the tab selection below always means
        // this tab.
        titles.add("动态");

        // Each page is fetched from the router by path and cast to Fragment, with the activity id
        // passed as a route argument.
        fragments.add((Fragment) ARouter.getInstance().build("/home/TopHeaderFlowFragment")
                .withString("key_cateId_id", active_id)
                .withInt("key_type", 2)
                .withInt("key_focus_from", 8)
                .navigation());
        // Type "1" adds popularity ranking once the status is past START with its popularity flag
        // at 1, and the winners list only at END with its prize flag at 1.
        if (TextUtils.equals(getPresenter().getData().getActive().getType(),"1")){
            // 人气排行
            if (getPresenter().getData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_START && getPresenter().getData().getActive().getMust_hit().getIs_popularity_tit() == 1){
                titles.add("人气排行");
                fragments.add((Fragment) ARouter.getInstance().build("/circle/RankingGetListFragment")
                        .withString("topic_detail_id", active_id)
                        .withString("active_title", getPresenter().getData().getActive().getTitle())
                        .withString("active_detail_img",getPresenter().getData().getActive().getDetail_img())
                        .withInt("act_status", getPresenter().getData().getActive().getAct_status())
                        .withString("key_circle_active_type", getPresenter().getData().getActive().getType())
                        .navigation());
            }

            // 中奖名单
            if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_END && getPresenter().getData().getActive().getMust_hit().getIs_prize_tit() == 1){
                titles.add("中奖名单");
                if (activeWinningFragment == null) {
                    activeWinningFragment = (ActiveWinningFragment) ARouter.getInstance()
                            .build("/circle/ActiveWinningFragment")
                            .withString("topic_detail_id", active_id)
                            .navigation();
                }
                fragments.add(activeWinningFragment);
                // The winners are handed over only when the list is non-null; a reused fragment
                // receives the list again on each rebuild.
                if(getPresenter().getData().getActive().getWinnerList() != null){
                    activeWinningFragment.addPrizes(getPresenter().getData().getActive().getWinnerList());
                }
            }
        } else {
            // 产品详情
                titles.add("产品详情");
                // For every type other than "1", product details (fed the introduce text) and
                // rules (fed the content text) are always tabs 1 and 2, both built as H5
                // fragments.
                fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveH5Fragment")
                        .withString("topic_detail_type", getPresenter().getData().getActive().getType())
                        .withString("active_h5_content", getPresenter().getData().getActive().getIntroduce())
                        .navigation());

                titles.add("规则流程");
                fragments.add((Fragment) ARouter.getInstance().build("/circle/ActiveH5Fragment")
                        .withString("topic_detail_type",getPresenter().getData().getActive().getType())
                        .withString("active_h5_content", getPresenter().getData().getActive().getContent())
                        .navigation());

            // The selection ranking tab needs the status past START and is_must equal to 1.
            if (getPresenter().getData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_START && getPresenter().getData().getActive().getIs_must() == 1){
                titles.add("中选排行");
                fragments.add((Fragment) ARouter.getInstance().build("/circle/RankingGetListFragment")
                        .withString("topic_detail_id", active_id)
                        .withString("active_title", getPresenter().getData().getActive().getTitle())
                        .withString("active_detail_img",getPresenter().getData().getActive().getDetail_img())
                        .withInt("act_status", getPresenter().getData().getActive().getAct_status())
                        .withString("key_circle_active_type", getPresenter().getData().getActive().getType())
                        .navigation());
            }

            // 最新申请
            if (getPresenter().getData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_START && getPresenter().getData().getActive().getAct_status() < CircleValue.VALUE_ACTIVE_STATUS_TRIALING){
                // Added only while the status is strictly between START and TRIALING.
                titles.add("最新申请");
                fragments.add((Fragment) ARouter.getInstance().build("/circle/ActivityUserFragment")
                        .withString("topic_detail_id", active_id)
                        .withInt("key_activity_user_type", 1)
                        .navigation());
            }
            // 成功名单
            if (getPresenter().getData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_APPLY_END){
                // Added only once the status is past APPLY_END.
                titles.add("成功名单");
                fragments.add((Fragment) ARouter.getInstance().build("/circle/ActivityUserFragment")
                        .withString("topic_detail_id", active_id)
                        .withInt("key_activity_user_type", 2)
                        .navigation());
            }
        }

        // A fresh adapter on the support fragment manager replaces the old one on each rebuild,
        // and the tab layout then mirrors the pager's titles.
        pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerFragmentAdapter.setData(fragments, titles);
        test_viewpager.setAdapter(pagerFragmentAdapter);
        public_test_tab.setupWithViewPager(test_viewpager);

        // 选择默认显示的页签
        if (fromH5 == 1) {
            // Opening from H5 always starts on the feed tab, whatever the type or status.
            test_viewpager.setCurrentItem(0);
        } else if (TextUtils.equals(getPresenter().getData().getActive().getType(),"2")){
            // For type "2", apply-end, end, trialing, and applying with a non-zero apply_status on
            // an is_must activity open the feed tab; every other case opens index 1, which is
            // product details because that tab is always added right after the feed for these
            // types.
            if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLY_END){
                test_viewpager.setCurrentItem(0);
            } else if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_END){
                test_viewpager.setCurrentItem(0);
            } else if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING){
                if (getPresenter().getData().getActive().getApply_status() != 0 && getPresenter().getData().getActive().getIs_must() == 1){
                    test_viewpager.setCurrentItem(0);
                } else {
                    test_viewpager.setCurrentItem(1);   // 产品详情
                }
            } else if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_TRIALING){
                test_viewpager.setCurrentItem(0);
            } else {
                test_viewpager.setCurrentItem(1);   // 产品详情
            }
        } else {
            // For any type other than "2", applying selects the feed tab, and when the popularity
            // and prize flags are both 1 the second assignment runs after it and wins, selecting
            // index 1.
            if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING){
                test_viewpager.setCurrentItem(0);
            }
            if (getPresenter().getData().getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING && getPresenter().getData().getActive().getMust_hit().getIs_popularity_tit() == 1 && getPresenter().getData().getActive().getIs_prize() == 1){
                test_viewpager.setCurrentItem(1);
            }
        }
        // The limit equals the page count, so with five tabs it is 5 and every page stays alive
        // while swiping.
        test_viewpager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * The single running countdown subscription; null before the first showStart(0) and after
     * stopUpdateTime.
     */
    private Disposable disposable;

    private void updateTime() {
        // Ticks every second on the main thread, the first after one second, and is bound to the
        // activity's DESTROY event so it stops when the screen goes.
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Starting from leftTime 3, the first two ticks show 2 and 1 and the third
                        // reaches 0 and calls stopUpdateTime.
                        leftTime--;
                        if (leftTime > 0) {
                            // Type "1" shows the remaining time in active_time_tv, and any other
                            // type shows it in test_start_time_tx.
                            if (TextUtils.equals(getPresenter().getData().getActive().getType(),"1")){
                                active_time_tv.setText(TimeDateUtils.formatDuration("", leftTime, ""));
                            } else {
                                test_start_time_tx.setText(TimeDateUtils.formatDuration("", leftTime, ""));
                            }
                        } else {
                            stopUpdateTime();
                        }
                    }
                });
    }

    private void stopUpdateTime() {
        // Reloading lets the status callbacks switch the screen to its next state once the wait is
        // over; afterwards the subscription is disposed and set to null.
        getPresenter().getActiveView(Integer.parseInt(active_id));// 刷新状态
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }




    /**
     * Id of the activity as a string; left empty, initData finishes the screen, and it is parsed
     * with Integer.parseInt in both initData and stopUpdateTime.
     */
    String active_id = "";
    /**
     * A value of 1 makes initFragment open the first tab regardless of type or status.
     */
    int fromH5 = 0;
}
