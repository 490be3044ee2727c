/*
 * Runs the global search screen: a search box above one container that swaps between a hot-search
 * fragment and a content-results fragment, with a keyword bar shown between them while typing.
 * initView must build both fragments before initFragments adds them; after that, switchFragment
 * only hides and shows them and updates currentFragment. Typing, the keyboard search key and taps
 * on the keyword bar post ValueHolder events to the default EventBus. onEvent turns those events
 * into history updates and a performSearch call on the results fragment. The scan button asks for
 * camera and image permissions and then opens the QR scanner.
 */
package com.norberex.home.search.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.home.R;
import com.norberex.home.search.presenter.AllSearchPresenter;
import com.norberex.zxing.zxing.android.CaptureActivity;
import com.norberex.zxing.zxing.bean.ZxingConfig;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.util.holder.ValueHolder;
import com.norberex.basecore.util.SpUtils;
import app.core.base.cache.CacheManager;
import com.norberex.common.permission.RxPermissions;
import com.app.common.widget.search.CancelClickListener;
import com.app.common.widget.search.InputChangeListener;
import com.app.common.widget.search.SearchClearListener;
import com.norberex.constant.app.EventType;
import home.search.view.SearchDefaultView;
import app.home.binding.SearchActivityBinding;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

/**
 * 全局搜索
 */
@Route(path = "/home/AllSearchActivity")
public class AllSearchActivity extends BaseBindingActivity implements SearchDefaultView, View.OnClickListener {
    /**
     * 当前为哪一种搜索
     */
    @Autowired(name = "key_home_search_type")
    public int searchType;
    /**
     * 搜索默认结果
     */
    @Autowired(name = "key_home_search_result")
    public String searchResult;
    /**
     * 点击了分类跳转时候，分类id
     */
    @Autowired(name = "key_home_search_category")
    public String searchCategory;
    /**
     * 当前搜索的内容
     */
    public String searchKeyword = "";
    /**
     * 请求code
     */
    public int requestCode = 111;
    /**
     * 搜索热门的fragment
     */
    public HotSearchFragment hotSearchFragment;
    /**
     * 内容搜索的fragment
     */
    public ContentSearchFragment contentSearchFragment;
    /**
     * 当前展示的fragment
     */
    public Fragment currentFragment;

    /**
     * 初始化fragment
     */
    public final void initFragments() {
        // Both fragments go into the same container R.id.fl and stay attached, so switchFragment
        // only needs hide and show. hotSearchFragment, contentSearchFragment and currentFragment
        // must already be non-null, which initView arranges before calling this.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.add(R.id.fl, hotSearchFragment);
        mFragmentTransaction.add(R.id.fl, contentSearchFragment);

        // 隐藏内容搜索页面
        mFragmentTransaction.hide(contentSearchFragment);

        // 展示热门搜索
        mFragmentTransaction.show(currentFragment);

        // Commits synchronously, so both fragments are already added when the first switchFragment
        // runs. The allowing-state-loss variant does not throw if the activity state has already
        // been saved.
        mFragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public SearchDefaultView getView() {
        return this;
    }

    @Override
    public void showSearchDefault(SearchDefault searchDefault) {
        // When the presenter delivers the default search data, this raises the soft keyboard.
        KeyboardUtils.showSoftInput();
    }

    @Override
    public AllSearchPresenter createPresenter() {
        return new AllSearchPresenter();
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public SearchActivityBinding getViewBinding() {
        return SearchActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        ((AllSearchPresenter) getMvpPresenter()).loadSearchDefault();
    }

    @Override
    public void initListener() {
        // contentRl, scanImg, backImg and tvSearchkey are routed through onClick. The search
        // view's own callbacks handle cancel, clear, text changes and the keyboard action.
        super.initListener();

        ((SearchActivityBinding) viewBinding).contentRl.setOnClickListener(this);

        ((SearchActivityBinding) viewBinding).scanImg.setOnClickListener(this);

        ((SearchActivityBinding) viewBinding).backImg.setOnClickListener(this);

        ((SearchActivityBinding) viewBinding).tvSearchkey.setOnClickListener(this);

        ((SearchActivityBinding) viewBinding).searchView.setOnCancelClickListener(new CancelClickListener() {
            @Override
            public void onCancelClick(View view) {
                // Cancel closes the whole search screen rather than just clearing the text.
                finish();
            }
        });

        ((SearchActivityBinding) viewBinding).searchView.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View view) {
                // Clearing the box returns to hot searches, which also hides the keyword bar and
                // the back arrow and shows the scan button.
                switchFragment(hotSearchFragment);
            }
        });

