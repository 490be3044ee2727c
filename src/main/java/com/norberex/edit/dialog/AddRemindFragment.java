/*
 * Shows a bottom-sheet dialog for picking a followed user to mention in a post. onCreateView
 * builds the list, a new AddRemindPresenter and the listeners, and the presenter then pushes
 * results back through setData, setEmptyLayout and setChars. A search runs on the keyboard's
 * search or Enter key, while clearing the box reloads the full list. Tapping a user posts that
 * user on EventBus and closes the dialog, so the caller receives the choice as an event.
 */
package com.norberex.edit.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.BottomSheetState;
import app.util.holder.ValueHolder;
import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.FriendAdapter;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.stickyheader.StickyHeaderDecoration;
import com.norberex.common.widget.CharIndexView;
import com.norberex.common.widget.searchview.OnSearchClearListener;
import com.norberex.common.widget.searchview.OnSearchFocusListener;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;
import com.norberex.edit.contact.AddRemindContacts;
import com.norberex.edit.dialogfragment.AttachBSDialogFragment;
import com.norberex.edit.presenter.AddRemindPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Class: 图文动态@好友
 */
@SuppressWarnings({"ConstantConditions", "FieldCanBeLocal", "CharsetObjectCanBeUsed", "rawtypes"})
public class AddRemindFragment extends AttachBSDialogFragment implements AddRemindContacts.IView {

    // Feeds the list and also supplies the headers drawn by the StickyHeaderDecoration added in
    // onCreateView.
    private FriendAdapter friendAdapter;

    // The same tag is used to add the fragment and to look it up in showDialog, which is what lets
    // showDialog reuse an instance already in the manager.
    public static final String TAG = AddRemindFragment.class.getSimpleName();
    // Created and attached in onCreateView, so it is null until the view exists; the listeners
    // that call getPresenter are installed only after that.
    AddRemindPresenter addRemindPresenter;
    private RecyclerView rv_add_remind_friend_list;
    private CharIndexView civ_remind_char;
    private SearchView sv_add_remind_input;
    private TextView tv_list_empty_desc;


    private AddRemindPresenter getPresenter() {
        return addRemindPresenter;
    }

