/*
 * Gives typed access to four LinearLayout containers and four TextViews under a root that must be
 * a LinearLayout. The class has only bind and no inflate, so the caller passes a root that already
 * contains these ids. bind looks up the containers first, then the number views, and throws an
 * exception naming the first missing id.
 */
package app.my.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class ProfileStatsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout worksLayout;

  @NonNull
  public final TextView dynamicNum;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView worksNum;

  public ProfileStatsBinding(@NonNull LinearLayout root, @NonNull LinearLayout dynamicLayout,
      @NonNull LinearLayout fansLayout, @NonNull LinearLayout followLayout,
      @NonNull LinearLayout worksLayout, @NonNull TextView dynamicNum, @NonNull TextView fansNum,
      @NonNull TextView followNum, @NonNull TextView worksNum) {
    this.root = root;
    this.dynamicLayout = dynamicLayout;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.worksLayout = worksLayout;
    this.dynamicNum = dynamicNum;
    this.fansNum = fansNum;
    this.followNum = followNum;
    this.worksNum = worksNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The containers are checked before the number views, so if both ll_fans and tv_fans_num are
      // missing, the error names ll_fans.
      id = R.id.ll_dynamic;
      LinearLayout dynamicLayout = rootView.findViewById(id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.ll_works;
      LinearLayout worksLayout = rootView.findViewById(id);
      if (worksLayout == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView dynamicNum = rootView.findViewById(id);
      if (dynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView fansNum = rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView followNum = rootView.findViewById(id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.tv_works_num;
      TextView worksNum = rootView.findViewById(id);
      if (worksNum == null) {
        break missingId;
      }

      // The cast happens after all eight lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-id error.
      return new ProfileStatsBinding((LinearLayout) rootView, dynamicLayout, fansLayout, followLayout,
          worksLayout, dynamicNum, fansNum, followNum, worksNum);
    }
    // Example: if ll_dynamic, ll_fans, ll_follow and ll_works all resolve but tv_dynamic_num does
    // not, id equals R.id.tv_dynamic_num here and the three later number views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
