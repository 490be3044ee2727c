/*
 * A one-to-one chat screen that loads the conversation from NewsChatPresenter in pages into a
 * reversed list, polls every five seconds while the list rests at its newest end, and sends text
 * or picture messages. Every send passes a login check, then CheckPresenter's mute check, then
 * either the sensitive-word check for text or the picture picker, whose picks are uploaded through
 * QCloudManager and sent as type 2 messages. The field newsType records which button started that
 * chain. The field map carries the partner uid and the current message body. pageNum decides
 * whether showView replaces or extends the loaded messages.
 */
package com.norberex.news.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.presenter.CheckPresenter;
import com.norberex.common.presenter.contracts.CheckContracts;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.service.ILoginService;
import app.user.session.UserManager;
import com.norberex.common.util.keyboard.KeyBoardUtils;
import com.norberex.common.view.customkeyboard.EmjGridAdapter;
import com.norberex.common.view.customkeyboard.EmjUnicodeBean;
import com.norberex.common.view.customkeyboard.EmjUtil;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.news.R;
import com.norberex.news.adapter.NewsChatAdapter;
import com.norberex.news.bean.ChatContentBean;
import com.norberex.news.contacts.NewsChatContact;
import com.norberex.news.presenter.NewsChatPresenter;
import com.norberex.news.views.BubblePopupView;
import com.norberex.preview.ImagePreviewManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

/**
 * Serves as the view of both NewsChatPresenter and CheckPresenter; the mute and sensitive-word
 * success callbacks below continue a send that a button click started.
 */
public class NewsChatActivity extends BaseActivity<NewsChatContact.ViewI, NewsChatPresenter> implements NewsChatContact.ViewI, View.OnClickListener, CheckContracts.IView {
    @BindView(4680)
    RecyclerView newsChatRv;
    @BindView(4679)
    SmartRefreshLayout newsChatRefresh;
    @BindView(4674)
    EditText newsChatEdit;
    @BindView(4675)
    ImageView newsChatExpression;
    @BindView(4681)
    TextView newsChatSend;
    @BindView(4279)
    ImageView chatBack;
    @BindView(4282)
    ImageView chatUserInfo;
    @BindView(4281)
    TextView chatUser;
    @BindView(4677)
    ImageView newsChatPhoto;
    @BindView(4678)
    ImageView newsChatPhoto1;
    private RelativeLayout chat_title;
    /**
     * The chat partner's uid. It is read by initView, initData, showView and the poll, and getMsg
     * parses it with Integer.parseInt, so it must hold a plain integer.
     */
    String uid = "";
    /**
     * Passed unchanged as the fourth argument of getChatInfo, except in sendSuccess, which passes
     * 0 there.
     */
    int id_2 = 0;
    String avatar = "";
    String nickname = "";
    /**
     * Request body reused for every send: "another" is put once in initView, and content and type
     * are overwritten per message. It is nulled in onDestroy, which is why the upload callback
     * checks it for null.
     */
    private HashMap<String, Object> map;
    private NewsChatAdapter adapter;
    /**
     * The same list instance is handed to the adapter; index 0 is the newest message and each
     * older page is appended at the end.
     */
    private final List<ChatContentBean.NewsBean> newsData = new ArrayList<>();
    // 图片消息的集合
    private final ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * 1 means the next showView replaces the list; pull-to-refresh increments it, while the poll
     * and sendSuccess reset it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Only the first load in initData passes this field (0); onRefresh computes its own local
     * lastId from the oldest loaded message.
     */
    private int lastId = 0;
    /**
     * Written into map as "type": 1 for text in checkSensitiveSuccess, 2 for pictures in the
     * upload callback.
     */
    private int sendType = 1;
    private CheckPresenter checkPresenter;
    /**
     * Set to 1 by the two send buttons and 2 by the two photo buttons; checkMuteSuccess reads it
     * to choose between sending text and opening the picker.
     */
    private int newsType;
    /**
     * Screen coordinates of the latest touch, recorded in dispatchTouchEvent and used to place the
     * long-press bubble menu.
     */
    private int rawX, rawY;
    private LoadingDialog loadingDialog;
    /**
     * Gate for the five-second poll: true at start and whenever scrolling stops at the newest end,
     * false during a pull-to-refresh or when scrolling stops elsewhere.
     */
    private boolean isGetMsg = true;

