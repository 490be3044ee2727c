/*
 * Callbacks chat holders use to report image taps with their URL, and long presses with view,
 * position, content, kind code and height.
 */
package app.chat.listener;

import android.view.View;

public interface ChatMessageListener {

    void onImageClick(String url);
    void onMessageLongPress(View view ,int position,String content,int type,int h);
}
