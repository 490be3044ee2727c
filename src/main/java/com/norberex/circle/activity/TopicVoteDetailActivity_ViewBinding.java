/*
 * Binds the views of the topic vote detail screen into TopicVoteDetailActivity's fields and clears
 * them again. Construction looks up each view by id under a root view, and unbind() nulls every
 * field. Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is absent
 * or the view is not of the expected class. Binding therefore has to run after the activity's
 * layout is inflated, and unbind() may run only once per binding.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;
import com.norberex.circle.widget.VoteView;

public class TopicVoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind(), which is how a second unbind() call is
     * detected.
     */
    private TopicVoteDetailActivity target;

    public TopicVoteDetailActivity_ViewBinding(TopicVoteDetailActivity target) {
        // Searches the window's decor view, so any view in the whole window can be found. This
        // needs the content view already set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in order. If one lookup throws, the fields before it stay assigned and
     * the exception reaches the caller.
     */
    public TopicVoteDetailActivity_ViewBinding(TopicVoteDetailActivity target, View source) {
        this.target = target;

        // The quoted "field '…'" text only appears in the exception message when the id is missing
        // or the view has the wrong type.
        target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
        target.checkRules = Utils.findRequiredViewAsType(source, R.id.check_rules, "field 'checkRules'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.circleTv = Utils.findRequiredViewAsType(source, R.id.circle_tv, "field 'circleTv'", TextView.class);
        target.lookNum = Utils.findRequiredViewAsType(source, R.id.look_num, "field 'lookNum'", TextView.class);
        target.voteNum = Utils.findRequiredViewAsType(source, R.id.vote_num, "field 'voteNum'", TextView.class);
        // The class argument makes the lookup check that the found view is a VoteView before it is
        // stored in the field.
        target.voteView = Utils.findRequiredViewAsType(source, R.id.vote_view, "field 'voteView'", VoteView.class);
        target.voteTypeTv = Utils.findRequiredViewAsType(source, R.id.vote_type_tv, "field 'voteTypeTv'", TextView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.timeEndTv = Utils.findRequiredViewAsType(source, R.id.time_end_tv, "field 'timeEndTv'", TextView.class);
        target.timeStart = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'timeStart'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
        target.timeStatueLin = Utils.findRequiredViewAsType(source, R.id.time_statue_lin, "field 'timeStatueLin'", LinearLayout.class);
        target.voteToolbar = Utils.findRequiredViewAsType(source, R.id.vote_toolbar, "field 'voteToolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.commentsFl = Utils.findRequiredViewAsType(source, R.id.comments_fl, "field 'commentsFl'", FrameLayout.class);
        target.commentsNum = Utils.findRequiredViewAsType(source, R.id.comments_num, "field 'commentsNum'", TextView.class);
        target.commentsBtn = Utils.findRequiredViewAsType(source, R.id.comments_btn, "field 'commentsBtn'", LinearLayout.class);
        target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
        target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", LinearLayout.class);
        target.timeStartTv = Utils.findRequiredViewAsType(source, R.id.time_start_tv, "field 'timeStartTv'", TextView.class);
        target.voteTitle = Utils.findRequiredViewAsType(source, R.id.vote_title, "field 'voteTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target before nulling the fields means a repeated
        // call hits the IllegalStateException instead of running again.
        TopicVoteDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference stops the activity from holding the view tree after
        // unbinding. Any later read of these fields sees null.
        target.topImg = null;
        target.checkRules = null;
        target.title = null;
        target.circleTv = null;
        target.lookNum = null;
        target.voteNum = null;
        target.voteView = null;
        target.voteTypeTv = null;
        target.commit = null;
        target.back = null;
        target.timeEndTv = null;
        target.timeStart = null;
        target.day = null;
        target.hour = null;
        target.min = null;
        target.timeStatueLin = null;
        target.voteToolbar = null;
        target.appBarLayout = null;
        target.commentsFl = null;
        target.commentsNum = null;
        target.commentsBtn = null;
        target.shareNum = null;
        target.shareBtn = null;
        target.timeStartTv = null;
        target.voteTitle = null;
        target.smartRefreshLayout = null;
    }
}
