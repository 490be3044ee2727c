/*
 * Holds typed references to the views of the home_activity_all_search layout, including a custom
 * SearchView. Either inflate overload creates the layout unattached, adds it to a parent only on
 * request, and passes the root to bind. bind resolves eight ids in order and constructs the
 * instance, or throws a NullPointerException naming the first id it could not find. Every field is
 * assigned once, in the constructor.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.searchview.SearchView;
import com.norberex.home.R;

public final class SearchActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RelativeLayout contentRl;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ImageView scanImg;

    @NonNull
    public final LinearLayout searchLin;

    @NonNull
    public final SearchView searchView;

    /**
     * Looked up by R.id.tv_searchKey while the field is spelled tvSearchkey, so a text search for
     * one spelling will not find the other.
     */
    @NonNull
    public final TextView tvSearchkey;

    public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
                                  @NonNull RelativeLayout contentRl, @NonNull FrameLayout fl,
                                  @NonNull LinearLayout llSearch, @NonNull ImageView scanImg,
                                  @NonNull LinearLayout searchLin, @NonNull SearchView searchView,
                                  @NonNull TextView tvSearchkey) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.contentRl = contentRl;
        this.fl = fl;
        this.llSearch = llSearch;
        this.scanImg = scanImg;
        this.searchLin = searchLin;
        this.searchView = searchView;
        this.tvSearchkey = tvSearchkey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's XML layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given here for layout params only; adding to it happens in the check
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_activity_all_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchActivityBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.content_rl;
            RelativeLayout contentRl = rootView.findViewById(id);
            if (contentRl == null) {
                break missingId;
            }

            // Every lookup assigns the generic result to its declared type, so a view of another
            // class under the id throws ClassCastException rather than reaching the missing-view
            // error.
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.scan_img;
            ImageView scanImg = rootView.findViewById(id);
            if (scanImg == null) {
                break missingId;
            }

            id = R.id.search_lin;
            LinearLayout searchLin = rootView.findViewById(id);
            if (searchLin == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tv_searchKey;
            TextView tvSearchkey = rootView.findViewById(id);
            if (tvSearchkey == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eight lookups succeeded;
            // another root type throws ClassCastException.
            return new SearchActivityBinding((LinearLayout) rootView, backImg, contentRl, fl,
                    llSearch, scanImg, searchLin, searchView, tvSearchkey);
        }
        // id still carries the failing step's value; for example, with only scan_img absent, the
        // message ends with the resource name of R.id.scan_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
