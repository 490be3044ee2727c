/*
 * Binds the creative activity's toolbar, its creator statistics text views and three entry rows to
 * the activity's fields. The constructor looks up each view by id under a root view (the decor
 * view by default) and assigns it. unbind sets every field back to null and forgets the activity,
 * and calling it twice throws. Any field added here must be assigned in the constructor and also
 * cleared in unbind, or it keeps its view after unbinding.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public class CreativeActivity_ViewBinding implements Unbinder {
	private CreativeActivity target;

	public CreativeActivity_ViewBinding(CreativeActivity target) {
		// Delegating with the decor view lets every id in the activity's content be found.
		this(target, target.getWindow().getDecorView());
	}

	public CreativeActivity_ViewBinding(CreativeActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is absent or the view is not the expected
		// class, and names the quoted field in the error.
		target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
		target.toolbarMidText = Utils.findRequiredViewAsType(source, R.id.toolbar_mid_text, "field 'toolbarMidText'", TextView.class);
		target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
		target.mCreativeCenterDays = Utils.findRequiredViewAsType(source, R.id.m_creative_center_days, "field 'mCreativeCenterDays'", TextView.class);
		target.mCreativeCenterReads = Utils.findRequiredViewAsType(source, R.id.m_creative_center_reads, "field 'mCreativeCenterReads'", TextView.class);
		target.mCreativeCenterComment = Utils.findRequiredViewAsType(source, R.id.m_creative_center_comment, "field 'mCreativeCenterComment'", TextView.class);
		target.mCreativeCenterPraise = Utils.findRequiredViewAsType(source, R.id.m_creative_center_praise, "field 'mCreativeCenterPraise'", TextView.class);
		target.mCreativeCenterShare = Utils.findRequiredViewAsType(source, R.id.m_creative_center_share, "field 'mCreativeCenterShare'", TextView.class);
		target.mCreativeCenterFans = Utils.findRequiredViewAsType(source, R.id.m_creative_center_fans, "field 'mCreativeCenterFans'", TextView.class);
		target.mCreativeCenterWorks = Utils.findRequiredViewAsType(source, R.id.m_creative_center_works, "field 'mCreativeCenterWorks'", TextView.class);
		target.mCreativeCenterDynamic = Utils.findRequiredViewAsType(source, R.id.m_creative_center_dynamic, "field 'mCreativeCenterDynamic'", TextView.class);
		// These three rows use the shared TextIconLayout widget rather than plain text views, so
		// the layout must declare that exact class for the type check to pass.
		target.creativeWorks = Utils.findRequiredViewAsType(source, R.id.creative_works, "field 'creativeWorks'", TextIconLayout.class);
		target.creativeActivity = Utils.findRequiredViewAsType(source, R.id.creative_activity, "field 'creativeActivity'", TextIconLayout.class);
		target.creativeZhinan = Utils.findRequiredViewAsType(source, R.id.creative_zhinan, "field 'creativeZhinan'", TextIconLayout.class);
	}

	@Override
	public void unbind() {
		CreativeActivity target = this.target;
		// The target reference doubles as the bound flag: null means bindings are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field is cleared so that the activity no longer holds its views once unbound.
		target.toolbarLeftImg = null;
		target.toolbarMidText = null;
		target.toolbarRightText = null;
		target.mCreativeCenterDays = null;
		target.mCreativeCenterReads = null;
		target.mCreativeCenterComment = null;
		target.mCreativeCenterPraise = null;
		target.mCreativeCenterShare = null;
		target.mCreativeCenterFans = null;
		target.mCreativeCenterWorks = null;
		target.mCreativeCenterDynamic = null;
		target.creativeWorks = null;
		target.creativeActivity = null;
		target.creativeZhinan = null;
	}
}
