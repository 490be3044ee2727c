/*
 * Keeps live activities in an unordered set so they can be finished all at once or all but one,
 * and separately holds one activity weakly as the top one. The two are independent: push never
 * sets the top, and setTopActivity never adds to the set.
 */
package app.activity.stack;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class ActivityStack {
  public Set<Activity> activities = new HashSet<>();
  public WeakReference<Activity> topActivity;

  public void finishAll() {
    if (activities != null) {
      for (Activity activity : activities) {
        activity.finish();
      }
    }
  }

  public void finishOthers(Activity activity) {
    if (activities != null) {
      for (Activity act : activities) {
        // Compared by identity, so only the exact instance passed in survives.
        if (act != activity) {
          act.finish();
        }
      }
    }
  }

  public Activity getTopActivity() {
    return topActivity == null ? null : topActivity.get();
  }

  public void push(Activity activity) {
    if (activities == null) {
      activities = new HashSet<>();
    }
    activities.add(activity);
  }

  public void remove(Activity activity) {
    if (activities != null) {
      activities.remove(activity);
    }
  }

  public void setTopActivity(Activity activity) {
    topActivity = new WeakReference<>(activity);
  }
}
