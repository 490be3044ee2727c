/*
 * Builds a vote in a bottom sheet: a title of at most 20 characters, a list of options, one
 * checked type and one checked deadline. The three lists live in fields. They are filled from a
 * vote passed in, from server items through loadVotes, from saved state, or with built-in
 * defaults, and each init method keeps a list that is already filled. Title edits and option
 * deletions post CheckCanAdd events for the subscribed checkCanAdd, which recolours the commit
 * button. A commit click runs the same check with toasts, builds a new VoteVo from the lists,
 * hands it to the submit listener and dismisses.
 */
package com.norberex.edit.dialogfragment.vote;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.edit.R;
import com.norberex.edit.bean.resp.RespVote;
import com.norberex.edit.dialogfragment.vote.adapter.VoteDeadlineRvAdapter;
import com.norberex.edit.dialogfragment.vote.adapter.VoteRadioRvAdapter;
import com.norberex.edit.dialogfragment.vote.adapter.VoteTypeRvAdapter;
import com.norberex.edit.dialogfragment.vote.vo.VoteDeadlineVo;
import com.norberex.edit.dialogfragment.vote.vo.VoteOptionVo;
import com.norberex.edit.dialogfragment.vote.vo.VoteTypeVo;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;

import app.ui.decor.GridSpacingDecoration;
import app.core.common.filter.MaxLengthFilter;
import app.common.util.ListUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;

