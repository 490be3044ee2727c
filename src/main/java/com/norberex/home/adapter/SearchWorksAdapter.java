/*
 * Binds content search results into a multi-type list built on BaseMultiItemQuickAdapter. The
 * constructor computes a column width shared by all cells and registers one layout per ContentBean
 * item type. The library then calls convert for each item, which switches on getItemType. Dynamic
 * and work items resize the cover to a ratio chosen from the item's type string, load a thumbnail,
 * and fill title, author, avatar and praise count. Talent, circle, advertising and activity items
 * get their layouts but no data.
 */
package com.norberex.home.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.home.R;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.constant.app.Content;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description : 搜索-作品
 */
public class SearchWorksAdapter extends BaseMultiItemQuickAdapter<ContentBean, BaseViewHolder> {
    private final int imgWidth;

    public SearchWorksAdapter() {
        // Width of one of two columns: the screen width minus dp_24, halved. For a 1080px screen
        // with dp_24 at 72px this is (1080 - 72) / 2 = 504px, and every height ratio below is
        // based on it.
        imgWidth = (SystemUtils.getDisplayWidth(ApplicationContext.getAppContext()) -
                ApplicationContext.getDimen(R.dimen.dp_24)) / 2;
        // The value returned by ContentBean.getItemType selects which of these layouts is inflated
        // for a row.
        addItemType(ContentBean.TYPE_DYNAMIC, R.layout.home_item_find_content_dynamic);
        addItemType(ContentBean.TYPE_WORK, R.layout.home_item_find_content_work);
        addItemType(ContentBean.TYPE_RECOMMEND_TALENT, R.layout.home_item_find_content_recommend_talent);
        addItemType(ContentBean.TYPE_RECOMMEND_CIRCLE, R.layout.home_item_find_content_recommend_circle);
        addItemType(ContentBean.TYPE_ADVERTISING, R.layout.home_item_find_content_advertising);//广告
        addItemType(ContentBean.TYPE_ACTIVITY, R.layout.home_item_find_content_activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentBean item) {
        switch (item.getItemType()) {
            case ContentBean.TYPE_DYNAMIC://动态
                ImageView ivDynamicPic = holder.getView(R.id.iv_dynamic_pic);
                ViewGroup.LayoutParams layoutParams = ivDynamicPic.getLayoutParams();
                // Without layout params the height cannot be set, so the whole bind stops and the
                // cell keeps the content it had before.
                if (layoutParams == null) {
                    return;
                }
                // An empty type string also ends binding here, before the cover, title or counts
                // are set.
                if (TextUtils.isEmpty(item.getType()) || item.getType() == null) {
                    return;
                } else {
                    // Only types 1, 3 and 6 of the dynamic or review master type are resized. A
                    // landscape cover gets 3:4 of the column width and any other gets 4:3. With
                    // imgWidth 504 that is 504 * 3 / 4 = 378px or 504 * 4 / 3 = 672px; multiplying
                    // before dividing keeps integer division from dropping the fraction early. All
                    // other cases keep the height already in the params.
                    switch (item.getType()) {
                        case "1":
                        case "3":
                        case "6":
                            if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC, item.getMaster_type()) || TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW, item.getMaster_type())) {
                                if (scaleHW(item.getWsize(), item.getHsize())) {
                                    layoutParams.height = imgWidth * 3 / 4;
                                } else {
                                    layoutParams.height = imgWidth * 4 / 3;
                                }
                            }
                            break;
                    }
                }
                ivDynamicPic.setLayoutParams(layoutParams);
                String imageUrl2 = ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivDynamicPic.getHeight());
                ImageLoaderHelper.loadUrl(imageUrl2, ivDynamicPic);

                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.setGone(R.id.tv_dynamic_desc, true);
                } else {
                    holder.setGone(R.id.tv_dynamic_desc, false);
                    holder.setText(R.id.tv_dynamic_desc, item.getTitle());
                }
                if (TextUtils.isEmpty(item.getNickname())) {
                    holder.setGone(R.id.tv_from_content, true);
                    holder.setGone(R.id.iv_dynamic_mask, true);
                } else {
                    holder.setGone(R.id.tv_from_content, true);
                    holder.setGone(R.id.iv_dynamic_mask, true);
                }
                holder.setText(R.id.tv_like_name, item.getNickname());
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), holder.getView(R.id.iv_like_header));
                // An empty or "0" praise count shows nothing. parseInt throws
                // NumberFormatException for any non-numeric value.
                if (TextUtils.isEmpty(item.getPraise_num()) || Integer.parseInt(item.getPraise_num()) == 0) {
                    holder.setText(R.id.tv_like_counts, "");
                } else {
                    holder.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                }

                CheckBox cbLikeCheck = holder.getView(R.id.cb_like_check);
                // The like box is disabled so the cell only displays the like state and a tap does
                // not toggle it.
                cbLikeCheck.setEnabled(false);
                // Types 3 and 4 show the short-video marker; every other type hides it.
                if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                    holder.setGone(R.id.iv_short_video, false);
                } else {
                    holder.setGone(R.id.iv_short_video, true);
                }
                break;

            case ContentBean.TYPE_WORK://作品
                ImageView ivWorkPic = holder.getView(R.id.iv_work_pic);
                ViewGroup.LayoutParams lpWork = ivWorkPic.getLayoutParams();
                if (lpWork == null) {
                    return;
                }
                if (TextUtils.isEmpty(item.getType()) || item.getType() == null) {
                    return;
                } else {
                    // Type 1 and 2 covers are tall, 16:9 of the width (504 * 16 / 9 = 896px for a
                    // 504px column), with no type label. Types 3 and 4 are labelled as video and 6
                    // as article, all at 3:4 (378px). Any other type leaves the height and label
                    // as they were.
                    switch (item.getType()) {
                        case "1":
                            lpWork.height = imgWidth * 16 / 9;
                            holder.setGone(R.id.tv_work_type, true);
                            break;
                        case "2":
                            lpWork.height = imgWidth * 16 / 9;
                            holder.setGone(R.id.tv_work_type, true);
                            break;
                        case "3":// 视频
                        case "4":
                            lpWork.height = imgWidth * 3 / 4;
                            holder.setGone(R.id.tv_work_type, false);
                            holder.setText(R.id.tv_work_type, "视频");
                            TextView tvWorkType = holder.getView(R.id.tv_work_type);
                            updateTextStyle(tvWorkType, R.drawable.ic_type_video);
                            break;
                        case "6": // 文章
                            lpWork.height = imgWidth * 3 / 4;
                            holder.setGone(R.id.tv_work_type, false);
                            holder.setText(R.id.tv_work_type, "文章");
                            TextView tvWorkType_w = holder.getView(R.id.tv_work_type);
                            updateTextStyle(tvWorkType_w, R.drawable.ic_type_article);
                            break;
                    }
                }
                ivWorkPic.setLayoutParams(lpWork);
                String imageUrlWork = ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivWorkPic.getHeight());
                ImageLoaderHelper.loadUrl(imageUrlWork, ivWorkPic);

                if (TextUtils.isEmpty(item.getTitle())) {
                    holder.setGone(R.id.tv_work_desc, true);
                } else {
                    holder.setGone(R.id.tv_work_desc, false);
                    holder.setText(R.id.tv_work_desc, item.getTitle());
                }
                if (TextUtils.isEmpty(item.getNickname())) {
                    holder.setGone(R.id.tv_from_content, true);
                    holder.setGone(R.id.iv_work_mask, true);
                } else {
                    holder.setGone(R.id.tv_from_content, true);
                    holder.setGone(R.id.iv_work_mask, true);
                }
                holder.setText(R.id.tv_work_like_name, item.getNickname());
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), holder.getView(R.id.iv_like_header));
                // Same praise rule as dynamic cells: empty or zero shows nothing, and non-numeric
                // text throws.
                if (TextUtils.isEmpty(item.getPraise_num()) || Integer.parseInt(item.getPraise_num()) == 0) {
                    holder.setText(R.id.tv_like_counts, "");
                } else {
                    holder.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                }

                CheckBox cbLikeCheckWork = holder.getView(R.id.cb_like_check);
                cbLikeCheckWork.setEnabled(false);

                if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                    holder.setGone(R.id.iv_work_type_video, false);
                } else {
                    holder.setGone(R.id.iv_work_type_video, true);
                }
                break;

            // These types have layouts registered but bind no data here, so their cells show the
            // layout as inflated.
            case ContentBean.TYPE_RECOMMEND_TALENT://推荐达人
            case ContentBean.TYPE_RECOMMEND_CIRCLE://推荐频道
            case ContentBean.TYPE_ADVERTISING://推荐广告
            case ContentBean.TYPE_ACTIVITY://活动
                break;
            default:
                break;
        }
    }

    /**
     * 约定图片加载展示规则, 伸展比例
     */
    private boolean scaleHW(String width, String height) {
        // True only when both sizes are present and the width is larger, e.g. "1920" against
        // "1080". A square or missing size counts as not landscape, and non-numeric strings throw
        // NumberFormatException.
        return (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && Integer.parseInt(width) > Integer.parseInt(height));
    }

    /**
     * 设置icon
     */
    private void updateTextStyle(TextView textView, @DrawableRes int resId) {
        // A zero resource id is ignored, leaving the current icon in place.
        if (resId == 0) return;
        Drawable drawableLiked;
        drawableLiked = SkinCompatResources.getDrawable(getContext(), resId);// 此处为SkinCompatResources提供刷新icon资源
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not show.
        drawableLiked.setBounds(0, 0, drawableLiked.getMinimumWidth(), drawableLiked.getMinimumHeight());

        textView.setCompoundDrawables(drawableLiked, null, null, null);
        // Keeps a 2dp gap between the icon and the label text.
        textView.setCompoundDrawablePadding(SystemUtils.dpToPx(2f));
    }
}
