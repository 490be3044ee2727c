/*
 * Declares an empty model, a view whose one callback receives a LevelInfo, and a presenter typed
 * on that view with a single parameterless getLevel request.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.LevelInfo;

public class MyGradeContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void getLevelInfo(LevelInfo data);

    }

    public interface IPresenter extends IBasePresenter<IView> {

        void getLevel();
    }
}