public class VoteCreatorDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * onSubmit is called before dismiss, so a listener gets onSubmit first and onDismiss
     * afterwards; a plain close gives only onDismiss.
     */
    public interface VoteSubmitListener {
        void onSubmit(VoteVo vote);
        void onDismiss();
    }


    public ImageButton closeButton;
    public TextView commitButton;
    public EditText titleEdit;
    public RecyclerView radioRecycler;
    public RecyclerView typeRecycler;
    public VoteRadioRvAdapter radioAdapter;
    public RecyclerView deadlineRecycler;
    public VoteSubmitListener submitListener;

    /**
     * Each list is changed in place and also handed to its adapter. The lists are final, so saved
     * state is added into them and does not replace them.
     */
    public final List<VoteTypeVo> typeList = new LinkedList<>();
    public final List<VoteOptionVo> optionList = new LinkedList<>();
    public final List<VoteDeadlineVo> deadlineList = new LinkedList<>();
    /**
     * Used only to prefill the views; the submit path builds a new VoteVo and never writes into
     * this one.
     */
    public VoteVo vote;

    @Override
    public int getLayoutId() {
        return R.layout.edit_vote_dialog_fragment;
    }


    /**
     * Close and commit clicks are each throttled to one per second and bound to the lifecycle.
     * Each title change posts a CheckCanAdd without toasts, so the button colour follows the title
     * as it is typed.
     */
    @Override
    public void setListeners() {
        ((ObservableSubscribeProxy) RxView.clicks(closeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(it -> dismiss());

        ((ObservableSubscribeProxy) RxView.clicks(commitButton).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(it -> {
                    // Passing true makes a failure show a toast as well as greying the button.
                    // Nothing is built or sent unless the title and at least two options pass.
                    if (checkCanAdd(new CheckCanAdd(true))) {
                        VoteVo vote = new VoteVo();
                        vote.title = titleEdit.getText().toString().trim();
                        // Counts only entries of type 0 with non-blank text, the same rule
                        // checkCanAdd uses. The text is stored untrimmed, so " Tea " keeps its
                        // spaces.
                        List<String> validOptions = new LinkedList<>();
                        for (VoteOptionVo option : optionList) {
                            if (option.type == 0 && null != option.option && !TextUtils.isEmpty(option.option.trim())) {
                                validOptions.add(option.option);
                            }
                        }
                        vote.options = validOptions;

                        // The first checked type decides: 1 when its label passes the endsWith
                        // test against the first fixed type label, otherwise 2.
                        for (VoteTypeVo type : typeList) {
                            if (type.checked) {
                                vote.type = "单选".endsWith(type.option) ? 1 : 2;
                                break;
                            }
                        }

                        // The first checked deadline supplies days; with none checked, this loop
                        // sets no days.
                        for (VoteDeadlineVo deadline : deadlineList) {
                            if (deadline.checked) {
                                vote.days = deadline.days;
                                break;
                            }
                        }

                        if (null != submitListener) {
                            submitListener.onSubmit(vote);
                        }
                        dismiss();
                    }
                });


        ((ObservableSubscribeProxy) RxTextView.textChanges(titleEdit)
                .as(bindLifecycle()))
                .subscribe((Consumer<CharSequence>) s -> EventBus.getDefault().post(new CheckCanAdd()));

    }

    @Override
    public void initViews(View view) {
        closeButton = view.findViewById(R.id.m_close_btn);
        commitButton = view.findViewById(R.id.m_commit_btn);
        titleEdit = view.findViewById(R.id.m_title_txt);
        radioRecycler = view.findViewById(R.id.m_radio_recycler_view);
        typeRecycler = view.findViewById(R.id.m_type_recycler_view);
        deadlineRecycler = view.findViewById(R.id.m_deadline_recycler_view);

        // Order matters: initRadioView creates radioAdapter, and initOptions fills it right after,
        // so swapping the two would call setList on null.
        initTitleInput();
        initRadioView();
        initOptions();
        initTypeView();
        initDeadlineView();
    }

    public final void initDeadlineView() {
        // Four columns, with dp_10 spacing between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        deadlineRecycler.setLayoutManager(layoutManager);

        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        deadlineRecycler.addItemDecoration(new GridSpacingDecoration(space, 4));

        VoteDeadlineRvAdapter adapter = new VoteDeadlineRvAdapter();
        deadlineRecycler.setAdapter(adapter);

        // The presets are rebuilt to match vote.days only when the list is empty and the vote's
        // days is nonzero. A list already filled by loadVotes or saved state is kept. Otherwise
        // the defaults are added with the first entry, days -1, checked.
        if (null == vote || vote.days == 0 || deadlineList.size() != 0) {
            if (deadlineList.size() == 0) {
                deadlineList.add(new VoteDeadlineVo("永久", true, -1));
                deadlineList.add(new VoteDeadlineVo("1天", false, 1));
                deadlineList.add(new VoteDeadlineVo("7天", false, 7));
                deadlineList.add(new VoteDeadlineVo("30天", false, 30));
                deadlineList.add(new VoteDeadlineVo("45天", false, 45));
            }
        }
        else {
            // Example: vote.days 7 checks only the entry with days 7; a value other than -1, 1, 7,
            // 30 or 45 leaves none checked.
            deadlineList.add(new VoteDeadlineVo("永久", vote.days == -1, -1));
            deadlineList.add(new VoteDeadlineVo("1天", vote.days == 1, 1));
            deadlineList.add(new VoteDeadlineVo("7天", vote.days == 7, 7));
            deadlineList.add(new VoteDeadlineVo("30天", vote.days == 30, 30));
            deadlineList.add(new VoteDeadlineVo("45天", vote.days == 45, 45));
        }

        adapter.setList(deadlineList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: tapping the checked entry does nothing. Tapping any other
                // entry clears every flag, checks that one and redraws the list.
                if (!deadlineList.get(position).checked) {
                    for (VoteDeadlineVo voteDeadlineVo : deadlineList) {
                        voteDeadlineVo.checked = false;
                    }
                    deadlineList.get(position).checked = true;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void initRadioView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        radioRecycler.setLayoutManager(layoutManager);

        radioAdapter = new VoteRadioRvAdapter();
        radioRecycler.setAdapter(radioAdapter);
        // Child clicks are reported only for the delete button and the add text.
        radioAdapter.addChildClickViewIds(R.id.m_del_radio_btn, R.id.m_new_radio_txt);

        radioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (R.id.m_del_radio_btn == view.getId()) {
                    // An entry of type -1 is the trailing add row. A removal made at the
                    // five-option limit leaves no such row, so one is appended. The post lets the
                    // commit button update.
                    optionList.remove(position);
                    boolean needNew = true;
                    for (VoteOptionVo option : optionList) {
                        if (option.type == -1) {
                            needNew = false;
                            break;
                        }
                    }
                    if (needNew) {
                        optionList.add(new VoteOptionVo("", -1));
                    }
                    radioAdapter.setList(optionList);
                    EventBus.getDefault().post(new CheckCanAdd());
                } else if (R.id.m_new_radio_txt == view.getId() && adapter.getItemCount() == position + 1) {
                    optionList.add(position, new VoteOptionVo(""));
                    if (optionList.size() >= 6) {
                        optionList.remove(5);
                    }
                    radioAdapter.setList(optionList);
                }
            }
        });
    }

    public final void initOptions() {
        // A vote's options are copied only into an empty list. The add row follows only when there
        // are fewer than five, so five given options show no add row.
        if (null != vote && ListUtils.isNotEmpty(vote.options) && optionList.size() == 0) {
            for (String option : vote.options) {
                optionList.add(new VoteOptionVo(option));
            }
            if (optionList.size() < 5) {
                optionList.add(new VoteOptionVo("", -1));
            }
        }
        else if (optionList.size() == 0) {
            // Defaults are two empty options followed by the add row.
            optionList.add(new VoteOptionVo(""));
            optionList.add(new VoteOptionVo(""));
            optionList.add(new VoteOptionVo("", -1));
        }
        radioAdapter.setList(optionList);
    }

    public final void initTypeView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        typeRecycler.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        typeRecycler.addItemDecoration(new GridSpacingDecoration(space, 4));
        VoteTypeRvAdapter adapter = new VoteTypeRvAdapter();
        typeRecycler.setAdapter(adapter);

        // Same rule as the deadlines: a nonzero vote.type checks the first entry for 1 and the
        // second for 2. Otherwise existing entries are kept, or the defaults are added with the
        // first one checked.
        if (null == vote || vote.type == 0 || typeList.size() != 0) {
            if (typeList.size() == 0) {
                typeList.add(new VoteTypeVo("单选", true));
                typeList.add(new VoteTypeVo("多选", false));
            }
        }
        else {
            typeList.add(new VoteTypeVo("单选", vote.type == 1));
            typeList.add(new VoteTypeVo("多选", vote.type == 2));
        }

        adapter.setList(typeList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!typeList.get(position).checked) {
                    for (VoteTypeVo voteTypeVo : typeList) {
                        voteTypeVo.checked = false;
                    }
                    typeList.get(position).checked = true;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Subscribe
    public boolean checkCanAdd(CheckCanAdd canAdd) {
        if (TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
            if (canAdd.showToast) {
                ToastUtils.showShort("请添加投票标题");
            }
            commitButton.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3_3));
            return false;
        }
        List<String> validOptions = new LinkedList<>();
        for (VoteOptionVo option : optionList) {
            if (option.type == 0 && null != option.option && !TextUtils.isEmpty(option.option.trim())) {
                validOptions.add(option.option);
            }
        }
        if (validOptions.size() < 2) {
            if (canAdd.showToast) {
                ToastUtils.showShort("请添加不少于两个投票选项");
            }
            commitButton.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3_3));
            return false;
        }
        commitButton.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c2_1));
        return true;
    }


    public final void initTitleInput() {
        if (null != vote && !TextUtils.isEmpty(vote.title)) {
            titleEdit.setText(vote.title);
        }
        // Caps the title at 20 characters and shows a toast on overflow; setFilters replaces any
        // filters set in the layout.
        MaxLengthFilter lengthFilter = new MaxLengthFilter(20);
        lengthFilter.setOverflowListener(new MaxLengthFilter.OnOverflowListener() {
            @Override
            public void onOverflow() {
                ToastUtils.showShort("最多支持20个字哦");
            }
        });
        titleEdit.setFilters(new InputFilter[]{lengthFilter});
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            titleEdit.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
        }
    }

    public VoteCreatorDialogFragment() {}

    public VoteCreatorDialogFragment(VoteVo vote) {
        this.vote = vote;
    }

    /**
     * Fills typeList and deadlineList from server items, so the init methods later keep them and
     * add no defaults.
     */
    public VoteCreatorDialogFragment(List<RespVote> votes, List<RespVote> deadlines) {
        loadVotes(votes, deadlines);
    }

    /**
     * A sheet made anew (turning the phone, a restored process) comes through the no-arg constructor:
     * the vote and the lists as they stood are kept in its saved state and read back here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            vote = (VoteVo) savedInstanceState.getSerializable("vote");
            typeList.addAll((List<VoteTypeVo>) savedInstanceState.getSerializable("typeList"));
            optionList.addAll((List<VoteOptionVo>) savedInstanceState.getSerializable("optionList"));
            deadlineList.addAll((List<VoteDeadlineVo>) savedInstanceState.getSerializable("deadlineList"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("vote", vote);
        // Copies the lists into new LinkedLists, which are Serializable, for the bundle.
        outState.putSerializable("typeList", new LinkedList<>(typeList));
        outState.putSerializable("optionList", new LinkedList<>(optionList));
        outState.putSerializable("deadlineList", new LinkedList<>(deadlineList));
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    public void setSubmitListener(VoteSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Event carrying a toast flag. It is false by default, so checks posted by title edits or
     * deletions only recolour the button.
     */
    public static class CheckCanAdd implements Serializable {
        public boolean showToast = false;
        public CheckCanAdd() {}
        public CheckCanAdd(boolean showToast) {
            this.showToast = showToast;
        }
    }

    public void loadVotes(List<RespVote> votes, List<RespVote> deadlines) {
        if (ListUtils.isNotEmpty(votes)) {
            for (RespVote vote : votes) {
                // A type's value is kept as a string, and a deadline's value becomes its days;
                // is_select of 1 marks the checked entry.
                typeList.add(new VoteTypeVo(vote.getName(), String.valueOf(vote.getValue()), vote.getIs_select() == 1));
            }
        }

        if (ListUtils.isNotEmpty(deadlines)) {
            for (RespVote deadline : deadlines) {
                deadlineList.add(new VoteDeadlineVo(deadline.getName(), deadline.getIs_select() == 1, deadline.getValue()));
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal, including the one that follows a submit.
        super.onDismiss(dialog);
        if (null != submitListener) {
            submitListener.onDismiss();
        }
    }
}
