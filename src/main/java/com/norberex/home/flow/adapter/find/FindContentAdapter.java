/*
 * Binds the discovery feed's mixed cards into a two-column grid, choosing one of seven layouts per
 * item from its RespTabContent item type. The constructor registers each type against its layout,
 * and convert fills the matching views. Convert first sizes the card's main image from the shared
 * cardWidth, then calls loadCover, which waits for the view's layout pass before requesting a
 * thumbnail at the measured height. Live cards may also start an SVGA animation through loadSvga,
 * and setLeftIcon places small type icons beside labels. Because holders are recycled, many fields
 * are set on both sides of each condition, so an earlier item's state does not carry over.
 */
package com.norberex.home.flow.adapter.find;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespTabContent;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import com.norberex.constant.app.Content;
import app.util.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;
import skin.support.content.res.SkinCompatResources;

public class FindContentAdapter extends BaseMultiItemQuickAdapter<RespTabContent, BaseViewHolder> {

    /**
     * Width of one grid column in pixels: the screen width minus the dp_24 dimension, halved. For
     * example, a 1080 px display with dp_24 resolving to 72 px gives (1080 - 72) / 2 = 504. It is
     * computed once when the adapter is created, and every card height below is a ratio of it.
     */
    public final int cardWidth = (ScreenUtils.getDisplayWidth(AppContext.getAppContext()) - AppContext.getDimen(R.dimen.dp_24)) / 2;

