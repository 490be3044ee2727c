/*
 * Binds edit_comments_item_layout_bottom_xiaoguo, a LinearLayout root, to a holder of
 * labelCountTxt, recyclerView and selectBtn. inflate creates the tree and defers to bind. bind
 * resolves the three children by id in that order and throws a NullPointerException naming the
 * first one missing.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsXiaoguoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelCountTxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a LinearLayout, not a button type, so the lookup below requires m_select_btn to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout selectBtn;

  public CommentsXiaoguoBinding(@NonNull LinearLayout rootView, @NonNull TextView labelCountTxt,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectBtn) {
    this.rootView = rootView;
    this.labelCountTxt = labelCountTxt;
    this.recyclerView = recyclerView;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsXiaoguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.edit_comments_item_layout_bottom_xiaoguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsXiaoguoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_label_count_txt;
      TextView labelCountTxt = rootView.findViewById(id);
      if (labelCountTxt == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.m_select_btn;
      LinearLayout selectBtn = rootView.findViewById(id);
      if (selectBtn == null) {
        break missingId;
      }

      return new CommentsXiaoguoBinding((LinearLayout) rootView, labelCountTxt, recyclerView,
          selectBtn);
    }
    // Example: with m_label_count_txt and m_recycler_view present but m_select_btn absent, id
    // holds R.id.m_select_btn when the block exits, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
