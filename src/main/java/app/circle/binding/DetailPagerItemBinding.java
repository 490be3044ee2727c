/*
 * Binds the views of a detail pager item to typed final fields so callers skip repeated
 * findViewById calls. inflate creates the layout without attaching it, adds it to the parent only
 * on request, then hands the root to bind. bind checks six child ids in a fixed order, stops at
 * the first one not found and reports its resource name in a NullPointerException. The container
 * field is the root itself, not a separate child.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norberex.circle.R;

public final class DetailPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView morePaperTv;

  @NonNull
  public final TextView paperBrowsTv;

  @NonNull
  public final TextView paperDesc;

  @NonNull
  public final TextView paperTimeTv;

  @NonNull
  public final TextView paperTitleTv;

  @NonNull
  public final ConstraintLayout container;

  public DetailPagerItemBinding(@NonNull ConstraintLayout root, @NonNull View lineV,
      @NonNull TextView morePaperTv, @NonNull TextView paperBrowsTv, @NonNull TextView paperDesc,
      @NonNull TextView paperTimeTv, @NonNull TextView paperTitleTv,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.lineV = lineV;
    this.morePaperTv = morePaperTv;
    this.paperBrowsTv = paperBrowsTv;
    this.paperDesc = paperDesc;
    this.paperTimeTv = paperTimeTv;
    this.paperTitleTv = paperTitleTv;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back for bind; attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.circle_item_detail_z_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPagerItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Every failed lookup jumps to the shared error code after this block, and reaching the return
    // means all six children were found. Example: if paper_desc is absent, id still holds
    // R.id.paper_desc at the break, so the message names it even though line_v, more_paper_tv and
    // paper_brows_tv were found.
    missingId: {
      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.more_paper_tv;
      TextView morePaperTv = (TextView) rootView.findViewById(id);
      if (morePaperTv == null) {
        break missingId;
      }

      id = R.id.paper_brows_tv;
      TextView paperBrowsTv = (TextView) rootView.findViewById(id);
      if (paperBrowsTv == null) {
        break missingId;
      }

      id = R.id.paper_desc;
      TextView paperDesc = (TextView) rootView.findViewById(id);
      if (paperDesc == null) {
        break missingId;
      }

      id = R.id.paper_time_tv;
      TextView paperTimeTv = (TextView) rootView.findViewById(id);
      if (paperTimeTv == null) {
        break missingId;
      }

      id = R.id.paper_title_tv;
      TextView paperTitleTv = (TextView) rootView.findViewById(id);
      if (paperTitleTv == null) {
        break missingId;
      }

      // Always identical to root; a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DetailPagerItemBinding((ConstraintLayout) rootView, lineV, morePaperTv,
          paperBrowsTv, paperDesc, paperTimeTv, paperTitleTv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
