/*
 * Typed holder for the review_activity_public_test_list layout, whose LinearLayout root carries a
 * Toolbar, back and tip-close images, a material TabLayout, a ViewPager, a commit form and three
 * texts. The inflate overloads end in bind, which resolves nine children by id in a fixed order
 * and reuses the root for linearLayout. Binding stops at the first absent view with a
 * NullPointerException naming its resource, so no binding is returned with a view left unset.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norberex.review.R;

public final class PublicTestListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout commitFormLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView tipsCloseImage;

  /**
   * Material components TabLayout, unlike the SkinTablayout that MyJoinBinding reads under the
   * same list_tab_layout id; each layout must declare the class its own binding expects, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same object as rootView, filled from the root in bind instead of by a child lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tipText;

  /**
   * The constructor only stores the references it is given; bind is the path that verifies each
   * view exists first.
   */
  public PublicTestListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commitFormLayout, @NonNull ImageView backImage,
      @NonNull ImageView tipsCloseImage, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull TextView commitText, @NonNull TextView rightText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.commitFormLayout = commitFormLayout;
    this.backImage = backImage;
    this.tipsCloseImage = tipsCloseImage;
    this.tabLayout = tabLayout;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.commitText = commitText;
    this.rightText = rightText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only lends layout params; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.review_activity_public_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.constraint_commit_form;
      ConstraintLayout commitFormLayout = rootView.findViewById(id);
      if (commitFormLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_tips_close;
      ImageView tipsCloseImage = rootView.findViewById(id);
      if (tipsCloseImage == null) {
        break missingId;
      }

      id = R.id.list_tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the list_tab_layout id and this step can never
      // trigger the missing-view error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tb_center_title;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.test_list_vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_tb_right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PublicTestListBinding((LinearLayout) rootView, commitFormLayout, backImage,
          tipsCloseImage, tabLayout, linearLayout, toolbar, viewPager, commitText, rightText,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
