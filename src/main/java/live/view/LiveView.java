package live.view;

import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.GiftVo;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;

import app.mvp.base.BaseView;

import java.util.List;

@SuppressWarnings({"rawtypes", "SameParameterValue"})
public interface LiveView extends BaseView {
  /**
   * 直播内容详情
   */
  void showWorksDetail(boolean isLogin, WorksDetailBean2 bean);

  /**
   * 送礼物结果
   */
  void showSendGiftResult(boolean isSuccess, int giftId,int count,String uidTime);

  // lastCommentId and lastGiftOrderId are the paging cursors the comments were requested with.
  void showLiveDetail(String heat, String shareNum, List<CommentLiveBean> commentList, List<GiftVo> giftList,int lastCommentId,int lastGiftOrderId);

  void showLiveStatus(BaseResponse<LiveBean> data);

  /**
   * 更新能量总数
   */
  void updateEnergy(float energy);

  /**
   * 用户首页信息
   *
   * @param bean 用户数据
   */
  void showUserHomeInfo(UserHomeInfoBean bean);

  // Raw BaseResponse with no payload type, which is why rawtypes is suppressed on this interface.
  void showResponse(BaseResponse data);

  /**
   * 礼物列表回调
   */
  void showGiftList(GiftListDto giftListDto);

  // commentId is a boxed Integer, so callers may pass null.
  void showPublishCommentResult(boolean isSuccess, String msg, String nickname, String liveId, String content, Integer commentId);
}
