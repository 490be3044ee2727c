/*
 * Binds the splash layout to typed references for its RelativeLayout root and ten child views:
 * text views, a constraint and a linear layout, a ViewPager, a VideoView, a CheckBox and a plain
 * view. inflate builds the tree unattached and passes it to bind, which finds each child by id in
 * field order and returns the binding only when all ten exist. The first missing child ends the
 * lookup, and its resource name goes into a NullPointerException.
 */
package app.binding.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.app.R;

/**
 * @Description 欢迎页面
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ViewPager splashBanner;

  @NonNull
  public final TextView splashNum;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final CheckBox voiceCheckBox;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final View voiceLine;

  public SplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView defaultBtn,
      @NonNull ConstraintLayout defaultLayout, @NonNull TextView defaultText,
      @NonNull TextView skipText, @NonNull ViewPager splashBanner, @NonNull TextView splashNum,
      @NonNull VideoView videoView, @NonNull CheckBox voiceCheckBox,
      @NonNull LinearLayout voiceLayout, @NonNull View voiceLine) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultLayout = defaultLayout;
    this.defaultText = defaultText;
    this.skipText = skipText;
    this.splashBanner = splashBanner;
    this.splashNum = splashNum;
    this.videoView = videoView;
    this.voiceCheckBox = voiceCheckBox;
    this.voiceLayout = voiceLayout;
    this.voiceLine = voiceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.login_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // If for example skip_tv is absent, id still holds its value at the break and the six lookups
    // after it never run.
    missingId: {
      id = R.id.default_btn;
      TextView defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.default_l;
      ConstraintLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.splash_banner;
      ViewPager splashBanner = rootView.findViewById(id);
      if (splashBanner == null) {
        break missingId;
      }

      id = R.id.splash_num;
      TextView splashNum = rootView.findViewById(id);
      if (splashNum == null) {
        break missingId;
      }

      // This id is taken from a different R class than the imported one, so the layout must use
      // that resource for the lookup to succeed.
      id = com.norberex.my.R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.voice_cb;
      CheckBox voiceCheckBox = rootView.findViewById(id);
      if (voiceCheckBox == null) {
        break missingId;
      }

      id = R.id.voice_lin;
      LinearLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_line;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View voiceLine = rootView.findViewById(id);
      if (voiceLine == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new SplashBinding((RelativeLayout) rootView, defaultBtn, defaultLayout, defaultText,
          skipText, splashBanner, splashNum, videoView, voiceCheckBox, voiceLayout, voiceLine);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
