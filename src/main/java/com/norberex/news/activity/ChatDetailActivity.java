/*
 * A one-to-one chat screen: it loads the other user's profile and pages of messages through the
 * ChatView presenter, shows them in a reversed list, and polls every five seconds while the newest
 * message is in view. Text and image sends share one chain: a click sets sendType and calls
 * checkLoginAndSend, CheckPresenter.checkStatus answers through onStatusChecked, and that either
 * runs the sensitive-word check (ending in onContentChecked) or opens the gallery (ending in
 * onActivityResult, which uploads and then sends). The emoji panel and the soft keyboard swap
 * places in one input area, and collapseInputHeight/expandInputHeight pin and release its height
 * around each swap. imageUrls mirrors the image messages for full-screen preview, and a long press
 * opens a copy/withdraw menu at the last touch point.
 */
package com.norberex.news.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.presenter.CheckPresenter;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.bean.NewsBean;
import com.norberex.news.bean.RespChatDetail;
import com.norberex.news.bean.RespChatUserInfo;
import com.norberex.news.presenter.ChatDetailPresenter;
import com.norberex.preview.ImagePreviewManager;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import com.norberex.base.net.RxSchedulers;
import app.util.ScreenUtils;
import app.net.callback.ToggleCallback;
import com.norberex.common.observer.BaseObserver;
import com.app.common.picker.ImagePicker;
import com.luck.picture.lib.config.PictureConfig;
import app.core.common.popup.MessageMenuPopup;
import app.ui.emoji.EmojiAdapter2;
import app.ui.emoji.EmojiCodes;
import app.ui.emoji.EmojiUtils;
import app.user.session.UserManager;
import app.news.adapter.NewsListAdapter;
import news.chat.view.ChatDetailView;
import news.chat.view.ChatView;
import app.news.binding.ChatBinding;
import app.chat.listener.ChatMessageListener;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import skin.support.content.res.SkinCompatResources;

/**
 * 聊天详情
 */

@Route(path = "/news/NewsChatActivity")
public class ChatDetailActivity extends BaseBindingActivity implements ChatDetailView, ToggleCallback {

    /**
     * Id of the other chat party, read from the "key_chat_another_uid" extra; it is handed to the
     * presenter in initData, forwarded to the blacklist screen and parsed with Integer.parseInt on
     * every poll, so it must hold a decimal number by then.
     */
    @Autowired(name = "key_chat_another_uid")
    public String anotherUid = "";
    /**
     * Created in initChatList; the listeners set up in initListener and the presenter callbacks
     * all dereference it.
     */
    public NewsListAdapter chatAdapter;
    /**
     * Raw screen coordinates of the latest touch event, refreshed in dispatchTouchEvent and used
     * to anchor the long-press menu.
     */
    public int touchRawX;
    public int touchRawY;
    /**
     * Full emoji code list that EmojiPagerAdapter slices into pages; it is filled before that
     * adapter is built and released in onDestroy.
     */
    public ArrayList<Integer> emojiList;
    public CheckPresenter checkPresenter;
    /**
     * Current polling subscription; onStop disposes it and sets it to null so that the next
     * onResume starts a new one.
     */
    public Disposable pollDisposable;
    /**
     * Pixel height of the status bar, added into the long-press menu's vertical offset.
     */
    public float statusBarHeight;
    public PageIndicator pageIndicator;
    /**
     * Action waiting on the asynchronous status check: 1 sends text, and any other value opens the
     * image picker in onStatusChecked. Each click handler sets it before calling checkLoginAndSend
     * because the answer arrives later through the callback.
     */
    public int sendType;
    /**
     * Content URLs of undeleted image messages, oldest first, kept in step with the loaded pages
     * by showChatDetail; onImageClick maps a tapped URL to its index here for the preview.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * True while the list rests at the newest message. Polling skips its ticks while this is
     * false, so no new messages are pulled in while older history is on screen.
     */
    public boolean atBottom = true;
    /**
     * A value of -1 in either dot field selects the built-in checked/unchecked drawables; any
     * other value is used as a drawable resource id by PageIndicator.
     */
    public int defaultDotRes = -1;
    public int uncheckedDotRes = -1;

