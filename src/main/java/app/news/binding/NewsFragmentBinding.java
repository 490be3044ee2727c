/*
 * Holds typed references to the views of the news fragment layout, so callers use fields instead
 * of repeated lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each required child by ID, wraps the ic_top view in its own NewsRemindBinding, and
 * builds the instance. A binding can also be made from an existing view tree by calling bind
 * directly. All references are final and resolved once, so they stay tied to the one tree they
 * were bound from.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.norberex.news.R;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNotification;

  /**
   * Its children are reached through this nested binding, not through fields of this class.
   */
  @NonNull
  public final NewsRemindBinding icTop;

  @NonNull
  public final ImageView imgCloseTips;

  @NonNull
  public final ImageView newsChat;

  @NonNull
  public final SmartRefreshLayout newsChatRefresh;

  @NonNull
  public final ConstraintLayout newsHeader;

  @NonNull
  public final SwipeRecyclerView rvBaseList;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvOpen;

  public NewsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintNotification, @NonNull NewsRemindBinding icTop,
      @NonNull ImageView imgCloseTips, @NonNull ImageView newsChat,
      @NonNull SmartRefreshLayout newsChatRefresh, @NonNull ConstraintLayout newsHeader,
      @NonNull SwipeRecyclerView rvBaseList, @NonNull TextView tvGoSetting,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.constraintNotification = constraintNotification;
    this.icTop = icTop;
    this.imgCloseTips = imgCloseTips;
    this.newsChat = newsChat;
    this.newsChatRefresh = newsChatRefresh;
    this.newsHeader = newsHeader;
    this.rvBaseList = rvBaseList;
    this.tvGoSetting = tvGoSetting;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, while passing the parent still lets
    // the inflater build layout params for the root. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.news_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // The labeled block sets id before each lookup, so when a lookup returns null and breaks out,
    // id still holds the missing view's ID for the message. Views are checked in the listed order,
    // so only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.constraint_notification;
      ConstraintLayout constraintNotification = rootView.findViewById(id);
      if (constraintNotification == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // Found as a plain View and handed to NewsRemindBinding.bind, which throws for any of its
      // own missing children, naming that child's ID rather than one from this list.
      View icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }
      NewsRemindBinding binding_icTop = NewsRemindBinding.bind(icTop);

      id = R.id.img_close_tips;
      ImageView imgCloseTips = rootView.findViewById(id);
      if (imgCloseTips == null) {
        break missingId;
      }

      id = R.id.news_chat;
      ImageView newsChat = rootView.findViewById(id);
      if (newsChat == null) {
        break missingId;
      }

      id = R.id.news_chat_refresh;
      SmartRefreshLayout newsChatRefresh = rootView.findViewById(id);
      if (newsChatRefresh == null) {
        break missingId;
      }

      id = R.id.news_header;
      ConstraintLayout newsHeader = rootView.findViewById(id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      SwipeRecyclerView rvBaseList = rootView.findViewById(id);
      if (rvBaseList == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = rootView.findViewById(id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws
      // ClassCastException, but only after every lookup has succeeded.
      return new NewsFragmentBinding((LinearLayout) rootView, constraintNotification,
          binding_icTop, imgCloseTips, newsChat, newsChatRefresh, newsHeader, rvBaseList,
          tvGoSetting, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
