/*
 * Holds typed references to the banner image and two text views of the recommend-advertising list
 * item, with its ConstraintLayout root. inflate builds the layout from its resource and hands the
 * root to bind, which looks up each view by id and throws on the first one absent. Callers then
 * read the public final fields instead of searching the hierarchy themselves.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class AdvertisingItemBinding implements ViewBinding {

  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView bannerImage;
  
  @NonNull
  public final TextView checkAllText;
  
  @NonNull
  public final TextView contentText;
  
  public AdvertisingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull TextView checkAllText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.checkAllText = checkAllText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout parameters, then
   * attaches by hand when asked. parent must be non-null when attachToParent is true, since
   * addView is called on it directly.
   */
  @NonNull
  public static AdvertisingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_focus_list_recommend_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_advertising_banner;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_advertising_check_all;
      TextView checkAllText = rootView.findViewById(id);
      if (checkAllText == null) {
        break missingId;
      }

      id = R.id.tv_advertising_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and any other root type fails here with ClassCastException.
      return new AdvertisingItemBinding((ConstraintLayout) rootView, bannerImage, checkAllText,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
