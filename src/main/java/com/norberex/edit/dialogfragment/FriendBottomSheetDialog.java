/*
 * Shows a bottom sheet for picking a friend to remind: a searchable list with a letter index,
 * filled by an AddRemindPresenter that calls back into showPersonList or showTip. initViews sets
 * up the list and adapter, binds the presenter and only then installs the listeners, because those
 * listeners call the presenter. Typing and search actions drive presenter.searchPersons, and the
 * side letter index scrolls to the first entry with the chosen initial. Picking an entry posts a
 * ValueHolder on EventBus and dismisses the sheet, while the sheet's own ValueHolder subscriber
 * hides the soft keyboard.
 */
package com.norberex.edit.dialogfragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norberex.basebean.BottomSheetState;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.widget.CharIndexView;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;
import com.norberex.edit.presenter.AddRemindPresenter;

import app.util.holder.ValueHolder;
import app.module.common.share.FriendRemindAdapter;
import app.ui.sticky.ItemSpacingDecoration;
import com.norberex.common.observer.BaseObserver;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;
import edit.contract.PersonSelectView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Description: 提醒好友
 */

public class FriendBottomSheetDialog extends BaseBottomSheetDialogFragment implements PersonSelectView {

    public ImageView closeView;
    public SearchView searchView;
    public RecyclerView friendList;
    public FriendRemindAdapter adapter;
    public AddRemindPresenter presenter;
    public CharIndexView charIndexView;
    /**
     * Placeholder for the empty-state layout, inflated on the first showTip call; emptyDesc is
     * looked up only after that inflation, so it stays null until showTip runs, which is why
     * showPersonList checks it.
     */
    public ViewStub emptyStub;
    public TextView emptyDesc;

    @Override
    public void showTip(String tip) {
        friendList.setVisibility(View.GONE);
        charIndexView.setVisibility(View.GONE);
        //第一次 才能加载
        if (emptyStub.getParent() != null) {
            // ViewStub removes itself from its parent when inflated, so a null parent means this
            // already ran; calling inflate a second time would throw.
            emptyStub.inflate();
        }
        // Once inflated, ViewStub.setVisibility applies to the inflated layout, so this call and
        // the GONE in showPersonList switch the empty view on and off.
        emptyStub.setVisibility(View.VISIBLE);
        emptyDesc = rootView.findViewById(R.id.tv_list_empty_desc);
        emptyDesc.setVisibility(View.VISIBLE);
        // An empty or null tip selects the text saying no one has been followed yet; any other tip
        // selects the "no matching results" text.
        if (TextUtils.isEmpty(tip)) {
            emptyDesc.setText("你还没关注任何人哦!");
        } else {
            emptyDesc.setText("没有找到相关结果");

        }
    }

    @Override
    public void showLetters(char[] chars) {
        // Hands the initials to the side index view; onIndexSelected later matches the chosen
        // letter against the presenter's entries.
        charIndexView.setCHARS(chars);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_dialog_bottom_sheet_friend;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // Only events whose value is a RespPersonList.ListBean hide the keyboard, and all others
        // are ignored; the cast requires closeView's context to be an Activity.
        if (event.getValue() instanceof RespPersonList.ListBean) {
            if (KeyboardUtils.isSoftInputVisible((Activity) closeView.getContext())) {
                KeyboardUtils.hideSoftInput(closeView);
            }
        }
    }

    @Override
    public void initViews(View view) {
        closeView = view.findViewById(R.id.iv_friend_close);
        searchView = view.findViewById(R.id.sv_add_remind_input);
        friendList = view.findViewById(R.id.rv_add_remind_friend_list);
        charIndexView = view.findViewById(R.id.civ_remind_char);
        emptyStub = view.findViewById(R.id.vs_friend_empty_stub);

        friendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        friendList.setAdapter(adapter = new FriendRemindAdapter());
        friendList.addItemDecoration(new ItemSpacingDecoration(adapter));
        presenter = new AddRemindPresenter();
        // Must run before setListeners, since the listeners call the presenter.
        bindPresenter(presenter,this);

        setListeners();
    }

