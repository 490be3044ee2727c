/*
 * Binds manager or member records into rows with avatar, nickname, a follow button and an optional
 * role tag. The follow button's text, background, colour and enabled state all come from the
 * following flag. The tag's visibility comes from the tagMode given to the constructor.
 */
package com.norberex.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespManagerList;

import app.user.session.UserManager;

import skin.support.content.res.SkinCompatResources;

/**
 * des 管理员 成员
 */
public class TopicManagerAdapter extends BaseQuickAdapter<RespManagerList, BaseViewHolder> {
    /**
     * Fixed for the adapter's life. 0 hides the tag on every row, and any other value shows it.
     */
    public int tagMode = 0;//0 不显示标签 其他显示标签

    public TopicManagerAdapter(int tagMode) {
        super(R.layout.shop_item_topic_manager);
        this.tagMode = tagMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespManagerList item) {
        //头像
        ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_user_avatar));
        //昵称
        helper.setText(R.id.tv_user_name, item.getNickname());
        //是否是自己 隐藏关注按钮
        helper.setGone(R.id.tv_user_attention, TextUtils.equals(UserManager.getInstance().getUid(), item.getUid()));
        //关注按钮
        helper.setText(R.id.tv_user_attention, item.getFollowing() == 0 ? "关注" : "已关注");
        helper.getView(R.id.tv_user_attention).setBackground(SkinCompatResources.getDrawable(getContext(), item.getFollowing() == 0 ? R.drawable.bg_inline_action_fill_normal_dark : R.drawable.bg_inline_action_fill_disabled_gary));
        helper.setTextColor(R.id.tv_user_attention, SkinCompatResources.getColor(getContext(), item.getFollowing() == 0 ? R.color.tv1 : R.color.c4_2));
        // A followed member's button is disabled, so only following == 0 leaves it clickable.
        helper.setEnabled(R.id.tv_user_attention, item.getFollowing() == 0 ? true : false);
        //标签
        if (tagMode == 0) {
            helper.setGone(R.id.tv_user_tag, true);
        } else {
            helper.setVisible(R.id.tv_user_tag, true);
            // super_master 0 and 2 share one style and 1 uses another. Any other value sets
            // neither text nor style, so the visible tag keeps whatever this recycled view showed
            // before.
            switch (item.getSuper_master()) {
                case 0:
                case 2:
                    helper.setText(R.id.tv_user_tag, item.getFlag_name());
                    helper.getView(R.id.tv_user_tag).setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_c1_3_4r));
                    helper.setTextColor(R.id.tv_user_tag, SkinCompatResources.getColor(getContext(), R.color.tv1_1));
                    break;
                case 1:
                    helper.setText(R.id.tv_user_tag, item.getFlag_name());
                    helper.getView(R.id.tv_user_tag).setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_c11_4r));
                    helper.setTextColor(R.id.tv_user_tag, SkinCompatResources.getColor(getContext(), R.color.c1_3));
                    break;
            }
        }


    }
}
