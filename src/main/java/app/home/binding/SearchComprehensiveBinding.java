/*
 * Binds the comprehensive search screen: three parallel sets of views keyed circle, user and work,
 * each a pair of LinearLayouts, a count TextView and a RecyclerView. Alongside these sit a
 * SmartRefreshLayout, a NestedScrollView, a failure label and an included empty-state layout
 * wrapped in its own CommonEmptyBinding. inflate creates the FrameLayout root, and bind checks all
 * sixteen child IDs in a fixed order, throwing on the first one absent.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.CommonEmptyBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.home.R;

public final class SearchComprehensiveBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView circleRec;

    /**
     * Nested binding for the included empty-state layout; callers reach that layout's views
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final CommonEmptyBinding emptyLayout;

    @NonNull
    public final TextView failTv;

    @NonNull
    public final LinearLayout llCircle;

    @NonNull
    public final LinearLayout llCircleInto;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final LinearLayout llUserInto;

    @NonNull
    public final LinearLayout llWork;

    @NonNull
    public final LinearLayout llWorkInto;

    /**
     * Matches the layout ID martRefreshLayout that bind looks up; a layout giving this view a
     * different ID fails binding.
     */
    @NonNull
    public final SmartRefreshLayout martRefreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvCircleNum;

    @NonNull
    public final TextView tvUserNum;

    @NonNull
    public final TextView tvWorkNum;

    @NonNull
    public final RecyclerView userRec;

    @NonNull
    public final RecyclerView workRec;

    public SearchComprehensiveBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView circleRec, @NonNull CommonEmptyBinding emptyLayout,
            @NonNull TextView failTv, @NonNull LinearLayout llCircle,
            @NonNull LinearLayout llCircleInto, @NonNull LinearLayout llUser,
            @NonNull LinearLayout llUserInto, @NonNull LinearLayout llWork,
            @NonNull LinearLayout llWorkInto, @NonNull SmartRefreshLayout martRefreshLayout,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvCircleNum,
            @NonNull TextView tvUserNum, @NonNull TextView tvWorkNum,
            @NonNull RecyclerView userRec, @NonNull RecyclerView workRec) {
        this.rootView = rootView;
        this.circleRec = circleRec;
        this.emptyLayout = emptyLayout;
        this.failTv = failTv;
        this.llCircle = llCircle;
        this.llCircleInto = llCircleInto;
        this.llUser = llUser;
        this.llUserInto = llUserInto;
        this.llWork = llWork;
        this.llWorkInto = llWorkInto;
        this.martRefreshLayout = martRefreshLayout;
        this.scrollView = scrollView;
        this.tvCircleNum = tvCircleNum;
        this.tvUserNum = tvUserNum;
        this.tvWorkNum = tvWorkNum;
        this.userRec = userRec;
        this.workRec = workRec;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the root gets no layout parameters until
        // something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches manually, so bind runs on the inflated root
        // itself. With attachToRoot true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.home_fragment_search_comprehensive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchComprehensiveBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the missing view's ID, and the success
        // path returns from inside. Reaching the code after the block therefore always means a
        // view was missing.
        missingId: {
            id = R.id.circle_rec;
            RecyclerView circleRec = rootView.findViewById(id);
            if (circleRec == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            // Looked up as a plain View because only the included root is needed here; it is then
            // handed to CommonEmptyBinding.bind.
            View emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so an error inside the included
            // layout is reported before a missing fail_tv or any later view.
            CommonEmptyBinding binding_emptyLayout = CommonEmptyBinding.bind(emptyLayout);

            id = R.id.fail_tv;
            TextView failTv = rootView.findViewById(id);
            if (failTv == null) {
                break missingId;
            }

            id = R.id.ll_circle;
            LinearLayout llCircle = rootView.findViewById(id);
            if (llCircle == null) {
                break missingId;
            }

            id = R.id.ll_circle_into;
            LinearLayout llCircleInto = rootView.findViewById(id);
            if (llCircleInto == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = rootView.findViewById(id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.ll_user_into;
            LinearLayout llUserInto = rootView.findViewById(id);
            if (llUserInto == null) {
                break missingId;
            }

            id = R.id.ll_work;
            LinearLayout llWork = rootView.findViewById(id);
            if (llWork == null) {
                break missingId;
            }

            id = R.id.ll_work_into;
            LinearLayout llWorkInto = rootView.findViewById(id);
            if (llWorkInto == null) {
                break missingId;
            }

            id = R.id.martRefreshLayout;
            SmartRefreshLayout martRefreshLayout = rootView.findViewById(id);
            if (martRefreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_circle_num;
            TextView tvCircleNum = rootView.findViewById(id);
            if (tvCircleNum == null) {
                break missingId;
            }

            id = R.id.tv_user_num;
            TextView tvUserNum = rootView.findViewById(id);
            if (tvUserNum == null) {
                break missingId;
            }

            id = R.id.tv_work_num;
            TextView tvWorkNum = rootView.findViewById(id);
            if (tvWorkNum == null) {
                break missingId;
            }

            id = R.id.user_rec;
            RecyclerView userRec = rootView.findViewById(id);
            if (userRec == null) {
                break missingId;
            }

            id = R.id.work_rec;
            RecyclerView workRec = rootView.findViewById(id);
            if (workRec == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all lookups succeed, so a wrongly
            // typed root throws ClassCastException rather than the missing-ID error.
            return new SearchComprehensiveBinding((FrameLayout) rootView, circleRec,
                    binding_emptyLayout, failTv, llCircle, llCircleInto, llUser, llUserInto,
                    llWork, llWorkInto, martRefreshLayout, scrollView, tvCircleNum, tvUserNum,
                    tvWorkNum, userRec, workRec);
        }
        // Example: if ll_user is absent, the checks from circle_rec through ll_circle_into pass,
        // id stays R.id.ll_user, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
