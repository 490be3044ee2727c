/*
 * Wraps the my_item_my_works_draft layout, a RelativeLayout root with two ImageViews, and exposes
 * them plus the root as fields. bind looks up the two ImageViews and reuses the root for the third
 * field, so only the image IDs can cause the missing-view error.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemMyWorksDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mMyWorkChose1;

  @NonNull
  public final ImageView mMyWorksDraftCover;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mMyWorksDraftItem;

  private MyItemMyWorksDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mMyWorkChose1, @NonNull ImageView mMyWorksDraftCover,
      @NonNull RelativeLayout mMyWorksDraftItem) {
    this.rootView = rootView;
    this.mMyWorkChose1 = mMyWorkChose1;
    this.mMyWorksDraftCover = mMyWorksDraftCover;
    this.mMyWorksDraftItem = mMyWorksDraftItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMyWorksDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMyWorksDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_my_works_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMyWorksDraftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both images are missing the message names m_my_work_chose1.
      id = R.id.m_my_work_chose1;
      ImageView mMyWorkChose1 = rootView.findViewById(id);
      if (mMyWorkChose1 == null) {
        break missingId;
      }

      id = R.id.m_my_works_draft_cover;
      ImageView mMyWorksDraftCover = rootView.findViewById(id);
      if (mMyWorksDraftCover == null) {
        break missingId;
      }

      // No lookup here: the root serves as this field, so this step cannot break out, though the
      // cast throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout mMyWorksDraftItem = (RelativeLayout) rootView;

      return new MyItemMyWorksDraftBinding((RelativeLayout) rootView, mMyWorkChose1,
          mMyWorksDraftCover, mMyWorksDraftItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
