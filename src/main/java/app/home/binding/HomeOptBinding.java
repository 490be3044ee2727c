/*
 * Holds typed references to the home_fragment_home_opt layout: a linear root, a linear header, a
 * SkinTablayout, a ViewPager2, and a group of views whose ids mention attendance (a frame, a
 * relative container, three images and three text views). Both inflate overloads end in bind. bind
 * checks eleven ids in a fixed order and either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeOptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * This view is found by fl_header yet typed LinearLayout. The layout must declare that id on a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView attendanceIcon;

  @NonNull
  public final FrameLayout attendanceLayout;

  @NonNull
  public final RelativeLayout attendanceContainer;

  @NonNull
  public final ImageView attendancePic;

  @NonNull
  public final ImageView attendanceQiu;

  @NonNull
  public final TextView attendanceTxt;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final TextView attendanceLabel;

  @NonNull
  public final TextView attendanceEnergy;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeOptBinding(@NonNull LinearLayout root, @NonNull LinearLayout header,
      @NonNull ImageView attendanceIcon, @NonNull FrameLayout attendanceLayout,
      @NonNull RelativeLayout attendanceContainer, @NonNull ImageView attendancePic,
      @NonNull ImageView attendanceQiu, @NonNull TextView attendanceTxt,
      @NonNull SkinTablayout tabLayout, @NonNull TextView attendanceLabel,
      @NonNull TextView attendanceEnergy, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.header = header;
    this.attendanceIcon = attendanceIcon;
    this.attendanceLayout = attendanceLayout;
    this.attendanceContainer = attendanceContainer;
    this.attendancePic = attendancePic;
    this.attendanceQiu = attendanceQiu;
    this.attendanceTxt = attendanceTxt;
    this.tabLayout = tabLayout;
    this.attendanceLabel = attendanceLabel;
    this.attendanceEnergy = attendanceEnergy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with a null parent the root gets no container layout params, and
    // attachToParent false keeps the null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This inflates with attachToRoot false so the returned view is the layout root that bind
    // later casts to LinearLayout.
    View root = inflater.inflate(R.layout.home_fragment_home_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the constructor's argument order, and whichever fails first is reported. For
    // example, with m_home_attendance_pic and tab both missing, only m_home_attendance_pic is
    // named.
    missingId: {
      id = R.id.fl_header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_home_attendance;
      ImageView attendanceIcon = rootView.findViewById(id);
      if (attendanceIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_attendance;
      FrameLayout attendanceLayout = rootView.findViewById(id);
      if (attendanceLayout == null) {
        break missingId;
      }

      id = R.id.m_home_attendance_container;
      RelativeLayout attendanceContainer = rootView.findViewById(id);
      if (attendanceContainer == null) {
        break missingId;
      }

      id = R.id.m_home_attendance_pic;
      ImageView attendancePic = rootView.findViewById(id);
      if (attendancePic == null) {
        break missingId;
      }

      id = R.id.m_home_attendance_qiu;
      ImageView attendanceQiu = rootView.findViewById(id);
      if (attendanceQiu == null) {
        break missingId;
      }

      id = R.id.m_home_attendance_txt;
      TextView attendanceTxt = rootView.findViewById(id);
      if (attendanceTxt == null) {
        break missingId;
      }

      id = R.id.tab;
      // The view with id tab must be a SkinTablayout. A view of another type under that id makes
      // this assignment throw ClassCastException instead of reaching the missing-view error.
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_attendance;
      TextView attendanceLabel = rootView.findViewById(id);
      if (attendanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_attendance_energy;
      TextView attendanceEnergy = rootView.findViewById(id);
      if (attendanceEnergy == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is a ViewPager2, not the older ViewPager held by ContentSearchBinding, so any adapter
      // set through this field must be a RecyclerView adapter.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point, so every field is non-null; only the root
      // cast can still fail.
      return new HomeOptBinding((LinearLayout) rootView, header, attendanceIcon, attendanceLayout,
          attendanceContainer, attendancePic, attendanceQiu, attendanceTxt, tabLayout,
          attendanceLabel, attendanceEnergy, viewPager);
    }
    // This turns the failing id into its package:id/name form, so the NullPointerException names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
