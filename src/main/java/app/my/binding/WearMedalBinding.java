/*
 * Binds the wear-medal layout, rooted in a FrameLayout, to ten typed child views: header images, a
 * medal RecyclerView, a ScrollView, and toolbar controls including a save action. inflate builds
 * R.layout.my_activity_wear_medal and forwards the tree to bind. bind resolves each ID in order
 * and throws NullPointerException naming the first one absent. Otherwise it returns an instance
 * holding the root and all ten children.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class WearMedalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView smallMedal;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView medalList;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as TextView, so the tb_save element must be a TextView or a subclass, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nickname;

  public WearMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull ImageView smallMedal, @NonNull ImageView avatar, @NonNull RecyclerView medalList,
      @NonNull ScrollView scrollLayout, @NonNull ImageView backButton,
      @NonNull TextView saveButton, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView nickname) {
    this.root = rootView;
    this.background = background;
    this.smallMedal = smallMedal;
    this.avatar = avatar;
    this.medalList = medalList;
    this.scrollLayout = scrollLayout;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.title = title;
    this.toolbar = toolbar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WearMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WearMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when attachToParent is true,
    // and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_wear_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WearMedalBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Setting id before each lookup lets the break report the exact missing view, and checking
    // stops at the first one.
    missingId: {
      id = R.id.img_bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_small_medal;
      ImageView smallMedal = rootView.findViewById(id);
      if (smallMedal == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // bind only locates the RecyclerView and sets no adapter or layout manager on it.
      id = R.id.rv_medal;
      RecyclerView medalList = rootView.findViewById(id);
      if (medalList == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tb_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tb_save;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout, even
      // when all ten children were found.
      return new WearMedalBinding((FrameLayout) rootView, background, smallMedal, avatar,
          medalList, scrollLayout, backButton, saveButton, title, toolbar, nickname);
    }
    // The message carries the resource name of the first missing view. For example, if tv_nickname
    // is absent while the rest exist, that name follows the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