    @Override
    public void setListeners() {
        ((ObservableSubscribeProxy) RxView.clicks(closeView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new BaseObserver<Object>() {
                    // Close clicks are throttled to one per second, so a double tap cannot dismiss
                    // twice; the keyboard is hidden before dismiss.
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        if (KeyboardUtils.isSoftInputVisible((Activity) closeView.getContext())) {
                            KeyboardUtils.hideSoftInput(closeView);
                        }
                        dismiss();
                    }
                });
        charIndexView.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onIndexTextChanged(String tip) {

            }

            @Override
            public void onIndexSelected(char c) {
                // Linear scan for the first entry whose initial matches; its index in the
                // presenter's pinyin list is used directly as the adapter position, so both must
                // share order. If nothing matches, the list does not move; e.g. for initials A, A,
                // B, choosing B scrolls to position 2.
                int count = presenter.getPinyinList().size();
                for (int i = 0; i < count; i++) {
                    char firstChar = ((CNPinyin) presenter.getPinyinList().get(i)).getFirstChar();
                    if (firstChar == c) {
                        friendList.scrollToPosition(i);
                        break;
                    }
                }
            }
        });
        searchView.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View view, boolean hasFocus) {
                // Only gaining focus posts the BottomSheetState event carrying 4; losing focus
                // posts nothing.
                if (hasFocus) {
                    EventBus.getDefault().post(new BottomSheetState(4));
                }
            }
        });
        searchView.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key's press; event is null for
                // plain IME actions, hence the check; TextView calls this for the key's DOWN and again
                // for its UP, so only the DOWN searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    presenter.searchPersons(getKeyword(FriendBottomSheetDialog.this));
                    // Returning true consumes the action; every other action, and the key's UP,
                    // returns false so the default handling still runs.
                    return true;
                }

                return false;
            }
        });
        ((ObservableSubscribeProxy) RxTextView.textChanges(searchView.getInputView())
                  .as(bindLifecycle()))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence keyword) throws Exception {
                        // RxTextView.textChanges emits the current text on subscribe, so an empty
                        // box loads the unfiltered list at once, and clearing the text later
                        // reloads it; non-empty text does not search here but waits for the search
                        // action.
                        if (TextUtils.isEmpty(keyword)) {
                            presenter.searchPersons("");
                        }
                    }
                });
        //清空时, 清空搜索
        searchView.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View view) {
                presenter.searchPersons("");
            }
        });
        adapter.setItemViewClickListener(new FriendRemindAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, RespPersonList.ListBean bean) {
                if (!TextUtils.isEmpty(getKeyword(FriendBottomSheetDialog.this))) {
                    getSearchView(FriendBottomSheetDialog.this).resetInput();
                }
                // The pick travels on EventBus as a ValueHolder of position and bean to whatever
                // subscribes, then the sheet closes.
                EventBus.getDefault().post(new ValueHolder<>(position, bean));
                dismiss();
            }
        });
    }

    @Override
    public void showPersonList(List<CNPinyin<RespPersonList.ListBean>> list) {
        // Reverses showTip: list and index become visible and the empty layout is hidden;
        // emptyDesc may still be null if showTip never ran.
        friendList.setVisibility(View.VISIBLE);
        charIndexView.setVisibility(View.VISIBLE);
        adapter.setNewData(list);
        emptyStub.setVisibility(View.GONE);
        if (emptyDesc != null) {
            emptyDesc.setVisibility(View.GONE);
        }
    }

    /**
     * The static accessors read fields of the given instance; getKeyword returns the trimmed
     * input, so whitespace-only input counts as empty.
     */
    public static String getKeyword(FriendBottomSheetDialog view) {
        return view.getInputText();
    }

    public final String getInputText() {
        return searchView.getInputView().getText().toString().trim();
    }

    public static SearchView getSearchView(FriendBottomSheetDialog view) {
        return view.searchView;
    }

    public static ImageView getCloseView(FriendBottomSheetDialog view) {
        return view.closeView;
    }

    public static RecyclerView getFriendList(FriendBottomSheetDialog view) {
        return view.friendList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter and drops the reference; the null check makes a
        // repeated call do nothing.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }
}
