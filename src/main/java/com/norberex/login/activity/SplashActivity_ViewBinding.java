/*
 * Binds ten views from the splash layout into fields of a SplashActivity, and clears them again.
 * The constructor looks up each view by resource id inside a source view and assigns it directly
 * to the activity's fields, so those fields cannot be private. unbind() sets every one of those
 * fields to null and may be called only once per binding.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.login.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.splashBanner = Utils.findRequiredViewAsType(source, R.id.splash_banner, "field 'splashBanner'", ViewPager.class);
    target.defaultL = Utils.findRequiredViewAsType(source, R.id.default_l, "field 'defaultL'", ConstraintLayout.class);
    target.skipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skipTv'", TextView.class);
    target.splashNum = Utils.findRequiredViewAsType(source, R.id.splash_num, "field 'splashNum'", TextView.class);
    target.voiceLin = Utils.findRequiredViewAsType(source, R.id.voice_lin, "field 'voiceLin'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.voiceCb = Utils.findRequiredViewAsType(source, R.id.voice_cb, "field 'voiceCb'", CheckBox.class);
    // voice_line is fetched as a plain View, with no type check or cast.
    target.voice_line = Utils.findRequiredView(source, R.id.voice_line, "field 'voice_line'");
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
    target.defaultBtn = Utils.findRequiredViewAsType(source, R.id.default_btn, "field 'defaultBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashBanner = null;
    target.defaultL = null;
    target.skipTv = null;
    target.splashNum = null;
    target.voiceLin = null;
    target.videoView = null;
    target.voiceCb = null;
    target.voice_line = null;
    target.defaultTv = null;
    target.defaultBtn = null;
  }
}
