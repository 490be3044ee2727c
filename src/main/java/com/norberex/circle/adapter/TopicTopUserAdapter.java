/*
 * Shows a row of circular avatars for a circle group's top users, one image per ImgTopBean.
 */
package com.norberex.circle.adapter;

import java.util.List;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.circle.bean.CircleDetailData;

import org.jetbrains.annotations.NotNull;

public class TopicTopUserAdapter extends BaseQuickAdapter<CircleDetailData.GroupBean.ImgTopBean, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder helper, CircleDetailData.GroupBean.ImgTopBean item) {
        // Only the avatar is bound; the row has no text.
        ImageLoaderHelper.loadUrlCircle(item.getProfile_image(), (ImageView) helper.getView(R.id.topic_user_avatar), null, true);
    }

    /**
     * Passes layout id 0 and no data; the public constructor supplies circle_item_topic_user and
     * the list.
     */
    protected TopicTopUserAdapter() {
        super(0);
    }

    public TopicTopUserAdapter(List<CircleDetailData.GroupBean.ImgTopBean> data) {
        super(R.layout.circle_item_topic_user, data);
    }
}
