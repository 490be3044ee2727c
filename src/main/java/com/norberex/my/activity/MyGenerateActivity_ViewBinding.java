/*
 * Connects the view fields of MyGenerateActivity to the views in its layout, and later disconnects
 * them. A constructor finds each view by its resource id under a root view, checks its type and
 * stores it in the matching activity field. unbind drops the binding's own reference and then sets
 * those same fields back to null. The lookups read the live view tree, so they must run after the
 * activity's content view is in place. unbind may succeed once per binding object.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyGenerateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays referenced until unbind, and a null value here
   * marks a binding that has already been cleared.
   */
  private MyGenerateActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id below is searched across the
   * whole window. The content view must already be set, or the lookups fail.
   */
  public MyGenerateActivity_ViewBinding(MyGenerateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view with the given id under source and casts it to the stated class.
   * The quoted text names the field in the exception thrown when the id is absent or the view has
   * another type. So one missing or retyped view in the layout stops the whole binding.
   */
  public MyGenerateActivity_ViewBinding(MyGenerateActivity target, View source) {
    this.target = target;

    target.userCover = Utils.findRequiredViewAsType(source, R.id.user_cover, "field 'userCover'", ImageView.class);
    target.tvInviteText = Utils.findRequiredViewAsType(source, R.id.tv_invite_text, "field 'tvInviteText'", TextView.class);
    target.userProfile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'userProfile'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    // poster and sharePoster are bound as LinearLayout, while invitePoster and sharePersonal are
    // bound as ConstraintLayout. Changing a container's type in the layout requires changing both
    // the class here and the field type in the activity.
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", LinearLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvShareWeixin = Utils.findRequiredViewAsType(source, R.id.tv_share_weixin, "field 'tvShareWeixin'", TextView.class);
    target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
    target.tvShareQq = Utils.findRequiredViewAsType(source, R.id.tv_share_qq, "field 'tvShareQq'", TextView.class);
    target.tvShareWeibo = Utils.findRequiredViewAsType(source, R.id.tv_share_weibo, "field 'tvShareWeibo'", TextView.class);
    target.tvShareSave = Utils.findRequiredViewAsType(source, R.id.tv_share_save, "field 'tvShareSave'", TextView.class);
    target.tvShareCopy = Utils.findRequiredViewAsType(source, R.id.tv_share_copy, "field 'tvShareCopy'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.invitePoster = Utils.findRequiredViewAsType(source, R.id.invite_poster, "field 'invitePoster'", ConstraintLayout.class);
    target.sharePoster = Utils.findRequiredViewAsType(source, R.id.share_poster, "field 'sharePoster'", LinearLayout.class);
    target.sharePosterImg = Utils.findRequiredViewAsType(source, R.id.share_poster_img, "field 'sharePosterImg'", ImageView.class);
    target.shareUserImg = Utils.findRequiredViewAsType(source, R.id.share_user_img, "field 'shareUserImg'", ImageView.class);
    target.shareUserName = Utils.findRequiredViewAsType(source, R.id.share_user_name, "field 'shareUserName'", TextView.class);
    target.shareCreateTime = Utils.findRequiredViewAsType(source, R.id.share_create_time, "field 'shareCreateTime'", TextView.class);
    target.shareQrCode = Utils.findRequiredViewAsType(source, R.id.share_qr_code, "field 'shareQrCode'", ImageView.class);
    target.personCover = Utils.findRequiredViewAsType(source, R.id.person_cover, "field 'personCover'", ImageView.class);
    target.personJoinDays = Utils.findRequiredViewAsType(source, R.id.person_join_days, "field 'personJoinDays'", TextView.class);
    target.personProfile = Utils.findRequiredViewAsType(source, R.id.person_profile, "field 'personProfile'", ImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    target.personQrCode = Utils.findRequiredViewAsType(source, R.id.person_qr_code, "field 'personQrCode'", ImageView.class);
    target.sharePersonal = Utils.findRequiredViewAsType(source, R.id.share_personal, "field 'sharePersonal'", ConstraintLayout.class);
    target.personTagIv = Utils.findRequiredViewAsType(source, R.id.person_tag_iv, "field 'personTagIv'", ImageView.class);
    target.personDescTv = Utils.findRequiredViewAsType(source, R.id.person_desc_tv, "field 'personDescTv'", TextView.class);
    target.personNickName = Utils.findRequiredViewAsType(source, R.id.person_nick_name, "field 'personNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGenerateActivity target = this.target;
    // A second unbind on the same object throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity stops holding its views
    // after teardown. A newly bound field needs a matching line in both places.
    target.userCover = null;
    target.tvInviteText = null;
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
    target.tvShareCopy = null;
    target.tvInviteCode = null;
    target.invitePoster = null;
    target.sharePoster = null;
    target.sharePosterImg = null;
    target.shareUserImg = null;
    target.shareUserName = null;
    target.shareCreateTime = null;
    target.shareQrCode = null;
    target.personCover = null;
    target.personJoinDays = null;
    target.personProfile = null;
    target.personName = null;
    target.personQrCode = null;
    target.sharePersonal = null;
    target.personTagIv = null;
    target.personDescTv = null;
    target.personNickName = null;
  }
}
