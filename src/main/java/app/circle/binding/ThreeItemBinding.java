/*
 * Binds a LinearLayout root holding three parallel slots, each made of an ImageView and two
 * TextViews with the prefixes first, second and thread. bind resolves the nine children slot by
 * slot, image then label then name, and casts the root only after all nine are found, so missing
 * children are reported before a wrong root type. The first absent ID ends the lookups and is
 * named in a NullPointerException; otherwise rootView and rootLayout both hold the cast root.
 */
package app.circle.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class ThreeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final ImageView threadImg;

  @NonNull
  public final TextView threadLabel;

  @NonNull
  public final TextView threadName;

  /**
   * Holds the same reference as rootView; both come from the root passed to bind, cast after the
   * child lookups.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ThreeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImg,
      @NonNull TextView firstLabel, @NonNull TextView firstName, @NonNull ImageView secondImg,
      @NonNull TextView secondLabel, @NonNull TextView secondName, @NonNull ImageView threadImg,
      @NonNull TextView threadLabel, @NonNull TextView threadName,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.firstImg = firstImg;
    this.firstLabel = firstLabel;
    this.firstName = firstName;
    this.secondImg = secondImg;
    this.secondLabel = secondLabel;
    this.secondName = secondName;
    this.threadImg = threadImg;
    this.threadLabel = threadLabel;
    this.threadName = threadName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a single break,
    // and id keeps the ID of that lookup; for example, a missing second_label leaves id set to
    // R.id.second_label, and the three first-slot views already found are dropped.
    missingId: {
      id = R.id.first_img;
      ImageView firstImg = rootView.findViewById(id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.second_img;
      ImageView secondImg = rootView.findViewById(id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = rootView.findViewById(id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.thread_img;
      ImageView threadImg = rootView.findViewById(id);
      if (threadImg == null) {
        break missingId;
      }

      id = R.id.thread_label;
      TextView threadLabel = rootView.findViewById(id);
      if (threadLabel == null) {
        break missingId;
      }

      id = R.id.thread_name;
      TextView threadName = rootView.findViewById(id);
      if (threadName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ThreeItemBinding((LinearLayout) rootView, firstImg, firstLabel, firstName,
          secondImg, secondLabel, secondName, threadImg, threadLabel, threadName, rootLayout);
    }
    // getResourceName converts the integer ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
