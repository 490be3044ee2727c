/*
 * Binds a likes panel: a LinearLayout root with a like counter, a heart image, a RecyclerView of
 * user images and a text view for the empty case. bind checks empty_like_tv, like_num,
 * like_num_lin, love and user_img_rv in that order and throws naming the first one absent. Once
 * one lookup fails, the later ids go unchecked. The layout field is the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class LikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyLikeTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout likeNumLin;

  @NonNull
  public final ImageView love;

  @NonNull
  public final RecyclerView userImgRv;

  public LikeBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyLikeTv,
      @NonNull LinearLayout layout, @NonNull TextView likeNum, @NonNull LinearLayout likeNumLin,
      @NonNull ImageView love, @NonNull RecyclerView userImgRv) {
    this.rootView = rootView;
    this.emptyLikeTv = emptyLikeTv;
    this.layout = layout;
    this.likeNum = likeNum;
    this.likeNumLin = likeNumLin;
    this.love = love;
    this.userImgRv = userImgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_like_tv;
      TextView emptyLikeTv = (TextView) rootView.findViewById(id);
      if (emptyLikeTv == null) {
        break missingId;
      }

      // Cast between two lookups, so a root that is not a LinearLayout fails here after
      // empty_like_tv was already found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.like_num;
      TextView likeNum = (TextView) rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.like_num_lin;
      // like_num_lin is looked up after like_num; if both are missing, the message names like_num
      // because it is tried first.
      LinearLayout likeNumLin = (LinearLayout) rootView.findViewById(id);
      if (likeNumLin == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = (ImageView) rootView.findViewById(id);
      if (love == null) {
        break missingId;
      }

      id = R.id.user_img_rv;
      // user_img_rv is checked last, so it is reported only when every earlier id was found.
      RecyclerView userImgRv = (RecyclerView) rootView.findViewById(id);
      if (userImgRv == null) {
        break missingId;
      }

      return new LikeBinding((LinearLayout) rootView, emptyLikeTv, layout, likeNum, likeNumLin, love,
          userImgRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
