/*
 * Builds a typed holder for a list item whose LinearLayout root holds a RecyclerView and a second
 * LinearLayout. inflate creates the tree, attaches it to the parent only on request, and delegates
 * to bind. bind requires both children and throws a NullPointerException naming the first missing
 * ID.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class RecommendTopicTypeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotTopicRcv;

  @NonNull
  public final LinearLayout llHotPic;

  public RecommendTopicTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotTopicRcv, @NonNull LinearLayout llHotPic) {
    this.rootView = rootView;
    this.hotTopicRcv = hotTopicRcv;
    this.llHotPic = llHotPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and a true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.home_item_focus_list_recomment_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTopicTypeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_topic_rcv;
      RecyclerView hotTopicRcv = rootView.findViewById(id);
      if (hotTopicRcv == null) {
        break missingId;
      }

      id = R.id.ll_hot_pic;
      LinearLayout llHotPic = rootView.findViewById(id);
      if (llHotPic == null) {
        break missingId;
      }

      // Lookups run in order, so if both children are missing, the error names hot_topic_rcv and
      // never ll_hot_pic. The root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RecommendTopicTypeItemBinding((LinearLayout) rootView, hotTopicRcv, llHotPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
