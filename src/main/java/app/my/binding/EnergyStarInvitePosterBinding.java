/*
 * Gives typed access to the views of the invite poster layout. inflate builds the view tree from
 * R.layout.my_activity_energy_star_invite_poster, attaches it to a parent if asked, and hands it
 * to bind. bind looks up ten child views by resource ID in a fixed order and stops at the first
 * one that is absent, throwing NullPointerException that names it. When all ten are found it wraps
 * the root and the children in an instance whose final fields keep those references.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class EnergyStarInvitePosterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object bind received after a cast; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView code;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView codeDesc;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Stores the references as given and checks none of them at runtime. bind is the path that
   * guarantees each one was found, so a direct caller must supply real views itself.
   */
  public EnergyStarInvitePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView code,
      @NonNull ImageView cover, @NonNull ImageView avatar, @NonNull TextView codeDesc,
      @NonNull TextView desc, @NonNull TextView inviteCode, @NonNull TextView lineText,
      @NonNull TextView userName, @NonNull View line, @NonNull View line1) {
    this.root = rootView;
    this.code = code;
    this.cover = cover;
    this.avatar = avatar;
    this.codeDesc = codeDesc;
    this.desc = desc;
    this.inviteCode = inviteCode;
    this.lineText = lineText;
    this.userName = userName;
    this.line = line;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnergyStarInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyStarInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // used to build layout params, and addView below does the attaching, so the returned root is
    // the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.my_activity_energy_star_invite_poster, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyStarInvitePosterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before calling findViewById, so breaking out of this block leaves id
    // holding the first ID that was not found. Later IDs are not checked once one is missing.
    missingId: {
      id = R.id.iv_code;
      ImageView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_code_desc;
      TextView codeDesc = rootView.findViewById(id);
      if (codeDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tv_line_text;
      TextView lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EnergyStarInvitePosterBinding((LinearLayout) rootView, code, cover, avatar,
          codeDesc, desc, inviteCode, lineText, userName, line, line1);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so a missing
    // tv_desc is reported by its entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
