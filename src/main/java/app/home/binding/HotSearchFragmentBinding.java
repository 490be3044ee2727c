/*
 * Holds direct references to the views of the home_hot_search_fragment layout. inflate creates the
 * layout and hands it to bind, which looks up each required view by ID and throws if any is
 * absent. All eleven looked-up views are required, so one missing ID makes the whole binding fail.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class HotSearchFragmentBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultLl;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final FrameLayout flSearchHistoryClear;

  @NonNull
  public final RecyclerView hotRec;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * This is the child view with ID `parent` inside the layout, not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout productLl;

  @NonNull
  public final RecyclerView productRec;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView searchRec;

  public HotSearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defaultLl,
      @NonNull ImageView deleteImg, @NonNull TextView deleteTv,
      @NonNull FrameLayout flSearchHistoryClear, @NonNull RecyclerView hotRec,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout parent,
      @NonNull LinearLayout productLl, @NonNull RecyclerView productRec,
      @NonNull NestedScrollView scroll, @NonNull RecyclerView searchRec) {
    this.rootView = rootView;
    this.defaultLl = defaultLl;
    this.deleteImg = deleteImg;
    this.deleteTv = deleteTv;
    this.flSearchHistoryClear = flSearchHistoryClear;
    this.hotRec = hotRec;
    this.llSearchHistory = llSearchHistory;
    this.parent = parent;
    this.productLl = productLl;
    this.productRec = productRec;
    this.scroll = scroll;
    this.searchRec = searchRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, then added by hand when
    // attachToParent is true. In that case parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.home_hot_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchFragmentBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.default_ll;
      LinearLayout defaultLl = rootView.findViewById(id);
      if (defaultLl == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.fl_search_history_clear;
      FrameLayout flSearchHistoryClear = rootView.findViewById(id);
      if (flSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.hot_rec;
      RecyclerView hotRec = rootView.findViewById(id);
      if (hotRec == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.product_ll;
      LinearLayout productLl = rootView.findViewById(id);
      if (productLl == null) {
        break missingId;
      }

      id = R.id.product_rec;
      RecyclerView productRec = rootView.findViewById(id);
      if (productRec == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_rec;
      RecyclerView searchRec = rootView.findViewById(id);
      if (searchRec == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new HotSearchFragmentBinding((LinearLayout) rootView, defaultLl, deleteImg, deleteTv,
          flSearchHistoryClear, hotRec, llSearchHistory, parent, productLl, productRec, scroll,
          searchRec);
    }
    // The resource name turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
