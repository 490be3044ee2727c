/*
 * Extends CommentView with one callback delivering a list of TeachingBean items.
 */
package my.contract;

import app.comment.model.CommentView;
import com.norberex.my.bean.TeachingBean;

import java.util.List;

public interface TeachingView extends CommentView {
    void showTeachings(List<TeachingBean> teachingBeanList);
}
