/*
 * Binds the edit-profile activity's views to its fields. The constructor looks up seven
 * TextIconLayout rows, two images and two text views by id under a root view and stores them on
 * the activity. unbind clears every one of them and drops the activity reference, and a second
 * call throws. The constructor and unbind must list the same fields.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.my.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
	private EditInfoActivity target;

	public EditInfoActivity_ViewBinding(EditInfoActivity target) {
		// Uses the window's decor view as the search root when none is supplied.
		this(target, target.getWindow().getDecorView());
	}

	public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
		this.target = target;

		// Every lookup is required, so any id missing from the layout fails binding as soon as it
		// is reached.
		target.mEditInfoZid = Utils.findRequiredViewAsType(source, R.id.m_edit_info_zid, "field 'mEditInfoZid'", TextIconLayout.class);
		target.mEditInfoIntroduction = Utils.findRequiredViewAsType(source, R.id.m_edit_info_Introduction, "field 'mEditInfoIntroduction'", TextIconLayout.class);
		target.mEditInfoPhone = Utils.findRequiredViewAsType(source, R.id.m_edit_info_phone, "field 'mEditInfoPhone'", TextIconLayout.class);
		target.mEditInfoGender = Utils.findRequiredViewAsType(source, R.id.m_edit_info_gender, "field 'mEditInfoGender'", TextIconLayout.class);
		target.mEditInfoBirthday = Utils.findRequiredViewAsType(source, R.id.m_edit_info_birthday, "field 'mEditInfoBirthday'", TextIconLayout.class);
		target.mEditInfoLocation = Utils.findRequiredViewAsType(source, R.id.m_edit_info_location, "field 'mEditInfoLocation'", TextIconLayout.class);
		target.mEditInfoName = Utils.findRequiredViewAsType(source, R.id.m_edit_info_name, "field 'mEditInfoName'", TextIconLayout.class);
		// The background and avatar are bound as ImageView and the username and change-avatar
		// control as TextView; the layout must use matching classes.
		target.mEditInfoBackground = Utils.findRequiredViewAsType(source, R.id.m_edit_info_background, "field 'mEditInfoBackground'", ImageView.class);
		target.mEditInfoUsername = Utils.findRequiredViewAsType(source, R.id.m_edit_info_username, "field 'mEditInfoUsername'", TextView.class);
		target.mEditInfoAvatar = Utils.findRequiredViewAsType(source, R.id.m_edit_info_avatar, "field 'mEditInfoAvatar'", ImageView.class);
		target.mEditInfoChangeAvatar = Utils.findRequiredViewAsType(source, R.id.m_edit_info_change_avatar, "field 'mEditInfoChangeAvatar'", TextView.class);
	}

	@Override
	public void unbind() {
		EditInfoActivity target = this.target;
		// Clearing target before the fields marks this binding as spent even though the fields are
		// still being reset.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEditInfoZid = null;
		target.mEditInfoIntroduction = null;
		target.mEditInfoPhone = null;
		target.mEditInfoGender = null;
		target.mEditInfoBirthday = null;
		target.mEditInfoLocation = null;
		target.mEditInfoName = null;
		target.mEditInfoBackground = null;
		target.mEditInfoUsername = null;
		target.mEditInfoAvatar = null;
		target.mEditInfoChangeAvatar = null;
	}
}
