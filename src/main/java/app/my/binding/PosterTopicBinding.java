/*
 * Gives typed access to the views of the my_activity_poster_topic layout under a ScrollView root:
 * a cover image, two RecyclerViews, four TextViews and a bottom block wrapped through
 * PosterBottomBinding.bind. The inflate overloads build the layout and pass its root to bind. bind
 * looks up the ids in order and throws with the resource name of the first missing one. The root
 * is cast to ScrollView once the cover is found, then used for both rootView and scrollView.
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

public final class PosterTopicBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgPosTopicCover;

  /**
   * Same ScrollView object as rootView, since bind passes one cast root for both.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView rvPosTopicBonus;

  @NonNull
  public final RecyclerView rvPosTopicComment;

  @NonNull
  public final TextView tvPosTopicBonus;

  @NonNull
  public final TextView tvPosTopicDesc;

  @NonNull
  public final TextView tvPosTopicLastday;

  @NonNull
  public final TextView tvPosTopicTitle;

  /**
   * Only copies the arguments; the lookups that guarantee each view exists are in bind.
   */
  public PosterTopicBinding(@NonNull ScrollView rootView, @NonNull ImageView imgPosTopicCover,
      @NonNull ScrollView scrollView, @NonNull PosterBottomBinding llPosTopicBottom,
      @NonNull RecyclerView rvPosTopicBonus, @NonNull RecyclerView rvPosTopicComment,
      @NonNull TextView tvPosTopicBonus, @NonNull TextView tvPosTopicDesc,
      @NonNull TextView tvPosTopicLastday, @NonNull TextView tvPosTopicTitle) {
    this.rootView = rootView;
    this.imgPosTopicCover = imgPosTopicCover;
    this.scrollView = scrollView;
    this.rvPosTopicBonus = rvPosTopicBonus;
    this.rvPosTopicComment = rvPosTopicComment;
    this.tvPosTopicBonus = tvPosTopicBonus;
    this.tvPosTopicDesc = tvPosTopicDesc;
    this.tvPosTopicLastday = tvPosTopicLastday;
    this.tvPosTopicTitle = tvPosTopicTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards by addView so the inflater returns this layout's root; that
    // step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_poster_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterTopicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_pos_topic_cover;
      // If this view is missing, the error is raised before the ScrollView cast is attempted.
      ImageView imgPosTopicCover = (ImageView) rootView.findViewById(id);
      if (imgPosTopicCover == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, ahead of every later lookup.
      ScrollView rootView_ = (ScrollView) rootView;
      id = R.id.ll_pos_topic_bottom;
      View llPosTopicBottom = rootView.findViewById(id);
      if (llPosTopicBottom == null) {
        break missingId;
      }
      // Called before the recycler lookups, so its exceptions surface first and are not turned
      // into the missing-view message.
      PosterBottomBinding binding_llPosTopicBottom = PosterBottomBinding.bind(llPosTopicBottom);

      id = R.id.rv_pos_topic_bonus;
      RecyclerView rvPosTopicBonus = (RecyclerView) rootView.findViewById(id);
      if (rvPosTopicBonus == null) {
        break missingId;
      }

      id = R.id.rv_pos_topic_comment;
      RecyclerView rvPosTopicComment = (RecyclerView) rootView.findViewById(id);
      if (rvPosTopicComment == null) {
        break missingId;
      }

      id = R.id.tv_pos_topic_bonus;
      TextView tvPosTopicBonus = (TextView) rootView.findViewById(id);
      if (tvPosTopicBonus == null) {
        break missingId;
      }

      id = R.id.tv_pos_topic_desc;
      TextView tvPosTopicDesc = (TextView) rootView.findViewById(id);
      if (tvPosTopicDesc == null) {
        break missingId;
      }

      // With tv_pos_topic_lastday missing but tv_pos_topic_title present, the block exits here and
      // the message names tv_pos_topic_lastday.
      id = R.id.tv_pos_topic_lastday;
      TextView tvPosTopicLastday = (TextView) rootView.findViewById(id);
      if (tvPosTopicLastday == null) {
        break missingId;
      }

      id = R.id.tv_pos_topic_title;
      TextView tvPosTopicTitle = (TextView) rootView.findViewById(id);
      if (tvPosTopicTitle == null) {
        break missingId;
      }

      return new PosterTopicBinding(rootView_, imgPosTopicCover, rootView_,
          binding_llPosTopicBottom, rvPosTopicBonus, rvPosTopicComment, tvPosTopicBonus,
          tvPosTopicDesc, tvPosTopicLastday, tvPosTopicTitle);
    }
    // The resource name comes back in package:type/name form and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
