/*
 * Binds a frame layout holding a nested frame and a view stub. It either inflates the
 * common_fragment_base layout and then binds it, or binds a root view the caller already has.
 * Lookup order is base_fm then vs, and the first one missing decides which id the thrown exception
 * names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseFm;

  @NonNull
  public final ViewStub vs;

  public BaseFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseFm,
      @NonNull ViewStub vs) {
    this.rootView = rootView;
    this.baseFm = baseFm;
    this.vs = vs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so a null parent works only while
    // attachToParent is false; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_fm;
      FrameLayout baseFm = (FrameLayout) rootView.findViewById(id);
      if (baseFm == null) {
        break missingId;
      }

      id = R.id.vs;
      ViewStub vs = (ViewStub) rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      return new BaseFragmentBinding((FrameLayout) rootView, baseFm, vs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
