/*
 * Wraps a view tree whose root is a LinearLayout and gives typed access to four ImageView buttons,
 * a RecyclerView, its LinearLayout container and a plain View line. Only bind is offered, so the
 * caller supplies a root it already has. bind looks up the seven children by id in field order and
 * returns the holder only when all exist. Otherwise it throws a NullPointerException naming the
 * first id it failed to find.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView atBtn;

  @NonNull
  public final ImageView biaoqingBtn;

  @NonNull
  public final ImageView tupianBtn;

  @NonNull
  public final ImageView xiaBtn;

  @NonNull
  public final RecyclerView subtitleList;

  @NonNull
  public final LinearLayout subtitleListContainer;

  /**
   * Typed as a plain View, so any view type under m_xiaobiaoti_list_line satisfies the lookup.
   */
  @NonNull
  public final View subtitleListLine;

  public CommentsToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView atBtn,
      @NonNull ImageView biaoqingBtn, @NonNull ImageView tupianBtn, @NonNull ImageView xiaBtn,
      @NonNull RecyclerView subtitleList, @NonNull LinearLayout subtitleListContainer,
      @NonNull View subtitleListLine) {
    this.rootView = rootView;
    this.atBtn = atBtn;
    this.biaoqingBtn = biaoqingBtn;
    this.tupianBtn = tupianBtn;
    this.xiaBtn = xiaBtn;
    this.subtitleList = subtitleList;
    this.subtitleListContainer = subtitleListContainer;
    this.subtitleListLine = subtitleListLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate here, the rootView passed in must already contain every child id, because
   * findViewById searches only that view and its descendants.
   */
  @NonNull
  public static CommentsToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_at_btn;
      ImageView atBtn = rootView.findViewById(id);
      if (atBtn == null) {
        break missingId;
      }

      id = R.id.m_biaoqing_btn;
      ImageView biaoqingBtn = rootView.findViewById(id);
      if (biaoqingBtn == null) {
        break missingId;
      }

      id = R.id.m_tupian_btn;
      ImageView tupianBtn = rootView.findViewById(id);
      if (tupianBtn == null) {
        break missingId;
      }

      id = R.id.m_xia_btn;
      ImageView xiaBtn = rootView.findViewById(id);
      if (xiaBtn == null) {
        break missingId;
      }

      // The three subtitle fields come from ids named m_xiaobiaoti_*, so the field names and
      // resource ids differ, and a search by field name will not find the ids.
      id = R.id.m_xiaobiaoti_list;
      RecyclerView subtitleList = rootView.findViewById(id);
      if (subtitleList == null) {
        break missingId;
      }

      id = R.id.m_xiaobiaoti_list_container;
      LinearLayout subtitleListContainer = rootView.findViewById(id);
      if (subtitleListContainer == null) {
        break missingId;
      }

      id = R.id.m_xiaobiaoti_list_line;
      View subtitleListLine = rootView.findViewById(id);
      if (subtitleListLine == null) {
        break missingId;
      }

      return new CommentsToolbarBinding((LinearLayout) rootView, atBtn, biaoqingBtn, tupianBtn,
          xiaBtn, subtitleList, subtitleListContainer, subtitleListLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
