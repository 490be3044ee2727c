/*
 * Reports a result as a position paired with an integer status.
 */
package moment.comment.callback;

public interface ResultCallback {
    void onResult(int position, int status);
}
