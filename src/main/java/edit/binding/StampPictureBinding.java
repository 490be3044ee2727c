/*
 * Binds the views of a stamp-editing screen, whose draggable tag layout sits inside a scroll view,
 * into final typed fields. inflate inflates the layout, optionally attaches it, and calls bind.
 * bind finds each required id in order and either constructs the holder or throws with the name of
 * the first id it could not find.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.stamp.RandomDragTagLayout;
import com.norberex.edit.R;

public final class StampPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStampDelete;

  @NonNull
  public final ImageView ivStampPhoto;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mCreateBtn;

  @NonNull
  public final ImageView mDownBtn;

  @NonNull
  public final ImageView mOrientationBtn;

  @NonNull
  public final NestedScrollView nsvScrollLayout;

  /**
   * A project-specific layout class; the view with this id must be an instance of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RandomDragTagLayout rdtlStampLayout;

  @NonNull
  public final RelativeLayout rlBottomView;

  /**
   * Assigns the fields directly; the root and its children are not checked to be related.
   */
  public StampPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStampDelete,
      @NonNull ImageView ivStampPhoto, @NonNull TextView mCountTv,
      @NonNull ImageView mCreateBtn, @NonNull ImageView mDownBtn,
      @NonNull ImageView mOrientationBtn, @NonNull NestedScrollView nsvScrollLayout,
      @NonNull RandomDragTagLayout rdtlStampLayout, @NonNull RelativeLayout rlBottomView) {
    this.rootView = rootView;
    this.ivStampDelete = ivStampDelete;
    this.ivStampPhoto = ivStampPhoto;
    this.mCountTv = mCountTv;
    this.mCreateBtn = mCreateBtn;
    this.mDownBtn = mDownBtn;
    this.mOrientationBtn = mOrientationBtn;
    this.nsvScrollLayout = nsvScrollLayout;
    this.rdtlStampLayout = rdtlStampLayout;
    this.rlBottomView = rlBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not matched to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params of the right type are created; attachment is
    // deferred to the check below.
    View root = inflater.inflate(R.layout.edit_activity_stamp_picture, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 9 child ids in declaration order, and the first null lookup ends the search.
   */
  @NonNull
  public static StampPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break leaves this block with id set to the failed lookup, skipping the constructor
    // call.
    missingId: {
      id = R.id.iv_stamp_delete;
      ImageView ivStampDelete = rootView.findViewById(id);
      if (ivStampDelete == null) {
        break missingId;
      }

      id = R.id.iv_stamp_photo;
      ImageView ivStampPhoto = rootView.findViewById(id);
      if (ivStampPhoto == null) {
        break missingId;
      }

      id = R.id.m_count_tv;
      TextView mCountTv = rootView.findViewById(id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.m_create_btn;
      ImageView mCreateBtn = rootView.findViewById(id);
      if (mCreateBtn == null) {
        break missingId;
      }

      id = R.id.m_down_btn;
      ImageView mDownBtn = rootView.findViewById(id);
      if (mDownBtn == null) {
        break missingId;
      }

      id = R.id.m_orientation_btn;
      ImageView mOrientationBtn = rootView.findViewById(id);
      if (mOrientationBtn == null) {
        break missingId;
      }

      id = R.id.nsv_scroll_layout;
      NestedScrollView nsvScrollLayout = rootView.findViewById(id);
      if (nsvScrollLayout == null) {
        break missingId;
      }

      id = R.id.rdtl_stamp_layout;
      RandomDragTagLayout rdtlStampLayout = rootView.findViewById(id);
      if (rdtlStampLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      RelativeLayout rlBottomView = rootView.findViewById(id);
      if (rlBottomView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type fails here instead of
      // producing the missing-view message.
      return new StampPictureBinding((RelativeLayout) rootView, ivStampDelete, ivStampPhoto,
          mCountTv, mCreateBtn, mDownBtn, mOrientationBtn, nsvScrollLayout, rdtlStampLayout,
          rlBottomView);
    }
    // Builds a readable failure such as "Missing required view with ID: <package>:id/m_count_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