    @BindView(4483)
    ImageView ivBottomChange;
    @BindView(5049)
    TextView tvBottomEmo;
    @BindView(5050)
    TextView tvBottomSend;
    @BindView(5171)
    ViewPager vp;
    @BindView(4456)
    LinearLayout llindicator;
    /**
     * Full emoji list that EmjPageAdapter slices into pages, so it must be filled before the pager
     * adapter is created.
     */
    private ArrayList<Integer> emjBeans;
    @BindView(4676)
    ImageView newsChatExpression1;
    @BindView(4566)
    RelativeLayout llEmj;
    @BindView(4843)
    RelativeLayout rlChatBottom;
    private LinearLayout llContent;
    /**
     * Added into the bubble menu's reversal height in recallMessage.
     */
    float statusBarHeight;
    /**
     * The polling subscription, disposed in onStop and onDestroy.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_chat;
    }

    @Override
    public NewsChatPresenter createPresenter() {
        return new NewsChatPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        KeyBoardUtils.getDefault().register(this);

        setToolbarVisible(View.GONE);
        // Adjust-resize makes the list shrink when the keyboard opens, which fires the
        // layout-change listener that scrolls to the newest message.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (SystemUtils.isLightTheme()) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

            }
        }
        chat_title = findViewById(R.id.chat_title);
        llContent = findViewById(R.id.ll_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newsChatEdit.setTextCursorDrawable(SkinCompatResources.getDrawable(this, R.drawable.common_cursor_color));
        }
        newsChatRv.setBackgroundColor(SkinCompatResources.getColor(this, R.color.news_b1));
        chatUser.setText(nickname);
        // Must be attached before any send or photo click, because isLogin calls reqCheckMute on
        // it.
        checkPresenter = new CheckPresenter(true);
        checkPresenter.attachView(this);

        // 获取需要展示的表情
        emjBeans = new EmjUnicodeBean().getImjArrayList();
        // 状态栏高度
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        // The partner uid goes in once here; later sends only overwrite the other keys.
        map = new HashMap<>();
        map.put("another", uid);
        adapter = new NewsChatAdapter(this, newsData, avatar);
        adapter.setAnotherUid(uid);
        // Reverse layout with stack-from-end puts position 0 at the bottom, so newsData index 0,
        // the newest message, shows at the bottom and scrolling to position 0 means showing the
        // newest.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        newsChatRv.setLayoutManager(manager);
        newsChatRv.setAdapter(adapter);
        isGetMsg = true;
        // EmjPageAdapter's constructor slices emjBeans, so this has to come after emjBeans is
        // assigned.
        vp.setAdapter(new EmjPageAdapter());
        // The indicator creates one dot per EmjUtil page, the same count as the pager, with the
        // first dot selected to match page 0.
        indicator = new Indicator(llindicator);
        // Only pull-down refresh is used, and it loads older pages; nothing loads at the bottom.
        newsChatRefresh.setEnableLoadMore(false);


    }

    @Override
    protected void initData() {
        super.initData();
        // First page with lastId 0, then the poll starts.
        getPresenter().getChatInfo(uid, pageNum, pageSize, id_2, lastId);
        getMsg();
    }

    @Override
    protected void initListener() {
        super.initListener();
        chatBack.setOnClickListener(this);
        // viewPager指示器
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        newsChatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Polling pauses while older pages load, because a poll tick resets pageNum to 1,
                // which would make the next showView replace the list.
                isGetMsg = false;
                // The refresh header closes at once, without waiting for the response.
                refreshLayout.finishRefresh();
                pageNum = pageNum + 1;
                // The oldest loaded message's id becomes lastId. For example, with ids 120 down to
                // 106 loaded, the request sends 106; ids must parse as integers.
                int lastId = newsData.size() == 0 ? 0 : Integer.parseInt(newsData.get(newsData.size() - 1).getId());
                getPresenter().getChatInfo(uid, pageNum, pageSize, id_2, lastId);
            }
        });
        newsChatRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With reverse layout, being unable to scroll further down means the newest
                // message is visible, so polling resumes only there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {//1:向下滚动
                        isGetMsg = true;
                    } else {
                        isGetMsg = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

        });
        adapter.setOnItemClickListener(new NewsChatAdapter.SetOnItemClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                // The adapter shares the newsData list, so the clicked position indexes it
                // directly.
                ChatContentBean.NewsBean newsBean = newsData.get(position);
                ILoginService loginService = (ILoginService) ARouter.getInstance()
                        .build("/login/StartActivityUtil")
                        .navigation(activity);
                loginService.goContentNavigation(activity, newsBean.getContentInfo().getMater_type(), newsBean.getContentInfo().getType(), newsBean.getContentInfo().getContent_id());
            }

        });
        adapter.setLongItemClickListener(new NewsChatAdapter.LongItemClickListener() {
            @Override
            public void onClick(View view, int position, String message, int type, int height) {
                // The adapter's type codes pick the menu: 1 is received text (copy), 2 is own text
                // (copy, recall), 3 is own image (recall); other types show nothing. List order
                // must match the menuPosition checks in recallMessage.
                ChatContentBean.NewsBean newsBean = adapter.getData().get(position);
                if (type == 1) {                            //文本消息长按监听
                    List<String> list = new ArrayList<>();
                    list.add("复制");
                    recallMessage(view, position, type, Integer.parseInt(newsBean.getId()), list, message, height);
                } else if (type == 2) {                     //自己发出的文本消息条目长按
                    List<String> list = new ArrayList<>();
                    list.add("复制");
                    list.add("撤回");
                    recallMessage(view, position, type, Integer.parseInt(newsBean.getId()), list, message, height);
                } else if (type == 3) {                     //自己发出的图片消息条目长按
                    List<String> list = new ArrayList<>();
                    list.add("撤回");
                    recallMessage(view, position, type, Integer.parseInt(newsBean.getId()), list, message, height);
                }


            }

        });
        adapter.setBrowseImageList(new NewsChatAdapter.BrowseImageList() {
            @Override
            public void setCurrentImgPath(String currentImgPath) {
                // The loop keeps the last matching index and does not stop early; with no match,
                // the preview opens at index 0.
                int index = 0;
                for (int i = 0; i < imageUrlList.size(); i++) {
                    if (imageUrlList.get(i).equals(currentImgPath)) {
                        index = i;
                    }
                }
                ImagePreviewManager.getInstance().show(activity, index, imageUrlList);
            }
        });
        newsChatRv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bom,
                                       int oldLeft, int oldTop, int oldR, int oldBom) {
                // A smaller bottom means the list shrank, as when the keyboard opens under
                // adjust-resize, so the newest message is brought back into view.
                if (bom < oldBom) {
                    if (adapter.getItemCount() > 0) {
                        newsChatRv.smoothScrollToPosition(0);
                    }
                }
            }
        });
        newsChatRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes the emoji panel and keyboard and drops focus, which
                // hides the bottom bar. Returning false lets the list still scroll and handle
                // clicks.
                hideBottomLayout(false);
                KeyBoardUtils.hideSoftInput(NewsChatActivity.this, newsChatEdit);
                if (newsChatEdit != null && newsChatEdit.hasFocus()) {
                    newsChatEdit.clearFocus();
                }
                return false;
            }
        });
        newsChatEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger-up, if the emoji panel is open, it is swapped for the keyboard while
                // the content height is locked so the list does not jump.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (llEmj.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        llEmj.setVisibility(View.GONE);
                        unlockContentHeightDelayed();//100毫秒延迟确保新的软键盘高度能够计算准确。
                    }
                    KeyBoardUtils.showSoftInput(NewsChatActivity.this, newsChatEdit);
                }
                return false;
            }
        });
        newsChatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field has text; clearing it after a
                // send disables it again.
                if (!TextUtils.isEmpty(newsChatEdit.getText())) {
                    newsChatSend.setTextColor(SkinCompatResources.getColor(activity, R.color.work_c5));
                    newsChatSend.setEnabled(true);
                } else {
                    newsChatSend.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
                    newsChatSend.setEnabled(false);
                }
            }
        });
        newsChatEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While the field has focus the bottom bar with its own emoji and send buttons is
                // shown, and the top-level emoji and photo buttons are hidden; losing focus
                // reverses this.
                if (hasFocus) {
                    rlChatBottom.setVisibility(View.VISIBLE);
                    newsChatExpression.setVisibility(View.GONE);
                    newsChatPhoto.setVisibility(View.GONE);
                } else {
                    rlChatBottom.setVisibility(View.GONE);
                    newsChatExpression.setVisibility(View.VISIBLE);
                    newsChatPhoto.setVisibility(View.VISIBLE);
                }
            }
        });
        // 发图片
        addDisposable(RxView.clicks(newsChatPhoto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        newsType = 2;
                        isLogin();
                    }
                }));
        addDisposable(RxView.clicks(newsChatPhoto1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        newsType = 2;
                        isLogin();
                    }
                }));
        // 显示表情
        addDisposable(RxView.clicks(newsChatExpression)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (KeyBoardUtils.isShowKeyBoard(activity, newsChatEdit)) {
                            lockContentHeight();
                            KeyBoardUtils.hideSoftInput(activity, newsChatEdit);
                            llEmj.setVisibility(View.VISIBLE);
                            unlockContentHeightDelayed();
                        } else if (llEmj.isShown()) {
                            lockContentHeight();
                            newsChatEdit.requestFocus();
                            KeyBoardUtils.showSoftInput(activity, newsChatEdit);
                            llEmj.setVisibility(View.GONE);
                            unlockContentHeightDelayed();
                        } else {
                            llEmj.setVisibility(View.VISIBLE);
                            newsChatEdit.requestFocus();
                        }
                    }
                }));
        // Same toggle as the other emoji button, for the button in the bottom bar.
        addDisposable(RxView.clicks(newsChatExpression1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (KeyBoardUtils.isShowKeyBoard(activity, newsChatEdit)) {
                            lockContentHeight();
                            KeyBoardUtils.hideSoftInput(activity, newsChatEdit);
                            llEmj.setVisibility(View.VISIBLE);
                            unlockContentHeightDelayed();
                        } else if (llEmj.isShown()) {
                            lockContentHeight();
                            newsChatEdit.requestFocus();
                            KeyBoardUtils.showSoftInput(activity, newsChatEdit);
                            llEmj.setVisibility(View.GONE);
                            unlockContentHeightDelayed();
                        } else {
                            llEmj.setVisibility(View.VISIBLE);
                            newsChatEdit.requestFocus();
                        }
                    }
                }));
        // 发送消息
        addDisposable(RxView.clicks(tvBottomSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        newsType = 1;
                        isLogin();

                    }
                }));
        addDisposable(RxView.clicks(newsChatSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        newsType = 1;
                        isLogin();
                    }
                }));
        // 添加私聊黑名单
        addDisposable(RxView.clicks(chatUserInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        ARouter.getInstance().build("/news/AddBlackActivity")
                                .withString("key_chat_another_uid", uid)
                                .navigation();
                    }
                }));
        // 切换键盘
        addDisposable(RxView.clicks(ivBottomChange)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        vp.setCurrentItem(2);
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (v == chatBack) {
            finish();
        }

    }

    /**
     * When logged in, the send continues in checkMuteSuccess. Otherwise the login screen opens and
     * the pending action is not resumed, so the user must tap again.
     */
    private void isLogin() {
        boolean login = UserManager.getInstance().isLogin();
        if (login) {
            checkPresenter.reqCheckMute();
        } else {
            ILoginService loginService = (ILoginService) ARouter.getInstance()
                    .build("/login/StartActivityUtil")
                    .navigation();
            loginService.openLogin(this);
        }
    }

