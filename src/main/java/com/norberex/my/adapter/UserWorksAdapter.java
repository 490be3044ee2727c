/*
 * Binds a user's drafts and published works to half-width cards, picking the layout by item type:
 * 1 is the draft card and 2 is a work card. Both card kinds size their cover from coverWidth,
 * which is computed once in the constructor. The draft card's label reads draftCount, which the
 * owner sets. Work cards take their type tag, praise count, like icon, status badge, and the
 * choice of avatar and nickname from the item's fields.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.WorkInfoBean;

import app.context.AppContext;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.core.common.util.ImageSizeUtils;
import app.common.util.NumberFormatUtils;

import skin.support.content.res.SkinCompatResources;

/**
 * 个人中心- 作品、草稿
 */
public class UserWorksAdapter extends BaseMultiItemQuickAdapter<WorkInfoBean, BaseViewHolder> {
    /**
     * Read only while a draft row is being bound, so a new value shows up only after that row is
     * bound again.
     */
    public int draftCount;
    /**
     * Cover width in pixels, shared by both card kinds: the screen width minus dp_24, halved. For
     * a 1080 px screen with dp_24 at 72 px, (1080 − 72) / 2 = 504, and integer division drops an
     * odd pixel.
     */
    public final int coverWidth;

    public UserWorksAdapter() {
        addItemType(1, R.layout.my_item_draft);
        addItemType(2, R.layout.my_item_person_center_works);
        coverWidth = (ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_24)) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WorkInfoBean item) {
        // Only types 1 and 2 have layouts registered in the constructor; any other type reaches
        // default and binds nothing.
        switch (item.getItemType()) {
            case 1:  //草稿
                ImageView img = holder.getView(R.id.img_draft_cover);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
                layoutParams.width = coverWidth;
                // Draft covers are fixed at 3:4, so a 504 px width gives a height of 504 * 4 / 3 =
                // 672 px.
                layoutParams.height = coverWidth * 4 / 3;
                img.setLayoutParams(layoutParams);
                holder.setText(R.id.tv_draft_num, String.format("%s个作品", draftCount));
                ImageLoaderHelper.loadUrlWithRadius(item.getWorks_draft().getCover(), img, 4f);
                break;
            case 2:  //作品
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) holder.getView(R.id.m_my_work_cover).getLayoutParams();
                p.width = coverWidth;
                ImageView imgCover = holder.getView(R.id.m_my_work_cover);
                // The height comes from ImageSizeUtils using the item's stored size and type, so
                // work cards share one width but may differ in height.
                p.height = ImageSizeUtils.calculateHeight(p.width, item.getWsize(), item.getHsize(), "0", String.valueOf(item.getType()));
                imgCover.setLayoutParams(p);
                ImageLoaderHelper.loadUrlWithPlaceholder(item.getCover(), imgCover, 4f, null, true);
                TextView typeTv = holder.getView(R.id.m_my_work_type_tv);
                // Holders are recycled, so every branch sets both the play icon and the type tag;
                // dropping either would leave the previous item's tag on this card. Types 3 and 4
                // get a video tag with the play icon, 6 gets an article tag without it, and all
                // others get neither.
                if (item.getType() == 4 || item.getType() == 3) {
                    holder.getView(R.id.m_my_work_player).setVisibility(View.VISIBLE);
                    typeTv.setVisibility(View.VISIBLE);
                    typeTv.setText("视频");
                    typeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_work_video), null, null, null);
                } else if (item.getType() == 6) {
                    holder.getView(R.id.m_my_work_player).setVisibility(View.GONE);
                    typeTv.setVisibility(View.VISIBLE);
                    typeTv.setText("文章");
                    typeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_article), null, null, null);
                } else {
                    holder.getView(R.id.m_my_work_player).setVisibility(View.GONE);
                    typeTv.setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing title hides the view
                // instead of showing blank text.
                if (TextUtils.isEmpty(item.getTitle()) || item.getTitle().equals("") ) {
                    holder.setGone(R.id.m_my_work_title, true);
                } else {
                    holder.setGone(R.id.m_my_work_title, false);
                    holder.setText(R.id.m_my_work_title, item.getTitle());
                }
                // Counts arrive as strings. Null, empty or exactly "0" hides the count; anything
                // else, even "00", is shown through NumberFormatUtils.
                if (TextUtils.isEmpty(item.getPraise_num()) || TextUtils.equals(item.getPraise_num(), "0")) {
                    holder.setGone(R.id.content_praise_num, true);
                } else {
                    holder.setGone(R.id.content_praise_num, false);
                    holder.setText(R.id.content_praise_num, NumberFormatUtils.formatCountFromString(item.getPraise_num()));
                }
                ImageView view = holder.getView(R.id.my_priase);
                // Only 1 means liked; 0 and any other code show the unliked icon.
                if (item.getIs_praise() == 1){
                    view.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));
                }else {
                    view.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike_center));
                }

                //审核状态
                if (item.getStatus() == 1) {
                    if(item.getUser_top() == 1){
                        holder.setGone(R.id.m_my_work_status, false);
                        holder.setBackgroundResource(R.id.m_my_work_status, R.drawable.my_shape_edit_info_change_avatar_dark);
                        holder.setText(R.id.m_my_work_status, "置顶");
                        holder.setTextColor(R.id.m_my_work_status, AppContext.getColor(R.color.tv1_fixed));
                    }else {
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
                break;
            default:
                break;
        }
    }
}
