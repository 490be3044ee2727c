package app.shop.callback;

import com.norberex.shop.bean.EquipIndexBean;

import app.mvp.base.BaseView;

/**
 * Callback for the equipment index and its praise and coin counts.
 */
public interface EquipIndexView extends BaseView {
    void showEquipIndex(EquipIndexBean data);

    void updateEquipCount(int type, int coinCount);
}
