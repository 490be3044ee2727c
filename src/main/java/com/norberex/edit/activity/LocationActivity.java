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
     * Reuses the fragment already in the container, or creates a new instance if there is none.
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
        // A fragment restored into the container is reused and shown; otherwise a new one is added.
        locationFragment = (LocationFragment) fragmentManager.findFragmentById(R.id.fl_location_content);
        if (locationFragment == null) {
            locationFragment = new LocationFragment();
        }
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
