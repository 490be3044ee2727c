package app.shop.callback;

import com.norberex.shop.bean.resp.RespManagerList;
import com.norberex.shop.bean.resp.RespTopicBase;
import com.norberex.shop.bean.resp.RespTopicUser;

import app.mvp.base.BaseView;

/**
 * Callback for topic user data, base info and per-position manager lists.
 */
public interface TopicUserView extends BaseView {

    void showTopicUser(RespTopicUser data);

    /**
     * position identifies which entry the manager list belongs to.
     */
    void showManagers(int position, RespManagerList bean);

    void showTopicBase(RespTopicBase data);
}
