/*
 * Shows a pinyin-grouped friend list, lets the user search it or jump to a letter, and posts the
 * chosen person on the default EventBus. The presenter owns the data: it supplies the pinyin list
 * that the letter index reads, and it calls back showPersonList, showLetters or showTip. Every
 * search path (the IME action, Enter, the clear button and an emptied box) ends in searchPersons.
 * showPersonList and showTip switch between the list with its index bar and an empty view that is
 * inflated lazily. initListener uses the adapter, so initView must create it first.
 */
package com.norberex.edit.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.BottomSheetState;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.widget.CharIndexView;
import com.norberex.edit.presenter.AddRemindPresenter;

import edit.binding.FragmentAddRemindBinding;
import edit.contract.PersonSelectView;
import app.util.holder.ValueHolder;
import app.module.common.share.FriendRemindAdapter;
import app.ui.binding.SingleTextBinding;
import app.ui.sticky.ItemSpacingDecoration;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：添加提醒人
 */
@Route(path = "/edit/AddRemindFragment")
public class AddRemindFragment extends BaseBindingFragment<FragmentAddRemindBinding, PersonSelectView, AddRemindPresenter> implements PersonSelectView {

    /**
     * Created in initView. initListener dereferences it when attaching the row click listener.
     */
    public FriendRemindAdapter adapter;
    /**
     * Null until showTip first inflates emptyStub. showPersonList checks it because it can run
     * before any tip has been shown.
     */
    public SingleTextBinding emptyViewBinding;

    @Override
    public FragmentAddRemindBinding inflateBinding(LayoutInflater inflater) {
        return FragmentAddRemindBinding.inflate(inflater);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initView(View view) {
        binding.friendList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new FriendRemindAdapter();
        binding.friendList.setAdapter(adapter);
        binding.friendList.addItemDecoration(new ItemSpacingDecoration(adapter));
    }

    @Override
    public void initListener() {
        super.initListener();
        // 点击，用指定字母滚动到好友列表
        binding.charIndex.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onIndexSelected(char ch) {
                // Linear scan of the presenter's pinyin list, using i directly as the adapter row
                // position. The first entry whose first char matches wins: pressing 'B' with first
                // chars [A, A, B, B] scrolls to row 2. With no match, the list stays where it is.
                int list = getPresenter().getPinyinList().size();
                for (int i = 0; i < list; i++) {
                    if (getPresenter().getPinyinList().get(i).getFirstChar() == ch) {
                        binding.friendList.scrollToPosition(i);
                        return;
                    }
                }
            }

            @Override
            public void onIndexTextChanged(String s) {
            }
        });

        // 搜索获得焦点时，通知弹窗切换状态
        binding.searchInput.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EventBus.getDefault().post(new BottomSheetState(4));
                }
            }
        });

        binding.searchInput.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME search action and a hardware Enter key's press start a search. event is
                // null for plain IME actions, hence the null check; TextView calls this for the key's
                // DOWN and again for its UP, so only the DOWN searches. Returning true consumes the
                // action so the keyboard does not handle it again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Searches with the trimmed box text.
                    getPresenter().searchPersons(getSearchText());
                    return true;
                }
                return false;
            }
        });
        // Reacts to text changes while the lifecycle binding allows. Only empty text requests the
        // full list, while typed text waits for the search action. RxTextView emits the current
        // text on subscribe, so an empty box at setup triggers one searchPersons("").
        RxTextView.textChanges(binding.searchInput.getInputView()).as(bindToLifecycle()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence)) {
                    getPresenter().searchPersons("");
                }
            }
        });

        binding.searchInput.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View v) {
                // The widget's clear button also requests the unfiltered list.
                getPresenter().searchPersons("");
            }
        });

        adapter.setItemViewClickListener(new FriendRemindAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, RespPersonList.ListBean bean) {
                // A non-empty search box is reset before posting, so it is cleared once a person
                // is picked.
                if (!TextUtils.isEmpty(getSearchText())) {
                    binding.searchInput.resetInput();
                }
                // The holder pairs the clicked adapter position with the bean. The position refers
                // to the list shown at click time, which may be a filtered one.
                EventBus.getDefault().post(new ValueHolder<>(position, bean));
            }
        });
    }

    @Override
    public void onPause() {
        // Focus is released before super.onPause, so the search box does not keep it while the
        // fragment is paused.
        binding.searchInput.releaseFocus();
        super.onPause();
    }

    @Override
    public AddRemindPresenter createPresenter() {
        return new AddRemindPresenter();
    }

    @Override
    public void showPersonList(List<CNPinyin<RespPersonList.ListBean>> list) {
        // The stub is hidden even if it was never inflated. Its text is hidden only once
        // emptyViewBinding exists.
        binding.friendList.setVisibility(View.VISIBLE);
        binding.charIndex.setVisibility(View.VISIBLE);
        adapter.setNewData(list);

        binding.emptyStub.setVisibility(View.GONE);
        if (emptyViewBinding != null) {
            emptyViewBinding.text.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLetters(char[] chars) {
        binding.charIndex.setCHARS(chars);
    }

    @Override
    public void showTip(String tip) {
        binding.friendList.setVisibility(View.GONE);
        binding.charIndex.setVisibility(View.GONE);
        // A ViewStub has a parent only until it is inflated, so this inflates and binds once, and
        // later calls reuse emptyViewBinding.
        if (binding.emptyStub.getParent() != null) {
            emptyViewBinding = SingleTextBinding.bind(binding.emptyStub.inflate());
        }
        if (emptyViewBinding == null) {
            return;
        }
        // On an inflated ViewStub, setVisibility applies to the inflated view.
        binding.emptyStub.setVisibility(View.VISIBLE);
        emptyViewBinding.text.setVisibility(View.VISIBLE);
        // An empty tip selects the first message and any non-empty tip the second. The tip's own
        // text is never displayed.
        if (TextUtils.isEmpty(tip)) {
            emptyViewBinding.text.setText("你还没关注任何人哦!");
        } else {
            emptyViewBinding.text.setText("没有找到相关结果");
        }
    }

    public final String getSearchText() {
        // Trimmed, so "  Li " becomes "Li" and a box holding only spaces counts as empty.
        return binding.searchInput.getInputView().getText().toString().trim();
    }
}
