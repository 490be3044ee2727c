/*
 * Binds thirty views of another user's profile screen to the activity's fields by resource id, and
 * releases them on unbind. The views cover the collapsing app bar and toolbar, the tab strip and
 * pager, the praise, fans and follow counts, the profile header with avatar, name, grade, gender
 * and labels, and a ViewStub. Every lookup is required, so the layout must hold each id with a
 * view of the named type, or construction throws an IllegalStateException whose message quotes the
 * field. unbind can run only once; it clears the target first, so a repeated call throws.
 */
package com.norberex.my.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.my.R;

public class PersonCenterOtherActivity_ViewBinding implements Unbinder {
  private PersonCenterOtherActivity target;

  public PersonCenterOtherActivity_ViewBinding(PersonCenterOtherActivity target) {
    // This form searches the activity's whole window, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonCenterOtherActivity_ViewBinding(PersonCenterOtherActivity target, View source) {
    this.target = target;

    // The tab strip is a SkinTablayout from the common widget package, bound together with the
    // pager.
    target.otherCenterTab = Utils.findRequiredViewAsType(source, R.id.other_center_tab, "field 'otherCenterTab'", SkinTablayout.class);
    target.otherCenterViewpager = Utils.findRequiredViewAsType(source, R.id.other_center_viewpager, "field 'otherCenterViewpager'", ViewPager.class);
    target.otherCenterCover = Utils.findRequiredViewAsType(source, R.id.other_center_cover, "field 'otherCenterCover'", ImageView.class);
    target.otherCenterBack = Utils.findRequiredViewAsType(source, R.id.other_center_back, "field 'otherCenterBack'", ImageView.class);
    target.otherCenterRight = Utils.findRequiredViewAsType(source, R.id.other_center_right, "field 'otherCenterRight'", ImageButton.class);
    target.otherCenterToolbar = Utils.findRequiredViewAsType(source, R.id.other_center_toolbar, "field 'otherCenterToolbar'", Toolbar.class);
    // The praise, fans and follow counts are three separate TextViews; otherCenterFansfollow is
    // bound as a plain LinearLayout.
    target.otherCenterPraiseNum = Utils.findRequiredViewAsType(source, R.id.other_center_praise_num, "field 'otherCenterPraiseNum'", TextView.class);
    target.otherCenterFansNum = Utils.findRequiredViewAsType(source, R.id.other_center_fans_num, "field 'otherCenterFansNum'", TextView.class);
    target.otherCenterFollowNum = Utils.findRequiredViewAsType(source, R.id.other_center_follow_num, "field 'otherCenterFollowNum'", TextView.class);
    target.otherCenterFansfollow = Utils.findRequiredViewAsType(source, R.id.other_center_fansfollow, "field 'otherCenterFansfollow'", LinearLayout.class);
    // The field and the id both keep the spelling onther. Renaming only one side breaks the
    // lookup, because the id must match the layout and the field must match the activity.
    target.ontherCenterBar = Utils.findRequiredViewAsType(source, R.id.onther_center_bar, "field 'ontherCenterBar'", CollapsingToolbarLayout.class);
    target.otherPersonCenterAppbar = Utils.findRequiredViewAsType(source, R.id.other_person_center_appbar, "field 'otherPersonCenterAppbar'", AppBarLayout.class);
    target.otherCenterAvatar = Utils.findRequiredViewAsType(source, R.id.other_center_avatar, "field 'otherCenterAvatar'", ImageView.class);
    target.otherCenterName = Utils.findRequiredViewAsType(source, R.id.other_center_name, "field 'otherCenterName'", TextView.class);
    target.otherCenterGrade = Utils.findRequiredViewAsType(source, R.id.other_center_grade, "field 'otherCenterGrade'", ImageView.class);
    target.otherFollow = Utils.findRequiredViewAsType(source, R.id.other_follow, "field 'otherFollow'", TextView.class);
    target.otherCenterScroll = Utils.findRequiredViewAsType(source, R.id.other_center_scroll, "field 'otherCenterScroll'", NestedScrollView.class);
    target.mMyCenterLabel = Utils.findRequiredViewAsType(source, R.id.m_my_center_label, "field 'mMyCenterLabel'", ImageView.class);
    target.otherCenterName1 = Utils.findRequiredViewAsType(source, R.id.other_center_name1, "field 'otherCenterName1'", TextView.class);
    target.mMyCenterIntroduction = Utils.findRequiredViewAsType(source, R.id.m_my_center_introduction, "field 'mMyCenterIntroduction'", TextView.class);
    target.mMyCenterJoinDays = Utils.findRequiredViewAsType(source, R.id.m_my_center_join_days, "field 'mMyCenterJoinDays'", TextView.class);
    target.otherUserInfoTl = Utils.findRequiredViewAsType(source, R.id.other_user_info_tl, "field 'otherUserInfoTl'", RelativeLayout.class);
    target.editInfo1 = Utils.findRequiredViewAsType(source, R.id.edit_info1, "field 'editInfo1'", TextView.class);
    // This binds the ViewStub itself, not its inflated content. Android removes a stub from the
    // hierarchy when it is inflated, so this reference stays the stub, and binding must happen
    // before inflation or the required lookup fails.
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.vs_account_logout_stub, "field 'viewStub'", ViewStub.class);
    // imgChat and otherCenterRight are ImageButtons while the other icons are plain ImageViews; if
    // the layout's view type differs from the one named here, the lookup throws.
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.img_chat, "field 'imgChat'", ImageButton.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.llUserLabel = Utils.findRequiredViewAsType(source, R.id.ll_user_label, "field 'llUserLabel'", LinearLayout.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.bgCover = Utils.findRequiredViewAsType(source, R.id.bg_cover, "field 'bgCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonCenterOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the activity keeps no references into its old
    // layout.
    target.otherCenterTab = null;
    target.otherCenterViewpager = null;
    target.otherCenterCover = null;
    target.otherCenterBack = null;
    target.otherCenterRight = null;
    target.otherCenterToolbar = null;
    target.otherCenterPraiseNum = null;
    target.otherCenterFansNum = null;
    target.otherCenterFollowNum = null;
    target.otherCenterFansfollow = null;
    target.ontherCenterBar = null;
    target.otherPersonCenterAppbar = null;
    target.otherCenterAvatar = null;
    target.otherCenterName = null;
    target.otherCenterGrade = null;
    target.otherFollow = null;
    target.otherCenterScroll = null;
    target.mMyCenterLabel = null;
    target.otherCenterName1 = null;
    target.mMyCenterIntroduction = null;
    target.mMyCenterJoinDays = null;
    target.otherUserInfoTl = null;
    target.editInfo1 = null;
    target.viewStub = null;
    target.imgChat = null;
    target.tvGender = null;
    target.llGender = null;
    target.llUserLabel = null;
    target.imgGender = null;
    target.bgCover = null;
  }
}
