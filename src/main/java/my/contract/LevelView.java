/*
 * Extends BaseView with one callback that hands a LevelInfo to the view.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.LevelInfo;

/**
 * 等级简介
 */
public interface LevelView extends BaseView {
    void showLevel(LevelInfo levelInfo);
}
