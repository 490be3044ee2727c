/*
 * Binds like notices to news_item_user_praise rows. It shows the avatar and nickname, plus the
 * source and time texts exactly as the PraiseBean supplies them, with no local formatting.
 */
package com.norberex.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.news.R;
import com.norberex.home.content.resp.PraiseBean;

import org.jetbrains.annotations.NotNull;

public class PraiseMeAdapter extends BaseQuickAdapter<PraiseBean, BaseViewHolder> {

    public PraiseMeAdapter() {
        super(R.layout.news_item_user_praise);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PraiseBean item) {
        //头像
        ImageLoaderHelper.loadUrlCircle(item.getAvatar(), helper.getView(R.id.img_user_avatar), null, false);
        //用户名称
        helper.setText(R.id.tv_user_name, item.getNickname());
        //获得的赞
        helper.setText(R.id.tv_praise_more, " " + item.getFrom_txt());
        //点赞时间
        helper.setText(R.id.tv_time, item.getTime_txt());
        //作品封面
        if (TextUtils.isEmpty(item.getCover_picture())) {
            helper.setGone(R.id.img_content_cover, true);
        } else {
            helper.setGone(R.id.img_content_cover, false);
            ImageLoaderHelper.loadUrlWithRadius(item.getCover_picture(), helper.getView(R.id.img_content_cover), 4f);
        }
    }
}
