/*
 * Gives typed access to the views of the my_activity_works layout, whose root is a RelativeLayout.
 * Both inflate overloads build the tree and pass its root to bind. bind finds each required child
 * by id and throws, naming the first absent one, if any is missing. The private constructor only
 * stores what bind found, so every public field is non-null once an instance exists.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.my.R;

public final class MyActivityWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteWorks;

  @NonNull
  public final ImageView mMyWorksBack;

  @NonNull
  public final TextView mMyWorksChoose;

  @NonNull
  public final Toolbar mMyWorksToolbar;

  @NonNull
  public final ViewPager mMyWorksViewpager;

  @NonNull
  public final RelativeLayout reLayout;

  private MyActivityWorksBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteWorks,
      @NonNull ImageView mMyWorksBack, @NonNull TextView mMyWorksChoose,
      @NonNull Toolbar mMyWorksToolbar, @NonNull ViewPager mMyWorksViewpager,
      @NonNull RelativeLayout reLayout) {
    this.rootView = rootView;
    this.deleteWorks = deleteWorks;
    this.mMyWorksBack = mMyWorksBack;
    this.mMyWorksChoose = mMyWorksChoose;
    this.mMyWorksToolbar = mMyWorksToolbar;
    this.mMyWorksViewpager = mMyWorksViewpager;
    this.reLayout = reLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than parent,
   * while parent still supplies layout params. When attachToParent is true, parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static MyActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view that was
    // absent; only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.delete_works;
      Button deleteWorks = rootView.findViewById(id);
      if (deleteWorks == null) {
        break missingId;
      }

      id = R.id.m_my_works_back;
      ImageView mMyWorksBack = rootView.findViewById(id);
      if (mMyWorksBack == null) {
        break missingId;
      }

      id = R.id.m_my_works_choose;
      TextView mMyWorksChoose = rootView.findViewById(id);
      if (mMyWorksChoose == null) {
        break missingId;
      }

      id = R.id.m_my_works_toolbar;
      Toolbar mMyWorksToolbar = rootView.findViewById(id);
      if (mMyWorksToolbar == null) {
        break missingId;
      }

      id = R.id.m_my_works_viewpager;
      ViewPager mMyWorksViewpager = rootView.findViewById(id);
      if (mMyWorksViewpager == null) {
        break missingId;
      }

      // reLayout is the root itself, not a child, so it and getRoot() are the same object; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reLayout = (RelativeLayout) rootView;

      return new MyActivityWorksBinding((RelativeLayout) rootView, deleteWorks, mMyWorksBack,
          mMyWorksChoose, mMyWorksToolbar, mMyWorksViewpager, reLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
