/*
 * Contract for starting a chat from a search screen. The view exposes startOk for the server
 * response and startError for a failure message, and IModel stays package-private.
 */
package com.norberex.news.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;

public class NewsSearchContact {

    public interface ViewI extends IBaseView{

        void showView(String string);

        void startOk(BaseResponse baseResponse);
        void startError(String message);
    }
    interface IModel extends IBaseModel {

    }

    public interface IPresenter extends IBasePresenter<ViewI> {

        void setData(String string);

        void startChatting(String other);
    }
}
