/*
 * Binds liked works and posts as cards in the my_item_person_center_works layout: author nickname
 * and avatar, optional praise count, a cover sized to the card, optional title, a type label with
 * icon, a play marker and a like icon. The cover's width is the public itemWidth field and its
 * height comes from ImageSizeUtils.calculateHeight, so each cover takes the ratio that helper
 * gives for the item's size and types. Which label and play marker show depends first on
 * master_type and then on the type string.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.constant.app.Content;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.common.util.NumberFormatUtils;
import app.core.common.util.ImageSizeUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyLikeAdapter extends BaseQuickAdapter<LookHistoryBean, BaseViewHolder> {

    /**
     * Half the screen width less a margin, both in pixels, as CenterWorksAdapter sizes the works
     * tab's cards.
     */
    public int itemWidth = ScreenUtils.getScreenWidth() / 2 - ScreenUtils.toPixelSize(AppContext.getDimension(R.dimen.dp_24));

    public MyLikeAdapter(@Nullable List<LookHistoryBean> data) {
        super(R.layout.my_item_person_center_works, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull LookHistoryBean item) {
        helper.setText(R.id.m_my_work_nickname, item.getNickname());
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), helper.getView(R.id.m_my_work_avatar), null, true);
        // An empty praise count hides the number; otherwise it is formatted from its string form.
        if (TextUtils.isEmpty(item.getPraise_num())) {
            helper.setGone(R.id.content_praise_num, true);
        } else {
            helper.setGone(R.id.content_praise_num, false);
            helper.setText(R.id.content_praise_num, NumberFormatUtils.formatCountFromString(item.getPraise_num()));
        }
        ImageView imageView = helper.getView(R.id.m_my_work_cover);
        // The holder's own layout params are changed in place and set back, so each rebind resizes
        // a reused cover for the new item.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        // calculateHeight takes the width just set together with the item's w, h, master type and
        // type.
        layoutParams.height = ImageSizeUtils.calculateHeight(layoutParams.width, item.getW(), item.getH(), item.getMaster_type(), item.getType());
        imageView.setLayoutParams(layoutParams);
        ImageLoaderHelper.loadUrlThumb(item.getCover(), imageView, false);
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.m_my_work_title, true);
        } else {
            helper.setGone(R.id.m_my_work_title, false);
            helper.setText(R.id.m_my_work_title, item.getTitle());
        }
        TextView worksType = helper.getView(R.id.m_my_work_type_tv);

        // Work items: types "1" and "2" hide both play marker and label, "3" and "4" show the play
        // marker with the video label, "6" shows the article label without the marker, and other
        // types change neither.
        if (item.getMaster_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
            if (item.getType().equals("1") || item.getType().equals("2")) {
                helper.setVisible(R.id.m_my_work_player, false);
                worksType.setVisibility(View.GONE);
            } else if (item.getType().equals("4") || item.getType().equals("3")) {
                helper.setVisible(R.id.m_my_work_player, true);
                worksType.setVisibility(View.VISIBLE);
                worksType.setText("视频");
                worksType.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_work_video), null, null, null);
            } else if (item.getType().equals("6")) {
                //文章
                helper.setVisible(R.id.m_my_work_player, false);
                worksType.setVisibility(View.VISIBLE);
                worksType.setText("文章");
                worksType.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_article), null, null, null);
            }
            // Work items then request the cover a second time, passing true as the loader's last
            // argument.
            ImageLoaderHelper.loadUrlThumb(item.getCover(), imageView, true);

        } else {
            // Dynamic items label type "3" as video with the play marker, "6" as article, and "1"
            // with neither.
            if (item.getMaster_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)) {
                if (item.getType().equals("3")) {
                    worksType.setVisibility(View.VISIBLE);
                    worksType.setText("视频");
                    worksType.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_work_video), null, null, null);
                    helper.setVisible(R.id.m_my_work_player, true);
                } else if (item.getType().equals("6")) {
                    helper.setVisible(R.id.m_my_work_player, false);
                    worksType.setVisibility(View.VISIBLE);
                    worksType.setText("文章");
                    worksType.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_article), null, null, null);
                } else if (item.getType().equals("1")) {
                    helper.setVisible(R.id.m_my_work_player, false);
                    worksType.setVisibility(View.GONE);
                }
            } else {
                // Any other master type never shows the label; only type "3" shows the play
                // marker.
                worksType.setVisibility(View.GONE);
                if (item.getType().equals("3")) {
                    helper.setVisible(R.id.m_my_work_player, true);
                } else if (item.getType().equals("6")) {
                    helper.setVisible(R.id.m_my_work_player, false);
                } else if (item.getType().equals("1")) {
                    helper.setVisible(R.id.m_my_work_player, false);
                }
            }
        }

        ImageView imPraise = helper.getView(R.id.my_priase);
        // is_praise 1 shows the filled like icon and 0 the unliked one; other values leave the
        // icon the reused view last had.
        if (item.getIs_praise() == 1) {
            imPraise.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));
        } else if (item.getIs_praise() == 0) {
            imPraise.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike_center));
        }
    }
}
