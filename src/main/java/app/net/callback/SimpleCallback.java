package app.net.callback;

import app.mvp.base.BaseView;

/**
 * View-side callback told when the description or the equip has been saved.
 */
public interface SimpleCallback extends BaseView {
    void onDescriptionSaved();

    void onEquipSaved();
}