    /**
     * Acts only while the emoji panel is visible; with showKeyboard true it also focuses the field
     * and opens the keyboard. The only caller passes false.
     */
    private void hideBottomLayout(boolean showKeyboard) {
        try {
            if (llEmj.isShown()) {
                llEmj.setVisibility(View.GONE);
                if (showKeyboard) {
                    //获取焦点，弹出软键
                    newsChatEdit.requestFocus();
                    KeyBoardUtils.showSoftInput(this, newsChatEdit);
                }
            }
        } catch (Exception e) {
            LogHelper.w(e.getMessage(), e);
        }
    }

    /**
     * 锁定内容高度，防止跳闪
     */
    private void lockContentHeight() {
        // Pins llContent at its current pixel height with weight 0, so the keyboard and emoji
        // panel trading places does not resize it. The params are changed in place and apply on
        // the layout pass that the following visibility change causes.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        params.height = llContent.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 释放被锁定的内容高度
     */
    private void unlockContentHeightDelayed() {
        // Restores weight 1 after 100 ms, once the new keyboard or panel height has settled.
        newsChatEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) llContent.getLayoutParams()).weight = 1.0F;
            }
        }, 100L);
    }

    /**
     * 模拟删除键
     */
    private void deleteEditText() {
        // Sending a down and an up DEL event makes the field delete exactly as the backspace key
        // would, at the cursor or selection.
        KeyEvent keyEvent1 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent keyEvent2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        newsChatEdit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent1);
        newsChatEdit.onKeyUp(KeyEvent.KEYCODE_DEL, keyEvent2);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the emoji panel and resets its icon; the activity
        // closes on a press with the panel hidden.
        if (llEmj.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            llEmj.setVisibility(View.GONE);
            newsChatExpression.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_comments_face));
        }
    }

    private void recallMessage(View view, int position, int type, int messageId, List<String> list, String message, int height) {
        BubblePopupView bubblePopupView = new BubblePopupView(view.getContext());
        bubblePopupView.setShowTouchLocation(false);
        // The reversal height adds status bar, item height and title bar height; for example 72 +
        // 150 + 168 gives 390 pixels.
        bubblePopupView.setmReversalHeight(statusBarHeight + height + chat_title.getHeight());
        bubblePopupView.showPopupListWindow(view, position, rawX, rawY, list, new BubblePopupView.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int menuPosition) {
                // menuPosition indexes the list built in the long-press listener, so for type 2
                // the value 0 is copy and 1 is recall.
                if (type == 1) {    //接收的文本消息，复制操作
                    if (menuPosition == 0) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, message);
                        clipboard.setPrimaryClip(clip);
                    }
                } else if (type == 2) { //发出的文本消息
                    if (list.size() > 1) {
                        if (menuPosition == 0) {    //复制操作
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText(null, message);
                            clipboard.setPrimaryClip(clip);
                        } else if (menuPosition == 1) { //撤回操作
                            // The recall request is sent and the item is removed locally at once,
                            // without waiting for the server's answer.
                            getPresenter().drawMessage(messageId);
                            adapter.remove(position);
                        }
                    }
                } else if (type == 3) { //发出的图片信息
                    if (menuPosition == 0) {    //撤回操作
                        getPresenter().drawMessage(messageId);
                        // For an image message, message is its URL, so it is also dropped from the
                        // preview list.
                        imageUrlList.remove(message);
                        adapter.remove(position);
                    }
                }
            }
        });
    }

    /**
     * dispatchTouchEvent 拿到点击屏幕的X，Y坐标
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Coordinates are stored before dispatch so the long-press callback, which runs later,
        // sees where the press happened.
        rawX = (int) ev.getRawX();
        rawY = (int) ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }

    private void takePhoto() {
        PictureSelectManager.getInstance().showPicture(activity, null, PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        String signStr = "";
        List<String> uris = new ArrayList<>();
        List<String> picsDimensions = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : selectList) {
                // One null or empty-path entry ends the whole method, so none of the picks,
                // including earlier valid ones, are uploaded.
                if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
                    return;
                }
                String pathResult;
                // 只裁剪未压缩时获取裁剪后的图
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    pathResult = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    pathResult = localMedia.getCompressPath();
                } else {
                    // 原图地址
                    pathResult = localMedia.getPath();
                    // 判断是否是AndroidQ版本
                    if (pathResult.contains("content://")) {
                        pathResult = localMedia.getAndroidQToPath();
                    }
                }
                int width = localMedia.getWidth();
                int height = localMedia.getHeight();
                // Dimensions travel as a JSON string with quoted values; a 1080 by 1920 image
                // gives {"width":"1080","height":"1920"}.
                signStr = "{\"width\":\"" + width + "\",\"height\":\"" + height + "\"}";
                uris.add(pathResult);
                picsDimensions.add(signStr);
            }
            // One dialog covers the whole batch; it is dismissed on an upload failure, sendSuccess
            // or sendError.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingMessage("");
            loadingDialog.show();
            // 图片上传
            for (int i = 0; i < uris.size(); i++) {
                // Read per iteration and captured by the callback, so each upload sends its own
                // image's dimensions.
                String signStr2 = picsDimensions.get(i);
                // Each picked image is uploaded separately with "11" passed as given, and each
                // successful upload sends its own message.
                QCloudManager.getInstance().uploadSingle("11", uris.get(i))
                        .compose(BaseTransformer.switchSchedulers())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String url) {
                                // The callback receives marker strings as well as results: "发送失败"
                                // means the upload failed, strings containing "上传进度" are progress
                                // and are ignored, and anything else is taken as the final URL.
                                if (TextUtils.equals(url, "发送失败")) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    ToastUtils.show("发送失败，请重试");
                                } else if (!url.contains("上传进度") && map != null) {
                                    sendType = 2;
                                    map.put("content", url);
                                    map.put("type", 2);
                                    map.put("extraData", signStr2);
                                    getPresenter().sendMessage(map, url, signStr2);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Every emoji page is built up front as a seven-column grid and kept in viewContainer, so
     * paging only attaches and detaches existing views.
     */
    private class EmjPageAdapter extends PagerAdapter {
        private List<View> viewContainer = new ArrayList<>();

        public EmjPageAdapter() {
            int pageSize = EmjUtil.getPageSize();
            for (int i = 0; i < pageSize; i++) {
                RecyclerView recyclerView = new RecyclerView(NewsChatActivity.this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(NewsChatActivity.this, 7);
                recyclerView.setLayoutManager(gridLayoutManager);
                EmjGridAdapter emjGridAdapter = new EmjGridAdapter(NewsChatActivity.this, new EmjGridAdapter.EmjClick() {
                    @Override
                    public void onClick(int position, String emjUnicode) {
                        // Inserts at the cursor and moves the cursor past the insert; with the
                        // cursor at 3 and a two-char emoji it ends at 5.
                        int index = newsChatEdit.getSelectionEnd();
                        Editable editable = newsChatEdit.getText();
                        editable.insert(index, emjUnicode);  // 光标所在位置插入文字
                        newsChatEdit.setText(editable);
                        newsChatEdit.setSelection(index + emjUnicode.length());
                    }

                    @Override
                    public void onDelete() {
                        deleteEditText();
                    }
                });
                // Page i covers onePageSize*i up to the smaller of the list size and
                // onePageSize*(i+1); with 20 per page and 45 emoji, page 2 covers 40 to 45.
                int start = EmjUtil.getOnePageSize() * i;
                int endIndex = EmjUtil.getOnePageSize() * (i + 1);
                int end = emjBeans.size() < endIndex ? emjBeans.size() : endIndex;
                Log.e("emjBeans**", "start----" + start + "endIndex----" + end);
                List<Integer> subEmjBeans = emjBeans.subList(start, end);
                emjGridAdapter.setData(subEmjBeans);
                recyclerView.setAdapter(emjGridAdapter);
                viewContainer.add(recyclerView);
            }
        }

        @Override
        public int getCount() {
            return viewContainer.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same prebuilt view is returned each time; destroyItem only detaches it, so pages
            // are never rebuilt.
            container.addView(viewContainer.get(position));
            return viewContainer.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private Indicator indicator;
    /**
     * -1 means the default dot drawables are used; nothing here sets these to any other value.
     */
    private int emojiIndicatorHover = -1;//当前页小点的资源id
    private int emojiIndicator = -1;//非当前页小点的资源id

    /**
     * 表情键盘的指示器
     */
    private class Indicator {
        private ViewGroup rootView;
        private List<ImageView> imageList = new ArrayList<>();

        public Indicator(ViewGroup viewGroup) {
            this.rootView = viewGroup;
            int pageSize = EmjUtil.getPageSize();
            for (int i = 0; i < pageSize; i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Converts 4dp to pixels with rounding; at density 3 that is 12.5, truncated to
                // 12.
                int dp_4 = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
                layoutParams.setMargins(dp_4, 0, dp_4, 0);
                imageView.setLayoutParams(layoutParams);
                //设置表情Item选中的背景图
                if (i == 0) {
                    if (emojiIndicatorHover == -1) {
                        imageView.setImageResource(R.drawable.bg_point_checked);
                    } else {
                        imageView.setImageResource(emojiIndicatorHover);
                    }
                } else {
                    //设置表情Item非选中的背景图
                    if (emojiIndicator == -1) {
                        imageView.setImageResource(R.drawable.bg_point_unchecked);
                    } else {
                        imageView.setImageResource(emojiIndicator);
                    }
                }
                imageList.add(imageView);
                this.rootView.addView(imageView);
            }
        }

        /**
         * Marks only the dot at position as selected and resets every other dot, so it stays
         * correct however far the pager jumps.
         */
        public void setSelected(int position) {
            for (int i = 0; i < imageList.size(); i++) {
                if (i != position) {
                    //设置表情Item非选中的背景图
                    if (emojiIndicator == -1) {
                        imageList.get(i).setImageResource(R.drawable.bg_point_unchecked);
                    } else {
                        imageList.get(i).setImageResource(emojiIndicator);
                    }
                } else {
                    //设置表情Item选中者的背景图
                    if (emojiIndicatorHover == -1) {
                        imageList.get(i).setImageResource(R.drawable.bg_point_checked);
                    } else {
                        imageList.get(i).setImageResource(emojiIndicatorHover);
                    }
                }
            }
        }
    }

    private void getMsg() {
        // First tick after five seconds, then every five seconds, delivered on the main thread and
        // bound to stop at onStop. Within this class getMsg is called only from initData, so the
        // poll is not restarted after onStop.
        disposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(aLong -> {
                    if (!isGetMsg) {
                        return;
                    }
                    // Resetting to page 1 makes the next showView replace the list with the newest
                    // page.
                    pageNum = 1;
                    getPresenter().getUnreadCount("", Integer.parseInt(uid));
                });
    }

    @Override
    public void getNewsList() {
        // Requests page 1 with lastId 0 but leaves pageNum as it is; showView only replaces the
        // list when pageNum is already 1.
        getPresenter().getChatInfo(uid, 1, pageSize, id_2, 0);
    }

    @Override
    public void showView(ChatContentBean bean) {
        // Partner avatar and nickname are refreshed from every response.
        adapter.setAnotherInfo(bean.getAnother().getProfile_image());
        chatUser.setText(bean.getAnother().getNickname());
        // Page 1 clears both lists so they are rebuilt; later pages append to them.
        if (pageNum == 1) {
            newsData.clear();
            imageUrlList.clear();
        }
        List<String> pageUrls = new ArrayList<>();
        for (ChatContentBean.NewsBean newsBean : bean.getList()) {
            // Only image messages (type "2") whose isDel equals 2 enter the preview list.
            if (newsBean.getType().equals("2")) {
                if (newsBean.getIsDel() == 2) {
                    pageUrls.add(newsBean.getContent());
                }
            }
            // Tag 1 marks messages whose sender is the partner; tag 2 marks all others.
            if ((newsBean.getSender_uid()).equals(uid)) {
                newsBean.setTag(1);
            } else {
                newsBean.setTag(2);
            }
            newsData.add(newsBean);
        }
        if (pageNum == 1) {
            // A first page replaces the adapter data and scrolls to the newest message; later
            // pages go through overLayData instead.
            adapter.setData(newsData);
            newsChatRv.scrollToPosition(0);
        } else {
            adapter.overLayData(newsData);
        }
        // Each page's images come newest-first and are reversed here, then put before the newer
        // pages already loaded, so the preview runs oldest to newest.
        Collections.reverse(pageUrls);
        imageUrlList.addAll(0, pageUrls);
    }

    @Override
    public void sendSuccess(String imageUrl, String imgWH) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        pageNum = 1;
        getPresenter().getChatInfo(uid, pageNum, pageSize, 0, 0);
    }

    @Override
    public void sendError() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter, keyboard registration and lists; map becomes null, which the
        // upload callback checks for.
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        if (checkPresenter != null) {
            checkPresenter.detachView();
            checkPresenter = null;
        }

        if (map != null) {
            map.clear();
            map = null;
        }

        if (emjBeans != null) {
            emjBeans.clear();
            emjBeans = null;
        }

        if (newsData != null) {
            newsData.clear();
        }

        if (imageUrlList != null) {
            imageUrlList.clear();
        }

        KeyBoardUtils.getDefault().unregister(activity);

    }

    @Override
    public void checkSensitiveSuccess() {
        // getLineCount counts displayed lines, including wrapped ones, so text that fills four or
        // more lines is refused and three lines is sent.
        int lineCount = newsChatEdit.getLineCount();
        if (lineCount >= 4) {
            ToastUtils.show("消息太长，请尝试分段发送");
        } else {
            sendType = 1;
            map.put("content", newsChatEdit.getText().toString());
            map.put("type", sendType);
            getPresenter().sendMessage(map, "", "");
            // Clearing the field runs the TextWatcher, which disables the send button again.
            newsChatEdit.setText("");
        }
    }

    @Override
    public void checkMuteSuccess() {
        // Resumes the action recorded in newsType: text goes on to the sensitive-word check, which
        // ends in checkSensitiveSuccess, and any other value opens the picture picker.
        if (newsType == 1) {
            if (!TextUtils.isEmpty(newsChatEdit.getText())) {
                checkPresenter.reqCheckSensitive(newsChatEdit.getText().toString());
            } else {
                ToastUtils.show("请输入内容！");
            }
        } else {
            takePhoto();
        }
    }

    @Override
    public NewsChatContact.ViewI createView() {
        return this;
    }

}
