/*
 * Binds PraiseMeActivity's RecyclerView and SmartRefreshLayout by id with ButterKnife, and clears
 * both on unbind.
 */
package com.norberex.news.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.news.R;

public class PraiseMeActivity_ViewBinding implements Unbinder {
    private PraiseMeActivity target;

    public PraiseMeActivity_ViewBinding(PraiseMeActivity target) {
        // Uses the decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public PraiseMeActivity_ViewBinding(PraiseMeActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another type.
        target.praiseMeRv = Utils.findRequiredViewAsType(source, R.id.praise_me_rv, "field 'praiseMeRv'", RecyclerView.class);
        target.praiseMeRefresh = Utils.findRequiredViewAsType(source, R.id.praise_me_refresh, "field 'praiseMeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PraiseMeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind call throw.
        this.target = null;

        target.praiseMeRv = null;
        target.praiseMeRefresh = null;
    }
}
