/*
 * Binds edit_comments_item_recyclerview_imgs, a FrameLayout root, to a holder of its
 * mediaRecyclerview list and mediaTip text. inflate builds the tree and passes it to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;

public final class CommentsImgsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView mediaRecyclerview;

  @NonNull
  public final TextView mediaTip;

  public CommentsImgsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mediaRecyclerview, @NonNull TextView mediaTip) {
    this.rootView = rootView;
    this.mediaRecyclerview = mediaRecyclerview;
    this.mediaTip = mediaTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. Attachment, when asked, happens below
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_comments_item_recyclerview_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsImgsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked before the TextView, so if both are absent the error names
    // m_media_recyclerview.
    missingId: {
      id = R.id.m_media_recyclerview;
      RecyclerView mediaRecyclerview = rootView.findViewById(id);
      if (mediaRecyclerview == null) {
        break missingId;
      }

      id = R.id.m_media_tip;
      TextView mediaTip = rootView.findViewById(id);
      if (mediaTip == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a FrameLayout.
      return new CommentsImgsBinding((FrameLayout) rootView, mediaRecyclerview, mediaTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
