/*
 * Binds the my_activity_domain_switch layout: a LinearLayout root with two buttons, a text input,
 * a RecyclerView and a text view, exposed as non-null final fields. inflate builds the tree and
 * hands it to bind. bind checks the five ids in order and throws on the first missing one, so an
 * instance exists only when all five are present.
 */
package com.norberex.my.databinding;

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

public final class MyActivityDomainSwitchBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDomainAdd;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etDomainInput;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDomainList;

  @NonNull
  public final TextView tvH5Md5File;

  private MyActivityDomainSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDomainAdd, @NonNull Button btnSure, @NonNull EditText etDomainInput,
      @NonNull RecyclerView rvDomainList, @NonNull TextView tvH5Md5File) {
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
  public static MyActivityDomainSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params come from parent, then adds the
   * root itself. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static MyActivityDomainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_domain_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityDomainSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported when several are missing. With both btn_sure and
    // rv_domain_list absent, the break happens at btn_sure, only it is named, and rv_domain_list
    // is never looked up.
    missingId: {
      id = R.id.btn_domain_add;
      Button btnDomainAdd = rootView.findViewById(id);
      if (btnDomainAdd == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_domain_input;
      EditText etDomainInput = rootView.findViewById(id);
      if (etDomainInput == null) {
        break missingId;
      }

      id = R.id.rv_domain_list;
      RecyclerView rvDomainList = rootView.findViewById(id);
      if (rvDomainList == null) {
        break missingId;
      }

      id = R.id.tv_h5_md5_file;
      TextView tvH5Md5File = rootView.findViewById(id);
      if (tvH5Md5File == null) {
        break missingId;
      }

      return new MyActivityDomainSwitchBinding((LinearLayout) rootView, btnDomainAdd, btnSure,
          etDomainInput, rvDomainList, tvH5Md5File);
    }
    // id here is the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
