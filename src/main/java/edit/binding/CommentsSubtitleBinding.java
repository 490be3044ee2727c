/*
 * Binds edit_comments_item_xiaobiaoti, a LinearLayout root, to a holder of an ImageView and an
 * EditText, exposed as subtitleImg and subtitleTxt. inflate creates the view tree and passes it to
 * bind. bind resolves both children by id and either builds the holder or throws, naming the first
 * id not found.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsSubtitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView subtitleImg;

  @NonNull
  public final EditText subtitleTxt;

  public CommentsSubtitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView subtitleImg,
      @NonNull EditText subtitleTxt) {
    this.rootView = rootView;
    this.subtitleImg = subtitleImg;
    this.subtitleTxt = subtitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_comments_item_xiaobiaoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsSubtitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // subtitleImg comes from m_xiaobiaoti_img and is checked first, so a layout lacking both
      // children reports this id.
      id = R.id.m_xiaobiaoti_img;
      ImageView subtitleImg = rootView.findViewById(id);
      if (subtitleImg == null) {
        break missingId;
      }

      id = R.id.m_xiaobiaoti_txt;
      // findViewById is generic and the result is assigned to EditText. A view with this id of
      // another type therefore fails with a ClassCastException here rather than with the
      // missing-view error.
      EditText subtitleTxt = rootView.findViewById(id);
      if (subtitleTxt == null) {
        break missingId;
      }

      return new CommentsSubtitleBinding((LinearLayout) rootView, subtitleImg, subtitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
