/*
 * Binds the views of a TopicFocusActivity to its fields by looking each one up by resource id in a
 * source view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so the activity's content view must already be set.
 * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
 * type under one, makes construction fail. After unbind the binding keeps no target, and a second
 * unbind throws.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norberex.circle.R;

public class TopicFocusActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind, which uses the null to detect
   * a repeated call.
   */
  private TopicFocusActivity target;

  /**
   * The decor view is the window's root, so every id in the activity's layout can be reached from
   * it.
   */
  public TopicFocusActivity_ViewBinding(TopicFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields one after another; each description string names the field in the
   * error raised when its view is absent or of the wrong type.
   */
  public TopicFocusActivity_ViewBinding(TopicFocusActivity target, View source) {
    this.target = target;

    target.topicTopImg = Utils.findRequiredViewAsType(source, R.id.topic_top_img, "field 'topicTopImg'", ImageView.class);
    target.topicAvatar = Utils.findRequiredViewAsType(source, R.id.topic_avatar, "field 'topicAvatar'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgNoneBg = Utils.findRequiredViewAsType(source, R.id.img_none_bg, "field 'imgNoneBg'", ImageView.class);
    target.noUser = Utils.findRequiredViewAsType(source, R.id.no_user, "field 'noUser'", TextView.class);
    // Field and id names do not match one to one here: topicTopUserRv comes from topic_top_user
    // and topicTopRv below from topic_top.
    target.topicTopUserRv = Utils.findRequiredViewAsType(source, R.id.topic_top_user, "field 'topicTopUserRv'", RecyclerView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.topicUserNum = Utils.findRequiredViewAsType(source, R.id.topic_user_num, "field 'topicUserNum'", TextView.class);
    target.llTopUserIngo = Utils.findRequiredViewAsType(source, R.id.ll_top_user_logo, "field 'llTopUserIngo'", LinearLayout.class);
    target.joinTopic = Utils.findRequiredViewAsType(source, R.id.join_topic, "field 'joinTopic'", TextView.class);
    target.topicTopRv = Utils.findRequiredViewAsType(source, R.id.topic_top, "field 'topicTopRv'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ConstraintLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicSetting = Utils.findRequiredViewAsType(source, R.id.topic_setting, "field 'topicSetting'", ImageView.class);
    target.topicToolbar = Utils.findRequiredViewAsType(source, R.id.topic_toolbar, "field 'topicToolbar'", Toolbar.class);
    target.tlTabChildColumn = Utils.findRequiredViewAsType(source, R.id.tl_tab_child_column, "field 'tlTabChildColumn'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.vpAllContentPager = Utils.findRequiredViewAsType(source, R.id.vp_all_content_pager, "field 'vpAllContentPager'", ViewPager.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so the
    // binding stops referring to the activity first.
    TopicFocusActivity target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views; code that touches them after
    // unbind gets a NullPointerException.
    target.topicTopImg = null;
    target.topicAvatar = null;
    target.topicName = null;
    target.title = null;
    target.imgNoneBg = null;
    target.noUser = null;
    target.topicTopUserRv = null;
    target.tvTopName = null;
    target.topicUserNum = null;
    target.llTopUserIngo = null;
    target.joinTopic = null;
    target.topicTopRv = null;
    target.header = null;
    target.back = null;
    target.topicTitle = null;
    target.topicSetting = null;
    target.topicToolbar = null;
    target.tlTabChildColumn = null;
    target.appBarLayout = null;
    target.vpAllContentPager = null;
    target.releaseBtn = null;
  }
}
