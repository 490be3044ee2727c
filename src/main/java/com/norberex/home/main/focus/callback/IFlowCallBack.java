package com.norberex.home.main.focus.callback;

import com.norberex.basebean.RespPlayOption;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendGroup;
import com.norberex.home.flow.resp.RespRecommendUser;
import com.norberex.player.libsuperplayer.SuperPlayerView;

/**
 * Callbacks from focus-feed items to their host; each item action passes the adapter position so
 * the host can update that row.
 */
public interface IFlowCallBack extends IGetCallBack {
    // 点赞
    void setItemPraise(int position, RespFocusFlow data);

    // 分享
    void showItemShare(int position, RespFocusFlow data);

    // 关注
    void followUser(int position, RespFocusFlow data);

    // 播放视频切换的图片
    void showPlayIcon(int position);

    // 评论
    void showComment(RespFocusFlow data);

    /**
     * 显示更多弹窗
     *
     * @param position
     * @param data
     */
    void showMoreDialog(int position, RespFocusFlow data);

    /**
     * 关联话题
     *
     * @param position
     * @param data
     */
    void joinTopic(int position, RespFocusFlow data);

    /**
     * 视频播放
     *
     * @param position
     * @param playerView
     * @param videoInfo
     */
    void videoPlay(int position, SuperPlayerView playerView, RespPlayOption videoInfo);

    /**
     * 视频销毁
     *
     * @param playerView
     */
    void onVideoViewDetachedFromWindow(int position, SuperPlayerView playerView, RespPlayOption videoInfo);

    /**
     * 移动端保存图片
     *
     * @param imageUrl
     */
    void saveImage(String imageUrl);

    /**
     * 加入圈子
     *
     * @param groupId
     * @param position
     */
    void joinCircle(int position, int groupId, RespRecommendGroup data);

    /**
     * 关注达人
     *
     * @param uid      用户id
     * @param position
     */
    void followTalent(int position, int uid, RespRecommendUser data);
}