    /**
     * Each addItemType pairs a RespTabContent type constant with its card layout; only these seven
     * types are mapped to layouts by this adapter.
     */
    public FindContentAdapter() {
        super();
        addItemType(RespTabContent.TYPE_DYNAMIC, R.layout.home_item_find_content_dynamic);
        addItemType(RespTabContent.TYPE_WORK, R.layout.home_item_find_content_work);
        addItemType(RespTabContent.TYPE_RECOMMEND_TALENT, R.layout.home_item_find_content_recommend_talent);
        addItemType(RespTabContent.TYPE_RECOMMEND_CIRCLE, R.layout.home_item_find_content_recommend_circle);
        addItemType(RespTabContent.TYPE_RECOMMEND_LIVE, R.layout.home_item_find_content_recommend_live);
        addItemType(RespTabContent.TYPE_ADVERTISING, R.layout.home_item_find_content_advertising);
        addItemType(RespTabContent.TYPE_ACTIVITY, R.layout.home_item_find_content_activity);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RespTabContent item) {
        // The item type chooses both the layout registered in the constructor and the branch here,
        // so the view ids used in each branch have to exist in that layout.
        switch (item.getItemType()) {
            case RespTabContent.TYPE_DYNAMIC:
                //---------------------------弹性布局框---------------------------------
                ImageView ivDynamicPic = holder.getView(R.id.iv_dynamic_pic);
                // The layout params are edited in place and reassigned below so the new height
                // takes effect; when they are null, convert returns without binding anything else
                // for this card.
                ViewGroup.LayoutParams dynamicParams = ivDynamicPic.getLayoutParams();
                if (dynamicParams == null) {
                    return;
                }
                // An empty or null content type breaks out of the outer switch, so neither the
                // height logic nor any text, image or count of this card is bound.
                if (TextUtils.isEmpty(item.getType()) || null == item.getType()) {
                    break;
                }
                // Only types "1", "3" and "6" whose master type is dynamic or review get a height
                // here; any other combination leaves the height already in the params.
                switch (item.getType()) {
                    case "1":
                    case "3":
                    case "6":
                        if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC, item.getMaster_type()) || TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW, item.getMaster_type())) {
                            //判断横竖
                            if (isWide(item.getWsize(), item.getHsize())) {
                                // Wide images get a height of three quarters of the column width,
                                // and portrait or unknown sizes get four thirds: with a 504 px
                                // column that is 504 * 3 / 4 = 378 px versus 504 * 4 / 3 = 672 px.
                                // Multiplying before dividing leaves integer truncation to the
                                // last step.
                                dynamicParams.height = cardWidth * 3 / 4;
                            } else {
                                dynamicParams.height = cardWidth * 4 / 3;
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Reassigning the params requests a new layout, so loadCover, which reads the view
                // height after layout, sees the height chosen above.
                ivDynamicPic.setLayoutParams(dynamicParams);
                //---------------------------弹性布局框---------------------------------
                loadCover(ivDynamicPic, item.getCover());
                //标题 如果title为空就不显示
                if (TextUtils.isEmpty(item.getTitle())) {
                    // Each text block is hidden when empty and shown otherwise, so a recycled
                    // holder does not keep an earlier item's visibility.
                    holder.setGone(R.id.tv_dynamic_desc, true);
                } else {
                    holder.setGone(R.id.tv_dynamic_desc, false);
                    holder.setText(R.id.tv_dynamic_desc, item.getTitle());
                }
                //正文 如果content为空就不显示
                if (TextUtils.isEmpty(item.getContentTxt())) {
                    holder.setGone(R.id.tv_from_content, true);
                    // The mask image is shown and hidden together with the body text.
                    holder.setGone(R.id.iv_dynamic_mask, true);
                } else {
                    holder.setGone(R.id.tv_from_content, false);
                    holder.setGone(R.id.iv_dynamic_mask, false);
                    holder.setText(R.id.tv_from_content, item.getContentTxt());
                }
                //用户昵称
                holder.setText(R.id.tv_like_name, item.getNickname());
                //头像
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), ((ImageView) holder.getView(R.id.iv_like_header)));
                // A null or zero praise count shows an empty label instead of "0".
                if (item.getPraise_num() != null && item.getPraise_num() != 0) {
                    holder.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                } else {
                    holder.setText(R.id.tv_like_counts, "");
                }
                //是否已点赞
                ((CheckBox) holder.getView(R.id.cb_like_check)).setChecked(item.getIs_praise() == 1);
                //判断类型 是否是视频
                if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                    // Content types "3" and "4" mark the card as a video and show the video badge;
                    // every other type hides it.
                    holder.setGone(R.id.iv_short_video, false);
                } else {
                    holder.setGone(R.id.iv_short_video, true);
                }
                break;
            case RespTabContent.TYPE_WORK:
                //---------------------------弹性布局框---------------------------------
                ImageView ivWorkPic = holder.getView(R.id.iv_work_pic);
                // Without layout params the work card is left unbound.
                ViewGroup.LayoutParams width = ivWorkPic.getLayoutParams();
                if (width == null) {
                    return;
                }

                // An empty or null type returns from convert, so no cover, text or counts are
                // bound for this card.
                if (TextUtils.isEmpty(item.getType()) || null == item.getType()) {
                    return;
                }
                // Types "1" and "2" get a tall image at sixteen ninths of the column width (504 *
                // 16 / 9 = 896 px) and no type label. Types "3"/"4" and "6" get an image three
                // quarters of the width high (378 px) with a video or article label and icon. Any
                // other type keeps the existing height and label state.
                switch (item.getType()) {
                    case "1":
                    case "2":
                        width.height = cardWidth * 16 / 9;
                        holder.setGone(R.id.tv_work_type, true);
                        break;
                    case "3":
                    case "4":
                        width.height = cardWidth * 3 / 4;
                        holder.setGone(R.id.tv_work_type, false);
                        holder.setText(R.id.tv_work_type, "视频");
                        setLeftIcon(holder.getView(R.id.tv_work_type), R.drawable.ic_type_video);
                        break;
                    case "6":
                        width.height = cardWidth * 3 / 4;
                        holder.setGone(R.id.tv_work_type, false);
                        holder.setText(R.id.tv_work_type, "文章");
                        setLeftIcon(holder.getView(R.id.tv_work_type), R.drawable.ic_type_article);
                        break;
                    default:
                        break;
                }
                // Applied once after the switch, so a single call covers every case.
                ivWorkPic.setLayoutParams(width);
                //---------------------------弹性布局框---------------------------------
                loadCover(ivWorkPic, item.getCover());

                //标题 如果title为空就不显示
                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.setGone(R.id.tv_work_desc, true);
                } else {
                    holder.setGone(R.id.tv_work_desc, false);
                    holder.setText(R.id.tv_work_desc, item.getTitle());
                }
                //正文 如果content为空就不显示
                if (TextUtils.isEmpty(item.getContentTxt())) {
                    holder.setGone(R.id.tv_from_content, true);
                    holder.setGone(R.id.iv_work_mask, true);
                } else {
                    holder.setGone(R.id.tv_from_content, false);
                    holder.setGone(R.id.iv_work_mask, false);
                    holder.setText(R.id.tv_from_content, item.getContentTxt());
                }
                //用户昵称
                holder.setText(R.id.tv_work_like_name, item.getNickname());
                // The avatar, like count and like box use the same ids as in the dynamic layout,
                // so the work layout has to define them too.
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), ((ImageView) holder.getView(R.id.iv_like_header)));
                if (item.getPraise_num() != null && item.getPraise_num() != 0) {
                    holder.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                } else {
                    holder.setText(R.id.tv_like_counts, "");
                }
                ((CheckBox) holder.getView(R.id.cb_like_check)).setChecked(item.getIs_praise() == 1);
                //判断类型 是否是视频
                if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                    // Uses the same video rule as dynamic cards, but toggles the work layout's own
                    // badge id.
                    holder.setGone(R.id.iv_work_type_video, false);
                } else {
                    holder.setGone(R.id.iv_work_type_video, true);
                }
                break;
            case RespTabContent.TYPE_RECOMMEND_TALENT:
                ImageView avatarImageView = holder.getView(R.id.iv_talent_avatar);
                ViewGroup.LayoutParams talentAvatar = avatarImageView.getLayoutParams();
                // Talent, circle, live, advertising and activity cards always use a portrait box
                // four thirds of the column width high, 672 px for a 504 px column.
                talentAvatar.height = cardWidth * 4 / 3;
                avatarImageView.setLayoutParams(talentAvatar);
                loadCover(avatarImageView, item.getCover());
                //达人名称
                holder.setText(R.id.tv_talent_nickname, item.getNickname());
                //标签
                holder.setText(R.id.tv_talent_tag, item.getTag_name());
                //粉丝数量
                holder.setText(R.id.tv_follow_counts, String.format("%s 人关注", item.getFollowCount()));
                //浏览总数
                holder.setText(R.id.tv_browse_counts, item.getContent_num());
                //关注头像
                ImageView ivFirst = holder.getView(R.id.iv_follow_profiles_first);
                ImageView ivSecond = holder.getView(R.id.iv_follow_profiles_second);
                ImageView ivThird = holder.getView(R.id.iv_follow_profiles_third);
                // Follower avatars are shown only when the profile list is non-empty and the
                // follow count string is not "0"; otherwise all three are hidden.
                if (item.getFollowProfiles() != null && item.getFollowProfiles().size() != 0 && !TextUtils.equals("0", item.getFollowCount())) {
                    // One to three profiles map to that many visible avatars, filled in list
                    // order; a list of any other size matches no branch and leaves the three views
                    // as they were.
                    if (item.getFollowProfiles().size() == 1) {
                        ivFirst.setVisibility(View.VISIBLE);
                        ivSecond.setVisibility(View.GONE);
                        ivThird.setVisibility(View.GONE);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), ivFirst);
                    } else if (item.getFollowProfiles().size() == 2) {
                        ivFirst.setVisibility(View.VISIBLE);
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThird.setVisibility(View.GONE);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), ivFirst);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), ivSecond);
                    } else if (item.getFollowProfiles().size() == 3) {
                        ivFirst.setVisibility(View.VISIBLE);
                        ivSecond.setVisibility(View.VISIBLE);
                        ivThird.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), ivFirst);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), ivSecond);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(2), ivThird);
                    }
                } else {
                    ivFirst.setVisibility(View.GONE);
                    ivSecond.setVisibility(View.GONE);
                    ivThird.setVisibility(View.GONE);
                }
                break;
            case RespTabContent.TYPE_RECOMMEND_CIRCLE:
                //----------------------------------------------------
                ImageView bgImageView = holder.getView(R.id.iv_circle_bg);
                ViewGroup.LayoutParams circleHeight = bgImageView.getLayoutParams();
                // The circle card sizes its background view, while the cover is loaded into the
                // separate group cover view, which keeps its own size.
                circleHeight.height = cardWidth * 4 / 3;
                bgImageView.setLayoutParams(circleHeight);
                //----------------------------------------------------
                loadCover(holder.getView(R.id.iv_group_cover), item.getCover());
                //话题名称
                holder.setText(R.id.tv_group_name, item.getTopic_name());
                //标签
                holder.setText(R.id.tv_group_tag, String.format("话题 . %s 热度", item.getHot_point()));
                //粉丝数量
                holder.setText(R.id.tv_follow_counts, String.format("%s 人加入", item.getFollowCount()));
                //浏览总数
                holder.setText(R.id.tv_browse_counts, String.valueOf(item.getContent_num()));
                //关注头像
                ImageView ivFirstCircle = holder.getView(R.id.iv_follow_profiles_first);
                ImageView ivSecondCircle = holder.getView(R.id.iv_follow_profiles_second);
                ImageView ivThirdCircle = holder.getView(R.id.iv_follow_profiles_third);
                // Same avatar rule as the talent card, using the circle layout's avatar views with
                // the same ids.
                if (item.getFollowProfiles() != null && item.getFollowProfiles().size() != 0 && !TextUtils.equals("0", item.getFollowCount())) {
                    if (item.getFollowProfiles().size() == 1) {
                        ivFirstCircle.setVisibility(View.VISIBLE);
                        ivSecondCircle.setVisibility(View.GONE);
                        ivThirdCircle.setVisibility(View.GONE);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), ivFirstCircle);
                    } else if (item.getFollowProfiles().size() == 2) {
                        ivFirstCircle.setVisibility(View.VISIBLE);
                        ivSecondCircle.setVisibility(View.VISIBLE);
                        ivThirdCircle.setVisibility(View.GONE);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), ivFirstCircle);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), ivSecondCircle);
                    } else if (item.getFollowProfiles().size() == 3) {
                        ivFirstCircle.setVisibility(View.VISIBLE);
                        ivSecondCircle.setVisibility(View.VISIBLE);
                        ivThirdCircle.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), ivFirstCircle);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), ivSecondCircle);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(2), ivThirdCircle);
                    }
                } else {
                    ivFirstCircle.setVisibility(View.GONE);
                    ivSecondCircle.setVisibility(View.GONE);
                    ivThirdCircle.setVisibility(View.GONE);
                }
                break;
            case RespTabContent.TYPE_RECOMMEND_LIVE:
                ImageView ivLivePic = holder.getView(R.id.iv_find_content_live_pic);
                ViewGroup.LayoutParams liveParams = ivLivePic.getLayoutParams();
                liveParams.height = cardWidth * 4 / 3;
                ivLivePic.setLayoutParams(liveParams);

                loadCover(ivLivePic, item.getCover());

                TextView tvStatus = holder.getView(R.id.tv_find_content_live_status);
                // The status badge is only touched for live content; for other types it keeps its
                // previous text and visibility.
                if (TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, item.getType())) {
                    // A push_status of 0 shows a static text tag with the live icon, 1 or 2 hides
                    // the tag and plays the living animation, and 3 shows the ended tag; any other
                    // value changes neither view.
                    if (item.getPush_status() == 0) {
                        tvStatus.setText("直播");
                        setLeftIcon(tvStatus, R.drawable.ic_live_tag_dark);
                        holder.setGone(R.id.tv_find_content_live_status, false);
                        holder.setGone(R.id.fl_find_content_living, true);
                    } else if (1 == item.getPush_status() || 2 == item.getPush_status()) {
                        // The background is set to transparent before the animation is loaded from
                        // the assets file named here.
                        SVGAImageView livingImageView = holder.getView(R.id.svga_status_living);
                        livingImageView.setBackgroundColor(Color.TRANSPARENT);
                        loadSvga(livingImageView, "home_status_living.svga");
                        holder.setGone(R.id.fl_find_content_living, false);
                        holder.setGone(R.id.tv_find_content_live_status, true);
                    } else if (3 == item.getPush_status()) {
                        //已结束
                        tvStatus.setText("已结束");
                        setLeftIcon(tvStatus, R.drawable.ic_live_tag_dark);
                        holder.setGone(R.id.tv_find_content_live_status, false);
                        holder.setGone(R.id.fl_find_content_living, true);
                    }
                }
                //标题
                holder.setText(R.id.tv_find_content_live_desc, item.getTitle());
                //头像
                ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) holder.getView(R.id.iv_find_content_live_header), null, true);
                //用户昵称
                holder.setText(R.id.tv_find_content_live_name, item.getNickname());
                //点赞数量
                if (item.getPraise_num() != null && item.getPraise_num() != 0) {
                    holder.setText(R.id.tv_find_content_live_counts, String.valueOf(item.getPraise_num()));
                } else {
                    holder.setText(R.id.tv_find_content_live_counts, "");
                }
                break;
            // Advertising cards load the avatar with the circular loader, as live cards do, and
            // set title and name without checking for empty values.
            case RespTabContent.TYPE_ADVERTISING:
                ImageView ivAdvertisingPic = holder.getView(R.id.iv_advertising_banner);
                ViewGroup.LayoutParams advertisingParams = ivAdvertisingPic.getLayoutParams();
                advertisingParams.height = cardWidth * 4 / 3;
                ivAdvertisingPic.setLayoutParams(advertisingParams);
                loadCover(ivAdvertisingPic, item.getCover());
                //标题
                holder.setText(R.id.tv_advertising_desc, item.getTitle());
                //头像
                ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) holder.getView(R.id.iv_advertising_avatar), null, true);
                //用户昵称
                holder.setText(R.id.tv_advertising_name, item.getNickname());
                break;
            case RespTabContent.TYPE_ACTIVITY:
                ImageView ivActivityPic = holder.getView(R.id.iv_activity_pic);
                ViewGroup.LayoutParams activityParams = ivActivityPic.getLayoutParams();
                // Activity cards set the image width to the column width as well as the height.
                activityParams.width = cardWidth;
                activityParams.height = cardWidth * 4 / 3;
                ivActivityPic.setLayoutParams(activityParams);
                loadCover(ivActivityPic, item.getCover());
                TextView tvDesc = holder.getView(R.id.tv_activity_desc);
                //标题 如果title为空就不显示
                if (TextUtils.isEmpty(item.getTitle())) {
                    tvDesc.setVisibility(View.GONE);
                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(item.getTitle());
                }
                //来源
                holder.setText(R.id.tv_activity_from, String.format("来自 %s", item.getGroupName()));
                // The users count value is set directly as the label text.
                holder.setText(R.id.tv_activity_browse, item.getUsers_count());
                break;
            default:
        }
    }

    /**
     * SVGA加载
     *
     * @param view 视图
     * @param url  地址
     */
    public final void loadSvga(final SVGAImageView view, final String url) {
        // The try block covers parser construction and the decode call itself; failures the parser
        // reports go to onError instead. Both paths only log, leaving the view as it was.
        try {
            SVGAParser svgaParser = new SVGAParser(getContext());
            // decodeFromAssets reads the named file from the app's assets, so url is an asset file
            // name, such as the one passed for live cards.
            svgaParser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    Logger.d("加载SVGA成功！！！！！！！！！！！！！！！！");
                    // The decoded entity is wrapped in a drawable and started at once, replacing
                    // whatever the view showed.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    view.setImageDrawable(drawable);
                    view.startAnimation();
                }

                @Override
                public void onError() {
                    Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！");
                }
            });
        } catch (Exception e) {
            Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！", e);
        }
    }

    /**
     * Loads a cover with rounded corners at a size matched to the view. The request is posted to
     * the view's queue so it runs after the pending layout pass; reading getHeight right after
     * setLayoutParams would still return the old or zero height.
     */
    public void loadCover(ImageView view, String cover) {
        final float radius = 8;
        view.post(new Runnable() {
            @Override
            public void run() {
                // The measured height is passed to toThumbnailUrlSized with the cover address, so
                // the thumbnail request follows the card height chosen in convert.
                ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(cover, view.getHeight()), view, radius);
            }
        });
    }


    /**
     * 判断宽高横线或竖线
     */
    public final boolean isWide(String wSize, String hSize) {
        // A missing width or height counts as not wide, which gives the taller portrait box in
        // convert.
        if (TextUtils.isEmpty(wSize) || TextUtils.isEmpty(hSize)) {
            return false;
        }

        // The comparison is strictly greater, so a square image such as "1080" by "1080" is not
        // wide. Non-numeric strings make parseFloat throw NumberFormatException, which is not
        // caught here.
        return Float.parseFloat(wSize) > Float.parseFloat(hSize);
    }

    /**
     * 设置文字左侧图标
     *
     * @param textView 控件
     * @param drawable drawable 类型
     */
    public final void setLeftIcon(TextView textView, int drawable) {
        // A zero resource id means no icon, so the label keeps whatever compound drawable it
        // already had.
        if (drawable == 0) {
            return;
        }
        // The drawable is fetched through the skin library, so it follows the current skin.
        Drawable icon = SkinCompatResources.getDrawable(getContext(), drawable);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size first; with empty bounds the icon would not be drawn.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        textView.setCompoundDrawables(icon, null, null, null);
        // Only the left slot is filled, which clears any top, right or bottom drawable; the gap is
        // 2 dp converted to pixels.
        textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(2.0F));
    }
}
