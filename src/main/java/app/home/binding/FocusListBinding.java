/*
 * Holds typed references to the home_item_focus_list_base_content layout: two included sections
 * wrapped in their own bindings and four ViewStub placeholders. inflate creates the layout
 * unattached, attaches it only when asked, and hands the root to bind. bind resolves each id in
 * order and either constructs the instance or throws a NullPointerException naming the first
 * absent id. Only the three-argument inflate is offered, so callers always state a parent and
 * whether to attach.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class FocusListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Binding over the label include, built in bind by calling ShopItemBinding.bind on that view.
     */
    @NonNull
    public final ShopItemBinding includeHomeItemFocusListLabelLayout;

    @NonNull
    public final FlowHeaderBinding layoutFlowHeader;

    /**
     * The four stubs are held as stubs; once a stub is inflated it leaves the hierarchy, so
     * content shown through it must be reached from the view its inflate call returns.
     */
    @NonNull
    public final ViewStub vsContentLayout;

    @NonNull
    public final ViewStub vsFocusListContentBottomStub;

    @NonNull
    public final ViewStub vsHotCommentLayout;

    @NonNull
    public final ViewStub vsRecommendContentBottomStub;

    public FocusListBinding(@NonNull LinearLayout rootView,
                             @NonNull ShopItemBinding includeHomeItemFocusListLabelLayout,
                             @NonNull FlowHeaderBinding layoutFlowHeader,
                             @NonNull ViewStub vsContentLayout,
                             @NonNull ViewStub vsFocusListContentBottomStub,
                             @NonNull ViewStub vsHotCommentLayout,
                             @NonNull ViewStub vsRecommendContentBottomStub) {
        this.rootView = rootView;
        this.includeHomeItemFocusListLabelLayout = includeHomeItemFocusListLabelLayout;
        this.layoutFlowHeader = layoutFlowHeader;
        this.vsContentLayout = vsContentLayout;
        this.vsFocusListContentBottomStub = vsFocusListContentBottomStub;
        this.vsHotCommentLayout = vsHotCommentLayout;
        this.vsRecommendContentBottomStub = vsRecommendContentBottomStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FocusListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that attaching stays under the explicit check below; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.home_item_focus_list_base_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FocusListBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.include_home_item_focus_list_label_layout;
            // Looked up as a plain View because only its binding is kept; that binding is built
            // right after the null check.
            View includeHomeItemFocusListLabelLayout = rootView.findViewById(id);
            if (includeHomeItemFocusListLabelLayout == null) {
                break missingId;
            }
            ShopItemBinding binding_includeHomeItemFocusListLabelLayout = ShopItemBinding.bind(includeHomeItemFocusListLabelLayout);

            id = R.id.layout_flow_header;
            View layoutFlowHeader = rootView.findViewById(id);
            if (layoutFlowHeader == null) {
                break missingId;
            }
            FlowHeaderBinding binding_layoutFlowHeader = FlowHeaderBinding.bind(layoutFlowHeader);

            id = R.id.vs_content_layout;
            ViewStub vsContentLayout = rootView.findViewById(id);
            if (vsContentLayout == null) {
                break missingId;
            }

            id = R.id.vs_focus_list_content_bottom_stub;
            ViewStub vsFocusListContentBottomStub = rootView.findViewById(id);
            if (vsFocusListContentBottomStub == null) {
                break missingId;
            }

            id = R.id.vs_hot_comment_layout;
            ViewStub vsHotCommentLayout = rootView.findViewById(id);
            if (vsHotCommentLayout == null) {
                break missingId;
            }

            id = R.id.vs_recommend_content_bottom_stub;
            ViewStub vsRecommendContentBottomStub = rootView.findViewById(id);
            if (vsRecommendContentBottomStub == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException even after every lookup succeeded.
            return new FocusListBinding((LinearLayout) rootView, binding_includeHomeItemFocusListLabelLayout, binding_layoutFlowHeader, vsContentLayout, vsFocusListContentBottomStub, vsHotCommentLayout, vsRecommendContentBottomStub);
        }
        // id holds the value from the failing step, so the message names exactly the first missing
        // view, for example vs_hot_comment_layout if only that stub were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
