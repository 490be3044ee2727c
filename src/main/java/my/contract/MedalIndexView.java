/*
 * Extends BaseView with two separate callbacks: one for the medal index object, one for the list
 * of medal tab bars.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.RespMedalIndex;
import com.norberex.my.bean.RespMedalTabBar;

import java.util.List;

/**
 * 获取勋章索引
 */
public interface MedalIndexView extends BaseView {
    void showMedalIndex(RespMedalIndex medalIndex);

    void showMedalTabs(List<RespMedalTabBar> medalTabs);
}
