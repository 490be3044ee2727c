/*
 * Binds the filter-picture layout, exposing a plain preview image, a GPU-rendered filtered image,
 * the filter list, a seek bar and two text labels. bind looks up the six children in a fixed order
 * and stops at the first one that is missing, throwing an exception with that view's resource
 * name. inflate creates the layout from its resource and hands the root to bind, so both entry
 * points go through the same checks.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FragmentFilterPictureBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Both this ImageView and the GPUImageView below are required; bind fails if either id is
     * absent.
     */
    @NonNull
    public final ImageView defaultPicture;
    @NonNull
    public final GPUImageView filterPicture;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final SeekBar filterBar;
    @NonNull
    public final TextView filterNameText;
    @NonNull
    public final TextView filterOriginalText;

    public FragmentFilterPictureBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView defaultPicture,
                                        @NonNull GPUImageView filterPicture, @NonNull RecyclerView filterList,
                                        @NonNull SeekBar filterBar, @NonNull TextView filterNameText,
                                        @NonNull TextView filterOriginalText) {
        this.rootLayout = rootLayout;
        this.defaultPicture = defaultPicture;
        this.filterPicture = filterPicture;
        this.filterList = filterList;
        this.filterBar = filterBar;
        this.filterNameText = filterNameText;
        this.filterOriginalText = filterOriginalText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentFilterPictureBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error names the first missing view; if sb_filter_bar
        // is absent, the three earlier lookups succeed, id stays at sb_filter_bar and the two text
        // views are never searched.
        int id;
        id = R.id.iv_default_picture;
        ImageView defaultPicture = view.findViewById(id);
        if (defaultPicture != null) {
            id = R.id.iv_filter_picture;
            GPUImageView filterPicture = view.findViewById(id);
            if (filterPicture != null) {
                id = R.id.rv_filter_list;
                RecyclerView filterList = view.findViewById(id);
                if (filterList != null) {
                    id = R.id.sb_filter_bar;
                    SeekBar filterBar = view.findViewById(id);
                    if (filterBar != null) {
                        id = R.id.tv_filter_name;
                        TextView filterNameText = view.findViewById(id);
                        if (filterNameText != null) {
                            id = R.id.tv_filter_original;
                            TextView filterOriginalText = view.findViewById(id);
                            if (filterOriginalText != null) {
                                // The root is cast only after every child is found, so a wrong
                                // root type surfaces as ClassCastException only when all children
                                // are present.
                                return new FragmentFilterPictureBinding((FrameLayout) view,
                                        defaultPicture, filterPicture, filterList, filterBar,
                                        filterNameText, filterOriginalText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFilterPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent supplies layout params only, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.edit_fragment_filter_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
