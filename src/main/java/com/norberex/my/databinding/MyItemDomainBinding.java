/*
 * Binds a RelativeLayout item holding an ImageView and two TextViews looked up by id. The inflate
 * overloads produce the view and call bind. bind resolves the three children in order and throws
 * NullPointerException naming the first missing id; otherwise it returns a fully populated
 * binding.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class MyItemDomainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved first in bind, so if this view is absent its id is the one reported, whatever the
   * state of the text views.
   */
  @NonNull
  public final ImageView ivDomainSelected;

  @NonNull
  public final TextView tvDomainKey;

  @NonNull
  public final TextView tvDomainValue;

  private MyItemDomainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDomainSelected,
      @NonNull TextView tvDomainKey, @NonNull TextView tvDomainValue) {
    this.rootView = rootView;
    this.ivDomainSelected = ivDomainSelected;
    this.tvDomainKey = tvDomainKey;
    this.tvDomainValue = tvDomainValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root's layout_ attributes when building the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_domain, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemDomainBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_domain_selected;
      ImageView ivDomainSelected = rootView.findViewById(id);
      if (ivDomainSelected == null) {
        break missingId;
      }

      id = R.id.tv_domain_key;
      TextView tvDomainKey = rootView.findViewById(id);
      if (tvDomainKey == null) {
        break missingId;
      }

      id = R.id.tv_domain_value;
      TextView tvDomainValue = rootView.findViewById(id);
      if (tvDomainValue == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a RelativeLayout, and only after
      // all three children were found.
      return new MyItemDomainBinding((RelativeLayout) rootView, ivDomainSelected, tvDomainKey,
          tvDomainValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
