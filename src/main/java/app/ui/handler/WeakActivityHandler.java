/*
 * Handler that forwards each message to a listener while holding both the activity and the
 * listener only weakly, so pending messages do not keep either reachable. Once either has been
 * collected, messages are silently dropped.
 */
package app.ui.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class WeakActivityHandler extends Handler {

    public final WeakReference<Activity> activityRef;

    public final WeakReference<MessageListener> listenerRef;

    public WeakActivityHandler(Activity activity, MessageListener listener) {
        // Binds to the Looper of the constructing thread.
        super();
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
        super.handleMessage(msg);

        // retrieve activity and listener from weak reference
        Activity activity = activityRef.get();
        MessageListener listener = listenerRef.get();

        // handle the message only if both are present
        if (activity != null && listener != null) {
            listener.onMessage(msg);
        }
    }

    public interface MessageListener {
        void onMessage(Message message);
    }
}
