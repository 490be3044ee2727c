/*
 * Binds the label-and-location block, a ConstraintLayout holding a barrier, a shop image, a
 * LinearLayout and five text views. It offers only bind, which works on a view already in a
 * hierarchy; RecommendWorksBinding calls it with the included layout_label_and_location view. bind
 * looks up eight ids in order and throws on the first one missing, naming that id.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class ShopItemBinding implements ViewBinding {

  
  @NonNull
  public final ConstraintLayout rootView;
  
  /**
   * Barrier is a ConstraintLayout helper that positions against the views it references rather
   * than showing content of its own.
   */
  @NonNull
  public final Barrier topicBarrier;
  
  @NonNull
  public final ImageView shopImage;
  
  @NonNull
  public final LinearLayout shopLayout;
  
  @NonNull
  public final TextView activeNameText;
  
  @NonNull
  public final TextView circleNameText;
  
  @NonNull
  public final TextView fromInfoText;
  
  @NonNull
  public final TextView locationInfoText;
  
  @NonNull
  public final TextView shopInfoText;
  
  public ShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier topicBarrier,
      @NonNull ImageView shopImage, @NonNull LinearLayout shopLayout,
      @NonNull TextView activeNameText, @NonNull TextView circleNameText,
      @NonNull TextView fromInfoText, @NonNull TextView locationInfoText,
      @NonNull TextView shopInfoText) {
    this.rootView = rootView;
    this.topicBarrier = topicBarrier;
    this.shopImage = shopImage;
    this.shopLayout = shopLayout;
    this.activeNameText = activeNameText;
    this.circleNameText = circleNameText;
    this.fromInfoText = fromInfoText;
    this.locationInfoText = locationInfoText;
    this.shopInfoText = shopInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast once the lookups finish. findViewById
   * searches rootView's subtree for each id.
   */
  @NonNull
  public static ShopItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.b_topic_barrier;
      Barrier topicBarrier = rootView.findViewById(id);
      if (topicBarrier == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.ll_shop_layout;
      LinearLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView activeNameText = rootView.findViewById(id);
      if (activeNameText == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView circleNameText = rootView.findViewById(id);
      if (circleNameText == null) {
        break missingId;
      }

      id = R.id.tv_from_info;
      TextView fromInfoText = rootView.findViewById(id);
      if (fromInfoText == null) {
        break missingId;
      }

      id = R.id.tv_location_info;
      TextView locationInfoText = rootView.findViewById(id);
      if (locationInfoText == null) {
        break missingId;
      }

      id = R.id.tv_shop_info;
      TextView shopInfoText = rootView.findViewById(id);
      if (shopInfoText == null) {
        break missingId;
      }

      // All eight lookups succeeded, so each argument is non-null here.
      return new ShopItemBinding((ConstraintLayout) rootView, topicBarrier, shopImage, shopLayout,
          activeNameText, circleNameText, fromInfoText, locationInfoText, shopInfoText);
    }
    // Example: a layout without tv_shop_info passes the first seven checks, and the message then
    // names tv_shop_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