        ((SearchActivityBinding) viewBinding).searchView.setOnInputChangeListener(new InputChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searchKeyword holds the raw box text with spaces included; the keyboard action
                // and the keyword bar read the keyword from here.
                searchKeyword = s.toString();
                // Whitespace-only text counts as empty. For example, "  " shows hot searches,
                // while "tea" hides both fragments, shows the keyword bar and writes "tea" into it
                // so that a tap can search it.
                if (TextUtils.isEmpty(searchKeyword.trim())) {
                    switchFragment(hotSearchFragment);
                } else {
                    switchFragment(null);
                    ((SearchActivityBinding) viewBinding).tvSearchkey.setText(searchKeyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 搜索框键盘搜索键监听
        ((SearchActivityBinding) viewBinding).searchView.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // TextView calls this for the Enter key's DOWN and again for its UP, so only the DOWN searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // There are three cases. Text with a non-space character searches that text,
                    // whitespace-only text is rejected with a toast, and a truly empty box
                    // searches the default hint in searchResult, which is null when no extra was
                    // passed.
                    if (!TextUtils.isEmpty(searchKeyword.trim())) {
                        // Posted to the default EventBus, where onEvent of this class picks it up
                        // to record history and run the search.
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_STATUS, searchKeyword));
                    } else if (!TextUtils.isEmpty(searchKeyword)) {
                        ToastUtils.showShort("搜索内容不能为空");
                    } else {
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_DEFAULT_STATUS, searchResult));
                    }
                    // Returning true consumes the search action so the input view does not process
                    // it again; other actions return false and keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置当前展示的fragment
     */
    public final void switchFragment(Fragment fragment) {
        // One transaction is opened per call and committed only on the branches that change what
        // is shown; a call that changes nothing leaves the fragments as they are.
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {// 没有目标fragment时，隐藏两个fragment，只展示搜索关键词栏
            // Acts only while the bar is still hidden, so keystrokes after the first do not rerun
            // the hide transaction. currentFragment is left unchanged on this path.
            if (((SearchActivityBinding) viewBinding).llSearch.getVisibility() == View.GONE) {
                ((SearchActivityBinding) viewBinding).llSearch.setVisibility(View.VISIBLE);
                mFragmentTransaction.hide(hotSearchFragment);
                mFragmentTransaction.hide(contentSearchFragment);
                mFragmentTransaction.commitNowAllowingStateLoss();
            }
            return;
        }

        // 热门搜索展示
        if (fragment instanceof HotSearchFragment) {
            // currentFragment records the last fragment shown and ignores the keyword-bar state;
            // performSearch reads it.
            currentFragment = hotSearchFragment;
            ((SearchActivityBinding) viewBinding).llSearch.setVisibility(View.GONE);
            ((SearchActivityBinding) viewBinding).backImg.setVisibility(View.GONE);
            ((SearchActivityBinding) viewBinding).scanImg.setVisibility(View.VISIBLE);
            ((SearchActivityBinding) viewBinding).searchView.getFocus();
            // 隐藏内容搜索页面
            mFragmentTransaction.hide(contentSearchFragment);

            // 展示热门搜索
            mFragmentTransaction.show(hotSearchFragment);

            mFragmentTransaction.commitNowAllowingStateLoss();
        }

        // 内容搜索展示
        if (fragment instanceof ContentSearchFragment) {
            // The back arrow replaces the scan button here, and onClick sends backImg taps back to
            // the hot-search page.
            currentFragment = contentSearchFragment;
            ((SearchActivityBinding) viewBinding).llSearch.setVisibility(View.GONE);
            ((SearchActivityBinding) viewBinding).backImg.setVisibility(View.VISIBLE);
            ((SearchActivityBinding) viewBinding).scanImg.setVisibility(View.GONE);
            // 隐藏热门搜索页面
            mFragmentTransaction.hide(hotSearchFragment);

            // 展示内容搜索页面
            mFragmentTransaction.show(contentSearchFragment);

            mFragmentTransaction.commitNowAllowingStateLoss();


            // 输入框失去焦点
            ((SearchActivityBinding) viewBinding).searchView.releaseFocus();
        }

    }

    /**
     * 搜索
     */
    public final void performSearch(boolean keyEmpty, String keyword) {
        ((SearchActivityBinding) viewBinding).searchView.getInputView().setText(keyword);
        // Shows the results page and hides the keyword bar before the results fragment is asked to
        // search.
        switchFragment(contentSearchFragment);
        // keyEmpty is true only for the default-hint search from an empty box. A category id from
        // the route then becomes the tab index: searchCategory "1" calls search(hint, 1, true),
        // which ContentSearchFragment maps to its topic tab. searchCategory must hold a decimal
        // integer for parseInt.
        if (keyEmpty && !TextUtils.isEmpty(searchCategory)) {// 分类跳转时，按分类id搜索
            contentSearchFragment.search(keyword, Integer.parseInt(searchCategory), true);
        } else {
            // An index of -1 keeps the current tab and refreshes it with the new keyword; the flag
            // only chooses how ContentSearchFragment triggers that refresh.
            if (currentFragment instanceof ContentSearchFragment) {
                contentSearchFragment.search(keyword, -1, false);
            } else {
                contentSearchFragment.search(keyword, -1, true);
            }
        }
        ((SearchActivityBinding) viewBinding).searchView.releaseFocus();
    }

    @Override
    public void initView() {
        super.initView();

        setToolbarVisible(View.GONE);

        // The toolbar is hidden, so the search bar gets a top margin equal to the status bar
        // height to sit just below it.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((SearchActivityBinding) viewBinding).searchLin.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
        ((SearchActivityBinding) viewBinding).searchLin.setLayoutParams(lp);

        // Both fragments receive the routed searchType. Types 0 and 2 are the values the results
        // fragment builds pages for, and the only ones onEvent keeps history for.
        hotSearchFragment = HotSearchFragment.newInstance(searchType);
        contentSearchFragment = ContentSearchFragment.newInstance(searchType);

        // Must be set before initFragments, which shows currentFragment.
        currentFragment = hotSearchFragment;
        initFragments();

        ((SearchActivityBinding) viewBinding).searchView.setCancelText("取消");

        ((SearchActivityBinding) viewBinding).searchView.getFocus();


        // 如果存在默认的占位词，替换默认文本
        if (null != searchResult) {
            ((SearchActivityBinding) viewBinding).searchView.setHintText(searchResult);
        }

    }

    @SuppressLint("AutoDispose")
    @Override
    public void onClick(View v) {
        // Taps are told apart by comparing the view with the binding's views. A tap on contentRl
        // only takes focus away from the search box.
        if (v == ((SearchActivityBinding) viewBinding).contentRl) {
            ((SearchActivityBinding) viewBinding).searchView.releaseFocus();
        } else if (v == ((SearchActivityBinding) viewBinding).backImg) {
            switchFragment(hotSearchFragment);
        } else if (v == ((SearchActivityBinding) viewBinding).tvSearchkey) {
            // Sends the same event as the keyboard search key. The bar only appears once the text
            // has a non-space character.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_STATUS, searchKeyword));
        } else if (v == ((SearchActivityBinding) viewBinding).scanImg) {
            // The scanner needs the camera plus image access. The storage permission requested
            // depends on the platform level, because API 33 (TIRAMISU) introduced
            // READ_MEDIA_IMAGES for reading images.
            RxPermissions activityHelper = new RxPermissions(this);
            activityHelper.setLogging(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ((ObservableSubscribeProxy) activityHelper.request("android.permission.READ_MEDIA_IMAGES",
                        "android.permission.CAMERA").as(bindLifecycle())).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {//是否同意授权
                        // A true flag opens the QR scanner with a non-full-screen scan and
                        // R.color.c1 passed to setReactColor; the result comes back under
                        // requestCode 111.
                        if (aBoolean) {
                            Intent intent = new Intent(activity, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setReactColor(R.color.c1);
                            config.setFullScreenScan(false);
                            intent.putExtra("zxingConfig", config);
                            startActivityForResult(intent, requestCode);
                        } else {
                            // On refusal, the user is sent to this app's system settings page,
                            // where permissions can be granted by hand, and a toast explains why
                            // scanning is blocked.
                            Uri uri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            ToastUtils.showShort("没有权限无法扫描呦");
                        }
                    }
                });
            } else {
                // Same flow as the branch above, but with READ_EXTERNAL_STORAGE; this subscription
                // is also handed to addDisposable.
                addDisposable(((ObservableSubscribeProxy) activityHelper.request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA").as(bindLifecycle())).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {//是否同意授权
                        if (aBoolean) {
                            Intent intent = new Intent(activity, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setReactColor(R.color.c1);
                            config.setFullScreenScan(false);
                            intent.putExtra("zxingConfig", config);
                            startActivityForResult(intent, requestCode);
                        } else {
                            Uri uri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            ToastUtils.showShort("没有权限无法扫描呦");
                        }
                    }
                }));
            }

        }
    }

    @Subscribe
    public void onEvent(ValueHolder valueHolder) {
        // The key-status event carries a typed keyword, records it in history and searches with
        // keyEmpty false. The default-status event carries the hint text and searches with
        // keyEmpty true.
        if (valueHolder.getType() == EventType.TYPE_SEARCH_KEY_STATUS) {// 获取当前搜索的关键词
            // History is kept only when the stored is_login value is 2; the search below runs
            // either way.
            if (SpUtils.getInstance().getInt("is_login", 0) == 2) {
                List<String> cacheKeywords = null;
                // Each search type has its own history list in CacheManager, and the cached value
                // must be a List<String> for the cast. For types other than 0 and 2, the list is
                // built but never stored.
                if (searchType == 0) {
                    cacheKeywords = (List<String>) CacheManager.getInstance().get("key_preferences_home_search_history");
                } else if (searchType == 2) {
                    cacheKeywords = (List<String>) CacheManager.getInstance().get("key_preferences_product_search_history");
                }

                if (null == cacheKeywords) {
                    cacheKeywords = new ArrayList<>();
                }

                // Appending and then copying through a LinkedHashSet removes duplicates while
                // keeping first occurrences in place. For example, [a, b] plus a gives [a, b], and
                // plus c gives [a, b, c], so a repeated keyword does not move to the end.
                cacheKeywords.add((String) valueHolder.getValue());
                Set<String> set = new LinkedHashSet<>();
                set.addAll(cacheKeywords);
                // The list is cleared and refilled from the set, not replaced, so the same list
                // object is the one written back below.
                cacheKeywords.clear();
                cacheKeywords.addAll(set);

                if (searchType == 0) {
                    CacheManager.getInstance().put("key_preferences_home_search_history", cacheKeywords);
                } else if (searchType == 2) {
                    CacheManager.getInstance().put("key_preferences_product_search_history", cacheKeywords);
                }


            }

            // The value is cast to String, so senders of either event type must post a String or
            // null.
            performSearch(false, (String) valueHolder.getValue());

        } else if (valueHolder.getType() == EventType.TYPE_SEARCH_KEY_DEFAULT_STATUS) {// 获取搜索框内的数据
            performSearch(true, (String) valueHolder.getValue());
        }
    }
}