    /**
     * Gives the presenter the other user's id before both loads are started, so the profile
     * request and the message request both use it.
     */
    @Override
    public void initData() {
        super.initData();
        ((ChatView) getPresenter()).setTargetUserId(anotherUid);
        ((ChatView) getPresenter()).loadBuddyInfo();
        ((ChatView) getPresenter()).loadChatDetail();
    }

    /**
     * Wires every view listener; it relies on chatAdapter, pageIndicator and checkPresenter
     * already being created in initView.
     */
    @Override
    public void initListener() {
        super.initListener();

        //表情面板切换时，指示器联动
        ((ChatBinding) viewBinding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the dots in step with the visible emoji page, including programmatic jumps
                // such as the ivBottomChange button.
                pageIndicator.select(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //下拉刷新
        ((ChatBinding) viewBinding).newsChatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down means the user is reading history, so polling is paused until the
                // list settles at the bottom again.
                atBottom = false;
                // The refresh spinner closes at once rather than when data arrives; the loaded
                // rows come back later through showChatDetail.
                refreshLayout.finishRefresh();
                ((ChatView) getPresenter()).loadChatDetail();
            }
        });
        //记录列表是否停在最底部
        ((ChatBinding) viewBinding).newsChatRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops. canScrollVertically(VERTICAL) asks whether
                // the list can still move downward, and because the layout is reversed the bottom
                // holds the newest message, so false means the newest message is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
                        //到底部了
                        atBottom = true;
                    } else {
                        atBottom = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //图片点击预览、消息长按菜单
        chatAdapter.setChatListener(new ChatMessageListener() {
            @Override
            public void onImageClick(String url) {
                // Keeps the last position whose URL matches the tapped one, and falls back to
                // index 0 when nothing matches; for example, imageUrls [a, b, a] with url a gives
                // index 2.
                int index = 0;
                for (int i = 0; i < imageUrls.size(); i++) {
                    if (imageUrls.get(i).equals(url)) {
                        index = i;
                    }
                }
                ImagePreviewManager.getInstance().show(activity, index, imageUrls);
            }

            @Override
            public void onMessageLongPress(View v, int position, String content, int type, int height) {
                // The type code picks the menu: 1 gets copy only, 2 gets copy and withdraw, and 3
                // gets withdraw only; any other type shows nothing. showMessageMenuItems reads
                // clicks by item position, so these lists and that method must change together.
                NewsBean newsBean = chatAdapter.getData().get(position);
                if (type == 1) { //文本消息
                    List<String> menuList = new ArrayList<>();
                    menuList.add("复制");
                    showMessageMenuItems(v, position, type, newsBean.getId(), menuList, content, height);
                } else if (type == 2) { //成功的消息（自己发的消息）
                    List<String> menuList = new ArrayList<>();
                    menuList.add("复制");
                    menuList.add("撤回");
                    showMessageMenuItems(v, position, type, newsBean.getId(), menuList, content, height);
                } else if (type == 3) { //失败的消息
                    List<String> menuList = new ArrayList<>();
                    menuList.add("撤回");
                    showMessageMenuItems(v, position, type, newsBean.getId(), menuList, content, height);
                }
            }
        });

        //列表高度变小时（如软键盘弹出）滚动到最新消息
        ((ChatBinding) viewBinding).newsChatRv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Because initView sets adjustResize, an opening keyboard shrinks the list and
                // lowers its bottom edge. Scrolling to position 0, which is the newest message in
                // the reversed layout, keeps it in view; an empty adapter is skipped because it
                // has no position 0.
                if (bottom < oldBottom && chatAdapter.getItemCount() > 0) {
                    ((ChatBinding) viewBinding).newsChatRv.smoothScrollToPosition(0);
                    return;
                }
            }
        });

        //聊天区域触摸监听
        ((ChatBinding) viewBinding).newsChatRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the message area closes the emoji panel and the keyboard and drops
                // input focus, which also makes the focus listener swap the bottom bars back.
                // Returning false lets the list still scroll.
                if (((ChatBinding) viewBinding).llEmj.isShown()) {
                    ((ChatBinding) viewBinding).llEmj.setVisibility(View.GONE);
                }
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(((ChatBinding) viewBinding).newsChatEdit);
                }
                if (((ChatBinding) viewBinding).newsChatEdit != null && ((ChatBinding) viewBinding).newsChatEdit.hasFocus()) {
                    ((ChatBinding) viewBinding).newsChatEdit.clearFocus();
                }
                return false;
            }
        });

        //输入框触摸监听
        ((ChatBinding) viewBinding).newsChatEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only on finger lift. If the emoji panel is open, the content height is
                // pinned while the panel hides and released 100 ms later, so the keyboard takes
                // the panel's place without the list jumping. Returning false leaves cursor
                // placement to the EditText.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (((ChatBinding) viewBinding).llEmj.isShown()) {
                        collapseInputHeight();
                        ((ChatBinding) viewBinding).llEmj.setVisibility(View.GONE);
                        expandInputHeight();
                    }
                    KeyboardUtils.showSoftInput(activity);
                }
                return false;
            }
        });

        //监听输入框文字变化
        ((ChatBinding) viewBinding).newsChatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //当输入框不为空字符时
                if (!TextUtils.isEmpty(((ChatBinding) viewBinding).newsChatEdit.getText())) {
                    ((ChatBinding) viewBinding).newsChatSend.setTextColor(SkinCompatResources.getColor(activity, R.color.work_c5));
                    ((ChatBinding) viewBinding).newsChatSend.setEnabled(true);
                } else {
                    ((ChatBinding) viewBinding).newsChatSend.setTextColor(SkinCompatResources.getColor(activity, R.color.c4));
                    ((ChatBinding) viewBinding).newsChatSend.setEnabled(false);
                }
            }
        });
        //输入框焦点改变监听
        ((ChatBinding) viewBinding).newsChatEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                // While the input has focus, rlChatBottom is shown and the expression and photo
                // buttons are hidden; losing focus reverses all three.
                if (hasFocus) {
                    ((ChatBinding) viewBinding).rlChatBottom.setVisibility(View.VISIBLE);
                    ((ChatBinding) viewBinding).newsChatExpression.setVisibility(View.GONE);
                    ((ChatBinding) viewBinding).newsChatPhoto.setVisibility(View.GONE);
                } else {
                    ((ChatBinding) viewBinding).rlChatBottom.setVisibility(View.GONE);
                    ((ChatBinding) viewBinding).newsChatExpression.setVisibility(View.VISIBLE);
                    ((ChatBinding) viewBinding).newsChatPhoto.setVisibility(View.VISIBLE);
                }
            }
        });

        //图片选择
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).newsChatPhoto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // Image sending goes through the same login and content check as text.
                    // onStatusChecked then opens the picker.
                    sendType = 2;
                    checkLoginAndSend();
                });

        //图片选择
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).newsChatPhoto1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This second photo button follows the same path as newsChatPhoto: mark an
                        // image send, then run the login and status check.
                        sendType = 2;
                        checkLoginAndSend();
                    }
                });

        //表情点击
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).newsChatExpression)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // Both expression buttons call the same three-way toggle; throttleFirst drops
                    // any repeat tap within one second.
                    toggleEmojiPanel();
                });
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).newsChatExpression1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    toggleEmojiPanel();
                });

        //发送文本消息
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).tvBottomSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    // The text itself is not read here; onStatusChecked and onContentChecked read
                    // the input field when the checks finish.
                    sendType = 1;
                    checkLoginAndSend();
                });

        //发送消息
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).newsChatSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    sendType = 1;
                    checkLoginAndSend();
                });

        //黑名单
        setRightImg(SkinCompatResources.getDrawable(activity, R.drawable.ic_news_more), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the blacklist screen for the same user, passing the id under the same key
                // this screen was opened with.
                ARouter.getInstance()
                        .build("/news/AddBlackActivity")
                        .withString("key_chat_another_uid", anotherUid)
                        .navigation();
            }
        });

        //切换到第三页表情
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(((ChatBinding) viewBinding).ivBottomChange)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(o -> {
                    ((ChatBinding) viewBinding).viewPager.setCurrentItem(2);
                });

    }

    @Override
    public void initView() {
        super.initView();
        // adjustResize makes the window shrink when the keyboard opens, and the list's
        // layout-change listener depends on that resize.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // Dark status bar icons are requested only on Android M and later, and only when a
            // light theme is active.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ScreenUtils.isLightTheme()) {
                //浅色状态栏
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // initChatList must run before initListener uses chatAdapter and pageIndicator.
        initChatList();
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The check presenter reports back through the ToggleCallback methods onContentChecked and
        // onStatusChecked.
        checkPresenter = new CheckPresenter();
        // The activity acts as the check presenter's view, so check results arrive on this
        // activity's callbacks.
        bindPresenter(checkPresenter, this);
        atBottom = true;
    }

    @Override
    public void onSendFailed() {
        // The loading dialog opened in onActivityResult is closed on failure too; the input is
        // left as it is.
        dismissLoading();
    }

    @Override
    public void onSendSuccess() {
        // After a successful send, the loading dialog is closed and the presenter's refresh
        // reloads the messages so the new one shows up.
        dismissLoading();
        //请求聊天内容
        ((ChatView) getPresenter()).onRefresh();
    }

    /**
     * Sends the input as a type 1 message with an empty size string. The field is cleared only
     * after its text has been read, so swapping these two steps would send an empty message.
     */
    @Override
    public void onContentChecked() {
        ((ChatView) getPresenter()).sendMessage(((ChatBinding) viewBinding).newsChatEdit.getText().toString(), 1, "");
        ((ChatBinding) viewBinding).newsChatEdit.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        final List<HashMap> uploadPaths = new ArrayList<>();
        // Only results from this screen's picker request (CHOOSE_REQUEST) with RESULT_OK are
        // handled; cancelled picks do nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                String path = "";
                String wh = "";
                // The check is on getPath, but getUploadPath is what is stored and uploaded.
                if (media != null && !TextUtils.isEmpty(media.getPath())) {
                    path = media.getUploadPath();
                    // Missing dimensions are read from the file header so that the receiver still
                    // gets a size.
                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                        fillImageSize(media);
                    }
                    // The size is sent as JSON with quoted numbers; a 1080 by 1920 image gives
                    // {"width":"1080","height":"1920"}.
                    wh = "{\"width\":\"" + media.getWidth() + "\",\"height\":\"" + media.getHeight() + "\"}";
                    HashMap<String, String> uploadItem = new HashMap<>();
                    uploadItem.put("path", path);
                    uploadItem.put("wh", wh);
                    uploadPaths.add(uploadItem);
                } else {
                    // A null entry or one with an empty path abandons the whole result before the
                    // loading dialog or any upload starts, so none of that selection is sent.
                    return;
                }
            }
            showLoading("发送中...");
            // Each image is uploaded on its own and sent as soon as its URL arrives, so images
            // from one selection can appear in the order their uploads finish.
            for (final HashMap map : uploadPaths) {
                ((ObservableSubscribeProxy) QCloudManager.getInstance()
                        .uploadSingle("11", (String) map.get("path"))
                        .compose(RxSchedulers.applySchedulers())
                        .as(bindLifecycle()))
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(@NotNull String s) {
                                // Only an http or https URL is sent, as a type 2 message with its
                                // size JSON; an empty result shows a toast, and any other
                                // non-empty string is dropped without a message.
                                if (!TextUtils.isEmpty(s)) {
                                    if (s.startsWith("https://") || s.startsWith("http://")) {
                                        ((ChatView) getPresenter()).sendMessage(s, 2, (String) map.get("wh"));
                                    }
                                } else {
                                    ToastUtils.showShort("发送失败，请稍后重试");
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open emoji panel and resets the expression icon; only a
        // press with the panel closed leaves the screen.
        if (((ChatBinding) viewBinding).llEmj.getVisibility() == View.VISIBLE) {
            ((ChatBinding) viewBinding).llEmj.setVisibility(View.GONE);
            ((ChatBinding) viewBinding).newsChatExpression.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_comments_face));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isEventBusEnable() {
        // Opts the activity into EventBus delivery, which getEvent below depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder valueHolder) {
        // Only events of type 98 whose value is a String are shown as a toast; every other event
        // is ignored.
        if (valueHolder.getType() == 98) {
            if (valueHolder.getValue() instanceof String) {
                ToastUtils.showShort((String) valueHolder.getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the emoji codes and the preview URLs when the screen is destroyed.
        if (emojiList != null) {
            emojiList.clear();
            emojiList = null;
        }
        if (imageUrls != null) {
            imageUrls.clear();
        }
    }

    /**
     * Polling starts each time the screen comes back to the foreground and stops in onStop, so it
     * runs only while the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        //每隔5s从后台请求一次
        startPolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing and setting the field to null means the next onResume subscribes afresh
        // instead of keeping a stale handle.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
            pollDisposable = null;
        }
    }

    @Override
    public void onStatusChecked() {
        // Text path: an empty field shows a toast and sends nothing; otherwise the text goes to
        // checkSensitive, and a pass comes back through onContentChecked.
        if (sendType == 1) {
            if (!TextUtils.isEmpty(((ChatBinding) viewBinding).newsChatEdit.getText())) {
                checkPresenter.checkSensitive(((ChatBinding) viewBinding).newsChatEdit.getText().toString());
            } else {
                ToastUtils.showShort("请输入内容！");
            }
        } else {
            // Any sendType other than 1, here always 2 from the photo buttons, opens the gallery.
            openImagePicker();
        }
    }

    @Override
    public void onLoadFailed() {
        // If the chat cannot be loaded, the screen closes.
        finish();
    }

    //消息撤回后更新列表
    @Override
    public void onMessageWithdrawn(int position, int type, String content) {
        // For type 3, the message content is removed from imageUrls by value (List.remove(Object)
        // drops only the first equal entry). The row itself is only marked deleted, so adapter
        // positions stay stable.
        if (type == 3) {
            imageUrls.remove(content);
        }
        chatAdapter.markDeleted(position);
    }

    /**
     * One dot per emoji page, appended to the given container in page order; dot 0 starts
     * selected, and select repaints every dot.
     */
    public class PageIndicator {
        public List<ImageView> indicators;
        public ViewGroup container;

        public PageIndicator(ViewGroup container) {
            this.indicators = new ArrayList<>();
            this.container = container;
            int size = EmojiUtils.getPageCount();
            for (int i = 0; i < size; i++) {
                ImageView pointView = new ImageView(ChatDetailActivity.this.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Converts a 4 dp margin to pixels with rounding; at density 3.0 this is 4 × 3.0 +
                // 0.5 = 12.5, which truncates to 12 px on each side.
                int dotLength = (int) (ChatDetailActivity.this.getResources().getDisplayMetrics().density * 4.0f + 0.5f);
                params.setMargins(dotLength, 0, dotLength, 0);
                pointView.setLayoutParams(params);
                // Page 0 is the one shown first, so its dot starts in the selected style.
                if (i == 0) {
                    if (defaultDotRes == -1)
                        pointView.setImageResource(R.drawable.bg_point_checked_dark);
                    else pointView.setImageResource(defaultDotRes);
                } else {
                    if (uncheckedDotRes == -1)
                        pointView.setImageResource(R.drawable.bg_point_unchecked_dark);
                    else pointView.setImageResource(uncheckedDotRes);
                }
                indicators.add(pointView);
                container.addView(pointView);
            }
        }

        /**
         * Repaints every dot so that exactly one looks selected; an index outside the list leaves
         * all dots unselected.
         */
        public void select(int select) {
            for (int i = 0; i < indicators.size(); i++) {
                if (i != select) {
                    if (uncheckedDotRes == -1)
                        indicators.get(i).setImageResource(R.drawable.bg_point_unchecked_dark);
                    else indicators.get(i).setImageResource(uncheckedDotRes);
                } else {
                    if (defaultDotRes == -1)
                        indicators.get(i).setImageResource(R.drawable.bg_point_checked_dark);
                    else indicators.get(i).setImageResource(defaultDotRes);
                }
            }
        }

    }

    //用户信息展示
    @Override
    public void showBuddyInfo(RespChatUserInfo respChatUserInfo) {
        // The screen title becomes the other user's nickname.
        setTopTitle(respChatUserInfo.getNickname());
    }

    //聊天内容
    @Override
    public void showChatDetail(RespChatDetail respChatDetail) {
        // Turns one page of messages into adapter rows and image-preview URLs; the presenter's
        // current page number decides whether to replace or extend both.
        List<NewsBean> resultList = new ArrayList<>();
        List<String> pageUrls = new ArrayList<>();
        //第一页时重置图片列表
        if (((ChatView) getPresenter()).getPageNo() == 1) {
            imageUrls.clear();
        }
        for (NewsBean newsBean : respChatDetail.getList()) {
            // Only type "2" rows with isDel 0 feed the preview; deleted images still get a row but
            // cannot be opened in preview.
            if (TextUtils.equals("2", newsBean.getType())) {
                if (newsBean.getIsDel() == 0) {
                    pageUrls.add(newsBean.getContent());
                }
            }
            resultList.add(newsBean);
        }
        // Page 1 replaces the rows and jumps to position 0, which is the newest message; later
        // pages are appended at the end, which the reversed layout draws above the older rows.
        if (((ChatView) getPresenter()).getPageNo() == 1) {
            chatAdapter.setList(resultList);
            ((ChatBinding) viewBinding).newsChatRv.scrollToPosition(0);
        } else {
            chatAdapter.appendNews(resultList);
        }
        //反转图片顺序
        Collections.reverse(pageUrls);
        // Each page is reversed and then prepended, so imageUrls stays oldest first when each page
        // lists newest first. For example, page 1 [c, b, a] gives [a, b, c], and page 2 [z, y]
        // then gives [y, z, a, b, c].
        imageUrls.addAll(0, pageUrls);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    /**
     * 启用图片选择器
     */
    public final void openImagePicker() {
        // Uses CHOOSE_REQUEST so that the chosen media come back through onActivityResult.
        ImagePicker.getInstance().openGallery(activity, null, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 删除最后一个字符
     */
    public final void deleteLastChar() {
        // Feeds a DEL key press and release to the input, so it removes the character before the
        // cursor (or the selected text), the same as the keyboard's backspace key.
        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        ((ChatBinding) viewBinding).newsChatEdit.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
        ((ChatBinding) viewBinding).newsChatEdit.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
    }

    /**
     * 开启轮询
     */
    public final void startPolling() {
        // Ticks every 5 seconds, with the first tick after 5 seconds. A tick is skipped unless
        // atBottom is true; otherwise it asks the presenter for new messages from this user, and
        // the subscription is bound to the activity lifecycle.
        pollDisposable = ((ObservableSubscribeProxy) Observable.interval(5L, 5L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle()))
                .subscribe((Consumer<Long>) aLong -> {
                    //判断是否在最底部
                    if (!atBottom) {
                        return;
                    }
                    ((ChatView) getPresenter()).getUnreadCount(Integer.parseInt(anotherUid));
                });
    }

    public ChatDetailView getChatView() {
        return this;
    }

    @Override
    public BaseView getView() {
        // The presenter's view is this activity itself, which also implements ChatDetailView.
        getChatView();
        return this;
    }

    @Override
    public ChatDetailPresenter createPresenter() {
        return new ChatDetailPresenter();
    }

    @Override
    public ChatBinding getViewBinding() {
        // Inflates a new ChatBinding from the activity's layout inflater on each call.
        return ChatBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化消息列表
     */
    public final void initChatList() {
        // setTextCursorDrawable exists only from Android Q, so older devices keep the default
        // cursor.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ((ChatBinding) viewBinding).newsChatEdit.setTextCursorDrawable(SkinCompatResources.getDrawable(this, R.drawable.common_cursor_color));
        }
        ((ChatBinding) viewBinding).newsChatRv.setBackgroundColor(SkinCompatResources.getColor(this, R.color.news_b1));
        chatAdapter = new NewsListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // With stackFromEnd and reverseLayout together, position 0 sits at the bottom and a short
        // chat hugs the input area.
        manager.setStackFromEnd(true);
        //反转布局，最新消息在底部
        manager.setReverseLayout(true);
        ((ChatBinding) viewBinding).newsChatRv.setLayoutManager(manager);
        ((ChatBinding) viewBinding).newsChatRv.setAdapter(chatAdapter);

        // emojiList must be filled before EmojiPagerAdapter is built, because its constructor
        // slices this list.
        emojiList = new EmojiCodes().getAllEmojiList();
        EmojiPagerAdapter adapter = new EmojiPagerAdapter();
        ((ChatBinding) viewBinding).viewPager.setAdapter(adapter);
        // The dots go into the binding's indicator container, one for each emoji page.
        pageIndicator = new ChatDetailActivity.PageIndicator(((ChatBinding) viewBinding).indicator);
    }

    /**
     * 检查是否登录
     */
    public final void checkLoginAndSend() {
        // A guest is sent to the login page by the login service instead of sending.
        if (!UserManager.getInstance().isLogin()) {
            ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(this);
        } else {
            // For a logged-in user, checkStatus answers through onStatusChecked, which branches on
            // the sendType set by the click handler.
            checkPresenter.checkStatus();
        }
    }

    /**
     * 折叠聊天输入框高度
     */
    public final void collapseInputHeight() {
        // Pins the content area at its current pixel height while the keyboard or emoji panel
        // changes, so the list does not resize in between.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ChatBinding) viewBinding).llContent.getLayoutParams();
        params.height = ((ChatBinding) viewBinding).llContent.getHeight();
        // Weight 0 makes the fixed height apply instead of the weighted share.
        params.weight = 0F;
        ((ChatBinding) viewBinding).llContent.setLayoutParams(params);
    }

    /**
     * 展开聊天输入框高度
     */
    public final void expandInputHeight() {
        ((ChatBinding) viewBinding).newsChatEdit.postDelayed(new Runnable() {
            // Runs 100 ms later, after the keyboard or panel change has settled, and gives the
            // content area its weighted share of space back.
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ChatBinding) viewBinding).llContent.getLayoutParams();
                params.height = 0;
                params.weight = 1.0f;
                ((ChatBinding) viewBinding).llContent.setLayoutParams(params);
            }
        }, 100L);
    }

    /**
     * 切换表情面板
     */
    public final void toggleEmojiPanel() {
        // Handles three states: keyboard shown swaps to the panel; panel shown swaps to the
        // keyboard; neither shown opens the panel and focuses the input. Each swap is wrapped in
        // collapse and expand calls to avoid a visible jump.
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            //键盘已弹出
            collapseInputHeight();
            KeyboardUtils.hideSoftInput(((ChatBinding) viewBinding).newsChatEdit);
            ((ChatBinding) viewBinding).llEmj.setVisibility(View.VISIBLE);
            expandInputHeight();

        } else if (((ChatBinding) viewBinding).llEmj.isShown()) {
            //其次判断是否是面板展开，键盘没有展开
            collapseInputHeight();
            ((ChatBinding) viewBinding).newsChatEdit.requestFocus();
            ((ChatBinding) viewBinding).llEmj.setVisibility(View.GONE);
            // Focus is requested before showing the keyboard so that the keyboard attaches to the
            // input field.
            KeyboardUtils.showSoftInput(activity);
            expandInputHeight();

        } else {
            //最后面板和键盘都没展开
            ((ChatBinding) viewBinding).llEmj.setVisibility(View.VISIBLE);
            ((ChatBinding) viewBinding).newsChatEdit.requestFocus();
        }
    }

    /**
     * 展示气泡菜单
     *
     * @param view               点击的消息
     * @param currentHandleIndex 当前操作的消息项索引
     * @param messageType        气泡的类型
     * @param messageId          当前操作的消息项id
     * @param messageTitles      菜单项
     * @param messageText        内容
     * @param bigWidth           菜单纵向偏移
     */
    public final void showMessageMenuItems(View view, int currentHandleIndex, int messageType, String messageId, List<String> messageTitles, String messageText, int bigWidth) {
        // A non-focusable popup leaves keyboard and input focus where they were.
        MessageMenuPopup messageMenuPopup = new MessageMenuPopup(view.getContext());
        messageMenuPopup.setFocusable(false);
        // The vertical offset is the sum of the status bar height, the height passed from the long
        // press and the toolbar height; for example, 72 + 200 + 168 = 440.
        messageMenuPopup.setYOffset(statusBarHeight + bigWidth + getToolbarHeight());
        // Anchored at the raw touch point saved by dispatchTouchEvent, not at the view's own
        // position.
        messageMenuPopup.show(view, currentHandleIndex, touchRawX, touchRawY, messageTitles, new MessageMenuPopup.MessageMenuListener() {
            @Override
            public boolean onItemLongClick(View view, View anchorView, int position) {
                // Long clicks on menu items are consumed and do nothing.
                return true;
            }

            @Override
            public void onItemClick(View view, int anchorPosition, int position) {
                // Item positions follow the lists built in onMessageLongPress: for type 1, 0 is
                // copy; for type 2, 0 is copy and 1 is withdraw; for type 3, 0 is withdraw.
                if (messageType == 1) {
                    //文本消息
                    //复制
                    if (position == 0) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText(null, messageText); // 创建一个剪贴数据集
                        cm.setPrimaryClip(mClipData); // 把数据集设置到剪贴板
                    }
                } else if (messageType == 2) {
                    //成功的消息（自己发的消息）
                    if (messageTitles.size() > 1) {
                        if (position == 0) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText(null, messageText); // 创建一个剪贴数据集
                            cm.setPrimaryClip(mClipData); // 把数据集设置到剪贴板
                        } else if (position == 1) {
                            //撤回
                            ((ChatView) getPresenter()).withdrawMessage(messageId, messageText, currentHandleIndex, messageType);
                        }
                    }
                } else if (messageType == 3) {
                    //失败的消息
                    if (position == 0) {
                        //撤回
                        ((ChatView) getPresenter()).withdrawMessage(messageId, messageText, currentHandleIndex, messageType);
                    }
                }


            }
        });
    }


    /**
     * 补全图片宽高
     *
     * @param media
     */
    public final LocalMedia fillImageSize(LocalMedia media) {
        // With inJustDecodeBounds, BitmapFactory reads only the image dimensions and allocates no
        // pixels; if the file cannot be decoded, the width and height are stored as -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(media.getRealPath(), options);
        media.setWidth(options.outWidth);
        media.setHeight(options.outHeight);
        return media;
    }


    //记录发生触摸的位置
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before normal dispatch, so a long press sees where it started.
        touchRawX = (int) ev.getRawX();
        touchRawY = (int) ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds every emoji page up front as a 7-column grid and keeps the views in a list; the pager
     * only attaches and detaches them.
     */
    public class EmojiPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public EmojiPagerAdapter() {
            pageViews = new ArrayList<>();
            int emojiPageCount = EmojiUtils.getPageCount();
            for (int i = 0; i < emojiPageCount; i++) {
                RecyclerView view = new RecyclerView(ChatDetailActivity.this);
                GridLayoutManager layoutManager = new GridLayoutManager(ChatDetailActivity.this, 7);
                view.setLayoutManager(layoutManager);
                EmojiAdapter2 adapter = new EmojiAdapter2(ChatDetailActivity.this, new EmojiAdapter2.OnEmojiClickListener() {
                    @Override
                    public void onEmojiSelected(int position, String key) {
                        // Inserts the emoji key at the cursor and moves the cursor just past it;
                        // for example, "ab" with the cursor at 1 and key "[x]" becomes "a[x]b"
                        // with the cursor at 4.
                        int selectionEnd = ((ChatBinding) viewBinding).newsChatEdit.getSelectionEnd();
                        ((ChatBinding) viewBinding).newsChatEdit.setText(((ChatBinding) viewBinding).newsChatEdit.getText().insert(selectionEnd, key));
                        ((ChatBinding) viewBinding).newsChatEdit.setSelection(selectionEnd + key.length());
                    }

                    @Override
                    public void onDeleteClick() {
                        deleteLastChar();
                    }
                });
                // Page i covers [pageSize·i, pageSize·(i+1)), clipped to the list size; for
                // example, with a page size of 20 and 45 codes, page 2 covers 40 to 45.
                int startIndex = EmojiUtils.getPageSize() * i;
                //最后一页不足一页时取到列表末尾
                int endIndex = EmojiUtils.getPageSize() * (i + 1);
                if (emojiList.size() < endIndex) {
                    endIndex = emojiList.size();
                }
                String startEndLog = "start----" + startIndex + "endIndex----" + endIndex;
                adapter.setEmojis(emojiList.subList(startIndex, endIndex));
                view.setAdapter(adapter);
                pageViews.add(view);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is detached; it stays in pageViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the prebuilt page and returns the view itself as the page key.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity because instantiateItem returns the view itself.
            return view == object;
        }
    }

}
