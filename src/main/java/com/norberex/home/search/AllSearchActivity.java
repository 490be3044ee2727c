/*
 * Runs the search screen: a search box above a frame that switches between a hot-search fragment,
 * shown while the box is blank, and a results fragment. Typed text and keyboard searches are
 * posted on the event bus. onEvent receives them, records a per-type history for logged-in users,
 * and sends the query to the results fragment through setSearchContent. When searchType is 0, the
 * presenter fetches a default keyword from the server, and showSearch puts it in the hint; other
 * types use the injected defaultResult. selectFragment is the one place that changes fragment
 * visibility and the back, scan and suggestion views together.
 */
package com.norberex.home.search;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.holder.ValueHolder;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.permission.RxPermissions;
import com.norberex.common.util.keyboard.KeyBoardUtils;
import com.norberex.common.widget.searchview.OnCancelClickListener;
import com.norberex.common.widget.searchview.OnInputChangeListener;
import com.norberex.common.widget.searchview.OnSearchClearListener;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.basebean.SearchDefault;
import com.norberex.constant.app.EventType;
import com.norberex.home.search.fragemnt.pager.ContentSearchFragment;
import com.norberex.home.search.fragemnt.pager.HotSearchFragment;
import com.norberex.zxing.zxing.android.CaptureActivity;
import com.norberex.zxing.zxing.bean.ZxingConfig;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllSearchActivity extends BaseActivity<AllSearchContacts.IView, AllSearchPresenter> implements AllSearchContacts.IView, View.OnClickListener {

    /**
     * Injected from the intent before the fragments are built. Only 0 and 2 select a history list
     * in onEvent, and only 0 fetches the server default.
     */
    @Autowired(name = "key_home_search_type")
    public int    searchType = 0;
    /**
     * Hint text, and also the keyword searched when the box is submitted empty; showSearch
     * replaces it when the server default arrives.
     */
    @Autowired(name = "key_home_search_result")
    public String defaultResult;
    @BindView(R2.id.scan_img)
    ImageView       scanImg;
    @BindView(R2.id.back_img)
    ImageView       backImg;
    @BindView(R2.id.search_view)
    SearchView      searchView;
    @BindView(R2.id.fl)
    FrameLayout     fl;
    @BindView(R2.id.tv_searchKey)
    TextView        tvSearchKey;
    @BindView(R2.id.ll_search)
    LinearLayout    llSearch;
    @BindView(R2.id.search_lin)
    LinearLayout    search_lin;
    @BindView(R2.id.content_rl)
    RelativeLayout  content_rl;
    /**
     * Last text reported by the input listener; it starts empty so the trim checks never see null.
     */
    String            searchContent     = "";
    private HotSearchFragment     hotSearchFragment;
    private ContentSearchFragment contentSearchFragment;
    /**
     * Records which of the two fragments is shown; initFragment shows it and selectFragment
     * updates it.
     */
    private Fragment              currentFragment;
    /**
     * Server-supplied type, kept as a string until a hint search parses it; it stays null unless
     * showSearch runs.
     */
    private String                defaultType;
    /**
     * Request code sent with the scanner launch.
     */
    private int REQUEST_CODE_SCAN= 111;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_all_search;
    }

    @Override
    public AllSearchPresenter createPresenter() {
        return new AllSearchPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        // Must run before the fragments are created below, so they receive the injected searchType
        // instead of the default 0.
        ARouter.getInstance().inject(this);
        // Pushes the search bar down by the status bar height, since the toolbar is hidden and the
        // bar would otherwise sit under it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) search_lin.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        search_lin.setLayoutParams(layoutParams);
        hotSearchFragment = HotSearchFragment.newInstants(searchType);
        contentSearchFragment = ContentSearchFragment.newInstants(searchType);
        // Set before initFragment, which shows whatever currentFragment holds.
        currentFragment = hotSearchFragment;
        initFragment();
        searchView.setCancelText("取消");
        searchView.getFocus();
    }

    @Override
    protected void initData() {
        super.initData();
        // Type 0 asks the server for a default keyword, which arrives later in showSearch; other
        // types show the injected result as the hint right away.
        if (searchType == 0) {
            getPresenter().getSearch();
        } else {
            searchView.getInputView().setHint(defaultResult);
        }


    }

    @Override
    protected void initListener() {
        super.initListener();
        content_rl.setOnClickListener(this);
        scanImg.setOnClickListener(this);
        backImg.setOnClickListener(this);
        tvSearchKey.setOnClickListener(this);
        searchView.setOnCancelClickListener(new OnCancelClickListener() {
            @Override
            public void onClickListener(View v) {
                finish();
            }
        });
        searchView.setOnSearchClearListener(new OnSearchClearListener() {

            @Override
            public void onClearListener(View v) {
                selectFragment(hotSearchFragment);
            }
        });
        searchView.setOnInputChangeListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as blank and brings back the hot list. Any other
                // text keeps the current fragment and only reveals the suggestion row with the
                // typed text, which the user can tap to search.
                searchContent = s.toString();
                if (TextUtils.isEmpty(searchContent.trim())) {
                    selectFragment(hotSearchFragment);
                } else {
                    selectFragment(null);
                    tvSearchKey.setText(searchContent);
                }
            }
        });
        searchView.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard search action or a hardware Enter key; event can be null
                // when the action comes from the IME, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // There are three cases. Text with content posts a normal search. Whitespace
                    // only, such as two spaces, shows a toast. A fully empty box posts
                    // defaultResult as a default search. The action is consumed in every case.
                    if(!TextUtils.isEmpty(searchContent.trim())){
                        EventBus.getDefault().post(new ValueHolder(EventType.TYPE_SEARCH_KEY_STATUS, searchContent));
                    }else{
                        if(!TextUtils.isEmpty(searchContent)){
                            ToastUtils.show("搜索内容不能为空");
                        }else{
                            // empty input searches the hint text
                            EventBus.getDefault().post(new ValueHolder(EventType.TYPE_SEARCH_KEY_DEFAULT_STATUS, defaultResult));
                        }
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * isHint true needs defaultType to hold a numeric string; it is set only by showSearch, so a
     * non-numeric value makes parseInt throw, while a null value falls back to a plain search.
     */
    private void setSearchContent(boolean isHint, String content) {
        // Writes the query into the box and shows the results fragment before asking it to search.
        searchView.getInputView().setText(content);
        selectFragment(contentSearchFragment);
        // A hint search passes the parsed server type; every other search passes -1 as the type.
        if (isHint && defaultType != null) {
            contentSearchFragment.searchKey(content, Integer.parseInt(defaultType), true);
        } else {
            if (currentFragment instanceof ContentSearchFragment)
                contentSearchFragment.searchKey(content, -1, false);
            else
                contentSearchFragment.searchKey(content, -1, true);
        }
        searchView.lostFocus();
    }


    private void initFragment() {
        // Adds both fragments to the frame once, so later switches only hide and show them.
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl, hotSearchFragment);
        transaction.add(R.id.fl, contentSearchFragment);
        transaction.hide(contentSearchFragment);
        transaction.show(currentFragment);
        transaction.commitAllowingStateLoss();
    }
    private void selectFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Null means text is being typed. Only the suggestion row is revealed, the fragments stay
        // as they are, and the transaction begun above is never committed.
        if (fragment == null) {
            if (llSearch.getVisibility() == View.GONE)
                llSearch.setVisibility(View.VISIBLE);
            return;
        }
        // Hot list: hides the suggestion row and the back button, shows the scanner button and
        // refocuses the input.
        if (fragment instanceof HotSearchFragment) {
            currentFragment = hotSearchFragment;
            llSearch.setVisibility(View.GONE);
            backImg.setVisibility(View.GONE);
            scanImg.setVisibility(View.VISIBLE);
            searchView.getFocus();
            transaction.hide(contentSearchFragment);
            transaction.show(hotSearchFragment);
            transaction.commitAllowingStateLoss();
        }

        // Results: the reverse, with back visible, scan hidden and focus dropped. Passing a
        // fragment of any other class changes nothing.
        if (fragment instanceof ContentSearchFragment) {
            currentFragment = contentSearchFragment;
            llSearch.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            scanImg.setVisibility(View.GONE);
            transaction.hide(hotSearchFragment);
            transaction.show(contentSearchFragment);
            transaction.commitAllowingStateLoss();
            searchView.lostFocus();
        }
    }

    @Override
    public void showSearch(SearchDefault search) {
        // Called from the presenter's success callback on the main thread. It stores the server
        // type and keyword so that an empty submit can search them through setSearchContent.
        KeyBoardUtils.setInputMethod(this);
        defaultType = search.getType();
        defaultResult = search.getContent();
        searchView.getInputView().setHint(defaultResult);
    }

    @Override
    public AllSearchContacts.IView createView() {
        return this;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Subscribe
    public void onEvent(ValueHolder baseEventBusBean) {
        // A normal search is added to history only when the stored is_login value is 2 and
        // searchType is 0 (home list) or 2 (product list). The search itself runs in every case.
        if (baseEventBusBean.getType() == EventType.TYPE_SEARCH_KEY_STATUS) {
            if (DataSaveUtils.getInstance().decodeInt("is_login", 0).intValue() == 2) {
                List<String> hisList = null;
                if (searchType == 0) {
                    LogHelper.e("wxq", "取出home");
                    hisList = (List) LruCacheManager.getInstance().get("key_preferences_home_search_history");
                } else if (searchType == 2) {
                    LogHelper.e("wxq", "取出product");
                    hisList = (List) LruCacheManager.getInstance().get("key_preferences_product_search_history");
                }

                // With no cached list, a fresh one is started; for search types other than 0 and
                // 2, the list built here is never stored.
                if (hisList == null) {
                    hisList = new ArrayList<>();
                }
                hisList.add((String) baseEventBusBean.getValue());

                // Removes duplicates while keeping first-seen order, so a repeated term stays
                // where it was. For example, [a, b] plus a new a becomes [a, b, a], then [a, b].
                Set<String> temp=new LinkedHashSet<>();
                temp.addAll(hisList);
                hisList.clear();
                hisList.addAll(temp);

                if (searchType == 0) {
                    LogHelper.e("wxq", "添加home");
                    LruCacheManager.getInstance().put("key_preferences_home_search_history", hisList);
                } else if (searchType == 2) {
                    LogHelper.e("wxq", "添加product");
                    LruCacheManager.getInstance().put("key_preferences_product_search_history", hisList);
                }
            }
            setSearchContent(false, (String) baseEventBusBean.getValue());
        } else if (baseEventBusBean.getType() == EventType.TYPE_SEARCH_KEY_DEFAULT_STATUS) {
            // A default search goes through setSearchContent with isHint true, so defaultType is
            // used.
            setSearchContent(true, (String) baseEventBusBean.getValue());
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the content area drops focus, back returns to the hot list, and the suggestion
        // row posts the typed text as a normal search, the same event the keyboard sends.
        if(v == content_rl){
            searchView.lostFocus();
        }
        if (v == backImg) {
            selectFragment(hotSearchFragment);
        }
        if (v == tvSearchKey) {
            EventBus.getDefault().post(new ValueHolder(EventType.TYPE_SEARCH_KEY_STATUS, searchContent));
        }
        if (v == scanImg) {
            // Requests storage and camera permissions, then opens the scanner with a config
            // setting the frame colour and non-full-screen scanning; the subscription is handed to
            // addDisposable.
            RxPermissions rxPermissions= new RxPermissions(this);
            rxPermissions.setLogging(true);
            addDisposable(
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            Intent intent=new Intent(activity, CaptureActivity.class);
                            ZxingConfig zxingConfig=new ZxingConfig();
                            //设置扫描框颜色
                            zxingConfig.setReactColor(R.color.c1);
                            //设置是否全屏扫描
                            zxingConfig.setFullScreenScan(false);
                            intent.putExtra("zxingConfig",zxingConfig);
                            startActivityForResult(intent,REQUEST_CODE_SCAN);

                        }
                    })
            );
        }
    }

}
