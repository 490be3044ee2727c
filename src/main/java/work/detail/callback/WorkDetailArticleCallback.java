/*
 * Adapts an int-and-string network callback to the article detail activity's praise handling.
 */
package work.detail.callback;

import com.norberex.home.details.work.acticle.WorkDetailArticleActivity;

import app.net.callback.IntStringCallback;

public class WorkDetailArticleCallback implements IntStringCallback {
    public final WorkDetailArticleActivity activity;

    public WorkDetailArticleCallback(WorkDetailArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIntString(int code,String message) {
        // Passes the activity and the code to the static applyPraiseResult; the message is not
        // used.
        WorkDetailArticleActivity.applyPraiseResult(activity,code);
    }
}
