/*
 * Provides the shared base for feed item holders. Binding through onBindData stores the position,
 * feed bean and callback, then calls the subclass's bindData to draw the bean. A click on the item
 * view calls navigation, which picks an ARouter route and its extras from the stored bean's
 * ITEM_TYPE and, for some types, from its review flag and the feed source. The feed source comes
 * from the callback's getKeyFromType, so navigation and the flow predicates depend on a bind
 * having happened first. Helpers build coloured or icon-prefixed text, adjust margins and compound
 * drawables, and map a score to a rating label.
 */
package com.norberex.home.adapter.focus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonIOException;
import com.norberex.basebean.GoodsRatingVo;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.service.ILoginService;
import com.norberex.common.util.GsonUtil;
import com.norberex.home.R;
import com.norberex.home.main.focus.callback.IFlowCallBack;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public abstract class BaseFlowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Uses the runtime class's simple name, so each subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * position, focusListBean and callBack stay unset until onBindData. navigation, getFromType,
     * the flow predicates and the adapter's detach handling all read them.
     */
    protected int position;
    protected RespFocusFlow focusListBean;
    protected IFlowCallBack callBack;

    /**
     * Read once at construction from the display width, for subclasses that size views against the
     * screen.
     */
    protected int screenWidth;
    protected Context context;
    /**
     * Holds the same view that was passed to super, so it matches
     * RecyclerView.ViewHolder.itemView.
     */
    protected View itemView;

    public BaseFlowViewHolder(Context context, View itemView) {
        super(itemView);
        this.screenWidth = SystemUtils.getDisplayWidth(context);
        this.context = context;
        this.itemView = itemView;
        // The listener is registered once per holder. Because holders are recycled, the click
        // reads whichever bean was bound last rather than capturing one.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation();
            }
        });
    }

    /**
     * Inflates with attachToRoot false so RecyclerView attaches the view itself, while parent
     * still supplies the layout params.
     */
    public BaseFlowViewHolder(Context context, int resId, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(resId, parent, false));
    }

    /**
     * 由 item 布局创建 holder，fromType 不参与创建
     *
     * @param resId  item布局
     * @param parent 父布局
     */
    public BaseFlowViewHolder(Context context, int resId, ViewGroup parent, int fromType) {
        this(context, LayoutInflater.from(context).inflate(resId, parent, false));
    }

    /**
     * Called from the adapter's onBindViewHolder. The fields are assigned before bindData so that
     * subclasses can use callBack and getFromType inside it.
     */
    public void onBindData(int position, RespFocusFlow focusListBean, IFlowCallBack callBack) {
        this.position = position;
        this.focusListBean = focusListBean;
        this.callBack = callBack;
        bindData(focusListBean);
    }

    protected abstract void bindData(RespFocusFlow item);


    /**
     * 跳转逻辑，item点击事件
     */
    protected void navigation() {
        // Dispatches on ITEM_TYPE, the same value the adapter uses as the view type. An ITEM_TYPE
        // with no branch here does nothing on click.
        if (focusListBean.getITEM_TYPE() == 3) {
            ToastUtils.showDebug("作品-----海报");
            ARouter.getInstance().build("/home/RecommendVideoActivity")
                    .withString("key_content_id", focusListBean.getId())
                    .navigation();
        } else if (focusListBean.getITEM_TYPE() == 4) {
            ToastUtils.showDebug("作品-----长视频");
            // For the video types 4, 7 and 10, showPlayIcon is given the bound position before the
            // route opens.
            callBack.showPlayIcon(position);
            ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                    .withString("key_content_id", focusListBean.getId())
                    .navigation();
        } else if (focusListBean.getITEM_TYPE() == 5) {
            ToastUtils.showDebug("作品-----纯文章");
            // Type 5 picks its page by feed source, for example from type 3 (the recommend flow)
            // opens RecommendWorksActivity and any other source opens WorkDetailArticleActivity.
            String path = isRecommendType() ? "/home/RecommendWorksActivity" : "/home/WorkDetailArticleActivity";
            ARouter.getInstance().build(path)
                    .withString("key_content_id", focusListBean.getId())
                    .navigation();
        } else if (focusListBean.getITEM_TYPE() == 6) {
            // For types 6 and 8, review items open review detail with the product and activity ids
            // taken from the callback. Non-review items open the dynamic page only outside the
            // recommend flow, so in the recommend flow such a click does nothing.
            if (focusListBean.isReview()) {
                ToastUtils.showDebug("点评-----短图文");
                ARouter.getInstance().build("/review/ReviewDetailActivity")
                        .withString("key_product_id", callBack.getProductId())
                        .withString("key_heng_ping_id", callBack.getActivityId())
                        .withInt("key_review_content_from", getFromType())
                        .withString("key_content_id", focusListBean.getId())
                        .navigation();
            } else if (!isRecommendType()) {
                ToastUtils.showDebug("动态-----短图文");
                ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                        .withString("key_content_id", focusListBean.getId())
                        .withBoolean("key_is_forward", false)
                        .navigation();
            }
        } else if (focusListBean.getITEM_TYPE() == 7) {
            // Type 7 shows the play icon whether or not it is a review. Unlike types 6 and 8, its
            // non-review branch does not check for the recommend flow.
            callBack.showPlayIcon(position);
            if (focusListBean.isReview()) {
                ToastUtils.showDebug("点评-----短视频");
                ARouter.getInstance().build("/review/ReviewDetailActivity")
                        .withString("key_product_id", callBack.getProductId())
                        .withString("key_heng_ping_id", callBack.getActivityId())
                        .withString("key_content_id", focusListBean.getId())
                        .withInt("key_review_content_from", getFromType())
                        .navigation();
            } else {
                ToastUtils.showDebug("动态-----短视频");
                ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                        .withString("key_content_id", focusListBean.getId())
                        .withBoolean("key_is_forward", false)
                        .navigation();
            }
        } else if (focusListBean.getITEM_TYPE() == 8) {
            if (focusListBean.isReview()) {
                ToastUtils.showDebug("点评-----纯文字");
                ARouter.getInstance().build("/review/ReviewDetailActivity")
                        .withString("key_product_id", callBack.getProductId())
                        .withString("key_heng_ping_id", callBack.getActivityId())
                        .withString("key_content_id", focusListBean.getId())
                        .withInt("key_review_content_from", getFromType())
                        .navigation();
            } else if (!isRecommendType()) {
                ToastUtils.showDebug("动态-----纯文字");
                ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                        .withString("key_content_id", focusListBean.getId())
                        .withBoolean("key_is_forward", false)
                        .navigation();
            }

        } else if (focusListBean.getITEM_TYPE() == 9) {
            // Types 9 to 11 all open the dynamic page with key_is_forward true, and only type 10
            // also calls showPlayIcon.
            ToastUtils.showDebug("转发作品-----短图文");
            ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                    .withString("key_content_id", focusListBean.getId())
                    .withBoolean("key_is_forward", true)
                    .navigation();
        } else if (focusListBean.getITEM_TYPE() == 10) {
            ToastUtils.showDebug("转发作品-----长视频");

            callBack.showPlayIcon(position);

            ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                    .withString("key_content_id", focusListBean.getId())
                    .withBoolean("key_is_forward", true)
                    .navigation();
        } else if (focusListBean.getITEM_TYPE() == 11) {
            ToastUtils.showDebug("转发作品-----纯文章");
            ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                    .withString("key_content_id", focusListBean.getId())
                    .withBoolean("key_is_forward", true)
                    .navigation();
        } else if (focusListBean.getITEM_TYPE() == 12) {
            // An activity of type 4 opens the comparison page, which needs a numeric id because
            // Integer.parseInt throws NumberFormatException otherwise. Other activity types pass
            // both the id and the type as strings.
            if (4 == focusListBean.getList_act().getType()) {
                ToastUtils.showDebug("活动----横评页");
                ARouter.getInstance().build("/review/HengPingInfoActivity")
                        .withInt("key_hengping_id", Integer.parseInt(focusListBean.getList_act().getId()))
                        .navigation();
            } else {
                ToastUtils.showDebug("活动----详情页");
                ARouter.getInstance().build("/circle/PublicTestActivity")
                        .withString("topic_detail_id", focusListBean.getList_act().getId())
                        .withString("topic_detail_type", String.valueOf(focusListBean.getList_act().getType()))
                        .navigation();
            }
        } else if (focusListBean.getITEM_TYPE() == 13) {
            // With no ad attached, the click is ignored. Otherwise the login service is resolved
            // through ARouter, and the ad's action type, content type and data are handed to it to
            // navigate.
            if (focusListBean.getList_ad() == null) return;
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
            loginService.goDetailNavigation(context, focusListBean.getList_ad().getAction_type(), focusListBean.getList_ad().getContent_type(), focusListBean.getList_ad().getAction_data());
        }
    }

    /**
     * 图片处理添加
     *
     * @param layout 高亮这里
     * @param text   文字内容
     */

    protected void showExcellent(TextView layout, String text) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Prepends one placeholder character, which the ImageSpan over range 0 to 1 replaces with
        // the badge drawable. For example, "abc" becomes "图abc", drawn as the icon followed by
        // abc.
        stringBuilder.append(String.format("图%s", text));
        ImageSpan icon1 = new ImageSpan(ApplicationContext.getAppContext(), R.drawable.bg_excellent);
        stringBuilder.setSpan(icon1, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        layout.setText(stringBuilder);
        layout.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 颜色
     *
     * @param title         内容
     * @param content_title 标题
     * @param content       去颜色 CONTENT
     */
    protected SpannableStringBuilder getColorSpan(String title, String content_title, String content) {
        // The whole title is painted c3, then the first occurrence of content_title is painted c12
        // and the first occurrence of content c2. Both must occur in title, because a missing one
        // gives indexOf -1 and setSpan rejects a negative start. For example, with title "Alice:
        // Hi there", content_title "Alice" and content "Hi", 0 to 5 is painted c12 and 7 to 9 is
        // painted c2.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(title);
        stringBuilder.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c3)), 0, title.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);//item 字体颜色
        int keyWordIndex_title = title.indexOf(content_title);
        stringBuilder.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c12)), keyWordIndex_title, keyWordIndex_title + content_title.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);//标题 字体颜色
        int keyWordIndex = title.indexOf(content);
        stringBuilder.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c2)), keyWordIndex, keyWordIndex + content.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * 灰色（最后3个字符）
     */
    protected SpannableStringBuilder getGreyColorSpan(String title) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(title);
        // Greys the last three characters, so a title of length 10 gets a span from 7 to 10. A
        // title shorter than three characters yields a negative start and setSpan throws.
        int length = title.length();
        stringBuilder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.c4)), length - 3, length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    protected void setMarginsLeft(View view, int left) {
        // The cast requires the view to sit in a ConstraintLayout, otherwise it throws
        // ClassCastException. Setting the params back is what triggers the relayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = left;
        view.setLayoutParams(layoutParams);
    }

    protected void updateTextStyle(TextView view, int resId) {
        // Resolved through the skin resources, so the icon follows the current skin.
        Drawable drawable = SkinCompatResources.getDrawable(context, resId);
        /// 这一步必须要做,否则不会显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables uses the bounds as set above. It replaces all four slots, so any
        // existing top, right or bottom drawable is cleared.
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The holder stores no feed source of its own and always asks the bound callback, so this
     * needs onBindData to have run.
     */
    protected int getFromType() {
        return callBack.getKeyFromType();
    }

    protected int getAllContentType() {
        return callBack.getAllContentType();
    }


    ///---------------公共方法封装 区分显示item--------------


    /**
     * @return 推荐流
     */
    protected boolean isRecommendType() {
        return getFromType() == 3;
    }

    /**
     * @return 话题详情流
     */
    protected boolean isTopicDetailFlow() {
        return getFromType() == 1;
    }

    /**
     * @return 关注流
     */
    protected boolean isFocusFlow() {
        return getFromType() == 0;
    }

    /**
     * @return 首页话题流
     */
    protected boolean isHomeTopicFlow() {
        return getFromType() == 5;
    }

    /**
     * 是否显示评分
     */
    protected boolean isShowStar() {
        // True for from types 6, 4 or 9, or when the callback's all-content type is 8, whatever
        // the from type.
        return getFromType() == 6 || getFromType()
                == 4 || getFromType()
                == 9 ||
                callBack.getAllContentType() == 8;
    }

    /**
     * 关注流、个人主页、首页话题流 item宽度一致
     */
    protected boolean isFirstPage() {
        return getFromType() == 0 || getFromType() == 4 || getFromType() == 5;
    }


    /**
     * 评分规则
     *
     * @param score 分数
     * @return 评分文案
     */
    protected String getScoreText(float score) {
        List<GoodsRatingVo> goodsRatingVoList = new ArrayList<>();
        // Loads the rating labels stored as JSON under the preferences key. A JsonIOException is
        // logged and leaves the list empty, so the built-in labels below are used.
        if (DataSaveUtils.getInstance().decodeString("key_preferences_goods_score_text") != null || !TextUtils.isEmpty(DataSaveUtils.getInstance().decodeString("key_preferences_goods_score_text"))) {
            if (goodsRatingVoList.size() == 0) {
                try {
                    goodsRatingVoList = GsonUtil.GsonToList(DataSaveUtils.getInstance().decodeString("key_preferences_goods_score_text"), GoodsRatingVo.class);
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    LogHelper.e("review tranform error" + e);
                }
            }
        }
        // 无配置文案时使用默认文案
        String text;
        // Scores fall into buckets by upper bound: 0 and (0,2], then (2,4], (4,6], (6,8], and
        // everything else. For example, 5.5 lands in the third bucket. A score above 8 or a
        // negative score reaches the final else.
        if (goodsRatingVoList.isEmpty()) {
            if (score == 0 || (0 < score && score <= 2)) {
                text = "烂到家";
            } else if (2 < score && score <= 4) {
                text = "踩到坑";
            } else if (4 < score && score <= 6) {
                text = "凑合吧";
            } else if (6 < score && score <= 8) {
                text = "还不错";
            } else {
                text = "闭眼入";
            }
        } else {
            // Configured labels use the same buckets mapped to indexes 0 to 4, so the stored list
            // needs at least five entries for a high score to resolve.
            if (score == 0) {
                text = goodsRatingVoList.get(0).value;
            } else if (0 < score && score <= 2) {
                text = goodsRatingVoList.get(0).value;
            } else if (2 < score && score <= 4) {
                text = goodsRatingVoList.get(1).value;
            } else if (4 < score && score <= 6) {
                text = goodsRatingVoList.get(2).value;
            } else if (6 < score && score <= 8) {
                text = goodsRatingVoList.get(3).value;
            } else {
                text = goodsRatingVoList.get(4).value;
            }
        }

        return text;


    }


}
