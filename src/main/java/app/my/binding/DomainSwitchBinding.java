/*
 * Exposes the my_activity_domain_switch views as final fields: two buttons, a text input, a
 * RecyclerView and a text view under a LinearLayout root. inflate creates the tree from the layout
 * and delegates to bind, and bind also accepts a tree inflated elsewhere. Lookups follow field
 * order. The first absent id ends binding with a NullPointerException that names it, so a partly
 * filled holder is never returned.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class DomainSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDomainAdd;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etDomainInput;

  @NonNull
  public final RecyclerView rvDomainList;

  @NonNull
  public final TextView tvH5Md5File;

  /**
   * Plain assignment with no checks; bind is the path that guarantees every argument is non-null.
   */
  public DomainSwitchBinding(@NonNull LinearLayout rootView, @NonNull Button btnDomainAdd,
      @NonNull Button btnSure, @NonNull EditText etDomainInput, @NonNull RecyclerView rvDomainList,
      @NonNull TextView tvH5Md5File) {
    this.rootView = rootView;
    this.btnDomainAdd = btnDomainAdd;
    this.btnSure = btnSure;
    this.etDomainInput = etDomainInput;
    this.rvDomainList = rvDomainList;
    this.tvH5Md5File = tvH5Md5File;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. The addView below then attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.my_activity_domain_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainSwitchBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookup order decides the error. For example, if both btn_sure and tv_h5_md5_file are absent,
    // only btn_sure is reported, because the block exits before the later lookups.
    missingId: {
      Button btnDomainAdd = rootView.findViewById(R.id.btn_domain_add);
      if (btnDomainAdd == null) {
        id = R.id.btn_domain_add;
        break missingId;
      }
      Button btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        id = R.id.btn_sure;
        break missingId;
      }
      EditText etDomainInput = rootView.findViewById(R.id.et_domain_input);
      if (etDomainInput == null) {
        id = R.id.et_domain_input;
        break missingId;
      }
      RecyclerView rvDomainList = rootView.findViewById(R.id.rv_domain_list);
      if (rvDomainList == null) {
        id = R.id.rv_domain_list;
        break missingId;
      }
      TextView tvH5Md5File = rootView.findViewById(R.id.tv_h5_md5_file);
      if (tvH5Md5File == null) {
        id = R.id.tv_h5_md5_file;
        break missingId;
      }
      // The root must itself be a LinearLayout; otherwise the cast throws even though all five
      // children were found.
      return new DomainSwitchBinding((LinearLayout) rootView, btnDomainAdd, btnSure, etDomainInput,
          rvDomainList, tvH5Md5File);
    }
    // Converts the int id into its resource name so the exception text identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
