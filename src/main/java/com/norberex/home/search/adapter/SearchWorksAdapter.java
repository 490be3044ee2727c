/*
 * Binds content items in a two-column grid, choosing a layout by item type and filling in the
 * image, title, author, like count and badges. convert fills only the dynamic and work types; the
 * other four registered types get their layouts but nothing is bound into them. Image heights are
 * derived from itemWidth, one column's width, using ratios chosen by the content type string and,
 * for dynamics, also by the master type and the item's width and height strings. isWiderThanTall
 * and setTypeIcon are helpers used during binding.
 */
package com.norberex.home.search.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.search.resp.ContentBean;
import com.norberex.constant.app.Content;

import app.context.AppContext;
import app.util.ScreenUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class SearchWorksAdapter extends BaseMultiItemQuickAdapter<ContentBean, BaseViewHolder> {

    /**
     * Half the display width after 24dp of spacing: on a 1080px screen where 24dp is 72px, (1080 -
     * 72) / 2 = 504px. It is computed once when the adapter is created and is not recomputed if
     * the display width changes.
     */
    public final int itemWidth = (ScreenUtils.getDisplayWidth(AppContext.getAppContext()) - AppContext.getDimen(R.dimen.dp_24)) / 2;

    /**
     * Each item type maps to its own layout, and the value returned by getItemType picks which one
     * is inflated.
     */
    public SearchWorksAdapter() {
        addItemType(ContentBean.TYPE_DYNAMIC, R.layout.home_item_find_content_dynamic);
        addItemType(ContentBean.TYPE_WORK, R.layout.home_item_find_content_work);
        addItemType(ContentBean.TYPE_RECOMMEND_TALENT, R.layout.home_item_find_content_recommend_talent);
        addItemType(ContentBean.TYPE_RECOMMEND_CIRCLE, R.layout.home_item_find_content_recommend_circle);
        addItemType(ContentBean.TYPE_ADVERTISING, R.layout.home_item_find_content_advertising);
        addItemType(ContentBean.TYPE_ACTIVITY, R.layout.home_item_find_content_activity);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ContentBean item) {
        switch (item.getItemType()) {
            case ContentBean.TYPE_DYNAMIC: {
                ImageView ivForm = helper.getView(R.id.iv_dynamic_pic);
                ViewGroup.LayoutParams layoutParams = ivForm.getLayoutParams();
                // Without layout params the height cannot be set, so binding stops here and none
                // of the row's views are updated.
                if (layoutParams == null) return;

                // TextUtils.isEmpty is also true for null, so a dynamic with a null or empty type
                // leaves the whole row unbound.
                if (!TextUtils.isEmpty(item.getType()) && item.getType() != null) {
                    switch (item.getType()) {
                        case "3"://视频
                        case "1":
                        // For types 3, 1 and 6 the height is set only when the master type is
                        // dynamic or review; any other master type or content type keeps the
                        // height already in the layout params.
                        case "6": {
                            if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC, item.getMaster_type()) || TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW, item.getMaster_type())) {
                                // With itemWidth 504, a landscape item gets 504 * 3 / 4 = 378px
                                // and any other item gets 504 * 4 / 3 = 672px; integer division
                                // truncates, so an itemWidth of 505 gives 378 and 673.
                                if (isWiderThanTall(item.getWsize(), item.getHsize())) {
                                    layoutParams.height = itemWidth * 3 / 4;
                                } else {
                                    layoutParams.height = itemWidth * 4 / 3;
                                }
                            }
                        }
                        break;
                    }
                    ivForm.setLayoutParams(layoutParams);
                    // The thumbnail is sized by ivForm.getHeight(), the height from the last
                    // layout pass rather than the value just assigned, which is 0 on a view that
                    // has not yet been laid out.
                    ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivForm.getHeight()), ivForm);

                    if (TextUtils.isEmpty(item.getTitle())) {
                        helper.setGone(R.id.tv_dynamic_desc, true);
                    } else {
                        helper.setGone(R.id.tv_dynamic_desc, false);
                        helper.setText(R.id.tv_dynamic_desc, item.getTitle());
                    }

                    helper.setGone(R.id.tv_from_content, true);
                    helper.setGone(R.id.iv_dynamic_mask, true);

                    helper.setText(R.id.tv_like_name, item.getNickname());
                    ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), helper.getView(R.id.iv_like_header));
                    // A missing or zero praise count shows an empty label instead of 0.
                    if (item.getPraise_num() != null && item.getPraise_num() != 0) {
                        helper.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                    } else {
                        helper.setText(R.id.tv_like_counts, "");
                    }
                    CheckBox cbLikeCheck = helper.getView(R.id.cb_like_check);
                    // The like checkbox is shown but disabled, so it cannot be toggled from this
                    // list.
                    cbLikeCheck.setEnabled(false);

                    // The video badge shows for types 3 and 4; type 4 gets the badge even though
                    // it matches none of the height rules above.
                    if (TextUtils.equals("3", item.getType()) ||
                            TextUtils.equals("4", item.getType())) {
                        helper.setGone(R.id.iv_short_video, false);
                    } else {
                        helper.setGone(R.id.iv_short_video, true);
                    }
                }
            }
            break;
            case ContentBean.TYPE_WORK: {
                ImageView ivWork = helper.getView(R.id.iv_work_pic);
                ViewGroup.LayoutParams layoutParams = ivWork.getLayoutParams();
                if (layoutParams == null) return;
                // A work item with a null or empty type is not bound at all.
                if (TextUtils.isEmpty(item.getType()) || item.getType() == null) {
                    return;
                }
                // Types 1 and 2 get a 16:9 portrait height (itemWidth 504 gives 504 * 16 / 9 =
                // 896px) and hide the type label. Types 3 and 4 use a 3:4 height with a video
                // label and icon, and type 6 uses a 3:4 height with an article label and icon. Any
                // other type keeps the existing height and label state.
                switch (item.getType()) {
                    case "1":
                    case "2": {
                        layoutParams.height = itemWidth * 16 / 9;
                        helper.setGone(R.id.tv_work_type, true);
                    }
                    break;
                    case "3"://视频
                    case "4": {
                        layoutParams.height = itemWidth * 3 / 4;
                        helper.setGone(R.id.tv_work_type, false);
                        helper.setText(R.id.tv_work_type, "视频");
                        TextView tvVideo = helper.getView(R.id.tv_work_type);
                        setTypeIcon(tvVideo, R.drawable.ic_type_video);
                    }
                    break;
                    case "6": {
                        layoutParams.height = itemWidth * 3 / 4;
                        helper.setGone(R.id.tv_work_type, false);
                        helper.setText(R.id.tv_work_type, "文章");
                        TextView tvArticle = helper.getView(R.id.tv_work_type);
                        setTypeIcon(tvArticle, R.drawable.ic_type_article);
                    }
                    break;
                    default:
                        break;
                }
                ivWork.setLayoutParams(layoutParams);
                // As in the dynamic branch, the thumbnail is sized by the view's current laid-out
                // height, not by the height just set.
                ImageLoaderHelper.loadUrl(ImageLoaderHelper.toThumbnailUrlSized(item.getCover(), ivWork.getHeight()), ivWork);

                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setGone(R.id.tv_work_desc, true);
                } else {
                    helper.setGone(R.id.tv_work_desc, false);
                    helper.setText(R.id.tv_work_desc, item.getTitle());
                }

                helper.setGone(R.id.tv_from_content, true);
                helper.setGone(R.id.iv_work_mask, true);

                helper.setText(R.id.tv_work_like_name, item.getNickname());
                ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), helper.getView(R.id.iv_like_header));
                if (item.getPraise_num() != null && item.getPraise_num() != 0) {
                    helper.setText(R.id.tv_like_counts, String.valueOf(item.getPraise_num()));
                } else {
                    helper.setText(R.id.tv_like_counts, "");
                }
                CheckBox cbLikeCheck = helper.getView(R.id.cb_like_check);
                cbLikeCheck.setEnabled(false);

                // Type 3 and 4 works show this video badge in addition to the video type label set
                // above.
                if (TextUtils.equals("3", item.getType()) ||
                        TextUtils.equals("4", item.getType())) {
                    helper.setGone(R.id.iv_work_type_video, false);
                } else {
                    helper.setGone(R.id.iv_work_type_video, true);
                }
            }
            break;
        }
    }

    /**
     * Parses both strings as floats, so "1920" and "1080" give true. An empty or null string gives
     * false, so square items and items of unknown size take the taller branch, and a non-numeric
     * string makes Float.parseFloat throw NumberFormatException.
     */
    public final boolean isWiderThanTall(String wsize, String hsize) {
        return !TextUtils.isEmpty(wsize) && !TextUtils.isEmpty(hsize) && Float.parseFloat(wsize) > Float.parseFloat(hsize);
    }

    /**
     * Gets the drawable through SkinCompatResources and sets its bounds to its minimum size,
     * because setCompoundDrawables draws with the bounds as given. It places the icon to the left
     * of the text with 2dp of padding, and a resId of 0 leaves the view unchanged.
     */
    public final void setTypeIcon(TextView view, int resId) {
        if (resId == 0) return;
        Drawable icon = SkinCompatResources.getDrawable(getContext(), resId);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        view.setCompoundDrawables(icon, null, null, null);
        view.setCompoundDrawablePadding(ScreenUtils.dpToPx(2.0F));
    }
}
