/*
 * Shows the current user's drafts as two-column cards in my_item_draft_card: relative creation
 * time, the logged-in user's nickname and avatar from UserManager, optional title, a sized cover,
 * a type label and a corner icon. The corner icon img_works_tag serves as a video marker and, in
 * edit mode, as a selection box, so convert first sets it by type and then lets editMode override
 * it. setEditMode only stores the flag, so rows must be rebound for the change to show.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.user.session.UserManager;

import skin.support.content.res.SkinCompatResources;

/**
 * 草稿箱适配器
 */
public class UserDraftAdapter extends BaseQuickAdapter<WorksDraftBean, BaseViewHolder> {
    /**
     * Card width in pixels: half of the screen width less dp_24, fixed when the adapter is built;
     * e.g. (1080 − 72) / 2 = 504.
     */
    public final int itemWidth;
    /**
     * When true, each card shows a checked or unchecked box from its draft's isCheck instead of
     * the video marker.
     */
    public boolean editMode;

    public UserDraftAdapter() {
        super(R.layout.my_item_draft_card);
        itemWidth = (ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_24)) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WorksDraftBean workDraftBean) {

        ConstraintLayout.LayoutParams params;
        helper.setText(R.id.tv_created_time, TimeUtils.formatRelativeTime(workDraftBean.getCreated_time()));
        helper.setText(R.id.tv_works_author, UserManager.getInstance().getNickname());
        ImageLoaderHelper.loadUrlAuto(UserManager.getInstance().getProfileImage(), (ImageView) helper.getView(R.id.img_works_avatar));
        if (TextUtils.isEmpty(workDraftBean.getTitle())) {
            helper.setGone(R.id.tv_works_title, true);
        } else {
            helper.setGone(R.id.tv_works_title, false);
            helper.setText(R.id.tv_works_title, workDraftBean.getTitle());
        }
        ImageView videoImage = (ImageView) helper.getView(R.id.img_works_tag);
        ImageView imageView = (ImageView) helper.getView(R.id.img_works_cover);
        params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.width = itemWidth;

        TextView tvWorksType = (TextView) helper.getView(R.id.tv_works_type);

        // Types "3" and "4" get the video marker, video label and a 4:3 cover, e.g. 504 × 3 / 4 =
        // 378; multiplying before dividing keeps integer precision.
        if (TextUtils.equals("3", workDraftBean.getType())
                || TextUtils.equals("4", workDraftBean.getType())) {
            videoImage.setVisibility(View.VISIBLE);
            videoImage.setImageDrawable(AppContext.getDrawable(R.drawable.ic_video_dark));
            tvWorksType.setVisibility(View.VISIBLE);
            tvWorksType.setText("视频");
            tvWorksType.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_work_video), null, null, null);
            params.height = itemWidth * 3 / 4;
        } else if (TextUtils.equals("6", workDraftBean.getType())) {
            //文章
            videoImage.setVisibility(View.GONE);
            tvWorksType.setVisibility(View.VISIBLE);
            tvWorksType.setText("文章");
            tvWorksType.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_article), null, null, null);
            params.height = itemWidth * 3 / 4;
        } else {
            tvWorksType.setVisibility(View.GONE);
            videoImage.setVisibility(View.GONE);
            params.height = itemWidth * 16 / 9;
        }
        // The params go back before the cover loads, so this bind's size applies to the image.
        imageView.setLayoutParams(params);
        ImageLoaderHelper.loadUrlWithRadius(workDraftBean.getCover(), imageView, 4f);

        if (editMode) {
            videoImage.setVisibility(View.VISIBLE);
            if (workDraftBean.isCheck()) {
                videoImage.setImageDrawable(AppContext.getDrawable(R.drawable.ic_store_checked));
            } else {
                videoImage.setImageDrawable(AppContext.getDrawable(R.drawable.ic_store_uncheck));
            }
        } else {
            // Outside edit mode the marker is set again by type, which restores a holder that
            // showed a selection box before edit mode was turned off.
            if (TextUtils.equals("3", workDraftBean.getType())
                    || TextUtils.equals("4", workDraftBean.getType())) {
                videoImage.setVisibility(View.VISIBLE);
                videoImage.setImageDrawable(AppContext.getDrawable(R.drawable.ic_video_dark));
            } else {
                videoImage.setVisibility(View.GONE);
            }
        }
    }


    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag; rows pick it up the next time convert runs for them.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


}
