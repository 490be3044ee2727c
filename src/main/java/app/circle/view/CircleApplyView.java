/*
 * Callbacks that deliver role lists, full apply lists and successful-apply lists to the sign-up
 * list screen, or signal an empty result.
 */
package app.circle.view;

import com.norberex.circle.bean.resp.RespAllApplyList;
import com.norberex.circle.bean.resp.RespRole;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * 报名列表相关
 */
public interface CircleApplyView extends BaseView {
    void showRoles(List<RespRole> list);
    /**
     * Signals that a load returned no rows.
     */
    void showApplyListEmpty();
    void showApplySucList(List<RespAllApplyList> list);
    void showApplyList(List<RespAllApplyList> list);
}
