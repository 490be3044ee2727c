/*
 * Binds the remind section, which has four parallel groups (comment, fans, praise and tongzhi),
 * each with a RelativeLayout container, an icon and four text views. Only bind is offered, so an
 * instance is made from an existing view, as NewsFragmentBinding.bind does with its ic_top view.
 * bind resolves the 24 children by ID in a fixed order and throws on the first one missing. The
 * root itself is exposed twice, as rootView and as linearLayout.
 */
package app.news.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.news.R;

public final class NewsRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container of the comment group. Its ID, constraint_comment_and_remind, breaks the pattern of
   * the other three containers, but it pairs with imgComment and the tvComment fields.
   */
  @NonNull
  public final RelativeLayout constraintCommentAndRemind;

  @NonNull
  public final RelativeLayout constraintFans;

  @NonNull
  public final RelativeLayout constraintPraise;

  @NonNull
  public final RelativeLayout constraintTongzhi;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgFans;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgTongzhi;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an ID lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Each group has four text views: one named after the group, then content, number and time. The
   * pattern repeats for fans, praise and tongzhi below.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansContent;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFansTime;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseContent;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvPraiseTime;

  @NonNull
  public final TextView tvTongzhi;

  @NonNull
  public final TextView tvTongzhiContent;

  @NonNull
  public final TextView tvTongzhiNumber;

  @NonNull
  public final TextView tvTongzhiTime;

  /**
   * Parameters follow field order: the root, the four containers, the four icons, the root again
   * as linearLayout, then sixteen text views. These come in group order comment, fans, praise,
   * tongzhi, each as name, content, number, time.
   */
  public NewsRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout constraintCommentAndRemind,
      @NonNull RelativeLayout constraintFans, @NonNull RelativeLayout constraintPraise,
      @NonNull RelativeLayout constraintTongzhi, @NonNull ImageView imgComment,
      @NonNull ImageView imgFans, @NonNull ImageView imgPraise, @NonNull ImageView imgTongzhi,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvCommentTime, @NonNull TextView tvFans, @NonNull TextView tvFansContent,
      @NonNull TextView tvFansNumber, @NonNull TextView tvFansTime, @NonNull TextView tvPraise,
      @NonNull TextView tvPraiseContent, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvPraiseTime, @NonNull TextView tvTongzhi,
      @NonNull TextView tvTongzhiContent, @NonNull TextView tvTongzhiNumber,
      @NonNull TextView tvTongzhiTime) {
    this.rootView = rootView;
    this.constraintCommentAndRemind = constraintCommentAndRemind;
    this.constraintFans = constraintFans;
    this.constraintPraise = constraintPraise;
    this.constraintTongzhi = constraintTongzhi;
    this.imgComment = imgComment;
    this.imgFans = imgFans;
    this.imgPraise = imgPraise;
    this.imgTongzhi = imgTongzhi;
    this.linearLayout = linearLayout;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNumber = tvCommentNumber;
    this.tvCommentTime = tvCommentTime;
    this.tvFans = tvFans;
    this.tvFansContent = tvFansContent;
    this.tvFansNumber = tvFansNumber;
    this.tvFansTime = tvFansTime;
    this.tvPraise = tvPraise;
    this.tvPraiseContent = tvPraiseContent;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvPraiseTime = tvPraiseTime;
    this.tvTongzhi = tvTongzhi;
    this.tvTongzhiContent = tvTongzhiContent;
    this.tvTongzhiNumber = tvTongzhiNumber;
    this.tvTongzhiTime = tvTongzhiTime;
  }

  /**
   * Returns the same LinearLayout held in linearLayout. When this binding is nested in
   * NewsFragmentBinding, that is the ic_top view found there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRemindBinding bind(@NonNull View rootView) {
    // As in the other bindings, id is assigned before each lookup, so the failing ID survives the
    // break and the exception names it. With 24 lookups only the earliest missing view is
    // reported. For example, if both img_fans and tv_tongzhi_time are absent, the message names
    // img_fans.
    int id;
    missingId: {
      id = R.id.constraint_comment_and_remind;
      RelativeLayout constraintCommentAndRemind = rootView.findViewById(id);
      if (constraintCommentAndRemind == null) {
        break missingId;
      }

      id = R.id.constraint_fans;
      RelativeLayout constraintFans = rootView.findViewById(id);
      if (constraintFans == null) {
        break missingId;
      }

      id = R.id.constraint_praise;
      RelativeLayout constraintPraise = rootView.findViewById(id);
      if (constraintPraise == null) {
        break missingId;
      }

      id = R.id.constraint_tongzhi;
      RelativeLayout constraintTongzhi = rootView.findViewById(id);
      if (constraintTongzhi == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_fans;
      ImageView imgFans = rootView.findViewById(id);
      if (imgFans == null) {
        break missingId;
      }

      id = R.id.img_praise;
      ImageView imgPraise = rootView.findViewById(id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.img_tongzhi;
      ImageView imgTongzhi = rootView.findViewById(id);
      if (imgTongzhi == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as linearLayout. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before any text
      // view is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Text views are looked up group by group (comment, fans, praise, tongzhi), four per group,
      // matching the constructor's parameter order.
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_content;
      TextView tvFansContent = rootView.findViewById(id);
      if (tvFansContent == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans_time;
      TextView tvFansTime = rootView.findViewById(id);
      if (tvFansTime == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_content;
      TextView tvPraiseContent = rootView.findViewById(id);
      if (tvPraiseContent == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = rootView.findViewById(id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_praise_time;
      TextView tvPraiseTime = rootView.findViewById(id);
      if (tvPraiseTime == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi;
      TextView tvTongzhi = rootView.findViewById(id);
      if (tvTongzhi == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi_content;
      TextView tvTongzhiContent = rootView.findViewById(id);
      if (tvTongzhiContent == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi_number;
      TextView tvTongzhiNumber = rootView.findViewById(id);
      if (tvTongzhiNumber == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi_time;
      TextView tvTongzhiTime = rootView.findViewById(id);
      if (tvTongzhiTime == null) {
        break missingId;
      }

      // rootView is cast again here. The earlier cast has already succeeded by this point, so both
      // root fields hold the same LinearLayout.
      return new NewsRemindBinding((LinearLayout) rootView, constraintCommentAndRemind,
          constraintFans, constraintPraise, constraintTongzhi, imgComment, imgFans, imgPraise,
          imgTongzhi, linearLayout, tvComment, tvCommentContent, tvCommentNumber, tvCommentTime,
          tvFans, tvFansContent, tvFansNumber, tvFansTime, tvPraise, tvPraiseContent, tvPraiseNumber,
          tvPraiseTime, tvTongzhi, tvTongzhiContent, tvTongzhiNumber, tvTongzhiTime);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
