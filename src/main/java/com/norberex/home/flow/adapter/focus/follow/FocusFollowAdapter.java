/*
 * Binds each followed user to a cell showing the nickname and avatar. The avatar URL goes to the
 * image loader as it is, with no thumbnail sizing and no deferred load.
 */
package com.norberex.home.flow.adapter.focus.follow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

import org.jetbrains.annotations.NotNull;

public class FocusFollowAdapter extends BaseQuickAdapter<RespUserInfo, BaseViewHolder> {

    public FocusFollowAdapter() {
        super(R.layout.home_item_follow_focus);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespUserInfo item) {
        helper.setText(R.id.tv_user_name, item.getNickname());
        ImageLoaderHelper.loadUrlAuto(item.getProfile_image(), (ImageView) helper.getView(R.id.iv_user_avatar));
    }
}
