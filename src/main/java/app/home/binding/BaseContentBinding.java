/*
 * Gives typed, final references to the views of the home_activity_base_content layout, so callers
 * never search the tree themselves. Either inflate overload creates the layout unattached, adds it
 * to the parent only on request, and passes the root to bind. bind resolves each required id below
 * that root and calls the constructor, or throws a NullPointerException naming the first id it
 * could not find. The root view is reused as rlBaseContent, and the footer include is wrapped in
 * its own ToolsFooterBinding. Because the fields are set once, an instance describes the tree as
 * it stood when bind ran.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.home.R;

public final class BaseContentBinding implements ViewBinding {
    /**
     * Same object as rlBaseContent, because bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout clBaseToolbarBottom;

    @NonNull
    public final ConstraintLayout clBaseTopToolbar;

    @NonNull
    public final ConstraintLayout clBaseUserDetail;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Nested binding that bind builds from the included footer view, so the footer's children are
     * reached through it rather than through this class.
     */
    @NonNull
    public final ToolsFooterBinding includeBaseFooter;

    @NonNull
    public final ImageView ivBaseToolbarBack;

    @NonNull
    public final ImageView ivBaseToolbarMore;

    @NonNull
    public final ImageView ivBaseToolbarTitle;

    @NonNull
    public final ConstraintLayout rlBaseContent;

    @NonNull
    public final RelativeLayout rlBaseToolbar;

    @NonNull
    public final SmartRefreshLayout srlBase;

    @NonNull
    public final TabLayout tbBaseComment;

    @NonNull
    public final CollapsingToolbarLayout tlContent;

    @NonNull
    public final TextView tvBaseUserFocus;

    @NonNull
    public final ViewPager2 vpBaseComment;

    /**
     * Refers to the stub itself; ViewStub.inflate removes the stub from the hierarchy, so this
     * reference does not lead to the inflated content afterwards.
     */
    @NonNull
    public final ViewStub vsBaseLoad;

    /**
     * Stores the arguments as given without checking them; bind is the path that guarantees every
     * one was found.
     */
    public BaseContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                               @NonNull ConstraintLayout clBaseToolbarBottom,
                               @NonNull ConstraintLayout clBaseTopToolbar,
                               @NonNull ConstraintLayout clBaseUserDetail,
                               @NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull ToolsFooterBinding includeBaseFooter,
                               @NonNull ImageView ivBaseToolbarBack,
                               @NonNull ImageView ivBaseToolbarMore,
                               @NonNull ImageView ivBaseToolbarTitle,
                               @NonNull ConstraintLayout rlBaseContent,
                               @NonNull RelativeLayout rlBaseToolbar,
                               @NonNull SmartRefreshLayout srlBase,
                               @NonNull TabLayout tbBaseComment,
                               @NonNull CollapsingToolbarLayout tlContent,
                               @NonNull TextView tvBaseUserFocus,
                               @NonNull ViewPager2 vpBaseComment, @NonNull ViewStub vsBaseLoad) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clBaseToolbarBottom = clBaseToolbarBottom;
        this.clBaseTopToolbar = clBaseTopToolbar;
        this.clBaseUserDetail = clBaseUserDetail;
        this.coordinatorLayout = coordinatorLayout;
        this.includeBaseFooter = includeBaseFooter;
        this.ivBaseToolbarBack = ivBaseToolbarBack;
        this.ivBaseToolbarMore = ivBaseToolbarMore;
        this.ivBaseToolbarTitle = ivBaseToolbarTitle;
        this.rlBaseContent = rlBaseContent;
        this.rlBaseToolbar = rlBaseToolbar;
        this.srlBase = srlBase;
        this.tbBaseComment = tbBaseComment;
        this.tlContent = tlContent;
        this.tvBaseUserFocus = tvBaseUserFocus;
        this.vpBaseComment = vpBaseComment;
        this.vsBaseLoad = vsBaseLoad;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outermost view, the same one bind received.
        return rootView;
    }

    @NonNull
    public static BaseContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseContentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params for
        // the root from the parent without adding it; attaching is done in the check below
        // instead.
        View root = inflater.inflate(R.layout.home_activity_base_content, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseContentBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            // findViewById checks the root and its descendants; the result is assigned to the
            // declared type, so a view of another class under this id throws ClassCastException.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_base_toolbar_bottom;
            ConstraintLayout clBaseToolbarBottom = rootView.findViewById(id);
            if (clBaseToolbarBottom == null) {
                break missingId;
            }

            id = R.id.cl_base_top_toolbar;
            ConstraintLayout clBaseTopToolbar = rootView.findViewById(id);
            if (clBaseTopToolbar == null) {
                break missingId;
            }

            id = R.id.cl_base_user_detail;
            ConstraintLayout clBaseUserDetail = rootView.findViewById(id);
            if (clBaseUserDetail == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.include_base_footer;
            View includeBaseFooter = rootView.findViewById(id);
            if (includeBaseFooter == null) {
                break missingId;
            }
            // The include's binding is created as soon as its view is found, so any exception from
            // it surfaces before the remaining lookups run.
            ToolsFooterBinding binding_includeBaseFooter = ToolsFooterBinding.bind(includeBaseFooter);

            id = R.id.iv_base_toolbar_back;
            ImageView ivBaseToolbarBack = rootView.findViewById(id);
            if (ivBaseToolbarBack == null) {
                break missingId;
            }

            id = R.id.iv_base_toolbar_more;
            ImageView ivBaseToolbarMore = rootView.findViewById(id);
            if (ivBaseToolbarMore == null) {
                break missingId;
            }

            id = R.id.iv_base_toolbar_title;
            ImageView ivBaseToolbarTitle = rootView.findViewById(id);
            if (ivBaseToolbarTitle == null) {
                break missingId;
            }

            // No lookup here: the root itself fills this slot, which requires the root to be a
            // ConstraintLayout or the cast throws ClassCastException; id is left unchanged because
            // no break can follow.
            ConstraintLayout rlBaseContent = (ConstraintLayout) rootView;

            id = R.id.rl_base_toolbar;
            RelativeLayout rlBaseToolbar = rootView.findViewById(id);
            if (rlBaseToolbar == null) {
                break missingId;
            }

            id = R.id.srl_base;
            SmartRefreshLayout srlBase = rootView.findViewById(id);
            if (srlBase == null) {
                break missingId;
            }

            id = R.id.tb_base_comment;
            TabLayout tbBaseComment = rootView.findViewById(id);
            if (tbBaseComment == null) {
                break missingId;
            }

            id = R.id.tl_content;
            CollapsingToolbarLayout tlContent = rootView.findViewById(id);
            if (tlContent == null) {
                break missingId;
            }

            id = R.id.tv_base_user_focus;
            TextView tvBaseUserFocus = rootView.findViewById(id);
            if (tvBaseUserFocus == null) {
                break missingId;
            }

            id = R.id.vp_base_comment;
            ViewPager2 vpBaseComment = rootView.findViewById(id);
            if (vpBaseComment == null) {
                break missingId;
            }

            id = R.id.vs_base_load;
            // This succeeds only while the stub is still in the tree; calling bind on a root whose
            // stub was already inflated ends in an exception.
            ViewStub vsBaseLoad = rootView.findViewById(id);
            if (vsBaseLoad == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rlBaseContent, so both fields name one
            // view.
            return new BaseContentBinding((ConstraintLayout) rootView, appBar, clBaseToolbarBottom,
                    clBaseTopToolbar, clBaseUserDetail, coordinatorLayout,
                    binding_includeBaseFooter, ivBaseToolbarBack, ivBaseToolbarMore,
                    ivBaseToolbarTitle, rlBaseContent, rlBaseToolbar, srlBase, tbBaseComment,
                    tlContent, tvBaseUserFocus, vpBaseComment, vsBaseLoad);
        }
        // Reached only by a break, since the block's one normal exit is the return; id still holds
        // the failed step's value, so if srl_base were absent the message would end with that id's
        // resource name in package:id/srl_base form.
        String missingId = rootView.getResources().getResourceName(id);
        // The label and this local share the name missingId without conflict because Java keeps
        // labels and variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
