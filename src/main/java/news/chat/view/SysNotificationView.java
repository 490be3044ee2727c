/*
 * Adds to CommentView one callback receiving SysNotificationBean items and one for none.
 */
package news.chat.view;

import com.norberex.news.bean.SysNotificationBean;

import java.util.List;

import app.comment.model.CommentView;

public interface SysNotificationView extends CommentView {

    void showNotifications(List<SysNotificationBean> notifyResult);

    void showNoNotifications();

}
