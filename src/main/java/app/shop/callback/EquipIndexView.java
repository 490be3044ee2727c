package app.shop.callback;

import com.norberex.shop.bean.EquipIndexBean;

import app.mvp.base.BaseView;

/**
 * Callback for the equipment index and its sale and claim counts.
 */
public interface EquipIndexView extends BaseView {
    void showEquipIndex(EquipIndexBean data);

    void updateEquipCount(int sale, int claim);
}
