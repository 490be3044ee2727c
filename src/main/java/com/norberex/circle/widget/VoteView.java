/*
 * Lists vote options as rows with a name, a count text and a progress bar, and turns taps on those
 * rows into votes sent to an OnVoteListener. setOptions stores the list and reconciles the rows
 * through updateOptionViews, which reuses, inflates or removes rows and fills each one via
 * fillOptionView. bindClickListeners attaches click handlers only once both data and listener have
 * been given, in either order, which dataReady, listenerReady and bindingDone track. A
 * single-choice tap reports its option at once. Multi-choice taps toggle each option's vote_flag,
 * and commit later sends the flagged ids together.
 */
package com.norberex.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norberex.basebean.VoteOptionBean;
import com.norberex.circle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票视图
 */
@Deprecated
public class VoteView extends LinearLayout {
    public OnVoteListener listener; //监听
    public int voteType = 0;        // 1为单选,其他为多选
    public List<VoteOptionBean> options;
    /**
     * False until rows have handlers from a non-null listener; it is reset whenever new rows are
     * inflated, so those rows get bound too.
     */
    public boolean bindingDone = false;
    public boolean listenerReady = false;
    public boolean dataReady = false;
    /**
     * After updateOptionViews, row i shows option i and the two lists have the same size.
     */
    public List<View> optionViews;
    /**
     * When true, counts and bars are hidden and taps vote; when false, results show and taps are
     * ignored.
     */
    public boolean hideResults = false;

    public VoteView(Context context) {
        super(context);
        setupView();
    }

    public VoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public VoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public void setOptions(List<VoteOptionBean> options, int voteType) {
        setOptions(options, voteType, false);
    }

    public void setOptions(List<VoteOptionBean> options, int voteType, boolean hideResults) {
        dataReady = true;
        // A null list is treated as empty, which removes every existing row.
        if (options == null) {
            options = new ArrayList<>();
        }
        this.options = options;
        this.hideResults = hideResults;
        this.voteType = voteType;
        updateOptionViews();
        // Binds here only if the listener arrived first; otherwise setListener does the binding.
        if (!bindingDone && listenerReady) {
            bindClickListeners();
        }
    }

    /**
     * If the counts match, each row without a handler gets one. Otherwise the rows are rebuilt to
     * match and the method runs again.
     */
    public final void bindClickListeners() {
        // Stays false while the listener is null, so a later setListener call retries the binding.
        bindingDone = listener != null;
        if (optionViews.size() == options.size()) {
            for (int i = 0; i < optionViews.size(); i++) {
                View view = optionViews.get(i);
                // Rows that kept a handler from an earlier bind are skipped, so a reused row is
                // never bound twice.
                if (!view.hasOnClickListeners() && listener != null) {
                    bindClickListener(optionViews.get(i), i);
                }
            }
        } else {
            // updateOptionViews leaves the row count equal to the option count, so the recursive
            // call takes the first branch and recurses only once.
            updateOptionViews();
            bindClickListeners();
        }
    }

    public final void bindClickListener(View view, final int position) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hideResults) {//已显示结果时不能再投票
                    return;
                }
                // Single choice sends the option's id straight away, converted to a decimal
                // string.
                if (voteType == 1) {
                    listener.onVote("" + options.get(position).getId(), voteType);
                } else {
                    // Multi-choice only toggles vote_flag locally and restyles this row's bar;
                    // nothing reaches the listener until commit.
                    ProgressBar progress = v.findViewById(R.id.progress);
                    if (options.get(position).getVote_flag() == 1) {
                        options.get(position).setVote_flag(0);
                        progress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.circle_bg_vote_progress_checked_dark));
                    } else {
                        options.get(position).setVote_flag(1);
                        if (options.get(position).getVote_flag() == 0) {
                            progress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.circle_bg_vote_progress_checked_dark));
                        } else {
                            progress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.circle_bg_vote_progress_unchecked_dark));
                        }
                    }
                }
            }
        });
    }

    /**
     * Extra rows are inflated when the list is longer than the existing views, and rows past its
     * end are removed. Existing rows are reused and refilled.
     */
    public final void updateOptionViews() {
        for (int i = 0; i < options.size(); i++) {
            View option;
            // Rows are only ever appended at the end, so the index equals the current size exactly
            // when a new row is needed.
            if (optionViews.size() == i) {
                option = LayoutInflater.from(getContext()).inflate(R.layout.circle_item_vote_radio, this, false);
                bindingDone = false;
                optionViews.add(option);
                addView(option);
            } else {
                option = optionViews.get(i);
            }
            TextView name = option.findViewById(R.id.vote_name);
            TextView data = option.findViewById(R.id.vote_data);
            ProgressBar progress = option.findViewById(R.id.progress);
            fillOptionView(name, data, progress, i);
        }
        while (optionViews.size() > options.size()) {
            removeView(optionViews.remove(optionViews.size() - 1));
        }
    }

    public final void fillOptionView(TextView name, TextView data, ProgressBar progress, int position) {
        name.setText(options.get(position).getName());
        if (hideResults) {
            data.setVisibility(View.GONE);
            progress.setProgress(0);
        } else {
            data.setVisibility(View.VISIBLE);
            data.setText(options.get(position).getVm_num() + " " + options.get(position).getPercentage());
            if (options.get(position).getVote_flag() == 1) {
                progress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.circle_bg_vote_progress_unchecked_dark));
            } else {
                progress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.circle_bg_vote_progress_dark));
            }
            // The bar value is the percentage with '%' removed and truncated, so '37.5%' gives 37;
            // text that is still not a number throws NumberFormatException.
            progress.setProgress((int) Float.parseFloat(options.get(position).getPercentage().replace("%", "")));
        }
    }

    public final void setupView() {
        setOrientation(LinearLayout.VERTICAL);
        // optionViews must exist before any setOptions call, which is why every constructor runs
        // this.
        optionViews = new ArrayList<>();
    }

    public void setList(List<VoteOptionBean> list) {
        // Shortcut for single choice with results shown.
        setOptions(list, 1);
    }

    /**
     * Setting the listener also counts as ready when it is null. In that case bindClickListeners
     * attaches nothing and leaves binding to a later listener.
     */
    public void setListener(OnVoteListener l) {
        listenerReady = true;
        listener = l;
        if (!bindingDone && dataReady) {
            bindClickListeners();
        }
    }

    /**
     * 多选时提交: 已勾选 (vote_flag 为 1) 的选项以 "," 连接后交给监听; 未勾选任何选项时不提交
     */
    public void commit() {
        if (options == null || listener == null) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (VoteOptionBean option : options) {
            if (option.getVote_flag() == 1) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                // Example: ids 3, 7 and 9 with flags 1, 0 and 1 send '3,9' to the listener.
                ids.append(option.getId());
            }
        }
        if (ids.length() > 0) {
            listener.onVote(ids.toString(), voteType);
        }
    }

    public interface OnVoteListener {
        /**
         * optionId is one id for single choice or a comma-separated list from commit; type echoes
         * voteType.
         */
        void onVote(String optionId, int type);
    }
}
