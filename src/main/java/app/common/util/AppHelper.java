/*
 * Shows shimmering placeholders over child views and removes them later. start builds a Broccoli
 * manager with one gradient placeholder per child from createShimmer, shows it, and files it in
 * the static shimmerMap under a key view. stop looks up that key, clears the placeholders and
 * drops the entry. Because the map is static and keyed by View, entries stay referenced until stop
 * is called with the same key.
 */
package app.common.util;

import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norberex.common.R;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;
import skin.support.content.res.SkinCompatResources;

public class AppHelper {
    /**
     * Static, so all instances share it and entries registered by one are visible to the others.
     */
    public static Map<View, Broccoli> shimmerMap;

    // The first instance creates the shared map.
    public AppHelper() {
        if (shimmerMap == null) {
            shimmerMap = new HashMap<>();
        }
    }

    public void start(View needShimmerView, View... childViews) {
        Broccoli manager = new Broccoli();
        for (View view : childViews) {
            manager.addPlaceholder(createShimmer(view));
        }
        manager.show();
        if (shimmerMap != null) {
            // A second start with the same key replaces the stored manager, so a later stop clears
            // only the newest one.
            shimmerMap.put(needShimmerView, manager);
        }

    }

    public void stop(View view) {
        if (view == null) return;
        if (shimmerMap != null && shimmerMap.get(view) != null) {
            shimmerMap.get(view).clearAllPlaceholders();
            shimmerMap.remove(view);
        }
    }


    public final PlaceholderParameter createShimmer(View view) {
        PlaceholderParameter.Builder builder = new PlaceholderParameter.Builder();
        builder.setView(view);
        // Both colors come through SkinCompatResources; the placeholder has 0 corner radius and a
        // 1000 ms sweep at constant speed.
        builder.setDrawable(new BroccoliGradientDrawable(
                SkinCompatResources.getColor(view.getContext(), R.color.c24_1),
                SkinCompatResources.getColor(view.getContext(), R.color.c42),
                0.0F, 1000, new LinearInterpolator()));
        return builder.build();
    }
}
