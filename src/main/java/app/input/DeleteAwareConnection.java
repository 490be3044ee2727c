/*
 * Wraps an InputConnection so a registered BackspaceListener can intercept a deletion before it
 * reaches the wrapped connection. This applies whether the keyboard deletes through
 * deleteSurroundingText or sends a DEL key event. If the listener returns true the deletion is
 * consumed; otherwise it is forwarded unchanged.
 */
package app.input;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class DeleteAwareConnection extends InputConnectionWrapper {

    public BackspaceListener backspaceListener;

    public DeleteAwareConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return (backspaceListener != null && backspaceListener.onBackspace()) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Only key-down is checked, so one press calls the listener once and the matching key-up
        // is always forwarded.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (backspaceListener != null && backspaceListener.onBackspace()) {
                return true;
            }
        }
        return super.sendKeyEvent(event);
    }

    public void setBackspaceListener(BackspaceListener backspaceListener) {
        this.backspaceListener = backspaceListener;
    }

    public interface BackspaceListener {
        boolean onBackspace();
    }
}
