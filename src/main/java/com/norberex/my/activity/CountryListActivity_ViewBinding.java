/*
 * Binds the country list activity's views to its fields. The constructor finds five required views
 * by id inside the given root view and stores them on the activity. unbind clears those fields and
 * drops the activity reference, so only one unbind per binding is allowed.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class CountryListActivity_ViewBinding implements Unbinder {
	private CountryListActivity target;

	public CountryListActivity_ViewBinding(CountryListActivity target) {
		// With no root view given, the search starts at the window's decor view, which covers the
		// whole activity layout.
		this(target, target.getWindow().getDecorView());
	}

	public CountryListActivity_ViewBinding(CountryListActivity target, View source) {
		this.target = target;

		// A missing id or a view of the wrong class makes the lookup throw; the quoted field name
		// appears in that error.
		target.positionNone = Utils.findRequiredViewAsType(source, R.id.position_none, "field 'positionNone'", TextView.class);
		target.positionNow = Utils.findRequiredViewAsType(source, R.id.position_now, "field 'positionNow'", TextView.class);
		target.positionName = Utils.findRequiredViewAsType(source, R.id.position_name, "field 'positionName'", TextView.class);
		target.positionRv = Utils.findRequiredViewAsType(source, R.id.position_rv, "field 'positionRv'", RecyclerView.class);
		target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
	}

	@Override
	public void unbind() {
		CountryListActivity target = this.target;
		// A second unbind finds the target already cleared and throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.positionNone = null;
		target.positionNow = null;
		target.positionName = null;
		target.positionRv = null;
		target.locationIcon = null;
	}
}
