/*
 * Wraps a layout whose root is itself a BubbleView. bind casts the given view once and stores it
 * as both rootView and bubbleView, with no lookups by id and no inflate method.
 */
package edit.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.BubbleView;

public final class ItemBubbleBinding implements ViewBinding {
  @NonNull
  public final BubbleView rootView;

  @NonNull
  public final BubbleView bubbleView;

  public ItemBubbleBinding(@NonNull BubbleView rootView, @NonNull BubbleView bubbleView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
  }

  @Override
  @NonNull
  public BubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BubbleView bubbleView = (BubbleView) rootView;

    return new ItemBubbleBinding(bubbleView, bubbleView);
  }
}
