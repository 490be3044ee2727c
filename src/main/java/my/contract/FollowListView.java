/*
 * Adds to CommentView a follow-list callback and two payload-free callbacks, for a list change and
 * for completion.
 */
package my.contract;

import app.comment.model.CommentView;
import com.norberex.my.bean.MyFollowBean;

import java.util.List;

/**
 * 关注用户列表
 */
public interface FollowListView extends CommentView {
    void showFollowList(List<MyFollowBean> listModelList);

    void onFollowListChanged();

    void onFollowListDone();
}
