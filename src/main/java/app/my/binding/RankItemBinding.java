/*
 * Binds one my_item_poster_rank layout: a FrameLayout root with an ImageView, a LinearLayout with
 * id ll_rank_num and five TextViews. It offers only the three-argument inflate, so callers must
 * always pass a parent (or null) and an attach flag. inflate hands the new root to bind, which
 * resolves the ids in order. bind either constructs the binding or throws an exception naming the
 * first missing id.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView itemImage;

  /**
   * rankLayout comes from id ll_rank_num and rankNum from tv_rank_num, so the two fields are
   * separate views.
   */
  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemScore;

  @NonNull
  public final TextView rankNum;

  public RankItemBinding(@NonNull FrameLayout root, @NonNull ImageView itemImage,
      @NonNull LinearLayout rankLayout, @NonNull TextView itemCount, @NonNull TextView itemDesc,
      @NonNull TextView itemName, @NonNull TextView itemScore, @NonNull TextView rankNum) {
    this.root = root;
    this.itemImage = itemImage;
    this.rankLayout = rankLayout;
    this.itemCount = itemCount;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.itemScore = itemScore;
    this.rankNum = rankNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only and the item root is returned. With attachToParent
    // false, adding the root to a parent is left to the caller.
    View root = inflater.inflate(R.layout.my_item_poster_rank, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_img;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.ll_rank_num;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_item_score;
      TextView itemScore = rootView.findViewById(id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView rankNum = rootView.findViewById(id);
      if (rankNum == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException even though all
      // seven children were found.
      return new RankItemBinding((FrameLayout) rootView, itemImage, rankLayout, itemCount, itemDesc,
          itemName, itemScore, rankNum);
    }
    // Example: if only tv_item_score is missing, the five earlier lookups succeed, id becomes
    // R.id.tv_item_score, and tv_rank_num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
