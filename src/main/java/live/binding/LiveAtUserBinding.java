/*
 * Holds typed references to the child views of the at-user layout, whose root is a RelativeLayout.
 * bind looks up each view by id under the given root and throws if one is absent. Otherwise it
 * hands all of them to the constructor, and getRoot returns the root so the caller can attach it.
 */
package live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.live.R;

public final class LiveAtUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView atUserButton;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPortrait;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView homeButton;

  public LiveAtUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView atUserButton,
      @NonNull TextView fansText, @NonNull LinearLayout followLayout,
      @NonNull ImageView followImage, @NonNull TextView followText, @NonNull TextView reportButton,
      @NonNull TextView userNameText, @NonNull ImageView userPortrait,
      @NonNull LinearLayout userLayout, @NonNull TextView homeButton) {
    this.rootView = rootView;
    this.atUserButton = atUserButton;
    this.fansText = fansText;
    this.followLayout = followLayout;
    this.followImage = followImage;
    this.followText = followText;
    this.reportButton = reportButton;
    this.userNameText = userNameText;
    this.userPortrait = userPortrait;
    this.userLayout = userLayout;
    this.homeButton = homeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAtUserBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the failure path. At that
    // point id still holds the resource id that findViewById could not resolve.
    missingId:
    {
      // Views are checked in this fixed order, so only the first absent one is reported. For
      // example, if both m_live_fensi_txt and m_live_zhuye_btn are missing, the message names
      // m_live_fensi_txt.
      id = R.id.m_live_at_user_btn;
      TextView atUserButton = rootView.findViewById(id);
      if (atUserButton == null) {
        break missingId;
      }

      id = R.id.m_live_fensi_txt;
      TextView fansText = rootView.findViewById(id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.m_live_guanzhu_btn;
      // findViewById takes its result type from this declaration. If the view with this id is of
      // another class, this line throws ClassCastException instead of the missing-view exception.
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.m_live_guanzhu_img;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.m_live_guanzhu_txt;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.m_live_jubao_btn;
      TextView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.m_live_name_txt;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.m_live_user_img;
      ImageView userPortrait = rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.m_live_user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.m_live_zhuye_btn;
      TextView homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child was found.
      return new LiveAtUserBinding((RelativeLayout) rootView, atUserButton, fansText, followLayout,
          followImage, followText, reportButton, userNameText, userPortrait, userLayout,
          homeButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
