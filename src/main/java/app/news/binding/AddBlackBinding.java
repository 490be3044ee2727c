/*
 * Binds the views of the news_activity_add_black layout, rooted in a LinearLayout, into final
 * fields so callers reach them without repeated lookups. inflate builds the view tree and hands it
 * to bind, which finds each required child by id in a fixed order and builds the object only when
 * every one exists. A missing child ends the lookup at once and raises a NullPointerException
 * naming its resource. getRoot returns the same LinearLayout that bind received.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.TextIconLayout;
import com.norberex.news.R;

public final class AddBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Switch addBlackCase;

  @NonNull
  public final RelativeLayout addBlackSwitch;

  @NonNull
  public final ImageView imgOfficeLabel;

  @NonNull
  public final ImageView mUserAvatar;

  @NonNull
  public final TextView mUserDesc;

  @NonNull
  public final ImageView mUserLabel;

  @NonNull
  public final ImageView mUserMore;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextIconLayout newsUserReport;

  @NonNull
  public final RelativeLayout userInfo;

  public AddBlackBinding(@NonNull LinearLayout root, @NonNull Switch addBlackCase,
      @NonNull RelativeLayout addBlackSwitch, @NonNull ImageView imgOfficeLabel,
      @NonNull ImageView mUserAvatar, @NonNull TextView mUserDesc, @NonNull ImageView mUserLabel,
      @NonNull ImageView mUserMore, @NonNull TextView mUserName,
      @NonNull TextIconLayout newsUserReport, @NonNull RelativeLayout userInfo) {
    this.root = root;
    this.addBlackCase = addBlackCase;
    this.addBlackSwitch = addBlackSwitch;
    this.imgOfficeLabel = imgOfficeLabel;
    this.mUserAvatar = mUserAvatar;
    this.mUserDesc = mUserDesc;
    this.mUserLabel = mUserLabel;
    this.mUserMore = mUserMore;
    this.mUserName = mUserName;
    this.newsUserReport = newsUserReport;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static AddBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // the call still returns the inflated root itself; parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.news_activity_add_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBlackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block leaves the id of the
    // first missing view in it, and views after that one are never looked up.
    missingId: {
      id = R.id.add_black_case;
      Switch addBlackCase = rootView.findViewById(id);
      if (addBlackCase == null) {
        break missingId;
      }

      id = R.id.add_black_switch;
      RelativeLayout addBlackSwitch = rootView.findViewById(id);
      if (addBlackSwitch == null) {
        break missingId;
      }

      id = R.id.img_office_label;
      ImageView imgOfficeLabel = rootView.findViewById(id);
      if (imgOfficeLabel == null) {
        break missingId;
      }

      id = R.id.m_user_avatar;
      ImageView mUserAvatar = rootView.findViewById(id);
      if (mUserAvatar == null) {
        break missingId;
      }

      id = R.id.m_user_desc;
      TextView mUserDesc = rootView.findViewById(id);
      if (mUserDesc == null) {
        break missingId;
      }

      id = R.id.m_user_label;
      ImageView mUserLabel = rootView.findViewById(id);
      if (mUserLabel == null) {
        break missingId;
      }

      id = R.id.m_user_more;
      ImageView mUserMore = rootView.findViewById(id);
      if (mUserMore == null) {
        break missingId;
      }

      id = R.id.m_user_name;
      TextView mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.news_user_report;
      TextIconLayout newsUserReport = rootView.findViewById(id);
      if (newsUserReport == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddBlackBinding((LinearLayout) rootView, addBlackCase, addBlackSwitch,
          imgOfficeLabel, mUserAvatar, mUserDesc, mUserLabel, mUserMore, mUserName, newsUserReport,
          userInfo);
    }
    // Example: if m_user_desc is absent, getResourceName returns its full package:id/m_user_desc
    // name and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
