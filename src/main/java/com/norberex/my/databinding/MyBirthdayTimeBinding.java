/*
 * Holds typed references to the views of the my_birthday_time layout: six WheelViews, two
 * TextViews and a LinearLayout named timepicker, all under a LinearLayout root. inflate builds the
 * tree and hands the root to bind, which looks up all nine children by id and throws on the first
 * one absent. Only when all nine are found does the private constructor store them, so each public
 * field is non-null.
 */
package com.norberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.norberex.my.R;

public final class MyBirthdayTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView myBirthdayCancel;

  @NonNull
  public final TextView myBirthdayTrue;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private MyBirthdayTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView myBirthdayCancel, @NonNull TextView myBirthdayTrue,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.myBirthdayCancel = myBirthdayCancel;
    this.myBirthdayTrue = myBirthdayTrue;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBirthdayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the inflater returns the layout's own root, which bind needs, and
   * parent, if given, only supplies layout params. Passing true for attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static MyBirthdayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_birthday_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBirthdayTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so on a break id names the missing view. Example: if day,
    // hour and min are found but month is not, the break happens with id = R.id.month and the
    // message ends with that view's resource name.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.my_birthday_cancel;
      TextView myBirthdayCancel = rootView.findViewById(id);
      if (myBirthdayCancel == null) {
        break missingId;
      }

      id = R.id.my_birthday_true;
      TextView myBirthdayTrue = rootView.findViewById(id);
      if (myBirthdayTrue == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all nine lookups succeeded.
      return new MyBirthdayTimeBinding((LinearLayout) rootView, day, hour, min, month,
          myBirthdayCancel, myBirthdayTrue, second, timepicker, year);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
