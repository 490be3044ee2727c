/*
 * Builds a typed holder for the report screen, whose LinearLayout root holds a text input, two
 * RecyclerViews and two text views. Both inflate overloads create the tree and pass it to bind.
 * bind requires five child IDs in order and throws a NullPointerException naming the first one it
 * does not find.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.home.R;

public final class WorksReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInputWords;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView reportImgRv;

  @NonNull
  public final TextView tvCommitReport;

  @NonNull
  public final TextView tvWordsNum;

  public WorksReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputWords,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView reportImgRv,
      @NonNull TextView tvCommitReport, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.etInputWords = etInputWords;
    this.recyclerView = recyclerView;
    this.reportImgRv = reportImgRv;
    this.tvCommitReport = tvCommitReport;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters, and false keeps the addView branch
    // from running against that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. A true attachToParent relies on the
    // addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_works_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block with id naming the missing view.
    // Reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.et_input_words;
      EditText etInputWords = rootView.findViewById(id);
      if (etInputWords == null) {
        break missingId;
      }

      // The field recyclerView is bound to the ID rec, so layout edits must keep that ID, not one
      // matching the field name.
      id = R.id.rec;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_img_rv;
      RecyclerView reportImgRv = rootView.findViewById(id);
      if (reportImgRv == null) {
        break missingId;
      }

      id = R.id.tv_commit_report;
      TextView tvCommitReport = rootView.findViewById(id);
      if (tvCommitReport == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = rootView.findViewById(id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new WorksReportBinding((LinearLayout) rootView, etInputWords, recyclerView,
          reportImgRv, tvCommitReport, tvWordsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
