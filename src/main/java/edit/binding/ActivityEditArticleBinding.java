/*
 * Binds the views of the edit_activity_article layout to typed final fields, so callers need no
 * lookups of their own. Either inflate overload inflates the layout and passes its root to bind.
 * bind can also be called on a root inflated elsewhere. It finds each required view by id in a
 * fixed order, casts it, and builds the binding through the constructor. The first id that matches
 * no view stops the search and ends in a NullPointerException naming that id's resource, so a
 * caller never gets a binding with a null field.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;
import com.norberex.edit.widget.WorkEditText;

public final class ActivityEditArticleBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Barrier bTopicChildBarrier;

  @NonNull
  public final ConstraintLayout clEditArticleTopicLayout;

  /**
   * Declared as WorkEditText, so the view under et_edit_article_content must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final WorkEditText etEditArticleContent;

  @NonNull
  public final EditText etEditArticleTitle;

  @NonNull
  public final FrameLayout flEditArticleCoverLayout;

  @NonNull
  public final ImageView ivArticleCover;

  @NonNull
  public final ImageView ivEditArticleDrop;

  @NonNull
  public final ImageView ivEditArticleFont;

  @NonNull
  public final ImageView ivEditArticleLine;

  @NonNull
  public final ImageView ivEditArticleLink;

  @NonNull
  public final ImageView ivEditArticlePicture;

  @NonNull
  public final ImageView ivEditArticleShop;

  @NonNull
  public final LinearLayout llEditArticleAdd;

  @NonNull
  public final LinearLayout llEditArticleBottomView;

  @NonNull
  public final NestedScrollView nsvEditArticleScroll;

  @NonNull
  public final NestedScrollView nsvEditContentLayout;

  @NonNull
  public final TextView tvArticleCoverText;

  @NonNull
  public final TextView tvEditArticleAddTopic;

  @NonNull
  public final TextView tvEditArticleAddTopicHint;

  @NonNull
  public final TextView tvEditArticleOriginal;

  /**
   * Held as a plain View: bind does not cast it, so its element may be any view type.
   */
  @NonNull
  public final View vEmptyLayout;

  /**
   * The four ViewStub fields refer to stubs as found when bind ran. An inflated stub takes itself
   * out of the hierarchy, so a later bind on the same root would no longer find a stub's id unless
   * the inflated view carries that same id.
   */
  @NonNull
  public final ViewStub vsActivityLayoutStub;

  @NonNull
  public final ViewStub vsFontSelectorStub;

  @NonNull
  public final ViewStub vsOriginalCardStub;

  @NonNull
  public final ViewStub vsTopicChildLayoutStub;

  /**
   * Takes views that were already found, and makes no null checks of its own. The argument order
   * must match the field list, and the static bind passes them in exactly this order. Callers
   * outside bind must supply real views themselves to honour the NonNull annotations.
   */
  public ActivityEditArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier bTopicChildBarrier, @NonNull ConstraintLayout clEditArticleTopicLayout,
      @NonNull WorkEditText etEditArticleContent, @NonNull EditText etEditArticleTitle,
      @NonNull FrameLayout flEditArticleCoverLayout, @NonNull ImageView ivArticleCover,
      @NonNull ImageView ivEditArticleDrop, @NonNull ImageView ivEditArticleFont,
      @NonNull ImageView ivEditArticleLine, @NonNull ImageView ivEditArticleLink,
      @NonNull ImageView ivEditArticlePicture, @NonNull ImageView ivEditArticleShop,
      @NonNull LinearLayout llEditArticleAdd, @NonNull LinearLayout llEditArticleBottomView,
      @NonNull NestedScrollView nsvEditArticleScroll, @NonNull NestedScrollView nsvEditContentLayout,
      @NonNull TextView tvArticleCoverText, @NonNull TextView tvEditArticleAddTopic,
      @NonNull TextView tvEditArticleAddTopicHint, @NonNull TextView tvEditArticleOriginal,
      @NonNull View vEmptyLayout, @NonNull ViewStub vsActivityLayoutStub,
      @NonNull ViewStub vsFontSelectorStub, @NonNull ViewStub vsOriginalCardStub,
      @NonNull ViewStub vsTopicChildLayoutStub) {
    this.rootView = rootView;
    this.bTopicChildBarrier = bTopicChildBarrier;
    this.clEditArticleTopicLayout = clEditArticleTopicLayout;
    this.etEditArticleContent = etEditArticleContent;
    this.etEditArticleTitle = etEditArticleTitle;
    this.flEditArticleCoverLayout = flEditArticleCoverLayout;
    this.ivArticleCover = ivArticleCover;
    this.ivEditArticleDrop = ivEditArticleDrop;
    this.ivEditArticleFont = ivEditArticleFont;
    this.ivEditArticleLine = ivEditArticleLine;
    this.ivEditArticleLink = ivEditArticleLink;
    this.ivEditArticlePicture = ivEditArticlePicture;
    this.ivEditArticleShop = ivEditArticleShop;
    this.llEditArticleAdd = llEditArticleAdd;
    this.llEditArticleBottomView = llEditArticleBottomView;
    this.nsvEditArticleScroll = nsvEditArticleScroll;
    this.nsvEditContentLayout = nsvEditContentLayout;
    this.tvArticleCoverText = tvArticleCoverText;
    this.tvEditArticleAddTopic = tvEditArticleAddTopic;
    this.tvEditArticleAddTopicHint = tvEditArticleAddTopicHint;
    this.tvEditArticleOriginal = tvEditArticleOriginal;
    this.vEmptyLayout = vEmptyLayout;
    this.vsActivityLayoutStub = vsActivityLayoutStub;
    this.vsFontSelectorStub = vsFontSelectorStub;
    this.vsOriginalCardStub = vsOriginalCardStub;
    this.vsTopicChildLayoutStub = vsTopicChildLayoutStub;
  }

  /**
   * Returns the RelativeLayout passed in at construction. The return type is narrower than
   * ViewBinding's View, so callers can use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it itself.
   */
  @NonNull
  public static ActivityEditArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while leaving attachment to the check below. This way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.edit_activity_article, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditArticleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a search fails and control breaks out
    // of the block, id still holds the id that found nothing.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error path
    // below, which is reached only when a view is missing.
    missingId: {
      // Views are looked up in this order, so when several are missing only the first is reported.
      // For example, a root lacking both iv_article_cover and tv_article_cover_text reports
      // iv_article_cover.
      id = R.id.b_topic_child_barrier;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id has a different type, and that exception is not caught here.
      Barrier bTopicChildBarrier = (Barrier) rootView.findViewById(id);
      if (bTopicChildBarrier == null) {
        break missingId;
      }

      id = R.id.cl_edit_article_topic_layout;
      ConstraintLayout clEditArticleTopicLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clEditArticleTopicLayout == null) {
        break missingId;
      }

      id = R.id.et_edit_article_content;
      WorkEditText etEditArticleContent = (WorkEditText) rootView.findViewById(id);
      if (etEditArticleContent == null) {
        break missingId;
      }

      id = R.id.et_edit_article_title;
      EditText etEditArticleTitle = (EditText) rootView.findViewById(id);
      if (etEditArticleTitle == null) {
        break missingId;
      }

      id = R.id.fl_edit_article_cover_layout;
      FrameLayout flEditArticleCoverLayout = (FrameLayout) rootView.findViewById(id);
      if (flEditArticleCoverLayout == null) {
        break missingId;
      }

      id = R.id.iv_article_cover;
      ImageView ivArticleCover = (ImageView) rootView.findViewById(id);
      if (ivArticleCover == null) {
        break missingId;
      }

      id = R.id.iv_edit_article_drop;
      ImageView ivEditArticleDrop = (ImageView) rootView.findViewById(id);
      if (ivEditArticleDrop == null) {
        break missingId;
      }

      id = R.id.iv_edit_article_font;
      ImageView ivEditArticleFont = (ImageView) rootView.findViewById(id);
      if (ivEditArticleFont == null) {
        break missingId;
      }

      id = R.id.iv_edit_article_line;
      ImageView ivEditArticleLine = (ImageView) rootView.findViewById(id);
      if (ivEditArticleLine == null) {
        break missingId;
      }

      id = R.id.iv_edit_article_link;
      ImageView ivEditArticleLink = (ImageView) rootView.findViewById(id);
      if (ivEditArticleLink == null) {
        break missingId;
      }

      id = R.id.iv_edit_article_picture;
      ImageView ivEditArticlePicture = (ImageView) rootView.findViewById(id);
      if (ivEditArticlePicture == null) {
        break missingId;
      }

      id = R.id.iv_edit_article_shop;
      ImageView ivEditArticleShop = (ImageView) rootView.findViewById(id);
      if (ivEditArticleShop == null) {
        break missingId;
      }

      id = R.id.ll_edit_article_add;
      LinearLayout llEditArticleAdd = (LinearLayout) rootView.findViewById(id);
      if (llEditArticleAdd == null) {
        break missingId;
      }

      id = R.id.ll_edit_article_bottom_view;
      LinearLayout llEditArticleBottomView = (LinearLayout) rootView.findViewById(id);
      if (llEditArticleBottomView == null) {
        break missingId;
      }

      id = R.id.nsv_edit_article_scroll;
      NestedScrollView nsvEditArticleScroll = (NestedScrollView) rootView.findViewById(id);
      if (nsvEditArticleScroll == null) {
        break missingId;
      }

      id = R.id.nsv_edit_content_layout;
      NestedScrollView nsvEditContentLayout = (NestedScrollView) rootView.findViewById(id);
      if (nsvEditContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_article_cover_text;
      TextView tvArticleCoverText = (TextView) rootView.findViewById(id);
      if (tvArticleCoverText == null) {
        break missingId;
      }

      id = R.id.tv_edit_article_add_topic;
      TextView tvEditArticleAddTopic = (TextView) rootView.findViewById(id);
      if (tvEditArticleAddTopic == null) {
        break missingId;
      }

      id = R.id.tv_edit_article_add_topic_hint;
      TextView tvEditArticleAddTopicHint = (TextView) rootView.findViewById(id);
      if (tvEditArticleAddTopicHint == null) {
        break missingId;
      }

      id = R.id.tv_edit_article_original;
      TextView tvEditArticleOriginal = (TextView) rootView.findViewById(id);
      if (tvEditArticleOriginal == null) {
        break missingId;
      }

      id = R.id.v_empty_layout;
      View vEmptyLayout = rootView.findViewById(id);
      if (vEmptyLayout == null) {
        break missingId;
      }

      id = R.id.vs_activity_layout_stub;
      ViewStub vsActivityLayoutStub = (ViewStub) rootView.findViewById(id);
      if (vsActivityLayoutStub == null) {
        break missingId;
      }

      id = R.id.vs_font_selector_stub;
      ViewStub vsFontSelectorStub = (ViewStub) rootView.findViewById(id);
      if (vsFontSelectorStub == null) {
        break missingId;
      }

      id = R.id.vs_original_card_stub;
      ViewStub vsOriginalCardStub = (ViewStub) rootView.findViewById(id);
      if (vsOriginalCardStub == null) {
        break missingId;
      }

      id = R.id.vs_topic_child_layout_stub;
      ViewStub vsTopicChildLayoutStub = (ViewStub) rootView.findViewById(id);
      if (vsTopicChildLayoutStub == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. rootView is cast here, not at the start,
      // so a missing child is reported before a wrong root type is.
      return new ActivityEditArticleBinding((RelativeLayout) rootView, bTopicChildBarrier,
          clEditArticleTopicLayout, etEditArticleContent, etEditArticleTitle,
          flEditArticleCoverLayout, ivArticleCover, ivEditArticleDrop, ivEditArticleFont,
          ivEditArticleLine, ivEditArticleLink, ivEditArticlePicture, ivEditArticleShop,
          llEditArticleAdd, llEditArticleBottomView, nsvEditArticleScroll, nsvEditContentLayout,
          tvArticleCoverText, tvEditArticleAddTopic, tvEditArticleAddTopicHint, tvEditArticleOriginal,
          vEmptyLayout, vsActivityLayoutStub, vsFontSelectorStub, vsOriginalCardStub,
          vsTopicChildLayoutStub);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and of both inflate overloads
    // either get a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
