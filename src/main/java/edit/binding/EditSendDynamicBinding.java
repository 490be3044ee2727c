/*
 * Collects the views of a post-composing screen into one holder, so callers use typed fields
 * instead of repeated lookups. Either inflate method inflates the layout, optionally attaches the
 * root to a parent, and hands the root to bind. bind searches the root's subtree for each required
 * id in a fixed order. It builds the holder only when every view is present; otherwise it throws
 * with the resource name of the first view that is missing. The holder keeps no other state, and
 * each field is final and set once.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.edit.CodeInputEditText;
import com.norberex.edit.R;

public final class EditSendDynamicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A ConstraintLayout helper that positions against the views it references; it is not a visible
   * widget.
   */
  @NonNull
  public final Barrier topicChildBarrier;

  @NonNull
  public final ConstraintLayout clTopViewLayout;

  /**
   * A project-specific edit field; bind requires the view with this id to be this exact class or a
   * subclass.
   */
  @NonNull
  public final CodeInputEditText etSendDynamicContent;

  @NonNull
  public final ImageView ivEditDynamicShop;

  @NonNull
  public final ImageView ivEditVote;

  @NonNull
  public final ImageView ivSendDynamicAddAt;

  @NonNull
  public final ImageView ivSendDynamicAddEmj;

  @NonNull
  public final ImageView ivSendDynamicAddPicture;

  @NonNull
  public final ImageView ivSendDynamicAddVideo;

  @NonNull
  public final NestedScrollView nsvSendDynamicScroll;

  /**
   * The field is typed LinearLayout, and the assignment in bind casts to that type, so the view
   * with this id must be a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rlSendDynamicBottomView;

  @NonNull
  public final RecyclerView rvSendDynamicPictureList;

  @NonNull
  public final TextView tvEditContentTips;

  @NonNull
  public final TextView tvEditDynamicOriginal;

  @NonNull
  public final TextView tvEditMediaTips;

  @NonNull
  public final TextView tvSendDynamicAddCircle;

  @NonNull
  public final TextView tvSendDynamicAddCircleHint;

  @NonNull
  public final TextView tvSendDynamicLocation;

  /**
   * After ViewStub.inflate the stub removes itself from the hierarchy, but this final field still
   * refers to the stub, not to the layout that replaced it.
   */
  @NonNull
  public final ViewStub vsActivityLayoutStub;

  @NonNull
  public final ViewStub vsGuideActivityStub;

  @NonNull
  public final ViewStub vsGuideShopStub;

  @NonNull
  public final ViewStub vsGuideVoteStub;

  @NonNull
  public final ViewStub vsOriginalCardStub;

  @NonNull
  public final ViewStub vsShopCardStub;

  @NonNull
  public final ViewStub vsTopicChildLayoutStub;

  @NonNull
  public final ViewStub vsVoteCardStub;

  public EditSendDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier topicChildBarrier, @NonNull ConstraintLayout clTopViewLayout,
      @NonNull CodeInputEditText etSendDynamicContent, @NonNull ImageView ivEditDynamicShop,
      @NonNull ImageView ivEditVote, @NonNull ImageView ivSendDynamicAddAt,
      @NonNull ImageView ivSendDynamicAddEmj, @NonNull ImageView ivSendDynamicAddPicture,
      @NonNull ImageView ivSendDynamicAddVideo, @NonNull NestedScrollView nsvSendDynamicScroll,
      @NonNull LinearLayout rlSendDynamicBottomView,
      @NonNull RecyclerView rvSendDynamicPictureList, @NonNull TextView tvEditContentTips,
      @NonNull TextView tvEditDynamicOriginal, @NonNull TextView tvEditMediaTips,
      @NonNull TextView tvSendDynamicAddCircle, @NonNull TextView tvSendDynamicAddCircleHint,
      @NonNull TextView tvSendDynamicLocation, @NonNull ViewStub vsActivityLayoutStub,
      @NonNull ViewStub vsGuideActivityStub, @NonNull ViewStub vsGuideShopStub,
      @NonNull ViewStub vsGuideVoteStub, @NonNull ViewStub vsOriginalCardStub,
      @NonNull ViewStub vsShopCardStub, @NonNull ViewStub vsTopicChildLayoutStub,
      @NonNull ViewStub vsVoteCardStub) {
    this.rootView = rootView;
    this.topicChildBarrier = topicChildBarrier;
    this.clTopViewLayout = clTopViewLayout;
    this.etSendDynamicContent = etSendDynamicContent;
    this.ivEditDynamicShop = ivEditDynamicShop;
    this.ivEditVote = ivEditVote;
    this.ivSendDynamicAddAt = ivSendDynamicAddAt;
    this.ivSendDynamicAddEmj = ivSendDynamicAddEmj;
    this.ivSendDynamicAddPicture = ivSendDynamicAddPicture;
    this.ivSendDynamicAddVideo = ivSendDynamicAddVideo;
    this.nsvSendDynamicScroll = nsvSendDynamicScroll;
    this.rlSendDynamicBottomView = rlSendDynamicBottomView;
    this.rvSendDynamicPictureList = rvSendDynamicPictureList;
    this.tvEditContentTips = tvEditContentTips;
    this.tvEditDynamicOriginal = tvEditDynamicOriginal;
    this.tvEditMediaTips = tvEditMediaTips;
    this.tvSendDynamicAddCircle = tvSendDynamicAddCircle;
    this.tvSendDynamicAddCircleHint = tvSendDynamicAddCircleHint;
    this.tvSendDynamicLocation = tvSendDynamicLocation;
    this.vsActivityLayoutStub = vsActivityLayoutStub;
    this.vsGuideActivityStub = vsGuideActivityStub;
    this.vsGuideShopStub = vsGuideShopStub;
    this.vsGuideVoteStub = vsGuideVoteStub;
    this.vsOriginalCardStub = vsOriginalCardStub;
    this.vsShopCardStub = vsShopCardStub;
    this.vsTopicChildLayoutStub = vsTopicChildLayoutStub;
    this.vsVoteCardStub = vsVoteCardStub;
  }

  /**
   * Narrows the ViewBinding return type to the layout's RelativeLayout root, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to the parent's type
    // while deferring attachment, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.edit_activity_send_dynamic, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 26 lookups in declaration order and stops at the first one that returns null, so
   * later ids are never searched once one is missing.
   */
  @NonNull
  public static EditSendDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Every failed check breaks out of this labeled block to the shared error code below it; only
    // a full success reaches the return inside the block.
    missingId: {
      // findViewById searches rootView and its descendants, so a view with the same id nested in
      // an included layout could be matched instead of the intended one.
      id = R.id.b_topic_child_barrier;
      Barrier topicChildBarrier = rootView.findViewById(id);
      if (topicChildBarrier == null) {
        break missingId;
      }

      id = R.id.cl_top_view_layout;
      ConstraintLayout clTopViewLayout = rootView.findViewById(id);
      if (clTopViewLayout == null) {
        break missingId;
      }

      id = R.id.et_send_dynamic_content;
      CodeInputEditText etSendDynamicContent = rootView.findViewById(id);
      if (etSendDynamicContent == null) {
        break missingId;
      }

      id = R.id.iv_edit_dynamic_shop;
      ImageView ivEditDynamicShop = rootView.findViewById(id);
      if (ivEditDynamicShop == null) {
        break missingId;
      }

      id = R.id.iv_edit_vote;
      ImageView ivEditVote = rootView.findViewById(id);
      if (ivEditVote == null) {
        break missingId;
      }

      id = R.id.iv_send_dynamic_add_at;
      ImageView ivSendDynamicAddAt = rootView.findViewById(id);
      if (ivSendDynamicAddAt == null) {
        break missingId;
      }

      id = R.id.iv_send_dynamic_add_emj;
      ImageView ivSendDynamicAddEmj = rootView.findViewById(id);
      if (ivSendDynamicAddEmj == null) {
        break missingId;
      }

      id = R.id.iv_send_dynamic_add_picture;
      ImageView ivSendDynamicAddPicture = rootView.findViewById(id);
      if (ivSendDynamicAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_send_dynamic_add_video;
      ImageView ivSendDynamicAddVideo = rootView.findViewById(id);
      if (ivSendDynamicAddVideo == null) {
        break missingId;
      }

      id = R.id.nsv_send_dynamic_scroll;
      NestedScrollView nsvSendDynamicScroll = rootView.findViewById(id);
      if (nsvSendDynamicScroll == null) {
        break missingId;
      }

      id = R.id.rl_send_dynamic_bottom_view;
      LinearLayout rlSendDynamicBottomView = rootView.findViewById(id);
      if (rlSendDynamicBottomView == null) {
        break missingId;
      }

      id = R.id.rv_send_dynamic_picture_list;
      RecyclerView rvSendDynamicPictureList = rootView.findViewById(id);
      if (rvSendDynamicPictureList == null) {
        break missingId;
      }

      id = R.id.tv_edit_content_tips;
      TextView tvEditContentTips = rootView.findViewById(id);
      if (tvEditContentTips == null) {
        break missingId;
      }

      id = R.id.tv_edit_dynamic_original;
      TextView tvEditDynamicOriginal = rootView.findViewById(id);
      if (tvEditDynamicOriginal == null) {
        break missingId;
      }

      id = R.id.tv_edit_media_tips;
      TextView tvEditMediaTips = rootView.findViewById(id);
      if (tvEditMediaTips == null) {
        break missingId;
      }

      id = R.id.tv_send_dynamic_add_circle;
      TextView tvSendDynamicAddCircle = rootView.findViewById(id);
      if (tvSendDynamicAddCircle == null) {
        break missingId;
      }

      id = R.id.tv_send_dynamic_add_circle_hint;
      TextView tvSendDynamicAddCircleHint = rootView.findViewById(id);
      if (tvSendDynamicAddCircleHint == null) {
        break missingId;
      }

      id = R.id.tv_send_dynamic_location;
      TextView tvSendDynamicLocation = rootView.findViewById(id);
      if (tvSendDynamicLocation == null) {
        break missingId;
      }

      // A ViewStub can be found only while it has not been inflated, so bind must run before any
      // of these stubs is inflated.
      id = R.id.vs_activity_layout_stub;
      ViewStub vsActivityLayoutStub = rootView.findViewById(id);
      if (vsActivityLayoutStub == null) {
        break missingId;
      }

      id = R.id.vs_guide_activity_stub;
      ViewStub vsGuideActivityStub = rootView.findViewById(id);
      if (vsGuideActivityStub == null) {
        break missingId;
      }

      id = R.id.vs_guide_shop_stub;
      ViewStub vsGuideShopStub = rootView.findViewById(id);
      if (vsGuideShopStub == null) {
        break missingId;
      }

      id = R.id.vs_guide_vote_stub;
      ViewStub vsGuideVoteStub = rootView.findViewById(id);
      if (vsGuideVoteStub == null) {
        break missingId;
      }

      id = R.id.vs_original_card_stub;
      ViewStub vsOriginalCardStub = rootView.findViewById(id);
      if (vsOriginalCardStub == null) {
        break missingId;
      }

      id = R.id.vs_shop_card_stub;
      ViewStub vsShopCardStub = rootView.findViewById(id);
      if (vsShopCardStub == null) {
        break missingId;
      }

      id = R.id.vs_topic_child_layout_stub;
      ViewStub vsTopicChildLayoutStub = rootView.findViewById(id);
      if (vsTopicChildLayoutStub == null) {
        break missingId;
      }

      id = R.id.vs_vote_card_stub;
      ViewStub vsVoteCardStub = rootView.findViewById(id);
      if (vsVoteCardStub == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new EditSendDynamicBinding((RelativeLayout) rootView, topicChildBarrier,
          clTopViewLayout, etSendDynamicContent, ivEditDynamicShop, ivEditVote, ivSendDynamicAddAt,
          ivSendDynamicAddEmj, ivSendDynamicAddPicture, ivSendDynamicAddVideo, nsvSendDynamicScroll,
          rlSendDynamicBottomView, rvSendDynamicPictureList, tvEditContentTips,
          tvEditDynamicOriginal, tvEditMediaTips, tvSendDynamicAddCircle,
          tvSendDynamicAddCircleHint, tvSendDynamicLocation, vsActivityLayoutStub,
          vsGuideActivityStub, vsGuideShopStub, vsGuideVoteStub, vsOriginalCardStub, vsShopCardStub,
          vsTopicChildLayoutStub, vsVoteCardStub);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry string; for example, a missing location view produces "Missing required
    // view with ID: <package>:id/tv_send_dynamic_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
