/*
 * Binds common_comment_item, a row with a LinearLayout root made of image, text, list, barrier and
 * vote views. bind looks up twenty-three views by ID in a fixed order and binds the included vote
 * layout through CommentVoteBinding.bind. Only after every lookup succeeds does it cast the root
 * and build the binding. Only the three-argument inflate exists, so each caller states a parent
 * and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;
import com.norberex.common.widget.VoteView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView authorLike;

  @NonNull
  public final Barrier bEndBarrier;

  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final LinearLayout contentL;

  /**
   * Looked up under R.id.rl; the field name and the ID differ, so searching the layout by the
   * field name will not find it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flVote;

  /**
   * A nested binding rather than a view, built from the view found under include_base_vote.
   */
  @NonNull
  public final CommentVoteBinding includeBaseVote;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final TextView ivLoveNum;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivUserLevel;

  /**
   * Typed as a plain View, so no cast can fail at its lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView nineGridRv;

  @NonNull
  public final RecyclerView replyCommentRec;

  @NonNull
  public final TextView tagAuthor;

  @NonNull
  public final ImageView tagHot;

  @NonNull
  public final ImageView tagLabel;

  @NonNull
  public final ImageView tagVip;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final VoteView voteView;

  /**
   * Parameters follow bind's lookup order, not field order: contentLayout comes after
   * replyCommentRec. Many neighbouring parameters share a type, so swapping two of them still
   * compiles.
   */
  public CommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView authorLike,
      @NonNull Barrier bEndBarrier, @NonNull TextView commentInfo, @NonNull LinearLayout contentL,
      @NonNull FrameLayout flVote, @NonNull CommentVoteBinding includeBaseVote,
      @NonNull ImageView ivLove, @NonNull TextView ivLoveNum, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivUserLevel, @NonNull View line, @NonNull LinearLayout llComment,
      @NonNull RecyclerView nineGridRv, @NonNull RecyclerView replyCommentRec,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tagAuthor,
      @NonNull ImageView tagHot, @NonNull ImageView tagLabel, @NonNull ImageView tagVip,
      @NonNull TextView tvComment, @NonNull TextView tvLookMore, @NonNull TextView tvNickName,
      @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.authorLike = authorLike;
    this.bEndBarrier = bEndBarrier;
    this.commentInfo = commentInfo;
    this.contentL = contentL;
    this.flVote = flVote;
    this.includeBaseVote = includeBaseVote;
    this.ivLove = ivLove;
    this.ivLoveNum = ivLoveNum;
    this.ivPhoto = ivPhoto;
    this.ivUserLevel = ivUserLevel;
    this.line = line;
    this.llComment = llComment;
    this.nineGridRv = nineGridRv;
    this.replyCommentRec = replyCommentRec;
    this.contentLayout = contentLayout;
    this.tagAuthor = tagAuthor;
    this.tagHot = tagHot;
    this.tagLabel = tagLabel;
    this.tagVip = tagVip;
    this.tvComment = tvComment;
    this.tvLookMore = tvLookMore;
    this.tvNickName = tvNickName;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never lets the inflater attach, so the
    // returned view is the item root. With attachToParent true, parent must be non-null. Rows
    // built for a RecyclerView must pass false, since the list attaches them itself.
    View root = inflater.inflate(R.layout.common_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.author_like;
      // findViewById is generic, so the cast to each field's type happens at the assignment. A
      // view of another class under that ID throws ClassCastException instead of reaching the null
      // check.
      TextView authorLike = rootView.findViewById(id);
      if (authorLike == null) {
        break missingId;
      }

      id = R.id.b_end_barrier;
      Barrier bEndBarrier = rootView.findViewById(id);
      if (bEndBarrier == null) {
        break missingId;
      }

      id = R.id.comment_info;
      TextView commentInfo = rootView.findViewById(id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.content_l;
      LinearLayout contentL = rootView.findViewById(id);
      if (contentL == null) {
        break missingId;
      }

      id = R.id.fl_vote;
      FrameLayout flVote = rootView.findViewById(id);
      if (flVote == null) {
        break missingId;
      }

      id = R.id.include_base_vote;
      View includeBaseVote = rootView.findViewById(id);
      if (includeBaseVote == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A failure inside the vote layout
      // therefore throws from CommentVoteBinding even when later IDs such as iv_love are also
      // missing.
      CommentVoteBinding binding_includeBaseVote = CommentVoteBinding.bind(includeBaseVote);

      id = R.id.iv_love;
      ImageView ivLove = rootView.findViewById(id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_love_num;
      TextView ivLoveNum = rootView.findViewById(id);
      if (ivLoveNum == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = rootView.findViewById(id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.nine_grid_rv;
      RecyclerView nineGridRv = rootView.findViewById(id);
      if (nineGridRv == null) {
        break missingId;
      }

      id = R.id.reply_comment_rec;
      RecyclerView replyCommentRec = rootView.findViewById(id);
      if (replyCommentRec == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tag_author;
      TextView tagAuthor = rootView.findViewById(id);
      if (tagAuthor == null) {
        break missingId;
      }

      id = R.id.tag_hot;
      ImageView tagHot = rootView.findViewById(id);
      if (tagHot == null) {
        break missingId;
      }

      id = R.id.tag_label;
      ImageView tagLabel = rootView.findViewById(id);
      if (tagLabel == null) {
        break missingId;
      }

      id = R.id.tag_vip;
      ImageView tagVip = rootView.findViewById(id);
      if (tagVip == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // VoteView is the last check. If every earlier ID resolves but vv_vote does not, the error
      // names vv_vote.
      id = R.id.vv_vote;
      VoteView voteView = rootView.findViewById(id);
      if (voteView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. binding_includeBaseVote
      // fills the includeBaseVote slot, and the arguments follow the constructor's order.
      return new CommentItemBinding((LinearLayout) rootView, authorLike, bEndBarrier, commentInfo,
          contentL, flVote, binding_includeBaseVote, ivLove, ivLoveNum, ivPhoto, ivUserLevel, line,
          llComment, nineGridRv, replyCommentRec, contentLayout, tagAuthor, tagHot, tagLabel,
          tagVip, tvComment, tvLookMore, tvNickName, voteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
