/*
 * Contract for an application form screen. The presenter loads form fields for a group, or a
 * default set, and then submits one of two things. It sends either a group application with buyer
 * details and an int auth flag, or a default form of one problem and three reasons.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.CircleInfoFormData;

import java.util.List;

public class CircleInfoFormContacts {
    public interface IView extends IBaseView {
        void showView(List<CircleInfoFormData> result);

        void showDefaultView(List<CircleInfoFormData> result);

        void showApplySuccess();


    }

    public interface IPresenter extends IBasePresenter<IView> {
        void requestList(int group_id);

        void requestDefaultView();

        void submitApply(int group_id, String apply_buyer_name, String apply_buyer_phone, String buyer_dis, String remark, int auth);

        void commitDefaultForm(String problemContent,String reasonContent1,String reasonContent2,String reasonContent3);
    }
}