    //提供一个静态方法，用于创建该fragment的对象
    public static AddRemindFragment newInstance() {

        AddRemindFragment fragment = new AddRemindFragment();
        //用于存储数据
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // Builds a new instance on every call; showDialog is the variant that reuses an existing one.
    public static void show(AppCompatActivity activity) {
        newInstance().show(activity.getSupportFragmentManager(), TAG);
    }

    // Returns the fragment whether or not it was added: nothing is added while the activity is
    // finishing, or if the found instance is already added.
    public static AddRemindFragment showDialog(AppCompatActivity activity) {

        FragmentManager fg = activity.getSupportFragmentManager();
        AddRemindFragment fragment = (AddRemindFragment) fg.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = newInstance();
        }

        if (!activity.isFinishing()) {
            if (fragment != null && !fragment.isAdded()) {
                // commitAllowingStateLoss does not throw after the activity has saved its state,
                // but the add can then be lost on restore.
                fg.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        return fragment;
    }

    public FragmentManager mFragmentManager;

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    private OnDismissListener onDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getChildFragmentManager();
        getArguments();
    }

    protected int getLayoutResId() {
        return R.layout.edit_fragment_add_remind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(getLayoutResId(), container, false);
        sv_add_remind_input = view.findViewById(R.id.sv_add_remind_input);
        rv_add_remind_friend_list = view.findViewById(R.id.rv_add_remind_friend_list);
        civ_remind_char = view.findViewById(R.id.civ_remind_char);
        tv_list_empty_desc = view.findViewById(R.id.tv_list_empty_desc);
        rv_add_remind_friend_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        friendAdapter = new FriendAdapter();
        rv_add_remind_friend_list.setAdapter(friendAdapter);
        rv_add_remind_friend_list.addItemDecoration(new StickyHeaderDecoration(friendAdapter));
        // Attaching must come before initListener, because RxTextView.textChanges emits the
        // current text as soon as it is subscribed. With an empty box, that first emission already
        // asks the presenter to load the full contact list.
        addRemindPresenter = new AddRemindPresenter();
        addRemindPresenter.attachView(this);
        initListener();
        return view;
    }

    @SuppressWarnings("unused")
    protected void initListener() {
        civ_remind_char.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char s) {
                // Scrolls to the first person whose first character matches the touched letter.
                // With first characters A, A, B, D, touching B scrolls to position 2, while
                // touching C matches nothing and leaves the list in place.
                int size = getPresenter().getFollowList().size();
                for (int i = 0; i < size; i++) {
                    if (getPresenter().getFollowList().get(i).getFirstChar() == s) {
                        rv_add_remind_friend_list.scrollToPosition(i);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String s) {
            }
        });
        sv_add_remind_input.setOnSearchFocusListener(new OnSearchFocusListener() {
            @Override
            public void searchFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Posts a BottomSheetState of 4 to EventBus when the search box gains focus,
                    // for whichever subscriber handles the sheet's state.
                    EventBus.getDefault().post(new BottomSheetState(4));
                }

            }
        });
        //设置软键盘搜索事件
        sv_add_remind_input.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME search action or on an Enter key event. The event is null for
                // plain IME actions, hence the null check before its key code is read.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                )) {
                    getPresenter().reqContactList(getInputString());
                    return true;
                }
                return false;
            }
        });
        //设置输入Listener
        RxTextView.textChanges(sv_add_remind_input.getInputView()).compose(RxLifecycle.<CharSequence, FragmentEvent>bindUntilEvent(getLifeCycleSubject(),
                FragmentEvent.DESTROY_VIEW)).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Only an empty box triggers a request, so typing alone never searches; the
                // emission on subscribe makes this the first load.
                if (TextUtils.isEmpty(charSequence)) {
                    getPresenter().reqContactList("");
                }
            }
        });


        //设置搜索框的清除事件
        sv_add_remind_input.setOnSearchClearListener(new OnSearchClearListener() {
            @Override
            public void onClearListener(View view) {
                // Reloads the unfiltered list with an empty keyword when the clear control is
                // used.
                getPresenter().reqContactList("");
            }
        });
        friendAdapter.setItemViewClickListener(new FriendAdapter.OnItemViewClickListener() {
            @Override
            public void click(int type, RespPersonList.ListBean listBean) {
                // getInputString is trimmed, so a box holding only spaces counts as empty and is
                // not cleared here.
                if (!TextUtils.isEmpty(getInputString())) {
                    sv_add_remind_input.clearSearch();
                }
                // The adapter's type and the chosen person travel together in a ValueHolder to
                // whichever EventBus subscriber takes it, and the dialog closes right after.
                EventBus.getDefault().post(new ValueHolder(type, listBean));
                dismiss();
            }
        });
    }

    // Shows the list and the letter index and hides the empty-state text, the reverse of
    // setEmptyLayout.
    @Override
    public void setData(List<CNPinyin<RespPersonList.ListBean>> data) {
        rv_add_remind_friend_list.setVisibility(View.VISIBLE);
        civ_remind_char.setVisibility(View.VISIBLE);
        friendAdapter.setNewData(data);
        tv_list_empty_desc.setVisibility(View.GONE);
    }

    @Override
    public void setEmptyLayout(String isEmpty) {
        rv_add_remind_friend_list.setVisibility(View.GONE);
        civ_remind_char.setVisibility(View.GONE);
        // The argument picks the message: null or empty gives the "not following anyone yet" text,
        // and anything else gives the "no matching results" text.
        if (TextUtils.isEmpty(isEmpty)) {
            tv_list_empty_desc.setText("你还没关注任何人哦!");
        } else {
            tv_list_empty_desc.setText("没有找到相关结果");
        }
        tv_list_empty_desc.setVisibility(View.VISIBLE);
    }

    @Override
    public void setChars(char[] CHARS) {
        civ_remind_char.setCHARS(CHARS);
    }


    private String getInputString() {

        return sv_add_remind_input.getInputView().getText().toString().trim();
    }


    @Override
    public void onDismiss(DialogInterface di) {
        super.onDismiss(di);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(di);
        }
    }


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void showError(String errorMsg, String status) {

    }


    @Override
    public <R> BehaviorSubject<R> getLifeCycleSubject() {
        return BehaviorSubject.create();
    }
}
