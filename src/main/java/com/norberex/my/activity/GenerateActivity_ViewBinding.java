/*
 * Binds the poster screen's views to the activity's fields. The constructor finds the cover,
 * avatar, name, QR image, poster container, cancel control and five share or save buttons by id
 * under a root view. unbind nulls them all and drops the activity reference, and a second call
 * throws.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class GenerateActivity_ViewBinding implements Unbinder {
	private GenerateActivity target;

	public GenerateActivity_ViewBinding(GenerateActivity target) {
		// Without an explicit root, lookups run against the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public GenerateActivity_ViewBinding(GenerateActivity target, View source) {
		this.target = target;

		target.userCover = Utils.findRequiredViewAsType(source, R.id.user_cover, "field 'userCover'", ImageView.class);
		// The invite text id is bound to the joinDays field, which initView fills with the
		// join-day text.
		target.joinDays = Utils.findRequiredViewAsType(source, R.id.tv_invite_text, "field 'joinDays'", TextView.class);
		target.userProfile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'userProfile'", ImageView.class);
		target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
		target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
		// The poster container is the view the activity renders to a bitmap for sharing and
		// saving, so its id must stay bound to this field.
		target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", LinearLayout.class);
		target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
		target.tvShareWeixin = Utils.findRequiredViewAsType(source, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
		target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
		target.tvShareQq = Utils.findRequiredViewAsType(source, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
		target.tvShareWeibo = Utils.findRequiredViewAsType(source, R.id.tv_share_weibo, "field 'tvShareWeibo'", TextView.class);
		target.tvShareSave = Utils.findRequiredViewAsType(source, R.id.tv_share_save, "field 'tvShareSave'", TextView.class);
	}

	@Override
	public void unbind() {
		GenerateActivity target = this.target;
		// A cleared target means unbind already ran, so calling it again throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.userCover = null;
		target.joinDays = null;
		target.userProfile = null;
		target.userName = null;
		target.qrCode = null;
		target.poster = null;
		target.cancel = null;
		target.tvShareWeixin = null;
		target.tvShareFriend = null;
		target.tvShareQq = null;
		target.tvShareWeibo = null;
		target.tvShareSave = null;
	}
}
