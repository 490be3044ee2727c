package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.OtherCountBean;

import java.util.List;

/**
 * 我的种草各选型数量
 */
public interface CountView extends BaseView {
    void showCounts(List<OtherCountBean> otherCountBeanList);

    /**
     * Called after a bind (type 0) or an unbind (any other type) succeeded.
     */
    void showCountMessage(int type);
}
