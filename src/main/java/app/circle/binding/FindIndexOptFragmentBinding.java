/*
 * Maps the circle_fragment_find_index_opt layout, a FrameLayout root, onto eight child-view
 * fields, among them a Banner, two RecyclerViews and a SmartRefreshLayout. Both inflate overloads
 * go through bind, which checks the children one by one in a fixed order. It throws a
 * NullPointerException naming the first id not found, so the constructor runs only once every
 * child was found and no partly filled binding is returned.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;
import com.norberex.common.banner.Banner;

public final class FindIndexOptFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner bannerRl;

  @NonNull
  public final FrameLayout layoutJudgeRecycle;

  @NonNull
  public final LinearLayout layoutJudgeScrollTop;

  @NonNull
  public final ImageView paperImg;

  @NonNull
  public final RecyclerView paperRv;

  @NonNull
  public final TextView paperTime;

  @NonNull
  public final RecyclerView rvFindTabList;

  @NonNull
  public final SmartRefreshLayout smartRl;

  /**
   * Stores the views it is given and does no checks of its own, so callers other than bind must
   * pass the right children.
   */
  public FindIndexOptFragmentBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerRl,
      @NonNull FrameLayout layoutJudgeRecycle, @NonNull LinearLayout layoutJudgeScrollTop,
      @NonNull ImageView paperImg, @NonNull RecyclerView paperRv, @NonNull TextView paperTime,
      @NonNull RecyclerView rvFindTabList, @NonNull SmartRefreshLayout smartRl) {
    this.rootView = rootView;
    this.bannerRl = bannerRl;
    this.layoutJudgeRecycle = layoutJudgeRecycle;
    this.layoutJudgeScrollTop = layoutJudgeScrollTop;
    this.paperImg = paperImg;
    this.paperRv = paperRv;
    this.paperTime = paperTime;
    this.rvFindTabList = rvFindTabList;
    this.smartRl = smartRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindIndexOptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindIndexOptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is left to the addView branch so that bind always
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.circle_fragment_find_index_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindIndexOptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break jumps past the constructor with id
    // naming the view that was null.
    missingId: {
      id = R.id.banner_rl;
      Banner bannerRl = rootView.findViewById(id);
      if (bannerRl == null) {
        break missingId;
      }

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

      id = R.id.paper_img;
      ImageView paperImg = rootView.findViewById(id);
      if (paperImg == null) {
        break missingId;
      }

      id = R.id.paper_rv;
      RecyclerView paperRv = rootView.findViewById(id);
      if (paperRv == null) {
        break missingId;
      }

      id = R.id.paper_time;
      TextView paperTime = rootView.findViewById(id);
      if (paperTime == null) {
        break missingId;
      }

      id = R.id.rv_find_tab_list;
      RecyclerView rvFindTabList = rootView.findViewById(id);
      if (rvFindTabList == null) {
        break missingId;
      }

      id = R.id.smart_rl;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the root to be a
      // FrameLayout.
      return new FindIndexOptFragmentBinding((FrameLayout) rootView, bannerRl,
          layoutJudgeRecycle, layoutJudgeScrollTop, paperImg, paperRv, paperTime, rvFindTabList,
          smartRl);
    }
    // For instance, if paper_rv is absent, the lookups of banner_rl through paper_img succeed and
    // id is left at paper_rv. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
