/*
 * Gives typed access to the views of the shop_fragment_product_manager layout: the LinearLayout
 * root, a FrameLayout and a TabLayout. Both inflate overloads inflate without attaching, add the
 * root to the parent by hand when asked, and pass it to bind. bind finds each child by ID and
 * either returns the binding or throws, naming the first missing ID.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.norberex.shop.R;

public final class ShopProductManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TabLayout tbTitle;

    public ShopProductManagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
            @NonNull TabLayout tbTitle) {
        this.rootView = rootView;
        this.fl = fl;
        this.tbTitle = tbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, because the root is added to it
        // by hand after inflating with attachment off.
        View root = inflater.inflate(R.layout.shop_fragment_product_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopProductManagerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID of the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.tb_title;
            TabLayout tbTitle = rootView.findViewById(id);
            if (tbTitle == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ShopProductManagerBinding((LinearLayout) rootView, fl, tbTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
