/*
 * Groups the empty view and presenter contracts that pair this video viewer screen with its
 * presenter.
 */
package com.norberex.home.look.video;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class VideoViewContacts {

    public interface IPresenter extends IBasePresenter<IView> {

    }

    public interface IView extends IBaseView {

    }
}
