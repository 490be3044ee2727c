/*
 * Looks up the five views the all-circles fragment uses by id from its root view and assigns them
 * to its fields, then nulls them all on unbind so the old view hierarchy is not held.
 */
package com.norberex.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;
import com.norberex.common.widget.searchview.SearchView;

public class CircleAllFragment_ViewBinding implements Unbinder {
    private CircleAllFragment target;

    public CircleAllFragment_ViewBinding(CircleAllFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has another class, so a
        // layout change that drops or retypes one of these views fails at bind time instead of
        // later with a null field.
        target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", SearchView.class);
        target.categoryRv = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'categoryRv'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", RecyclerView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CircleAllFragment target = this.target;
        // Unbind is single-use: target is cleared first, so a second call throws instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchRl = null;
        target.categoryRv = null;
        target.fl = null;
        target.searchResult = null;
        target.parent = null;
    }
}
