/*
 * Takes the string picked through the bottom holder's select callback, stores it unchanged as the
 * content's bottomYiYongYouTime, mirrors it in the time label and notifies the adapter's change
 * listener when one is set.
 */
package edit.comments.adapter;

import com.norberex.edit.vo.PublishCommentsContentVo;

public class BottomTimeListener implements PublishCommentsAdapter.BottomViewHolder.TopicSelectListener {

    public final PublishCommentsContentVo content;
    public final PublishCommentsAdapter.BottomViewHolder holder;
    public final PublishCommentsAdapter outer;

    public BottomTimeListener(PublishCommentsAdapter outer,PublishCommentsContentVo content, PublishCommentsAdapter.BottomViewHolder holder) {
        this.outer = outer;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public void onTopicSelected(String str) {
        content.bottomYiYongYouTime = str;
        PublishCommentsAdapter.BottomViewHolder.getBinding(holder).rushouShijianTxt.setText(str);
        // The listener is optional, so when it is null the notification is skipped.
        if (outer.dataListChangeListener != null){
            outer.dataListChangeListener.onDataListChanged();
        }
    }
}
