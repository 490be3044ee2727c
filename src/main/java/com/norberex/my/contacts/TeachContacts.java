/*
 * Declares an empty model, a view receiving a TeachingBean list, and a presenter typed on that
 * view whose only request is getAuthorGuide, paged by two ints.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.TeachingBean;

import java.util.List;

public class TeachContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {

        void showSuccess(List<TeachingBean> data);

    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getAuthorGuide(int pageNum, int pageSize);
    }
}
