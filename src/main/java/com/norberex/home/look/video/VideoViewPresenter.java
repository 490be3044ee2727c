/*
 * Presenter for the video viewer; adds nothing to BasePresenter.
 */
package com.norberex.home.look.video;

import com.norberex.basecore.base.BasePresenter;

public class VideoViewPresenter extends BasePresenter<VideoViewContacts.IView> implements VideoViewContacts.IPresenter {

}
