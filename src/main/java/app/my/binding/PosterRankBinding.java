/*
 * Binds the rank poster layout: a ConstraintLayout root with rank code and top images, a
 * RecyclerView for the rank list, texts for the app name and description and for the rank, its
 * name and description, and a plain background view. inflate produces the tree and bind resolves
 * every child by id, throwing NullPointerException with the resource name of the first id not
 * found; rootView and rootContainer share the same root object.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PosterRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankCode;

  @NonNull
  public final ImageView ivRankTop;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvRankName;

  /**
   * Typed as a plain View, so subclass methods need a cast.
   */
  @NonNull
  public final View vBg;

  public PosterRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankCode, @NonNull ImageView ivRankTop,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvRankList,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvRank,
      @NonNull TextView tvRankDesc, @NonNull TextView tvRankName, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivRankCode = ivRankCode;
    this.ivRankTop = ivRankTop;
    this.rootContainer = rootContainer;
    this.rvRankList = rvRankList;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvRank = tvRank;
    this.tvRankDesc = tvRankDesc;
    this.tvRankName = tvRankName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the return value is the layout root; attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.my_activity_poster_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterRankBinding bind(@NonNull View rootView) {
    // Updated before each lookup; e.g. if iv_rank_code and iv_rank_top exist but rv_rank_list does
    // not, it holds R.id.rv_rank_list at the break.
    int id;
    missingId: {
      id = R.id.iv_rank_code;
      ImageView ivRankCode = rootView.findViewById(id);
      if (ivRankCode == null) {
        break missingId;
      }

      id = R.id.iv_rank_top;
      ImageView ivRankTop = rootView.findViewById(id);
      if (ivRankTop == null) {
        break missingId;
      }

      // Taken from the root after the two image lookups and before the rest, so a wrong root type
      // throws ClassCastException at this point.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_rank_list;
      RecyclerView rvRankList = rootView.findViewById(id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = rootView.findViewById(id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      TextView tvRankDesc = rootView.findViewById(id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new PosterRankBinding((ConstraintLayout) rootView, ivRankCode, ivRankTop,
          rootContainer, rvRankList, tvAppDesc, tvAppName, tvRank, tvRankDesc, tvRankName, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
