/*
 * Shows system notices and article notices in one list, choosing layout 01 or 02 by the item's
 * type, 0 or 1. Both layouts bind time and title and hide the detail area when the notice has no
 * link action. The article layout adds up to three summary lines and a rounded image. Items of any
 * other type get no binding in convert.
 */
package com.norberex.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.news.R;
import com.norberex.news.bean.SysNotificationBean;

import org.jetbrains.annotations.NotNull;

public class SysNotificationAdapter extends BaseMultiItemQuickAdapter<SysNotificationBean, BaseViewHolder> {

    public SysNotificationAdapter() {
        addItemType(0, R.layout.news_item_sys_notification_01); //系统通知
        addItemType(1, R.layout.news_item_sys_notification_02); //文章
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SysNotificationBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                //系统通知
                helper.setText(R.id.m_time_txt, item.getTime());
                helper.setText(R.id.m_title_txt, item.title);
                helper.setText(R.id.m_content_txt, item.content);
                // The detail area is GONE when action is null or when link_type, link_content and
                // link_content_type are all null; one non-null field is enough to show it.
                helper.setGone(R.id.m_detail_layout, item.action == null ||
                        (item.action.link_type == null && item.action.link_content == null && item.action.link_content_type == null));
                break;
            case 1:
                //新文章
                helper.setText(R.id.m_time_txt, item.getTime());
                helper.setText(R.id.m_title_txt, item.title);
                try {
                    helper.setGone(R.id.m_paper_txt_1, true);
                    helper.setGone(R.id.m_paper_txt_2, true);
                    helper.setGone(R.id.m_paper_txt_3, true);
                    helper.setText(R.id.m_paper_txt_1, item.content_desc[0]);
                    helper.setGone(R.id.m_paper_txt_1, false);
                    helper.setText(R.id.m_paper_txt_2, item.content_desc[1]);
                    helper.setGone(R.id.m_paper_txt_2, false);
                    helper.setText(R.id.m_paper_txt_3, item.content_desc[2]);
                    helper.setGone(R.id.m_paper_txt_3, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageLoaderHelper.loadUrlWithRadius(item.img, helper.getView(R.id.m_paper_img), 4f);
                helper.setGone(R.id.m_detail_layout, item.action == null ||
                        (item.action.link_type == null && item.action.link_content == null && item.action.link_content_type == null));
                break;

        }
    }
}
