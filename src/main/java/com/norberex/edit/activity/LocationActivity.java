package com.norberex.edit.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.edit.R;
import com.norberex.edit.fragment.LocationFragment;

/**
 * 承载 {@link LocationFragment} 的 activity
 */
public class LocationActivity extends BaseCoreActivity {

    /**
     * A new instance is created on every call.
     */
    public LocationFragment locationFragment;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.edit_activity_location);
        showLocationFragment();
    }

    public final void showLocationFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Because the fragment is always new, isAdded() is false here and only the add branch
        // runs.
        locationFragment = new LocationFragment();
        if (!locationFragment.isAdded()) {
            transaction.add(R.id.fl_location_content, locationFragment);
        }else{
            transaction.show(locationFragment);
        }
        // Commits synchronously and allows the commit after saved state, so the commit does not
        // throw if state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

}
