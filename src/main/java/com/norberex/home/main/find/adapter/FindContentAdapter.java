/*
 * Binds find-tab feed entries into a multi-type list, picking one of seven item layouts by each
 * entry's item type and filling it in convert. Every layout's main image is sized from imgWidth,
 * which the constructor computes once as half the usable screen width; each image height is a
 * fixed ratio of that width. Pictures load through ImageLoaderHelper. Type badges get a left icon
 * from updateTextStyle, and a live entry that is streaming plays an SVGA asset through
 * loadAnimation. Counts and source sizes arrive as strings and are parsed during binding.
 */
package com.norberex.home.main.find.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.home.R;
import com.norberex.home.main.find.resp.RespTabContent;
import com.norberex.constant.app.Content;

import skin.support.content.res.SkinCompatResources;

public class FindContentAdapter extends BaseMultiItemQuickAdapter<RespTabContent, BaseViewHolder> {

    /**
     * 图片宽度
     */
    private final int imgWidth;

    /**
     * Registers each item type with its layout before any binding happens; imgWidth is computed
     * here only, so it stays fixed for the adapter's whole life.
     */
    public FindContentAdapter() {
        //计算图片宽高
        imgWidth = (SystemUtils.getDisplayWidth(ApplicationContext.getAppContext()) - ApplicationContext.getDimen(R.dimen.dp_24)) / 2;

        // BaseMultiItemQuickAdapter chooses the layout by matching RespTabContent.getItemType()
        // against these registrations, so every type handled in convert needs an entry here.
        addItemType(RespTabContent.TYPE_DYNAMIC, R.layout.home_item_find_content_dynamic);
        addItemType(RespTabContent.TYPE_WORK, R.layout.home_item_find_content_work);
        addItemType(RespTabContent.TYPE_RECOMMEND_TALENT, R.layout.home_item_find_content_recommend_talent);
        addItemType(RespTabContent.TYPE_RECOMMEND_CIRCLE, R.layout.home_item_find_content_recommend_circle);
        addItemType(RespTabContent.TYPE_RECOMMEND_LIVE, R.layout.home_item_find_content_recommend_live);
        addItemType(RespTabContent.TYPE_ADVERTISING, R.layout.home_item_find_content_advertising);
        addItemType(RespTabContent.TYPE_ACTIVITY, R.layout.home_item_find_content_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespTabContent item) {
        switch (item.getItemType()) {
            case RespTabContent.TYPE_DYNAMIC:
                final ImageView ivDynamic = helper.getView(R.id.iv_dynamic_pic);
                ViewGroup.LayoutParams layoutParams = ivDynamic.getLayoutParams();
                if (layoutParams == null) {
                    // This is return, not break: a view with no layout params skips the whole
                    // binding and keeps its recycled content.
                    return;
                }
                // An empty content type leaves the whole card unbound, apart from the
                // layout-params check above.
                if (!TextUtils.isEmpty(item.getType())) {
                    if (item.getType() != null) {
                        // Only types 1, 3 and 6 reach the resize, and only for dynamic or review
                        // master types; every other case keeps the height from this view's
                        // previous binding.
                        switch (item.getType()) {
                            case "1":
                            case "3":
                            case "6":
                                //3:4图片
                                if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(item.getMaster_type()) || Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW.equals(item.getMaster_type())) {
                                    //判断宽比高大   实际高
                                    if (scaleHW(item.getWsize(), item.getHsize())) {
                                        // With imgWidth 504, a landscape source (wsize 1920, hsize
                                        // 1080) gives 504 * 3 / 4 = 378 px; otherwise, square
                                        // included, the height is 504 * 4 / 3 = 672 px.
                                        layoutParams.height = imgWidth * 3 / 4;
                                    } else {
                                        layoutParams.height = imgWidth * 4 / 3;
                                    }
                                }
                                break;
                        }
                    }
                    ivDynamic.setLayoutParams(layoutParams);
                    // getHeight() returns the height from the last layout pass, not the value just
                    // put in the params, so the requested thumbnail size follows the view's
                    // previous height (0 before its first layout).
                    ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivDynamic.getHeight()), ivDynamic);
                    // 描述
                    if (TextUtils.isEmpty(item.getTitle())) {
                        // The description and summary rows are hidden when their text is empty so
                        // the card collapses; the mask overlay is shown and hidden together with
                        // the summary text.
                        helper.setGone(R.id.tv_dynamic_desc, true);
                    } else {
                        helper.setGone(R.id.tv_dynamic_desc, false);
                        helper.setText(R.id.tv_dynamic_desc, item.getTitle());
                    }
                    // 文章摘要内容
                    if (TextUtils.isEmpty(item.getContentTxt())) {
                        helper.setGone(R.id.tv_from_content, true);
                        helper.setGone(R.id.iv_dynamic_mask, true);
                    } else {
                        helper.setGone(R.id.tv_from_content, false);
                        helper.setGone(R.id.iv_dynamic_mask, false);
                        helper.setText(R.id.tv_from_content, item.getContentTxt());
                    }
                    //我喜欢
                    helper.setText(R.id.tv_like_name, item.getNickname());
                    ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_like_header));
                    // A missing or zero praise count shows blank text rather than 0; a non-numeric
                    // string makes Integer.parseInt throw NumberFormatException during binding.
                    if (TextUtils.isEmpty(item.getPraise_num()) || Integer.parseInt(item.getPraise_num()) == 0) {
                        helper.setText(R.id.tv_like_counts, "");
                    } else {
                        helper.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                    }
                    ((CheckBox) helper.getView(R.id.cb_like_check)).setChecked(item.getIs_praise() == 1);
                    //是否视频
                    if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                        // The video marker shows for types 3 and 4; type 4 gets the marker, but
                        // the switch above does not set its height.
                        helper.setGone(R.id.iv_short_video, false);
                    } else {
                        helper.setGone(R.id.iv_short_video, true);
                    }
                }
                break;
            // Follows the same flow as the dynamic card, except the height depends only on the
            // content type and a text badge names the kind of work.
            case RespTabContent.TYPE_WORK:
                final ImageView ivWorks = helper.getView(R.id.iv_work_pic);
                ViewGroup.LayoutParams lp = ivWorks.getLayoutParams();
                if (lp == null) {
                    return;
                }
                if (!TextUtils.isEmpty(item.getType())) {
                    if (item.getType() != null) {
                        switch (item.getType()) {
                            case "1":
                            case "2":
                                // Types 1 and 2 become tall 9:16 tiles: 504 * 16 / 9 = 8064 / 9 =
                                // 896 px, and the badge is hidden.
                                lp.height = imgWidth * 16 / 9;
                                helper.setGone(R.id.tv_work_type, true);
                                break;
                            case "3":
                            case "4":
                                lp.height = imgWidth * 3 / 4;
                                helper.setGone(R.id.tv_work_type, false);
                                helper.setText(R.id.tv_work_type, "视频");
                                // updateTextStyle attaches the matching icon to the left of the
                                // badge text; type 6 does the same with the article icon.
                                updateTextStyle((TextView) helper.getView(R.id.tv_work_type), R.drawable.ic_type_video);
                                break;
                            case "6":
                                // 文章类型
                                lp.height = imgWidth * 3 / 4;
                                helper.setGone(R.id.tv_work_type, false);
                                helper.setText(R.id.tv_work_type, "文章");
                                updateTextStyle((TextView) helper.getView(R.id.tv_work_type), R.drawable.ic_type_article);
                                break;
                        }
                    }
                    ivWorks.setLayoutParams(lp);
                    ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivWorks.getHeight()), ivWorks);
                    // 描述
                    if (TextUtils.isEmpty(item.getTitle())) {
                        helper.setGone(R.id.tv_work_desc, true);
                    } else {
                        helper.setGone(R.id.tv_work_desc, false);
                        helper.setText(R.id.tv_work_desc, item.getTitle());
                    }
                    // 文章摘要内容
                    if (TextUtils.isEmpty(item.getContentTxt())) {
                        helper.setGone(R.id.tv_from_content, true);
                        helper.setGone(R.id.iv_work_mask, true);
                    } else {
                        helper.setGone(R.id.tv_from_content, false);
                        helper.setGone(R.id.iv_work_mask, false);
                        helper.setText(R.id.tv_from_content, item.getContentTxt());
                    }
                    //我喜欢
                    helper.setText(R.id.tv_work_like_name, item.getNickname());
                    ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_like_header));
                    if (TextUtils.isEmpty(item.getPraise_num()) || Integer.parseInt(item.getPraise_num()) == 0) {
                        helper.setText(R.id.tv_like_counts, "");
                    } else {
                        helper.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                    }
                    ((CheckBox) helper.getView(R.id.cb_like_check)).setChecked(item.getIs_praise() == 1);
                    //是否视频
                    if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                        helper.setGone(R.id.iv_work_type_video, false);
                    } else {
                        helper.setGone(R.id.iv_work_type_video, true);
                    }
                }
                break;
            // The talent, circle, live and advertising cards always use a 3:4 portrait image: 504
            // * 4 / 3 = 672 px in the example above.
            case RespTabContent.TYPE_RECOMMEND_TALENT:
                final ImageView ivTalent = helper.getView(R.id.iv_talent_avatar);
                ViewGroup.LayoutParams lpTalent = ivTalent.getLayoutParams();
                lpTalent.height = imgWidth * 4 / 3;
                ivTalent.setLayoutParams(lpTalent);
                ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getProfile_image(), ivTalent.getHeight()), ivTalent);

                helper.setText(R.id.tv_talent_nickname, item.getNickname());
                helper.setText(R.id.tv_talent_tag, item.getTag_name());
                // String.format with %s prints a null follow count as the text null.
                helper.setText(R.id.tv_follow_counts, String.format("%s 人关注", item.getFollowCount()));
                helper.setText(R.id.tv_browse_counts, item.getContent_num());

                ImageView iv_follow_profiles_first = helper.getView(R.id.iv_follow_profiles_first);
                ImageView iv_follow_profiles_second = helper.getView(R.id.iv_follow_profiles_second);
                ImageView iv_follow_profiles_third = helper.getView(R.id.iv_follow_profiles_third);

                // The avatar row appears only when the profile list is non-empty and the follow
                // count is not the string 0; otherwise all three views are hidden.
                if (item.getFollowProfiles() != null && item.getFollowProfiles().size() != 0 && !TextUtils.equals("0", item.getFollowCount())) {
                    // One to three avatars are filled in order; a list longer than three matches
                    // no branch, so the three views keep the visibility left by the last bound
                    // item.
                    if (item.getFollowProfiles().size() == 1) {
                        iv_follow_profiles_first.setVisibility(View.VISIBLE);
                        iv_follow_profiles_second.setVisibility(View.GONE);
                        iv_follow_profiles_third.setVisibility(View.GONE);

                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), iv_follow_profiles_first);
                    } else if (item.getFollowProfiles().size() == 2) {
                        iv_follow_profiles_first.setVisibility(View.VISIBLE);
                        iv_follow_profiles_second.setVisibility(View.VISIBLE);
                        iv_follow_profiles_third.setVisibility(View.GONE);

                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), iv_follow_profiles_first);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), iv_follow_profiles_second);
                    } else if (item.getFollowProfiles().size() == 3) {
                        iv_follow_profiles_first.setVisibility(View.VISIBLE);
                        iv_follow_profiles_second.setVisibility(View.VISIBLE);
                        iv_follow_profiles_third.setVisibility(View.VISIBLE);

                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), iv_follow_profiles_first);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), iv_follow_profiles_second);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(2), iv_follow_profiles_third);
                    }
                } else {
                    iv_follow_profiles_first.setVisibility(View.GONE);
                    iv_follow_profiles_second.setVisibility(View.GONE);
                    iv_follow_profiles_third.setVisibility(View.GONE);
                }
                break;
            // The background view is resized, but the cover loads into iv_group_cover from its
            // full URL, without a sized thumbnail.
            case RespTabContent.TYPE_RECOMMEND_CIRCLE:
                final ImageView ivCircle = helper.getView(R.id.iv_circle_bg);
                ViewGroup.LayoutParams lpCircle = ivCircle.getLayoutParams();
                lpCircle.height = imgWidth * 4 / 3;
                ivCircle.setLayoutParams(lpCircle);
                ImageLoaderHelper.loadUrl(item.getCover(), (ImageView) helper.getView(R.id.iv_group_cover));

                helper.setText(R.id.tv_group_name, item.getTopic_name());
                helper.setText(R.id.tv_group_tag, String.format("话题 . %s 热度", item.getHot_point()));
                helper.setText(R.id.tv_follow_counts, String.format("%s 人加入", item.getFollowCount()));
                helper.setText(R.id.tv_browse_counts, String.valueOf(item.getContent_num()));

                ImageView iv_follow_profiles_first1 = helper.getView(R.id.iv_follow_profiles_first);
                ImageView iv_follow_profiles_second2 = helper.getView(R.id.iv_follow_profiles_second);
                ImageView iv_follow_profiles_third3 = helper.getView(R.id.iv_follow_profiles_third);

                // Applies the same avatar rule as the talent card, here to the members who joined.
                if (item.getFollowProfiles() != null && item.getFollowProfiles().size() != 0 && !TextUtils.equals("0", item.getFollowCount())) {
                    if (item.getFollowProfiles().size() == 1) {
                        iv_follow_profiles_first1.setVisibility(View.VISIBLE);
                        iv_follow_profiles_second2.setVisibility(View.GONE);
                        iv_follow_profiles_third3.setVisibility(View.GONE);

                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), iv_follow_profiles_first1);
                    } else if (item.getFollowProfiles().size() == 2) {
                        iv_follow_profiles_first1.setVisibility(View.VISIBLE);
                        iv_follow_profiles_second2.setVisibility(View.VISIBLE);
                        iv_follow_profiles_third3.setVisibility(View.GONE);

                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), iv_follow_profiles_first1);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), iv_follow_profiles_second2);
                    } else if (item.getFollowProfiles().size() == 3) {
                        iv_follow_profiles_first1.setVisibility(View.VISIBLE);
                        iv_follow_profiles_second2.setVisibility(View.VISIBLE);
                        iv_follow_profiles_third3.setVisibility(View.VISIBLE);

                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(0), iv_follow_profiles_first1);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(1), iv_follow_profiles_second2);
                        ImageLoaderHelper.loadUrlAuto(item.getFollowProfiles().get(2), iv_follow_profiles_third3);
                    }
                } else {
                    iv_follow_profiles_first1.setVisibility(View.GONE);
                    iv_follow_profiles_second2.setVisibility(View.GONE);
                    iv_follow_profiles_third3.setVisibility(View.GONE);
                }
                break;
            case RespTabContent.TYPE_RECOMMEND_LIVE:
                final ImageView ivLiveCover = helper.getView(R.id.iv_find_content_live_pic);
                ViewGroup.LayoutParams lpLive = ivLiveCover.getLayoutParams();
                lpLive.height = imgWidth * 4 / 3;
                ivLiveCover.setLayoutParams(lpLive);
                ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivLiveCover.getHeight()), ivLiveCover);

                TextView tvStatus = helper.getView(R.id.tv_find_content_live_status);
                // Status is bound only when the entry type equals CONTENT_TYPE_LIVE; for other
                // types, and for push statuses outside 0 to 3, the label and the animation keep
                // their recycled visibility.
                if (TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, item.getType())) {
                    // push_status 0 shows the static 直播 label; 1 or 2 hide the label and show the
                    // animated frame; 3 shows 已结束.
                    if (item.getPush_status() == 0) {
                        tvStatus.setText("直播");
                        updateTextStyle(tvStatus, R.drawable.ic_live_tag);
                        helper.setGone(R.id.tv_find_content_live_status, false);
                        helper.setGone(R.id.fl_find_content_living, true);
                    } else if (1 == item.getPush_status() || 2 == item.getPush_status()) { // 直播中
                        SVGAImageView svgaImageView = helper.getView(R.id.svga_status_living);
                        svgaImageView.setBackgroundColor(Color.TRANSPARENT);
                        // Each bind of a streaming entry starts a fresh decode of the asset; the
                        // animation appears only after that asynchronous parse completes.
                        loadAnimation(svgaImageView, "home_status_living.svga");

                        helper.setGone(R.id.fl_find_content_living, false);
                        helper.setGone(R.id.tv_find_content_live_status, true);
                    } else if (3 == item.getPush_status()) { // 结束
                        tvStatus.setText("已结束");
                        updateTextStyle(tvStatus, R.drawable.ic_live_tag);
                        helper.setGone(R.id.tv_find_content_live_status, false);
                        helper.setGone(R.id.fl_find_content_living, true);
                    }
                }

                //直播描述
                helper.setText(R.id.tv_find_content_live_desc, item.getTitle());
                //直播者头像
                ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_find_content_live_header), null, true);
                //直播者名字
                helper.setText(R.id.tv_find_content_live_name, item.getNickname());
                //点赞数
                if (TextUtils.isEmpty(item.getPraise_num()) || Integer.parseInt(item.getPraise_num()) == 0) {
                    // Uses the same blank-for-zero rule as the dynamic card, so a non-numeric
                    // count also throws here.
                    helper.setText(R.id.tv_find_content_live_counts, "");
                } else {
                    helper.setText(R.id.tv_find_content_live_counts, item.getPraise_num());
                }
                break;
            // The advertising banner loads from index_img rather than cover.
            case RespTabContent.TYPE_ADVERTISING:
                final ImageView ivAdvertisingBg = helper.getView(R.id.iv_advertising_banner);
                ViewGroup.LayoutParams lpAdvertisingBg = ivAdvertisingBg.getLayoutParams();
                lpAdvertisingBg.height = imgWidth * 4 / 3;
                ivAdvertisingBg.setLayoutParams(lpAdvertisingBg);
                ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getIndex_img(), ivAdvertisingBg.getHeight()), ivAdvertisingBg);

                helper.setText(R.id.tv_advertising_desc, item.getTitle());
                //头像
                ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_advertising_avatar), null, true);
                //名字
                helper.setText(R.id.tv_advertising_name, item.getNickname());
                break;
            case RespTabContent.TYPE_ACTIVITY:
                final ImageView ivActivity = helper.getView(R.id.iv_activity_pic);
                ViewGroup.LayoutParams lpActivity = ivActivity.getLayoutParams();
                // Only the activity card also forces the image width to imgWidth.
                lpActivity.width = imgWidth;
                lpActivity.height = imgWidth * 4 / 3;
                ivActivity.setLayoutParams(lpActivity);
                ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivActivity.getHeight()), ivActivity);
                TextView activityDesc = helper.getView(R.id.tv_activity_desc);
                if (TextUtils.isEmpty(item.getTitle())) {
                    activityDesc.setVisibility(View.GONE);
                } else {
                    activityDesc.setVisibility(View.VISIBLE);
                    activityDesc.setText(item.getTitle());
                }
                // A null group name formats as 来自 null.
                helper.setText(R.id.tv_activity_from, String.format("来自 %s", item.getGroupName()));
                helper.setText(R.id.tv_activity_browse, item.getUsers_count());
                break;
        }
    }


    /**
     * 是不是默认宽高
     *
     * @param width  宽
     * @param height 高
     * @return 宽高是否相等
     */
    private boolean isDefaultHW(String width, String height) {
        // Compares the raw strings, so "100" and "100" match but "100" and "0100" do not; an empty
        // width gives false.
        return !TextUtils.isEmpty(width) && !TextUtils.isEmpty(width) && TextUtils.equals(width, height);
    }

    /**
     * 宽是否大于高
     *
     * @param width  宽
     * @param height 高
     * @return true：宽大于高
     */
    private boolean scaleHW(String width, String height) {
        // Both values must be non-empty decimal integers or parseInt throws; equal values return
        // false, so a square image takes the taller 4:3 branch in convert.
        return !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && Integer.parseInt(width) > Integer.parseInt(height);
    }

    /**
     * 设置Textview 左侧的drawable
     *
     * @param textView textview
     * @param resId    对应的resource中的id
     */
    private void updateTextStyle(TextView textView, @DrawableRes int resId) {
        // A resource id of 0 means no icon; the TextView keeps whatever compound drawable it
        // already had.
        if (resId == 0) {
            return;
        }
        // Loading through SkinCompatResources makes the icon follow the active skin.
        Drawable dr = SkinCompatResources.getDrawable(getContext(), resId);
        // 这一步必须要做,否则不会显示.
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        // setCompoundDrawables draws with the drawable's own bounds, which the step above sets to
        // its minimum size; with empty bounds nothing is drawn.
        textView.setCompoundDrawables(dr, null, null, null);
        // 设置图片文字间距
        textView.setCompoundDrawablePadding(SystemUtils.dpToPx(2f));
    }

    /**
     * 加载SVGA动画
     */
    private void loadAnimation(final SVGAImageView mSVGAImageView, String asserts) {
        // Failures while creating the parser or starting the decode are only logged, and the view
        // is left as it was.
        try {
            SVGAParser mSVGAParser = new SVGAParser(getContext());
            // decodeFromAssets reads the named file from the app's assets and reports through this
            // callback once parsing ends.
            mSVGAParser.decodeFromAssets(asserts, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity mSVGAVideoEntity) {
                    LogHelper.d("加载SVGA成功！！！！！！！！！！！！！！！！");
                    SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity);
                    mSVGAImageView.setImageDrawable(drawable);
                    // The drawable is set before starting, so the animation has a video entity to
                    // play.
                    mSVGAImageView.startAnimation();
                }

                @Override
                public void onError() {
                    // A decode error is logged and leaves the view without an animation.
                    LogHelper.e("加载SVGA异常！！！！！！！！！！！！！！！！");
                }
            });
        } catch (Exception e) {
            LogHelper.e("加载SVGA异常！！！！！！！！！！！！！！！！", e);
        }
    }

}
