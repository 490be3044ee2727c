/*
 * Binds a layout with a RelativeLayout root that holds an EditText, a RecyclerView and a TextView,
 * each stored in a final field. bind is the only factory, so the view tree must already exist. It
 * checks the three ids in order and throws NullPointerException naming the first one that is
 * absent.
 */
package app.my.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class FeedbackContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText myFeedbackContent;

  @NonNull
  public final RecyclerView myFeedbackImgRv;

  @NonNull
  public final TextView myFeedbackNum;

  public FeedbackContentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText myFeedbackContent, @NonNull RecyclerView myFeedbackImgRv,
      @NonNull TextView myFeedbackNum) {
    this.rootView = rootView;
    this.myFeedbackContent = myFeedbackContent;
    this.myFeedbackImgRv = myFeedbackImgRv;
    this.myFeedbackNum = myFeedbackNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is my_feedback_content, then my_feedback_img_rv, then my_feedback_num. If the
   * first two are both missing, only my_feedback_content appears in the error.
   */
  @NonNull
  public static FeedbackContentBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.my_feedback_content;
      EditText myFeedbackContent = rootView.findViewById(id);
      if (myFeedbackContent == null) {
        break missingId;
      }

      id = R.id.my_feedback_img_rv;
      RecyclerView myFeedbackImgRv = rootView.findViewById(id);
      if (myFeedbackImgRv == null) {
        break missingId;
      }

      id = R.id.my_feedback_num;
      TextView myFeedbackNum = rootView.findViewById(id);
      if (myFeedbackNum == null) {
        break missingId;
      }

      // The unchecked cast requires the passed view to be the RelativeLayout root. Any other root
      // type fails here with ClassCastException.
      return new FeedbackContentBinding((RelativeLayout) rootView, myFeedbackContent,
          myFeedbackImgRv, myFeedbackNum);
    }
    // The numeric id is turned into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
