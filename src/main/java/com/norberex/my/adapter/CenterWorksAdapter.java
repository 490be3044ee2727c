/*
 * Binds cards for the user's works. Each cover is as wide as half the screen minus dp_24, with a
 * height derived from the item's wsize and hsize, and then the type badge, title, like count, like
 * icon and status are set. Status 1 shows the item's own avatar and nickname and an optional
 * pinned badge. Status 2 and any other status show the status text on a differently coloured
 * background, with the avatar and nickname saved in SpUtils.
 */
package com.norberex.my.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.WorkInfoBean;

import app.context.AppContext;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.common.util.NumberFormatUtils;
import app.core.common.util.ImageSizeUtils;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

/**
 * @类名: CenterWorksAdapter
 * @包名: com.norberex.my.adapter
 */
public class CenterWorksAdapter extends BaseQuickAdapter<WorkInfoBean, BaseViewHolder> {

    // 作品封面宽度
    public final int coverWidth = ScreenUtils.getScreenWidth() / 2 - ScreenUtils.toPixelSize(AppContext.getDimension(R.dimen.dp_24));

    public CenterWorksAdapter() {
        super(R.layout.my_item_person_center_works);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WorkInfoBean item) {
        //动态设置封面
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.m_my_work_cover).getLayoutParams();
        ImageView mWorkCover = holder.getView(R.id.m_my_work_cover);
        // The width is the same for every row; ImageSizeUtils derives the height from it, the
        // item's wsize and hsize, the literal "0" and the item type as a string.
        layoutParams.width = coverWidth;
        layoutParams.height = ImageSizeUtils.calculateHeight(coverWidth,
                item.getWsize(), item.getHsize(), "0", String.valueOf(item.getType()));
        mWorkCover.setLayoutParams(layoutParams);
        ImageLoaderHelper.loadUrlWithPlaceholder(item.getCover(), mWorkCover, 4f, null, true);

        TextView typeText = holder.getView(R.id.m_my_work_type_tv);
        // Types 4 and 3 show the play icon and a video label, and type 6 shows an article label.
        // Every branch sets the visibility of both views, so a recycled row does not keep the
        // previous item's badge.
        if (item.getType() == 4 || item.getType() == 3) { //视频
            holder.getView(R.id.m_my_work_player).setVisibility(View.VISIBLE);
            typeText.setVisibility(View.VISIBLE);
            typeText.setText("视频");
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_work_video);
            typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else if (item.getType() == 6) { //文章
            holder.getView(R.id.m_my_work_player).setVisibility(View.GONE);
            typeText.setVisibility(View.VISIBLE);
            typeText.setText("文章");
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_article);
            typeText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.getView(R.id.m_my_work_player).setVisibility(View.GONE);
            typeText.setVisibility(View.GONE);
        }
        // An empty or null title hides the title view rather than leaving a blank text line.
        if (!TextUtils.isEmpty(item.getTitle()) && !item.getTitle().equals("")) {
            holder.setGone(R.id.m_my_work_title, false);
            holder.setText(R.id.m_my_work_title, item.getTitle());
        } else {
            holder.setGone(R.id.m_my_work_title, true);
        }
        // The count is a string: it is hidden when empty or exactly "0" and otherwise formatted by
        // NumberFormatUtils, so a value such as "00" would still show.
        if (!TextUtils.isEmpty(item.getPraise_num()) && !TextUtils.equals(item.getPraise_num(), "0")) {
            holder.setGone(R.id.content_praise_num, false);
            holder.setText(R.id.content_praise_num, NumberFormatUtils.formatCountFromString(item.getPraise_num()));
        } else {
            holder.setGone(R.id.content_praise_num, true);
        }

        ImageView praiseView = holder.getView(R.id.my_priase);
        // Only is_praise 1 counts as liked; any other value shows the unliked icon.
        if (item.getIs_praise() == 1) {  //点赞
            praiseView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));
        } else { //没点赞
            praiseView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike_center));
        }

        // Status 1 hides the status badge unless the work is pinned (user_top 1), and it takes the
        // avatar and nickname from the item itself.
        if (item.getStatus() == 1) {
            if (item.getUser_top() == 1) { //置顶
                holder.setGone(R.id.m_my_work_status, false);
                holder.setBackgroundResource(R.id.m_my_work_status, R.drawable.my_shape_edit_info_change_avatar_dark);
                holder.setText(R.id.m_my_work_status, "置顶");
                holder.setTextColor(R.id.m_my_work_status, AppContext.getColor(R.color.tv1_fixed));
            } else {
                holder.setGone(R.id.m_my_work_status, true);
            }
            ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) holder.getView(R.id.m_my_work_avatar), null, true);
            holder.setText(R.id.m_my_work_nickname, item.getNickname());
        } else if (item.getStatus() == 2) {
            holder.setGone(R.id.m_my_work_status, false);
            holder.setText(R.id.m_my_work_status, item.getStatus_text());
            holder.setTextColor(R.id.m_my_work_status, AppContext.getColor(R.color.c1_fixed));
            holder.setBackgroundResource(R.id.m_my_work_status, R.drawable.my_bg_80ff1466_2r_dark);
            ImageLoaderHelper.loadUrlCircle(SpUtils.getInstance().getString("user_profile_image", ""), (ImageView) holder.getView(R.id.m_my_work_avatar), null, true);
            holder.setText(R.id.m_my_work_nickname, SpUtils.getInstance().getString("user_nike_name", ""));
        } else {
            holder.setGone(R.id.m_my_work_status, false);
            holder.setText(R.id.m_my_work_status, item.getStatus_text());
            holder.setTextColor(R.id.m_my_work_status, AppContext.getColor(R.color.c1_fixed));
            holder.setBackgroundResource(R.id.m_my_work_status, R.drawable.my_bg_6600000a_2r_dark);
            ImageLoaderHelper.loadUrlCircle(SpUtils.getInstance().getString("user_profile_image", ""), (ImageView) holder.getView(R.id.m_my_work_avatar), null, true);
            holder.setText(R.id.m_my_work_nickname, SpUtils.getInstance().getString("user_nike_name", ""));
        }
    }
}
