/*
 * Declares an empty model, a view with a BaseResponse callback and a FeedBackBean list callback,
 * and a presenter typed on that view.
 */
package com.norberex.my.contacts;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.FeedBackBean;

import java.util.List;
import java.util.Map;

public class MyFeedbackContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void submitSuccess(BaseResponse data);

        void showSuccess(List<FeedBackBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * Takes a list of the picture library's LocalMedia objects together with a
         * String-to-Object map of extra fields, so the list and the map travel in one call.
         */
        void uploadImg(List<LocalMedia> imgUrl, Map<String, Object> params);
        void getFeedBack();
    }
}
