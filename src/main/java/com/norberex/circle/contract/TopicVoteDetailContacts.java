/*
 * Contract for a vote detail screen keyed by a String topic id. The chosen options go to
 * requestVoteSubmit as one ids String, and showUMShare pairs the share data with a Umeng
 * SHARE_MEDIA target.
 */
package com.norberex.circle.contract;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.UMShareBean;

public class TopicVoteDetailContacts {
    public interface IView extends IBaseView {
        void showDetail(TopicGeneralData result);

        void showVoteSubmit();

        void showCurrTime(TopicGeneralData result);

        void showUMShare(UMShareBean result, SHARE_MEDIA share_media);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void requestDetail(String topicId);

        void requestVoteSubmit(String topicId, String ids);

        void requestCurrentTime();
    }
}
