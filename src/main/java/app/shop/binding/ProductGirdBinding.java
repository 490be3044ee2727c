/*
 * Binds the shop product grid layout, whose root SmartRefreshLayout wraps a banner, two TextViews,
 * a RelativeLayout and a RecyclerView. inflate creates the tree and hands the root to bind. bind
 * looks up the five children by id, casts the root to SmartRefreshLayout and builds the binding.
 * The first missing child is reported by its full resource name.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.shop.R;

public final class ProductGirdBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerTopic;

  @NonNull
  public final TextView listNameTv;

  @NonNull
  public final RelativeLayout listRl;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView listTagTv;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout rootSrl;

  /**
   * Both rootView and rootSrl receive the same root object from bind, so they always refer to one
   * view.
   */
  public ProductGirdBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner bannerTopic,
      @NonNull TextView listNameTv, @NonNull RelativeLayout listRl,
      @NonNull RecyclerView listRv, @NonNull TextView listTagTv,
      @NonNull SmartRefreshLayout rootSrl) {
    this.rootView = rootView;
    this.bannerTopic = bannerTopic;
    this.listNameTv = listNameTv;
    this.listRl = listRl;
    this.listRv = listRv;
    this.listTagTv = listTagTv;
    this.rootSrl = rootSrl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.shop_fragment_product_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGirdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner_topic;
      Banner bannerTopic = rootView.findViewById(id);
      if (bannerTopic == null) {
        break missingId;
      }

      id = R.id.list_name_tv;
      TextView listNameTv = rootView.findViewById(id);
      if (listNameTv == null) {
        break missingId;
      }

      id = R.id.list_rl;
      RelativeLayout listRl = rootView.findViewById(id);
      if (listRl == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.list_tag_tv;
      TextView listTagTv = rootView.findViewById(id);
      if (listTagTv == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is reported before a wrong root
      // type could throw ClassCastException; the return repeats the cast for rootView.
      SmartRefreshLayout rootSrl = (SmartRefreshLayout) rootView;

      return new ProductGirdBinding((SmartRefreshLayout) rootView, bannerTopic, listNameTv, listRl,
          listRv, listTagTv, rootSrl);
    }
    // For example, with list_rv absent, banner_topic through list_rl have been found, list_tag_tv
    // is never looked up, and the message names list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
