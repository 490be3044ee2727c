/*
 * Binds the topic list fragment's RecyclerView and SmartRefreshLayout by id from its root view,
 * and nulls both on unbind. A missing id or wrong view type throws during binding.
 */
package com.norberex.circle.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

public class TopicListFragment_ViewBinding implements Unbinder {
    private TopicListFragment target;

    public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_base_list, "field 'rv'", RecyclerView.class);
        target.smartRl = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TopicListFragment target = this.target;
        // Target is cleared before the fields, so this binding cannot be unbound twice; a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.smartRl = null;
    }
}
