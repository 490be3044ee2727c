/*
 * Declares an empty model, a view that is handed a list of DynamicInfoBean, and a presenter typed
 * on that view. The presenter's one request takes a loose String-to-Object parameter map instead
 * of typed arguments.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.DynamicInfoBean;

import java.util.List;
import java.util.Map;

public class CenterDynamicContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {

        void showView(List<DynamicInfoBean> data);

    }

    public interface IPresenter extends IBasePresenter<CenterDynamicContacts.IView> {
        void getMyDynamic(Map<String, Object> params);
    }
}
