/*
 * Holds typed references to eight TextViews inside an already inflated view whose root is a
 * LinearLayout. The class has no inflate method, so the caller inflates the layout and passes its
 * root to bind. bind resolves each id under that root in a fixed order and hands all the views to
 * the constructor. getRoot returns the same root view.
 */
package app.my.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class AccountCountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView allTxt;

  @NonNull
  public final TextView buyTxt;

  @NonNull
  public final TextView byNum;

  @NonNull
  public final TextView reviewNum;

  @NonNull
  public final TextView reviewTxt;

  @NonNull
  public final TextView wantByNum;

  @NonNull
  public final TextView wantByTxt;

  public AccountCountsBinding(@NonNull LinearLayout root, @NonNull TextView allNum,
                               @NonNull TextView allTxt, @NonNull TextView buyTxt,
                               @NonNull TextView byNum, @NonNull TextView reviewNum,
                               @NonNull TextView reviewTxt, @NonNull TextView wantByNum,
                               @NonNull TextView wantByTxt) {
    this.root = root;
    this.allNum = allNum;
    this.allTxt = allTxt;
    this.buyTxt = buyTxt;
    this.byNum = byNum;
    this.reviewNum = reviewNum;
    this.reviewTxt = reviewTxt;
    this.wantByNum = wantByNum;
    this.wantByTxt = wantByTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountCountsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found and can be used in the error message.
    int id;
    // Each null lookup breaks out of this labeled block, so reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.tv_all_num;
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.tv_all_txt;
      TextView allTxt = rootView.findViewById(id);
      if (allTxt == null) {
        break missingId;
      }

      id = R.id.tv_buy_txt;
      TextView buyTxt = rootView.findViewById(id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.tv_by_num;
      TextView byNum = rootView.findViewById(id);
      if (byNum == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView reviewNum = rootView.findViewById(id);
      if (reviewNum == null) {
        break missingId;
      }

      id = R.id.tv_review_txt;
      TextView reviewTxt = rootView.findViewById(id);
      if (reviewTxt == null) {
        break missingId;
      }

      id = R.id.tv_want_by_num;
      TextView wantByNum = rootView.findViewById(id);
      if (wantByNum == null) {
        break missingId;
      }

      id = R.id.tv_want_by_txt;
      TextView wantByTxt = rootView.findViewById(id);
      if (wantByTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AccountCountsBinding((LinearLayout) rootView, allNum, allTxt, buyTxt, byNum,
              reviewNum, reviewTxt, wantByNum, wantByTxt);
    }
    // Example: if tv_all_num, tv_all_txt and tv_buy_txt are found but tv_by_num is not, id equals
    // R.id.tv_by_num here and the message ends in id/tv_by_num. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
