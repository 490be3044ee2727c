/*
 * Defines the view and presenter sides of the live-room screen as nested interfaces. Each
 * IPresenter request has a view callback named after it. Several callbacks take back the arguments
 * of their request: publishLiveResult takes the comment fields, showSendGift the gift id, count
 * and uid_time, and showSuccessLiveDetail the isrefresh flag. This lets a result be tied to what
 * was sent.
 */
package com.norberex.live.contact;

import com.norberex.basebean.CommentLiveBean;
import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.bean.GiftVo;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;

import java.util.List;

/**
 * Groups the three roles so a screen and its presenter can both refer to one contract type.
 */
public interface LiveContract {
    /**
     * getLiveStatus and showFailLiveDetail receive the whole BaseResponse, while
     * showSuccessLiveDetail, showUserInfo and showGiftList get the unwrapped data.
     * publishLiveResult takes is_official as an Integer, so unlike the int passed to publishLive
     * it may be null. showLiveCommentsList carries the counts total and total_gift next to its two
     * lists.
     */
    interface IView extends IBaseView {

        /**
         * 获取商品详情成功
         */
        void showSuccessLiveDetail(boolean isrefresh, WorksDetailBean2 worksDetailBean);

        /**
         * 获取商品详情失败
         */
        void showFailLiveDetail(BaseResponse response);

        /**
         * 获取直播评论列表
         */
        void showLiveCommentsList(String cid, String anchorId, List<CommentLiveBean> dataList, List<GiftVo> giftList, int total, int total_gift);

        /**
         * 获取直播状态
         */
        void getLiveStatus(BaseResponse<LiveBean> liveBeanBaseResponse);

        /**
         * 发表直播评论
         */
        void publishLiveResult(boolean success, String nickname, String id, String content, String msg, Integer is_official);

        /**
         * 获取用户信息
         */
        void showUserInfo(UserHomeInfoBean data);

        /**
         * 获取礼物列表
         */
        void showGiftList(GiftListDto dataList);

        /**
         * 获取能量脉冲
         */
        void showRefreshEnergy(int energy);

        /**
         * 发送礼物结果
         */
        void showSendGift(boolean success, int giftId, int count, String uid_time);
    }


    /**
     * Adds nothing, so the model contract is exactly what IBaseModel declares.
     */
    interface IModel extends IBaseModel {
    }


    /**
     * IBasePresenter is parameterised with IView, which types the presenter to this contract's
     * view.
     */
    interface IPresenter extends IBasePresenter<IView> {
        /**
         * 获取商品详情
         */
        void getLiveDetail(boolean isrefresh, int cid);


        /**
         * 获取直播评论列表
         */
        void requestLiveCommentsList(int typeId, int page, int size);




        /**
         * 获取直播状态
         */
        void getLiveStatus(String cid, String isNeedPullVideoUrl);

        /**
         * 发表直播评论
         */
        void publishLive(String nickname, String id, String content, int isOfficial);

        /**
         * 获取用户信息
         */
        void getUserInfo(String aim_uid);

        /**
         * 获取礼物列表
         */
        void getGiftList();

        /**
         * 获取能量脉冲
         */
        void refreshEnergy();

        /**
         * 发送礼物
         */
        void sendGift(String cid, int gift_id, int count, int anchor_id, String uid_time);
    }
}
