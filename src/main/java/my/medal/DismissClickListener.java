package my.medal;

import android.view.View;

import com.norberex.my.activity.MedalDetailActivity;

/**
 * Closes the option dialog of the given medal detail activity when clicked.
 */
public class DismissClickListener implements View.OnClickListener {
  public final MedalDetailActivity medalDetailActivity;

  public DismissClickListener(MedalDetailActivity medaldetailactivity) {
    medalDetailActivity = medaldetailactivity;
  }

  @Override
  public void onClick(View v) {
    // Reads the dialog through the activity's static field. The dialog must already exist when
    // the click happens.
    medalDetailActivity.optionDialog.dismiss();
  }
}
