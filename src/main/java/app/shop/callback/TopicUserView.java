package app.shop.callback;

import com.norberex.shop.bean.resp.RespManagerList;
import com.norberex.shop.bean.resp.RespTopicBase;
import com.norberex.shop.bean.resp.RespTopicUser;

import app.mvp.base.BaseView;

/**
 * Callback for topic user data, base info and the row of a user just followed.
 */
public interface TopicUserView extends BaseView {

    void showTopicUser(RespTopicUser data);

    /**
     * position is the list row of the user just followed.
     */
    void showFollow(int position, RespManagerList item);

    void showTopicBase(RespTopicBase data);
}
