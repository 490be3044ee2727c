/*
 * Contract for a paged focus list: the presenter fetches pages by type and page base, and the view
 * gets either the list or the failed BaseResponse.
 */
package com.norberex.home.main.focus.contracts;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.bean.FocusListBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface FocusListContacts {
    interface IView extends IBaseView {
        // 关注
        void showSuccessFocusList(boolean refresh, ArrayList<FocusListBean> data);

        void showFailFocusList(BaseResponse response);
    }

    interface IPresenter {
        void requestShield(int id);
        void reqAllContent(boolean isRefresh, HashMap<String, Object> params);
        void requestDelete(int id,int type);
        /**
         * Takes the same refresh flag that showSuccessFocusList carries back to the view with the
         * data.
         */
        void getFocusListData(boolean refresh, int type, int pageBase);
    }
}
