/*
 * Gives typed access to the views of the my_activity_poster_test layout under a ScrollView root: a
 * cover image, a RecyclerView and six TextViews, plus a bottom block wrapped by
 * PosterBottomBinding.bind. bind checks the ids in a fixed order and casts the root to ScrollView
 * only after the cover image is found. It throws with the resource name of the first id that is
 * absent. The same ScrollView fills both rootView and scrollView.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PosterTestBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgPosTestCover;

  /**
   * Holds the same object as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView rvPosTestComment;

  @NonNull
  public final TextView tvPosTestDesc;

  @NonNull
  public final TextView tvPosTestEndtime;

  @NonNull
  public final TextView tvPosTestPersonNum;

  @NonNull
  public final TextView tvPosTestPrice;

  @NonNull
  public final TextView tvPosTestRank;

  @NonNull
  public final TextView tvPosTestTitle;

  /**
   * Presence checks for all arguments are done in bind, not here.
   */
  public PosterTestBinding(@NonNull ScrollView rootView, @NonNull ImageView imgPosTestCover,
      @NonNull ScrollView scrollView, @NonNull PosterBottomBinding llPosTestBottom,
      @NonNull RecyclerView rvPosTestComment, @NonNull TextView tvPosTestDesc,
      @NonNull TextView tvPosTestEndtime, @NonNull TextView tvPosTestPersonNum,
      @NonNull TextView tvPosTestPrice, @NonNull TextView tvPosTestRank,
      @NonNull TextView tvPosTestTitle) {
    this.rootView = rootView;
    this.imgPosTestCover = imgPosTestCover;
    this.scrollView = scrollView;
    this.rvPosTestComment = rvPosTestComment;
    this.tvPosTestDesc = tvPosTestDesc;
    this.tvPosTestEndtime = tvPosTestEndtime;
    this.tvPosTestPersonNum = tvPosTestPersonNum;
    this.tvPosTestPrice = tvPosTestPrice;
    this.tvPosTestRank = tvPosTestRank;
    this.tvPosTestTitle = tvPosTestTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_activity_poster_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterTestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cover lookup comes before the root cast, so a missing cover yields the missing-view
      // error even if the root is not a ScrollView.
      id = R.id.img_pos_test_cover;
      ImageView imgPosTestCover = (ImageView) rootView.findViewById(id);
      if (imgPosTestCover == null) {
        break missingId;
      }

      // Past this point, a non-ScrollView root throws ClassCastException rather than reporting
      // later missing ids.
      ScrollView rootView_ = (ScrollView) rootView;
      id = R.id.ll_pos_test_bottom;
      View llPosTestBottom = rootView.findViewById(id);
      if (llPosTestBottom == null) {
        break missingId;
      }
      // Exceptions from PosterBottomBinding.bind are not caught, so they leave bind before the
      // remaining lookups run.
      PosterBottomBinding binding_llPosTestBottom = PosterBottomBinding.bind(llPosTestBottom);

      id = R.id.rv_pos_test_comment;
      RecyclerView rvPosTestComment = (RecyclerView) rootView.findViewById(id);
      if (rvPosTestComment == null) {
        break missingId;
      }

      id = R.id.tv_pos_test_desc;
      TextView tvPosTestDesc = (TextView) rootView.findViewById(id);
      if (tvPosTestDesc == null) {
        break missingId;
      }

      id = R.id.tv_pos_test_endtime;
      TextView tvPosTestEndtime = (TextView) rootView.findViewById(id);
      if (tvPosTestEndtime == null) {
        break missingId;
      }

      id = R.id.tv_pos_test_person_num;
      TextView tvPosTestPersonNum = (TextView) rootView.findViewById(id);
      if (tvPosTestPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_pos_test_price;
      TextView tvPosTestPrice = (TextView) rootView.findViewById(id);
      if (tvPosTestPrice == null) {
        break missingId;
      }

      id = R.id.tv_pos_test_rank;
      TextView tvPosTestRank = (TextView) rootView.findViewById(id);
      if (tvPosTestRank == null) {
        break missingId;
      }

      id = R.id.tv_pos_test_title;
      // This is the last check; with both tv_pos_test_rank and tv_pos_test_title absent, the
      // message names tv_pos_test_rank, the earlier one.
      TextView tvPosTestTitle = (TextView) rootView.findViewById(id);
      if (tvPosTestTitle == null) {
        break missingId;
      }

      return new PosterTestBinding(rootView_, imgPosTestCover, rootView_, binding_llPosTestBottom,
          rvPosTestComment, tvPosTestDesc, tvPosTestEndtime, tvPosTestPersonNum, tvPosTestPrice,
          tvPosTestRank, tvPosTestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
