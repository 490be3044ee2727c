/*
 * Binds the crop-picture layout: close and confirm buttons, a radio group of aspect-ratio choices,
 * a rotation wheel with its text, two crop views and a bottom background view. bind walks fourteen
 * child lookups in a fixed nested order, and the first missing one aborts binding with an
 * exception naming its resource, so a binding returned by bind has every field non-null. inflate
 * creates the layout and always routes through bind, so the same checks apply to both entry
 * points. The root view fills both rootLayout and contentLayout.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;
import com.norberex.edit.R;

public final class FragmentCropPictureBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Same instance as rootLayout; bind passes the root view for both, so there is no separate
     * inner container behind this field.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView cropCloseButton;
    @NonNull
    public final ImageView cropSureButton;
    /**
     * Each ratio button is found by its own id from the root, independent of cropRatioGroup; bind
     * does not check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton cropRatio1x1;
    @NonNull
    public final RadioButton cropRatio16x9;
    @NonNull
    public final RadioButton cropRatio3x4;
    @NonNull
    public final RadioButton cropRatio4x3;
    @NonNull
    public final RadioButton cropRatio9x16;
    @NonNull
    public final RadioButton cropRatioDefault;
    @NonNull
    public final RadioGroup cropRatioGroup;
    @NonNull
    public final HorizontalProgressWheelView rotateWheel;
    @NonNull
    public final TextView rotateText;
    /**
     * Two separate UCropView instances are held, and bind requires both ids to be present in the
     * layout.
     */
    @NonNull
    public final UCropView cropFilterView;
    @NonNull
    public final UCropView cropView;
    /**
     * Typed as plain View, so any widget carrying v_crop_bottom_bg passes the check.
     */
    @NonNull
    public final View cropBottomBackground;

    public FragmentCropPictureBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                                      @NonNull ImageView cropCloseButton, @NonNull ImageView cropSureButton,
                                      @NonNull RadioButton cropRatio1x1, @NonNull RadioButton cropRatio16x9,
                                      @NonNull RadioButton cropRatio3x4, @NonNull RadioButton cropRatio4x3,
                                      @NonNull RadioButton cropRatio9x16, @NonNull RadioButton cropRatioDefault,
                                      @NonNull RadioGroup cropRatioGroup,
                                      @NonNull HorizontalProgressWheelView rotateWheel,
                                      @NonNull TextView rotateText, @NonNull UCropView cropFilterView,
                                      @NonNull UCropView cropView,
                                      @NonNull View cropBottomBackground) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cropCloseButton = cropCloseButton;
        this.cropSureButton = cropSureButton;
        this.cropRatio1x1 = cropRatio1x1;
        this.cropRatio16x9 = cropRatio16x9;
        this.cropRatio3x4 = cropRatio3x4;
        this.cropRatio4x3 = cropRatio4x3;
        this.cropRatio9x16 = cropRatio9x16;
        this.cropRatioDefault = cropRatioDefault;
        this.cropRatioGroup = cropRatioGroup;
        this.rotateWheel = rotateWheel;
        this.rotateText = rotateText;
        this.cropFilterView = cropFilterView;
        this.cropView = cropView;
        this.cropBottomBackground = cropBottomBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentCropPictureBinding bind(@NonNull View view) {
        // Tracks the id of the lookup in progress for the error message; for example, if
        // rb_crop_3_4 is absent, the four lookups before it succeed, id is left at rb_crop_3_4,
        // and the nine after it never run.
        int id;
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view error.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = R.id.iv_crop_close;
        ImageView cropCloseButton = view.findViewById(id);
        if (cropCloseButton != null) {
            id = R.id.iv_crop_sure;
            ImageView cropSureButton = view.findViewById(id);
            if (cropSureButton != null) {
                id = R.id.rb_crop_1_1;
                RadioButton cropRatio1x1 = view.findViewById(id);
                if (cropRatio1x1 != null) {
                    id = R.id.rb_crop_16_9;
                    RadioButton cropRatio16x9 = view.findViewById(id);
                    if (cropRatio16x9 != null) {
                        id = R.id.rb_crop_3_4;
                        RadioButton cropRatio3x4 = view.findViewById(id);
                        if (cropRatio3x4 != null) {
                            id = R.id.rb_crop_4_3;
                            RadioButton cropRatio4x3 = view.findViewById(id);
                            if (cropRatio4x3 != null) {
                                id = R.id.rb_crop_9_16;
                                RadioButton cropRatio9x16 = view.findViewById(id);
                                if (cropRatio9x16 != null) {
                                    id = R.id.rb_crop_default;
                                    RadioButton cropRatioDefault = view.findViewById(id);
                                    if (cropRatioDefault != null) {
                                        id = R.id.rg_crop_group;
                                        RadioGroup cropRatioGroup = view.findViewById(id);
                                        if (cropRatioGroup != null) {
                                            id = R.id.rotate_scroll_wheel;
                                            HorizontalProgressWheelView rotateWheel = view.findViewById(id);
                                            if (rotateWheel != null) {
                                                id = R.id.tv_rotate_text;
                                                TextView rotateText = view.findViewById(id);
                                                if (rotateText != null) {
                                                    id = R.id.u_crop_filter_view;
                                                    UCropView cropFilterView = view.findViewById(id);
                                                    if (cropFilterView != null) {
                                                        id = R.id.u_crop_view;
                                                        UCropView cropView = view.findViewById(id);
                                                        if (cropView != null) {
                                                            id = R.id.v_crop_bottom_bg;
                                                            View cropBottomBackground = view.findViewById(id);
                                                            if (cropBottomBackground != null) {
                                                                // The same root instance goes to rootLayout and
                                                                // contentLayout; arguments must follow the
                                                                // constructor's order, since many parameters share a
                                                                // type and a swap would still compile.
                                                                return new FragmentCropPictureBinding(contentLayout, contentLayout,
                                                                        cropCloseButton, cropSureButton, cropRatio1x1, cropRatio16x9,
                                                                        cropRatio3x4, cropRatio4x3, cropRatio9x16, cropRatioDefault,
                                                                        cropRatioGroup, rotateWheel, rotateText, cropFilterView,
                                                                        cropView, cropBottomBackground);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // points at the layout entry rather than a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params; attaching is manual
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_fragment_crop_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
