/*
 * ViewPager2 adapter that pairs each fragment with a stable id from a parallel list and logs each
 * id lookup. getItemId and containsItem let FragmentStateAdapter tell which pages are still
 * present when the lists change.
 */
package app.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norberex.base.log.Logger;

import java.util.List;

public class IdFragmentAdapter extends FragmentStateAdapter {
    
    public List<Fragment> fragments;
    public List<Long> itemIds;
    
    public IdFragmentAdapter(@NonNull Fragment fragment, List<Fragment> fragments, List<Long> itemIds) {
        super(fragment);
        this.fragments = fragments;
        this.itemIds = itemIds;
    }
    
    @Override
    public boolean containsItem(long itemId) {
        Logger.d("containsItem=" + itemId);
        for (Long id : itemIds) {
            // The Long is unboxed and compared by value with the primitive itemId.
            if (id == itemId) {
                Logger.d("containsItem=" + itemId + " -> true");
                return true;
            }
        }
        Logger.d("containsItem=" + itemId + " -> false");
        return false;
    }
    
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
    
    @Override
    public int getItemCount() {
        // A null fragments list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
    
    @Override
    public long getItemId(int position) {
        // itemIds must have an entry at every index that fragments has, since page i uses
        // itemIds.get(i) as its id.
        long id = itemIds.get(position);
        Logger.d("getItemId=" + id);
        return id;
    }
    
}
