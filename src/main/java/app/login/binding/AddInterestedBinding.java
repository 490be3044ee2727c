/*
 * Gives typed access to the views of the login_activity_add_interested layout, whose root must be
 * a FrameLayout. Both inflate overloads end in bind, which also accepts a root inflated elsewhere.
 * bind finds the eight children in alphabetical order of their ID names and throws on the first
 * one that is absent. The view under include_base_refresh is kept not as a raw view but as a
 * BaseRefreshBinding.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;
import com.norberex.login.wight.SrcScrollFrameLayout;

import app.ui.binding.BaseRefreshBinding;

public final class AddInterestedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final SrcScrollFrameLayout imgBg;

  /**
   * Its own child views are looked up by BaseRefreshBinding.bind, not by this class.
   */
  @NonNull
  public final BaseRefreshBinding includeBaseRefresh;

  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  public AddInterestedBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull SrcScrollFrameLayout imgBg, @NonNull BaseRefreshBinding includeBaseRefresh,
      @NonNull TextView jumpTv, @NonNull LinearLayout linearLayout,
      @NonNull TextView loginTextView, @NonNull Button nextButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.imgBg = imgBg;
    this.includeBaseRefresh = includeBaseRefresh;
    this.jumpTv = jumpTv;
    this.linearLayout = linearLayout;
    this.loginTextView = loginTextView;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because inflate with true would return the parent,
    // not the layout root that bind needs. A true attachToParent requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.login_activity_add_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddInterestedBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id on the first missing
    // view and skips the rest.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img_bg;
      SrcScrollFrameLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Found by the include's ID, then handed to BaseRefreshBinding to bind the included layout's
      // children.
      id = R.id.include_base_refresh;
      View includeBaseRefresh = rootView.findViewById(id);
      if (includeBaseRefresh == null) {
        break missingId;
      }
      BaseRefreshBinding binding_includeBaseRefresh = BaseRefreshBinding.bind(includeBaseRefresh);

      id = R.id.jump_tv;
      TextView jumpTv = rootView.findViewById(id);
      if (jumpTv == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_textview;
      TextView loginTextView = rootView.findViewById(id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another root type throws ClassCastException here, after
      // all lookups have succeeded.
      return new AddInterestedBinding((FrameLayout) rootView, count, imgBg,
          binding_includeBaseRefresh, jumpTv, linearLayout, loginTextView, nextButton, title);
    }
    // Reached only by a break. getResourceName turns the stored integer into a readable name, so a
    // layout lacking the next button reports that ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
