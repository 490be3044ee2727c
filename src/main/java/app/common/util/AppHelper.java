package app.common.util;

import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norberex.common.R;

import java.util.HashMap;
import java.util.Map;

import k.b.a.a_2;
import k.b.a.b_2;
import k.b.a.d_2;
import skin.support.content.res.SkinCompatResources;

public class AppHelper {
    /**
     * Static, so all instances share it and the last constructor call discards entries that
     * earlier ones registered.
     */
    public static Map<View, a_2> shimmerMap;

    // Each new instance replaces the shared map.
    public AppHelper() {
        shimmerMap = new HashMap<>();
    }

    /**
     * Childviews animate together under one manager, stored under the parent view so stop can find
     * it.
     */
    public void start(View needShimmerView, View... childViews) {
        a_2 manager = new a_2();
        for (View view : childViews) {
            manager.a(createShimmer(view));
        }
        manager.d();
        if (shimmerMap != null) {
            shimmerMap.put((View) needShimmerView, manager);
        }

    }

    /**
     * Nothing happens for a view that was never started or was already stopped.
     */
    public void stop(View view) {
        if (view == null) return;
        if (shimmerMap != null && shimmerMap.get(view) != null) {
            shimmerMap.get(view).c();
            shimmerMap.remove(view);
        }
    }


    public final d_2 createShimmer(View view) {
        d_2.b_2 builder = new d_2.b_2();
        builder.c(view);
        builder.b(new b_2(
                SkinCompatResources.getColor(view.getContext(), R.color.c24_1),
                SkinCompatResources.getColor(view.getContext(), R.color.c42),
                0.0F, 1000, new LinearInterpolator()));
        return builder.a();
    }
}
