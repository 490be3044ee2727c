/*
 * ViewPager2 adapter that serves a page for each fragment in a list given at construction, where
 * page i is fragments.get(i).
 */
package app.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(@NonNull FragmentManager fragmentManager,
                               @NonNull Lifecycle lifecycle,
                               List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so every time this page is
        // created it gets the same Fragment object.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
