/*
 * Holds typed references to the required views of the shop_activity_topic_manager_list layout,
 * whose root is a SmartRefreshLayout. inflate creates that layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each child in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first id not found. contentRefreshLayout and rootView
 * end up as the same object.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public final class ShopTopicManagerListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView topicCover;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final RelativeLayout manageLayout;

  @NonNull
  public final RecyclerView managerList;

  @NonNull
  public final RecyclerView userList;

  /**
   * bind sets this by casting the root rather than by a lookup, so it always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout contentRefreshLayout;

  @NonNull
  public final TextView managerApply;

  @NonNull
  public final TextView managerCount;

  @NonNull
  public final TextView managerTitle;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicJoinNum;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView userTitle;

  public ShopTopicManagerListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView topicCover, @NonNull LinearLayout userLayout,
      @NonNull RelativeLayout manageLayout, @NonNull RecyclerView managerList,
      @NonNull RecyclerView userList, @NonNull SmartRefreshLayout contentRefreshLayout,
      @NonNull TextView managerApply, @NonNull TextView managerCount,
      @NonNull TextView managerTitle, @NonNull TextView topicDesc, @NonNull TextView topicJoinNum,
      @NonNull TextView topicTitle, @NonNull TextView userTitle) {
    this.rootView = rootView;
    this.topicCover = topicCover;
    this.userLayout = userLayout;
    this.manageLayout = manageLayout;
    this.managerList = managerList;
    this.userList = userList;
    this.contentRefreshLayout = contentRefreshLayout;
    this.managerApply = managerApply;
    this.managerCount = managerCount;
    this.managerTitle = managerTitle;
    this.topicDesc = topicDesc;
    this.topicJoinNum = topicJoinNum;
    this.topicTitle = topicTitle;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTopicManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTopicManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call so that inflate returns the new root
    // itself, while parent still supplies its layout params. Attaching happens afterward only on
    // request.
    View root = inflater.inflate(R.layout.shop_activity_topic_manager_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTopicManagerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id first. When several views are absent, the first one in this sequence is
    // the one reported.
    missingId: {
      id = R.id.iv_topic_cover;
      ImageView topicCover = rootView.findViewById(id);
      if (topicCover == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout manageLayout = rootView.findViewById(id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView managerList = rootView.findViewById(id);
      if (managerList == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      // The root is cast here, between the recycler lookups and the text lookups, so a
      // non-SmartRefreshLayout root throws ClassCastException only after the first five views have
      // been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_manager_apply;
      TextView managerApply = rootView.findViewById(id);
      if (managerApply == null) {
        break missingId;
      }

      id = R.id.tv_manager_count;
      TextView managerCount = rootView.findViewById(id);
      if (managerCount == null) {
        break missingId;
      }

      id = R.id.tv_manager_title;
      TextView managerTitle = rootView.findViewById(id);
      if (managerTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView topicDesc = rootView.findViewById(id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_join_Num;
      TextView topicJoinNum = rootView.findViewById(id);
      if (topicJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView userTitle = rootView.findViewById(id);
      if (userTitle == null) {
        break missingId;
      }

      // rootView and refreshLayout are the same object, passed in two parameter positions.
      return new ShopTopicManagerListBinding((SmartRefreshLayout) rootView, topicCover, userLayout,
          manageLayout, managerList, userList, refreshLayout, managerApply, managerCount,
          managerTitle, topicDesc, topicJoinNum, topicTitle, userTitle);
    }
    // id is the last id assigned before the break, that is, the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
