/*
 * Binds AddBlackActivity's view fields with ButterKnife. The constructor looks up each field by id
 * in the source view and casts it to its type, and unbind clears them so the activity no longer
 * holds its views. Binding must come before unbind, and unbind may run only once.
 */
package com.norberex.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.news.R;

public class AddBlackActivity_ViewBinding implements Unbinder {
    private AddBlackActivity target;

    public AddBlackActivity_ViewBinding(AddBlackActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public AddBlackActivity_ViewBinding(AddBlackActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.m_user_avatar, "field 'mUserAvatar'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", TextView.class);
        target.mUserLabel = Utils.findRequiredViewAsType(source, R.id.m_user_label, "field 'mUserLabel'", ImageView.class);
        target.mUserMore = Utils.findRequiredViewAsType(source, R.id.m_user_more, "field 'mUserMore'", ImageView.class);
        target.addBlackSwitch = Utils.findRequiredViewAsType(source, R.id.add_black_switch, "field 'addBlackSwitch'", RelativeLayout.class);
        target.newsUserReport = Utils.findRequiredViewAsType(source, R.id.news_user_report, "field 'newsUserReport'", TextIconLayout.class);
        target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.m_user_desc, "field 'mUserDesc'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", RelativeLayout.class);
        target.addBlackCase = Utils.findRequiredViewAsType(source, R.id.add_black_case, "field 'addBlackCase'", Switch.class);
    }

    @Override
    public void unbind() {
        AddBlackActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserAvatar = null;
        target.mUserName = null;
        target.mUserLabel = null;
        target.mUserMore = null;
        target.addBlackSwitch = null;
        target.newsUserReport = null;
        target.mUserDesc = null;
        target.userInfo = null;
        target.addBlackCase = null;
    }
}
