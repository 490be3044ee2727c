/*
 * Binds a card showing original content: a title, two content TextViews and a close icon, with a
 * CardView as root. bind casts the root first, then resolves the four children in order and fails
 * on the first absent one.
 */
package edit.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class OriginalContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView. This field gives the card a second name.
   */
  @NonNull
  public final CardView rootAlias;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView title;

  public OriginalContentBinding(@NonNull CardView rootView, @NonNull CardView rootAlias,
      @NonNull ImageView closeIcon, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.closeIcon = closeIcon;
    this.content1 = content1;
    this.content2 = content2;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginalContentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException whatever its children are.
    CardView rootAlias = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.iv_original_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_original_content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.tv_original_content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.tv_original_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and rootAlias receive the same instance.
      return new OriginalContentBinding((CardView) rootView, rootAlias, closeIcon, content1,
          content2, title);
    }
    // Reached by break, with id left at the failed lookup. For example, it names the second
    // content text id if the close icon and first content text were found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
