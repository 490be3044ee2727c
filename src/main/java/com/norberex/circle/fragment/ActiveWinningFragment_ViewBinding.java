/*
 * Binds the winning-user RecyclerView from the fragment's root view into its field and clears that
 * field again on unbind, so the fragment keeps no view reference after teardown.
 */
package com.norberex.circle.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.circle.R;

public class ActiveWinningFragment_ViewBinding implements Unbinder {
    private ActiveWinningFragment target;

    public ActiveWinningFragment_ViewBinding(ActiveWinningFragment target, View source) {
        this.target = target;

        target.winningUserRv = Utils.findRequiredViewAsType(source, R.id.winning_user_rv, "field 'winningUserRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActiveWinningFragment target = this.target;
        // A second unbind call fails fast, because target is cleared before the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.winningUserRv = null;
    }
}
