/*
 * Binds FollowMeActivity's list, refresh layout and container by id through ButterKnife, and
 * clears them again on unbind.
 */
package com.norberex.news.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.news.R;

public class FollowMeActivity_ViewBinding implements Unbinder {
    private FollowMeActivity target;

    public FollowMeActivity_ViewBinding(FollowMeActivity target) {
        // Looks views up from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public FollowMeActivity_ViewBinding(FollowMeActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type here stops binding with an exception that names the
        // field.
        target.followMeRv = Utils.findRequiredViewAsType(source, R.id.follow_me_rv, "field 'followMeRv'", RecyclerView.class);
        target.followMeRefresh = Utils.findRequiredViewAsType(source, R.id.follow_me_refresh, "field 'followMeRefresh'", SmartRefreshLayout.class);
        target.followMeList = Utils.findRequiredViewAsType(source, R.id.follow_me_list, "field 'followMeList'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FollowMeActivity target = this.target;
        // Guards against a double unbind. The target reference is dropped before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.followMeRv = null;
        target.followMeRefresh = null;
        target.followMeList = null;
    }
}
