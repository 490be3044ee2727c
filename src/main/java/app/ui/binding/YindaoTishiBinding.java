/*
 * Binds the home dialog layout, rooted at a RelativeLayout, to fields for title, content and
 * description texts, three images, a LinearLayout, a close image and two text views used as
 * buttons. Only the three-argument inflate exists, so callers must always state a parent, which
 * may be null when attachToParent is false. bind checks eleven ids in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class YindaoTishiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Typed TextView although named as a button; bind only requires a TextView under m_chayue_btn,
     * and a Button, being a TextView subclass, would also pass.
     */
    @NonNull
    public final TextView chayueBtn;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final TextView fromDescTxt;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    /**
     * Read from id m_img_4 as a LinearLayout, unlike m_img_1 to m_img_3, which are ImageViews; the
     * view behind that id must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout img4Layout;
    @NonNull
    public final TextView morningDescTxt;
    @NonNull
    public final TextView seenBtn;
    @NonNull
    public final TextView titleTxt;

    public YindaoTishiBinding(@NonNull RelativeLayout rootView, @NonNull TextView chayueBtn,
            @NonNull ImageView closeBtn, @NonNull TextView contentTxt, @NonNull TextView fromDescTxt,
            @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
            @NonNull LinearLayout img4Layout, @NonNull TextView morningDescTxt, @NonNull TextView seenBtn,
            @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.chayueBtn = chayueBtn;
        this.closeBtn = closeBtn;
        this.contentTxt = contentTxt;
        this.fromDescTxt = fromDescTxt;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4Layout = img4Layout;
        this.morningDescTxt = morningDescTxt;
        this.seenBtn = seenBtn;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YindaoTishiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching is done by hand, so a
        // null parent must come with attachToParent false.
        View root = inflater.inflate(R.layout.home_dialog_yindao_tishi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YindaoTishiBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and reports its id below.
        int id;
        // The field names drop the m_ prefix of their ids, so the message uses the id form; for
        // example, with m_img_2 and m_title_txt both missing, the lookups stop at m_img_2 and that
        // is the name reported.
        missingId: {
            id = R.id.m_chayue_btn;
            TextView chayueBtn = rootView.findViewById(id);
            if (chayueBtn == null) {
                break missingId;
            }

            id = R.id.m_close_btn;
            ImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.m_content_txt;
            TextView contentTxt = rootView.findViewById(id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.m_from_desc_txt;
            TextView fromDescTxt = rootView.findViewById(id);
            if (fromDescTxt == null) {
                break missingId;
            }

            // The three images are checked in the order 1, 2, 3, and then the fourth id is checked
            // as a layout.
            id = R.id.m_img_1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.m_img_2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.m_img_3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.m_img_4;
            LinearLayout img4Layout = rootView.findViewById(id);
            if (img4Layout == null) {
                break missingId;
            }

            id = R.id.m_morning_desc_txt;
            TextView morningDescTxt = rootView.findViewById(id);
            if (morningDescTxt == null) {
                break missingId;
            }

            id = R.id.m_seen_btn;
            TextView seenBtn = rootView.findViewById(id);
            if (seenBtn == null) {
                break missingId;
            }

            id = R.id.m_title_txt;
            TextView titleTxt = rootView.findViewById(id);
            if (titleTxt == null) {
                break missingId;
            }

            // The cast runs only after all eleven views are found, and it requires the root to be
            // a RelativeLayout; otherwise it throws ClassCastException.
            return new YindaoTishiBinding((RelativeLayout) rootView, chayueBtn, closeBtn, contentTxt,
                    fromDescTxt, img1, img2, img3, img4Layout, morningDescTxt, seenBtn, titleTxt);
        }
        // getResourceName gives the full package:id/entry name of the id that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
