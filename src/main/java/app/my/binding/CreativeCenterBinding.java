/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout: two
 * LinearLayouts, eight TextViews and two nested RelativeLayouts. Besides the constructor, the only
 * way to create it is bind, which searches an already inflated root for twelve required ids in a
 * fixed order and passes what it finds to the constructor. There is no inflate method, so the tree
 * must be inflated or included by other code first. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.my.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class CreativeCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id ll1, not from an id matching the field name, so renaming that id
   * in the layout means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout llLeft;

  /**
   * Filled from id ll2, so the same caution about renaming applies as for llLeft.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView mCreativeCenterComment;

  @NonNull
  public final TextView mCreativeCenterDays;

  @NonNull
  public final TextView mCreativeCenterDynamic;

  @NonNull
  public final TextView mCreativeCenterFans;

  @NonNull
  public final TextView mCreativeCenterPraise;

  @NonNull
  public final TextView mCreativeCenterReads;

  @NonNull
  public final TextView mCreativeCenterShare;

  @NonNull
  public final TextView mCreativeCenterWorks;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlCreativeInfo;

  /**
   * Stores the views as given and checks nothing. The NonNull annotations are hints only, so a
   * direct caller that passes null gets no error here, only later when the field is used.
   */
  public CreativeCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull TextView mCreativeCenterComment,
      @NonNull TextView mCreativeCenterDays, @NonNull TextView mCreativeCenterDynamic,
      @NonNull TextView mCreativeCenterFans, @NonNull TextView mCreativeCenterPraise,
      @NonNull TextView mCreativeCenterReads, @NonNull TextView mCreativeCenterShare,
      @NonNull TextView mCreativeCenterWorks, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlCreativeInfo) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.mCreativeCenterComment = mCreativeCenterComment;
    this.mCreativeCenterDays = mCreativeCenterDays;
    this.mCreativeCenterDynamic = mCreativeCenterDynamic;
    this.mCreativeCenterFans = mCreativeCenterFans;
    this.mCreativeCenterPraise = mCreativeCenterPraise;
    this.mCreativeCenterReads = mCreativeCenterReads;
    this.mCreativeCenterShare = mCreativeCenterShare;
    this.mCreativeCenterWorks = mCreativeCenterWorks;
    this.rl1 = rl1;
    this.rlCreativeInfo = rlCreativeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same root that was passed to bind, so a caller can attach or display the whole
    // tree through it.
    return rootView;
  }

  /**
   * findViewById searches rootView and its descendants, and the checks stop at the first id that
   * is absent. If both ll2 and rl1 are missing, the message names only ll2, because ll2 is checked
   * earlier.
   */
  @NonNull
  public static CreativeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll1;
      // findViewById infers its type from the variable it is assigned to. A view with this id that
      // is not a LinearLayout therefore throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.m_creative_center_comment;
      TextView mCreativeCenterComment = rootView.findViewById(id);
      if (mCreativeCenterComment == null) {
        break missingId;
      }

      id = R.id.m_creative_center_days;
      TextView mCreativeCenterDays = rootView.findViewById(id);
      if (mCreativeCenterDays == null) {
        break missingId;
      }

      id = R.id.m_creative_center_dynamic;
      TextView mCreativeCenterDynamic = rootView.findViewById(id);
      if (mCreativeCenterDynamic == null) {
        break missingId;
      }

      id = R.id.m_creative_center_fans;
      TextView mCreativeCenterFans = rootView.findViewById(id);
      if (mCreativeCenterFans == null) {
        break missingId;
      }

      id = R.id.m_creative_center_praise;
      TextView mCreativeCenterPraise = rootView.findViewById(id);
      if (mCreativeCenterPraise == null) {
        break missingId;
      }

      id = R.id.m_creative_center_reads;
      TextView mCreativeCenterReads = rootView.findViewById(id);
      if (mCreativeCenterReads == null) {
        break missingId;
      }

      id = R.id.m_creative_center_share;
      TextView mCreativeCenterShare = rootView.findViewById(id);
      if (mCreativeCenterShare == null) {
        break missingId;
      }

      id = R.id.m_creative_center_works;
      TextView mCreativeCenterWorks = rootView.findViewById(id);
      if (mCreativeCenterWorks == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_creative_info;
      RelativeLayout rlCreativeInfo = rootView.findViewById(id);
      if (rlCreativeInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check. A root of another type throws
      // ClassCastException even when all twelve children were found.
      return new CreativeCenterBinding((RelativeLayout) rootView, llLeft, llRight,
          mCreativeCenterComment, mCreativeCenterDays, mCreativeCenterDynamic, mCreativeCenterFans,
          mCreativeCenterPraise, mCreativeCenterReads, mCreativeCenterShare, mCreativeCenterWorks,
          rl1, rlCreativeInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
