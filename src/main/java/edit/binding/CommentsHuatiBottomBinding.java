/*
 * Binds the edit_comments_item_layout_bottom_huati layout to a holder of its LinearLayout root and
 * thirteen child views: five LinearLayouts, two RecyclerViews, four TextViews, one ImageButton and
 * one CheckBox. inflate builds the tree, adds it to a parent if asked, then calls bind. bind
 * resolves every child by id in a fixed order and builds the holder only when all are present. The
 * fields are final and set once by the constructor, so a holder keeps the views of the one tree it
 * was bound from.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsHuatiBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankuaiContainer;

  @NonNull
  public final RecyclerView bankuaiList;

  @NonNull
  public final ImageButton huatiArrow;

  @NonNull
  public final LinearLayout huatiContainer;

  @NonNull
  public final LinearLayout huatiLayout;

  @NonNull
  public final TextView huatiTip;

  @NonNull
  public final TextView huatiTxt;

  @NonNull
  public final LinearLayout huodongContainer;

  @NonNull
  public final RecyclerView huodongList;

  @NonNull
  public final TextView rushouJiageTxt;

  @NonNull
  public final TextView rushouShijianTxt;

  @NonNull
  public final CheckBox yiYongyouCheckBox;

  @NonNull
  public final LinearLayout yiYongyouLayout;

  /**
   * Stores each argument in the matching final field without any lookup or check; bind is the path
   * that makes every argument come from one root view.
   */
  public CommentsHuatiBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankuaiContainer, @NonNull RecyclerView bankuaiList,
      @NonNull ImageButton huatiArrow, @NonNull LinearLayout huatiContainer,
      @NonNull LinearLayout huatiLayout, @NonNull TextView huatiTip, @NonNull TextView huatiTxt,
      @NonNull LinearLayout huodongContainer, @NonNull RecyclerView huodongList,
      @NonNull TextView rushouJiageTxt, @NonNull TextView rushouShijianTxt,
      @NonNull CheckBox yiYongyouCheckBox, @NonNull LinearLayout yiYongyouLayout) {
    this.rootView = rootView;
    this.bankuaiContainer = bankuaiContainer;
    this.bankuaiList = bankuaiList;
    this.huatiArrow = huatiArrow;
    this.huatiContainer = huatiContainer;
    this.huatiLayout = huatiLayout;
    this.huatiTip = huatiTip;
    this.huatiTxt = huatiTxt;
    this.huodongContainer = huodongContainer;
    this.huodongList = huodongList;
    this.rushouJiageTxt = rushouJiageTxt;
    this.rushouShijianTxt = rushouShijianTxt;
    this.yiYongyouCheckBox = yiYongyouCheckBox;
    this.yiYongyouLayout = yiYongyouLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsHuatiBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached and the caller adds it later. With
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.edit_comments_item_layout_bottom_huati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before calling findViewById, so when a view is missing the labelled
   * block exits holding that view's id. The thirteen checks run in field order and stop at the
   * first gap, so later views are never looked up in that case.
   */
  @NonNull
  public static CommentsHuatiBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_bankuai_container;
      LinearLayout bankuaiContainer = rootView.findViewById(id);
      if (bankuaiContainer == null) {
        break missingId;
      }

      id = R.id.m_bankuai_list;
      RecyclerView bankuaiList = rootView.findViewById(id);
      if (bankuaiList == null) {
        break missingId;
      }

      id = R.id.m_huati_arrow;
      ImageButton huatiArrow = rootView.findViewById(id);
      if (huatiArrow == null) {
        break missingId;
      }

      id = R.id.m_huati_container;
      LinearLayout huatiContainer = rootView.findViewById(id);
      if (huatiContainer == null) {
        break missingId;
      }

      id = R.id.m_huati_layout;
      LinearLayout huatiLayout = rootView.findViewById(id);
      if (huatiLayout == null) {
        break missingId;
      }

      id = R.id.m_huati_tip;
      TextView huatiTip = rootView.findViewById(id);
      if (huatiTip == null) {
        break missingId;
      }

      id = R.id.m_huati_txt;
      TextView huatiTxt = rootView.findViewById(id);
      if (huatiTxt == null) {
        break missingId;
      }

      id = R.id.m_huodong_container;
      LinearLayout huodongContainer = rootView.findViewById(id);
      if (huodongContainer == null) {
        break missingId;
      }

      id = R.id.m_huodong_list;
      RecyclerView huodongList = rootView.findViewById(id);
      if (huodongList == null) {
        break missingId;
      }

      id = R.id.m_rushou_jiage_txt;
      TextView rushouJiageTxt = rootView.findViewById(id);
      if (rushouJiageTxt == null) {
        break missingId;
      }

      id = R.id.m_rushou_shijian_txt;
      TextView rushouShijianTxt = rootView.findViewById(id);
      if (rushouShijianTxt == null) {
        break missingId;
      }

      id = R.id.m_yi_yongyou_check_box;
      CheckBox yiYongyouCheckBox = rootView.findViewById(id);
      if (yiYongyouCheckBox == null) {
        break missingId;
      }

      // This is the last required child. Only after this check passes is the holder built, so a
      // layout missing m_yi_yongyou_layout alone still throws.
      id = R.id.m_yi_yongyou_layout;
      LinearLayout yiYongyouLayout = rootView.findViewById(id);
      if (yiYongyouLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a layout whose root is not a
      // LinearLayout throws a ClassCastException here instead of the missing-view error.
      return new CommentsHuatiBottomBinding((LinearLayout) rootView, bankuaiContainer, bankuaiList,
          huatiArrow, huatiContainer, huatiLayout, huatiTip, huatiTxt, huodongContainer, huodongList,
          rushouJiageTxt, rushouShijianTxt, yiYongyouCheckBox, yiYongyouLayout);
    }
    // Example: if m_huati_tip is absent but the five ids before it resolve, id still holds
    // R.id.m_huati_tip here, and the message ends with id/m_huati_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
