/*
 * Shows animated placeholder shimmers over item views while their content loads, and removes them
 * later. addItemView wraps each given view in a placeholder, starts it, and records the Broccoli
 * under the parent view in maps. cleanItemView takes that same parent view to clear the
 * placeholders and drop the entry. Both colours are resolved through the skin library, so they
 * follow the current skin.
 */
package com.norberex.common.util;

import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norberex.common.R;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import skin.support.content.res.SkinCompatResources;

public class BroccoliUtils {
    /**
     * One map per instance, so constructing another BroccoliUtils leaves it alone. Placeholders
     * registered through this instance can be found by its cleanItemView.
     */
    public Map<View, Broccoli> maps;

    public BroccoliUtils() {
        maps = new HashMap<>();
    }

    public void addItemView(View parent, View... views) {
        Broccoli broccoli = new Broccoli();
        for (View view : views) {
            broccoli.addPlaceholder(getBroccoliView(view));
        }
        broccoli.show();

        if (maps != null) {
            // Adding the same parent again replaces the map entry, so the earlier Broccoli can no
            // longer be reached through cleanItemView.
            maps.put(parent, broccoli);
        }
    }

    public void cleanItemView(View view) {
        if (view == null) {
            return;
        }
        if (maps != null && maps.get(view) != null) {
            Broccoli broccoli = maps.get(view);
            broccoli.clearAllPlaceholders();
            maps.remove(view);
        }
    }

    private PlaceholderParameter getBroccoliView(View view) {
        // The shimmer is a gradient between the two skin colours, driven by a linear interpolator.
        BroccoliGradientDrawable broccoli = new BroccoliGradientDrawable(
                SkinCompatResources.getColor(view.getContext(),
                        R.color.c24_1),
                SkinCompatResources.getColor(view.getContext(),
                        R.color.c42),
                0, 1000, new LinearInterpolator());

        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(broccoli).build();
    }

}
