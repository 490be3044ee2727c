/*
 * Bottom-sheet dialog that loads a list of people, sorts it by pinyin and lets the user search it
 * and tap entries. onCreateView inflates the layout, initViews finds the views and attaches a
 * FriendRemindAdapter built with limit, and bindListeners wires the close button, letter index,
 * search box and item clicks. Every search goes through searchPersons, which fetches from
 * ShareApi, sorts off the main thread, then refills pinyinList, the letter index and the adapter.
 * onStart stretches the sheet to screen height, expands it and stores sheetBehavior for the close
 * button. Taps and focus changes leave the dialog only as EventBus posts.
 */
package com.norberex.common.share.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norberex.basebean.BottomSheetState;
import com.norberex.common.R;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.cn.CNPinyinFactory;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.widget.CharIndexView;
import com.norberex.common.widget.searchview.SearchView;

import app.util.holder.ValueHolder;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.ui.sticky.ItemSpacingDecoration;
import com.norberex.common.observer.BaseObserver;
import app.module.common.share.FriendRemindAdapter;
import app.module.common.share.api.ShareApi;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RemindDialog extends BottomSheetDialogFragment {

    public ImageView closeButton;
    public SearchView searchView;
    public RecyclerView friendList;
    public CharIndexView charIndexView;
    public TextView emptyView;
    public FriendRemindAdapter adapter;

    /**
     * Sorted results of the latest successful search; the letter index scans it to map a letter to
     * a list position, so it must stay in the same order as the adapter's data.
     */
    public List<CNPinyin<RespPersonList.ListBean>> pinyinList = new ArrayList<>();
    /**
     * Reused buffer holding each distinct first letter once, in list order; emptied and rebuilt on
     * every non-empty result.
     */
    public StringBuilder indexChars = new StringBuilder();
    /**
     * Set in bindListeners and disposed in onDestroyView, so it is non-null whenever the view
     * exists.
     */
    public Disposable inputSubscription;

    public int limit;
    /**
     * Assigned in onStart only when the sheet container is found; the close button calls setState
     * on it.
     */
    public BottomSheetBehavior<FrameLayout> sheetBehavior;

    /**
     * Default of 40 items. The framework recreates fragments through this no-argument constructor,
     * so a limit passed to the other constructor is not kept across recreation.
     */
    public RemindDialog() {
        this(40);
    }

    public RemindDialog(int limit) {
        this.limit = limit;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is no context for the styled BottomSheetDialog, so the default
        // dialog is returned.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getActivity(), R.style.style_dialog_bottom);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.common_dialog_add_remind, container, false);
        setCancelable(true);
        // initViews must run before bindListeners, which uses the views and adapter it creates.
        initViews(rootView);
        bindListeners();
        return rootView;
    }

    public void initViews(View rootView) {
        closeButton = rootView.findViewById(R.id.iv_add_remind_close);
        searchView = rootView.findViewById(R.id.sv_add_remind_input);
        friendList = rootView.findViewById(R.id.rv_add_remind_friend_list);
        charIndexView = rootView.findViewById(R.id.civ_remind_char);
        emptyView = rootView.findViewById(R.id.tv_list_empty_desc);

        friendList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // limit is handed over only here, at adapter creation, so changing the field later does
        // not reach this adapter.
        adapter = new FriendRemindAdapter(limit);
        friendList.setAdapter(adapter);
        friendList.addItemDecoration(new ItemSpacingDecoration(adapter));
    }

    public void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        charIndexView.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onIndexTextChanged(String text) {
                // 无需处理
            }

            @Override
            public void onIndexSelected(char alphabet) {
                // pinyinList is sorted, so the first entry with the selected letter is the top of
                // that letter's group; with first letters A,A,B,C picking B scrolls to position 2.
                // A letter with no entry leaves the list where it is.
                for (int i = 0, size = getPinyinList().size(); i < size; i++) {
                    if (getPinyinList().get(i).getFirstChar() == alphabet) {
                        friendList.scrollToPosition(i);
                        break;
                    }
                }
            }
        });

        searchView.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View v, boolean hasFocus) {
                // Only gaining focus posts an event; losing focus does nothing. The collapsed
                // state goes out on the default EventBus for whichever subscriber handles
                // BottomSheetState.
                if (hasFocus) {
                    // 搜索框获取焦点
                    BottomSheetState bottomSheetState = new BottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                    EventBus.getDefault().post(bottomSheetState);
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            searchView.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles both the IME search action and a hardware Enter key's press, whose event
                    // may be null for IME actions; TextView calls this for the key's DOWN and again
                    // for its UP, so only the DOWN searches.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        // search
                        searchPersons(readSearchText());
                        return true;
                    }
                    return false;
                }
            });
        }

        // RxTextView.textChanges emits the current text on subscription, so the initially empty
        // box loads the full list at once, and deleting all text later reloads it. Non-empty text
        // does not search here; only the editor action does.
        inputSubscription = RxTextView.textChanges(searchView.getInputView()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence text) throws Exception {
                if (TextUtils.isEmpty(text)) {
                    // 查询全部好友
                    searchPersons("");
                }
            }
        });

        searchView.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View v) {
                searchPersons("");
            }
        });

        adapter.setItemViewClickListener(new FriendRemindAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, RespPersonList.ListBean item) {
                // The tapped position and item leave the dialog as a ValueHolder on the default
                // EventBus; this class does not record the selection itself.
                EventBus.getDefault().post(new ValueHolder<>(position, item));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops text-change searches tied to the destroyed input view; a new view gets a new
        // subscription from bindListeners.
        if (!inputSubscription.isDisposed()) {
            inputSubscription.dispose(); // 取消txt变化更新
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // Makes the Material sheet container transparent so it paints no background of its own
            // behind the content.
            Objects.requireNonNull(dialog.getWindow()).findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Objects.requireNonNull(dialog);
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height both equal the screen height in pixels, so on a 2340-pixel
            // screen the sheet is 2340 tall and even its collapsed state covers the full height;
            // it then opens expanded.
            layoutParams.height = getScreenHeight();
            bottomSheet.setLayoutParams(layoutParams);
            // 初始化 BottomSheetBehavior
            sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // 折叠高度同屏幕高度
            sheetBehavior.setPeekHeight(getScreenHeight());
            // 设置折叠弹框为展开状态
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public final List<CNPinyin<RespPersonList.ListBean>> getPinyinList() {
        return pinyinList;
    }

    /**
     * An empty query is how every caller asks for the full list. A response with data is converted
     * by createPinyinObservable on the io scheduler and delivered on the main thread; a missing
     * response or missing data shows the empty state instead.
     */
    public final void searchPersons(final String query) {
        RetrofitManager.getInstance().create(ShareApi.class)
                .getPersonList(query)
                .compose(RxSchedulers.applySchedulers())
                .flatMap(new Function<BaseResponse<RespPersonList>, ObservableSource<List<CNPinyin<RespPersonList.ListBean>>>>() {
                    @Override
                    public ObservableSource<List<CNPinyin<RespPersonList.ListBean>>> apply(@NotNull BaseResponse<RespPersonList> resp) throws Exception {
                        if (resp != null && resp.getData() != null) {
                            return createPinyinObservable(resp.getData().getList())
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        } else {
                            showEmptyState(query);
                            return null;
                        }
                    }
                })
                .subscribe(new BaseObserver<List<CNPinyin<RespPersonList.ListBean>>>() {
                    @Override
                    public void onSuccess(@NotNull List<CNPinyin<RespPersonList.ListBean>> cnPinyins) {
                        // Old entries are cleared first, so pinyinList matches the latest
                        // delivered result even when that result is empty.
                        pinyinList.clear();
                        if (cnPinyins != null && !cnPinyins.isEmpty()) {
                            pinyinList.addAll(cnPinyins);
                            // Rebuilds the distinct first letters in sorted order: first letters
                            // A,A,B,D,D give "ABD", which becomes the index view's letters.
                            indexChars.delete(0, indexChars.length());
                            for (CNPinyin pinyin : pinyinList) {
                                if (indexChars.indexOf("" + pinyin.getFirstChar()) < 0) {
                                    indexChars.append(pinyin.getFirstChar());
                                }
                            }
                            setIndexChars(indexChars.toString().toCharArray());
                        }
                        // Runs for empty results too, so an empty success shows the list views
                        // with no rows rather than the empty-state text.
                        showResults(cnPinyins);
                    }
                });
    }

    public final Observable<List<CNPinyin<RespPersonList.ListBean>>> createPinyinObservable(List<RespPersonList.ListBean> persons) {
        // When subscribed, builds the pinyin wrappers and sorts them by their natural order,
        // emitting the whole list once and completing; the thread comes from the caller's
        // subscribeOn.
        return Observable.create(emitter -> {
            List<CNPinyin<RespPersonList.ListBean>> pinyinPersons = CNPinyinFactory.createCNPinyinList(persons);
            Collections.sort(pinyinPersons);
            emitter.onNext(pinyinPersons);
            emitter.onComplete();
        });
    }

    public final void showResults(List<CNPinyin<RespPersonList.ListBean>> results) {
        friendList.setVisibility(View.VISIBLE);
        charIndexView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // Replaces the adapter's rows with results; visibility is reset first because
        // showEmptyState hides the list and index.
        adapter.setNewData(results);
    }

    public final void showEmptyState(String query) {
        friendList.setVisibility(View.GONE);
        charIndexView.setVisibility(View.GONE);
        // Chooses one message for an empty query, meaning the full-list request returned no data,
        // and another for a query with no matches.
        if (TextUtils.isEmpty(query)) {
            emptyView.setText("你还没关注任何人哦!");
        } else {
            emptyView.setText("没有找到相关结果");
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    public final String readSearchText() {
        // Trims surrounding spaces, so "  Li " searches as "Li" and an all-space input searches as
        // the empty query, loading the full list.
        return searchView.getInputView().getText().toString().trim();
    }

    public final void setIndexChars(char[] chars) {
        charIndexView.setCHARS(chars);
    }

}
