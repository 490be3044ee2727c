/*
 * Turns a push payload into an ARouter Postcard, comparing the type string against a fixed set of
 * codes in a single if-else chain. For type "1", imgUrl is read as a content-kind code that picks
 * the detail screen. Most branches pass contentId to the target screen as its one string extra.
 * Types that only log, and codes not in the chain, fall through to null, so the caller must handle
 * a null Postcard.
 */
package com.norberex.news.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.log.LogHelper;
import com.norberex.common.service.IPushService;

/**
 * Maps push payloads to ARouter destinations. init does no setup and pushForwardIntent always returns
 * null, so only pushForward produces a route.
 */
public class PushForwardUtils implements IPushService {
  @Override public void init(Context context) {

  }

  @Override public Intent pushForwardIntent(int type, String contentId, String imgUrl) {
    return null;
  }

  /**
   * Parameter order differs from pushForwardIntent, where contentId comes before imgUrl. type must
   * not be null, because equals is called on it directly. The same holds for imgUrl when type is
   * "1".
   */
  @Override public Postcard pushForward(String type, String imgUrl, String contentId) {
    // For a chat push, contentId carries the other user's uid.
    if (type.equals("0")) {//IM聊天
      return ARouter.getInstance().build("/news/NewsChatActivity").withString("key_chat_another_uid", contentId);
    } else if (type.equals("1")) {//评论
      // Only kind codes 1 to 4 and 6 are routed. For example, kind "0" or "5" gets no branch and
      // returns null at the end.
      if (imgUrl.equals("1") || imgUrl.equals("2")) {
        //imgUrl 0：图文，1：（自？快拍）视频 2：Vlog 3：图片回答 4：视频回答 5：电商商品品质体验（自？快拍）6：文章
        return ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", contentId);
      } else if (imgUrl.equals("3") || imgUrl.equals("4")) {
        return ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", contentId);
      } else if (imgUrl.equals("6")) {
        return ARouter.getInstance().build("/home/WorkDetailArticleActivity").withString("key_content_id", contentId);
      }
    } else if (type.equals("2")) {//点赞评论
      // Types "2" and "3" open the same screen and differ only in topic_detail_type, "1" or "2".
      return ARouter.getInstance().build("/circle/PublicTestActivity").withString("topic_detail_id", contentId).withString("topic_detail_type", "1");
    } else if (type.equals("3")) {//点赞回答
      return ARouter.getInstance().build("/circle/PublicTestActivity").withString("topic_detail_id", contentId).withString("topic_detail_type", "2");
    } else if (type.equals("4")) {
      // Here contentId is read as a login path, not as a content id.
      return ARouter.getInstance().build("/login/LinkActivity").withString("key_login_path", contentId);
    } else if (type.equals("6")) {//话题
      return ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", contentId);
    } else if (type.equals("7")) {//系统评论消息
      return ARouter.getInstance().build("/news/CommentActivity");
    } else if (type.equals("8")) {//系统关注消息
      return ARouter.getInstance().build("/news/FollowMeActivity");
    } else if (type.equals("9")) {//系统点赞消息
      return ARouter.getInstance().build("/news/PraiseMeActivity");
    } else if (type.equals("10")) {//系统通知
      return ARouter.getInstance().build("/news/RemindMeActivity");
    } else if (type.equals("11")) {//产品详情
      // Types "11", "51", "80" and "60" only write a debug log and then return null, so no screen
      // opens for them.
      LogHelper.d("产品详情");
    } else if (type.equals("21")) {//图片或视频作品详情
      return ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", contentId);
    } else if (type.equals("23")) {//Vlog或视频回答详情
      return ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", contentId);
    } else if (type.equals("26")) {//测评快拍
      // Types "21", "26" and "27" all go to the same image-and-video detail screen.
      return ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", contentId);
    } else if (type.equals("27")) {//测评快拍
      return ARouter.getInstance().build("/home/DynamicImageAndVideoActivity").withString("key_content_id", contentId);
    } else if (type.equals("30")) {//登录成功
      return ARouter.getInstance().build("/login/MainActivity");
    } else if (type.equals("40")) {//圈子话题
      return ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", contentId);
    } else if (type.equals("43")) {//圈子投票
      return ARouter.getInstance().build("/circle/TopicVoteActivity").withString("topic_detail_id", contentId);
    }  else if (type.equals("51")) {//提现通知
      LogHelper.d("提现通知");
    } else if (type.equals("80")) {//静态图片
      LogHelper.d("静态图片");
    } else if (type.equals("60")) {//管理员管理
      LogHelper.d("管理员管理");
    }
    // Reached for any type not listed, for type "1" with an unmatched kind code, and for the
    // log-only types.
    return null;
  }
}
