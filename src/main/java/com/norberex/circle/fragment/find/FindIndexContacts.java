/*
 * Declares the view and presenter contract for a discovery screen: getDiscovery requests data and
 * showDiscovery receives the DiscoveryBean.
 */
package com.norberex.circle.fragment.find;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.DiscoveryBean;

public class FindIndexContacts {
    interface IView extends IBaseView {
        void showDiscovery(DiscoveryBean data);
    }

    interface IPresenter {
        void getDiscovery();
    }
}
