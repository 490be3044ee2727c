/*
 * Binds the recommend-circle list item, a LinearLayout root holding a RecyclerView and an author
 * TextView. inflate builds the layout and hands its root to bind. bind resolves both ids in order
 * and builds the instance only after both are found, so every view field of a returned binding is
 * non-null.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class CircleItemBinding implements ViewBinding {

  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final RecyclerView circleRecycler;
  
  @NonNull
  public final TextView authorText;
  
  public CircleItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView circleRecycler,
      @NonNull TextView authorText) {
    this.rootView = rootView;
    this.circleRecycler = circleRecycler;
    this.authorText = authorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView.
   */
  @NonNull
  public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_focus_list_recommend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.love_circle_rcv;
      RecyclerView circleRecycler = rootView.findViewById(id);
      if (circleRecycler == null) {
        break missingId;
      }

      id = R.id.tv_love_author;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      return new CircleItemBinding((LinearLayout) rootView, circleRecycler, authorText);
    }
    // Reached only through break, with id naming the first missing view. For example, if the
    // RecyclerView exists but the author text does not, the message ends with the tv_love_author
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
