/*
 * Butter Knife view binding for AnimationActivity: the constructor finds the video view, voice
 * toggle, skip and start controls by id and stores them in the activity's fields, and unbind
 * clears them. A missing view or one of the wrong type makes the lookup throw, naming the field.
 */
package com.norberex.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.login.R;

public class AnimationActivity_ViewBinding implements Unbinder {
  private AnimationActivity target;

  public AnimationActivity_ViewBinding(AnimationActivity target) {
    // Searches from the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AnimationActivity_ViewBinding(AnimationActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.voiceCb = Utils.findRequiredViewAsType(source, R.id.voice_cb, "field 'voiceCb'", CheckBox.class);
    // Looked up without a type, so voiceLine is bound as a plain View.
    target.voiceLine = Utils.findRequiredView(source, R.id.voice_line, "field 'voiceLine'");
    target.skipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skipTv'", TextView.class);
    target.splashNum = Utils.findRequiredViewAsType(source, R.id.splash_num, "field 'splashNum'", TextView.class);
    target.voiceLin = Utils.findRequiredViewAsType(source, R.id.voice_lin, "field 'voiceLin'", LinearLayout.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'startBtn'", Button.class);
    target.startL = Utils.findRequiredViewAsType(source, R.id.start_l, "field 'startL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnimationActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.voiceCb = null;
    target.voiceLine = null;
    target.skipTv = null;
    target.splashNum = null;
    target.voiceLin = null;
    target.startBtn = null;
    target.startL = null;
  }
}
