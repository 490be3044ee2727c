/*
 * Binds the views of the home_fragment_opt_find layout, whose root is a JudgeNestedScrollView
 * exposed both as rootView and scrollView. Either inflate method inflates the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind casts the root, wraps the
 * included search bar through SearchFlipperBinding, then checks the two layout_judge views. It
 * throws naming the first id that findViewById cannot resolve.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.home.R;

import app.ui.binding.SearchFlipperBinding;

/**
 * Fields are final and set once by the constructor; bind is the path that checks each view exists
 * before building an instance.
 */
public final class OptFindBinding implements ViewBinding {
    @NonNull
    public final JudgeNestedScrollView rootView;

    /**
     * Same object as rootView; bind fills it by casting the root view.
     */
    @NonNull
    public final JudgeNestedScrollView scrollView;

    @NonNull
    public final SearchFlipperBinding layoutHomeSearch;

    @NonNull
    public final FrameLayout layoutJudgeRecycle;

    @NonNull
    public final LinearLayout layoutJudgeScrollTop;

    public OptFindBinding(@NonNull JudgeNestedScrollView rootView, @NonNull JudgeNestedScrollView
            scrollView, @NonNull SearchFlipperBinding layoutHomeSearch, @NonNull FrameLayout layoutJudgeRecycle,
                           @NonNull LinearLayout layoutJudgeScrollTop) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.layoutHomeSearch = layoutHomeSearch;
        this.layoutJudgeRecycle = layoutJudgeRecycle;
        this.layoutJudgeScrollTop = layoutJudgeScrollTop;
    }

    @Override
    @NonNull
    public JudgeNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OptFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: with no parent, the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false returns the layout root itself, and the parent, if any, only lends
        // layout parameters; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.home_fragment_opt_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptFindBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with a
            // ClassCastException and no id is reported.
            JudgeNestedScrollView scrollView = (JudgeNestedScrollView) rootView;

            id = R.id.layout_home_search;
            View layoutHomeSearch = rootView.findViewById(id);
            if (layoutHomeSearch == null) {
                break missingId;
            }
            // Wraps the included view in its own binding, which is stored in place of the raw
            // view.
            SearchFlipperBinding binding_layoutHomeSearch = SearchFlipperBinding.bind(layoutHomeSearch);

            id = R.id.layout_judge_recycle;
            FrameLayout layoutJudgeRecycle = rootView.findViewById(id);
            if (layoutJudgeRecycle == null) {
                break missingId;
            }

            id = R.id.layout_judge_scroll_top;
            LinearLayout layoutJudgeScrollTop = rootView.findViewById(id);
            if (layoutJudgeScrollTop == null) {
                break missingId;
            }

            return new OptFindBinding((JudgeNestedScrollView) rootView, scrollView, binding_layoutHomeSearch,
                    layoutJudgeRecycle, layoutJudgeScrollTop);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
