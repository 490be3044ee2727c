/*
 * Binds an already inflated info block: back and cover images, topic and product sections, price
 * and apply-count labels, and several plain View fields. Only bind is offered, so the caller must
 * inflate or include the layout elsewhere and pass its root. bind looks up twenty ids in
 * declaration order and returns a binding only when every one is found. The first absent id ends
 * the lookup with a NullPointerException naming it.
 */
package app.circle.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberex.circle.R;

import androidx.viewbinding.ViewBinding;

public final class LoadInfoBinding implements ViewBinding {
    /**
     * bind casts whatever view it is given to ConstraintLayout and stores it here.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLoadBack;

    @NonNull
    public final ImageView imgLoadCover;

    @NonNull
    public final LinearLayout llLoadTopicActive;

    /**
     * A ConstraintLayout inside the root, distinct from rootView and found by its own id.
     */
    @NonNull
    public final ConstraintLayout midLoadInfo;

    @NonNull
    public final TextView productApplyNumber;

    @NonNull
    public final LinearLayout productApplyNumberLl;

    @NonNull
    public final LinearLayout productNumberLl;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final LinearLayout productPriceLl;

    /**
     * view1 through view5 are typed as plain View, so anything beyond View methods, such as
     * visibility, needs a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final LinearLayout viewLoadProduct;

    @NonNull
    public final ConstraintLayout viewLoadTopic;

    /**
     * viewTopic1 through viewTopic3 are likewise plain View, found by the view_topic1 to
     * view_topic3 ids.
     */
    @NonNull
    public final View viewTopic1;

    @NonNull
    public final View viewTopic2;

    @NonNull
    public final View viewTopic3;

    /**
     * Takes all twenty views positionally with no checks. Swapping two same-typed arguments, such
     * as the two ImageViews, would still compile but fill the wrong fields.
     */
    public LoadInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLoadBack, @NonNull ImageView imgLoadCover, @NonNull LinearLayout llLoadTopicActive, @NonNull ConstraintLayout midLoadInfo, @NonNull TextView productApplyNumber, @NonNull LinearLayout productApplyNumberLl, @NonNull LinearLayout productNumberLl, @NonNull TextView productPrice, @NonNull LinearLayout productPriceLl, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View viewBottom, @NonNull LinearLayout viewLoadProduct, @NonNull ConstraintLayout viewLoadTopic, @NonNull View viewTopic1, @NonNull View viewTopic2, @NonNull View viewTopic3) {
        this.rootView = rootView;
        this.imgLoadBack = imgLoadBack;
        this.imgLoadCover = imgLoadCover;
        this.llLoadTopicActive = llLoadTopicActive;
        this.midLoadInfo = midLoadInfo;
        this.productApplyNumber = productApplyNumber;
        this.productApplyNumberLl = productApplyNumberLl;
        this.productNumberLl = productNumberLl;
        this.productPrice = productPrice;
        this.productPriceLl = productPriceLl;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.viewBottom = viewBottom;
        this.viewLoadProduct = viewLoadProduct;
        this.viewLoadTopic = viewLoadTopic;
        this.viewTopic1 = viewTopic1;
        this.viewTopic2 = viewTopic2;
        this.viewTopic3 = viewTopic3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Works only on a root the caller has already inflated; this class has no inflate of its own.
     */
    @NonNull
    public static LoadInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing:
            // img_load_back is checked first and view_topic3 last.
            id = R.id.img_load_back;
            // Assigning to ImageView casts the found view, so a view with this id but another
            // class throws ClassCastException rather than returning null.
            ImageView imgLoadBack = rootView.findViewById(id);
            if (imgLoadBack == null) {
                break missingId;
            }

            id = R.id.img_load_cover;
            ImageView imgLoadCover = rootView.findViewById(id);
            if (imgLoadCover == null) {
                break missingId;
            }

            id = R.id.ll_load_topic_active;
            LinearLayout llLoadTopicActive = rootView.findViewById(id);
            if (llLoadTopicActive == null) {
                break missingId;
            }

            id = R.id.mid_load_info;
            ConstraintLayout midLoadInfo = rootView.findViewById(id);
            if (midLoadInfo == null) {
                break missingId;
            }

            id = R.id.product_apply_number;
            TextView productApplyNumber = rootView.findViewById(id);
            if (productApplyNumber == null) {
                break missingId;
            }

            id = R.id.product_apply_number_ll;
            LinearLayout productApplyNumberLl = rootView.findViewById(id);
            if (productApplyNumberLl == null) {
                break missingId;
            }

            id = R.id.product_number_ll;
            LinearLayout productNumberLl = rootView.findViewById(id);
            if (productNumberLl == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = rootView.findViewById(id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_price_ll;
            LinearLayout productPriceLl = rootView.findViewById(id);
            if (productPriceLl == null) {
                break missingId;
            }

            // These lookups assign to View, so any view class carrying the id is accepted. Only
            // the typed lookups above can fail on a class mismatch.
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_load_product;
            LinearLayout viewLoadProduct = rootView.findViewById(id);
            if (viewLoadProduct == null) {
                break missingId;
            }

            id = R.id.view_load_topic;
            ConstraintLayout viewLoadTopic = rootView.findViewById(id);
            if (viewLoadTopic == null) {
                break missingId;
            }

            id = R.id.view_topic1;
            View viewTopic1 = rootView.findViewById(id);
            if (viewTopic1 == null) {
                break missingId;
            }

            id = R.id.view_topic2;
            View viewTopic2 = rootView.findViewById(id);
            if (viewTopic2 == null) {
                break missingId;
            }

            id = R.id.view_topic3;
            View viewTopic3 = rootView.findViewById(id);
            if (viewTopic3 == null) {
                break missingId;
            }

            // Runs only after all twenty lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LoadInfoBinding((ConstraintLayout) rootView, imgLoadBack, imgLoadCover,
                    llLoadTopicActive, midLoadInfo, productApplyNumber, productApplyNumberLl,
                    productNumberLl, productPrice, productPriceLl, view1, view2, view3, view4,
                    view5, viewBottom, viewLoadProduct, viewLoadTopic, viewTopic1, viewTopic2,
                    viewTopic3);
        }
        // If view_topic2 is absent, the block breaks there with id still set to it. The message
        // then names view_topic2, and view_topic3 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
