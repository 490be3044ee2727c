/*
 * Binds five views of a TopicActivity on construction and clears them in unbind, which throws if
 * called twice.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;
import com.norberex.common.widget.searchview.SearchView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * Relies on the content view already being set, since lookups start at the decor view.
   */
  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", SearchView.class);
    target.categoryRv = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'categoryRv'", RecyclerView.class);
    // line is looked up without a type check because its field is a plain View. The other lookups
    // throw IllegalStateException if the view has another class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // Nulling this.target first is what makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRl = null;
    target.categoryRv = null;
    target.line = null;
    target.fl = null;
    target.parent = null;
  }
}
