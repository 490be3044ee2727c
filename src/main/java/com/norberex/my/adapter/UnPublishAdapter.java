/*
 * Lists unpublished works with two layouts chosen by each UnPublishItem's type. Draft items use
 * the draft layout and get nothing bound in convert. Items of the other registered type reuse the
 * works card. That card is filled like MyWorksAdapter's, but the praise count is hidden and a
 * review-status label is shown. setShow switches multi-select mode and rebinds every row, and the
 * checked state is read from each WorkInfoBean's isChoose.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.my.R;
import com.norberex.my.bean.WorkInfoBean;
import com.norberex.my.item.UnPublishItem;

import java.util.List;

/**
 * 未发布 草稿箱+审核中
 */
public class UnPublishAdapter extends BaseMultiItemQuickAdapter<UnPublishItem, BaseViewHolder> {

    /**
     * Card width in pixels: half the display width minus the dp_24 spacing, fixed at construction.
     */
    private int itemWidth;
    //是否进入多选状态
    private boolean isShow = false;

    public UnPublishAdapter(List<UnPublishItem> list) {
        super(list);
        //注册item类型
        addItemType(UnPublishItem.DRAFT_TYPE, R.layout.my_item_my_works_draft);
        // Each item's type picks the layout that BaseMultiItemQuickAdapter inflates for it.
        addItemType(UnPublishItem.UNPUBLISH_TYPE, R.layout.my_item_works);
        // Card width is half the display width minus the grid spacing, both in pixels.
        itemWidth = SystemUtils.getDisplayWidth(ApplicationContext.getAppContext()) / 2
                - ApplicationContext.getDimen(R.dimen.dp_24);
    }

    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public boolean isShow() {
        return isShow;
    }


    @Override
    protected void convert(BaseViewHolder helper, UnPublishItem item) {
        WorkInfoBean worksBean = item.getWorksBean();
        String nick_name = DataSaveUtils.getInstance().decodeString("user_nike_name", "加载中");  //昵称
        String header = DataSaveUtils.getInstance().decodeString("user_profile_image", "null");

        // Switches on the holder's view type, which follows the item's registered type.
        switch (helper.getItemViewType()) {
            case UnPublishItem.DRAFT_TYPE:
                break;
            case UnPublishItem.UNPUBLISH_TYPE:
                helper.setText(R.id.my_work_nickname, nick_name);
                // Unpublished works show no praise count.
                helper.setVisible(R.id.my_work_praise_num, false);
                ImageLoaderHelper.loadUrlCircle(header, (ImageView) helper.getView(R.id.my_work_avatar), null, true);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.my_work_cover).getLayoutParams();
                ImageView cover = (ImageView) helper.getView(R.id.my_work_cover);
                layoutParams.width = itemWidth;
                if (TextUtils.isEmpty(item.getWorksBean().getTitle()) || item.getWorksBean().getTitle().equals("")) {
                    helper.setGone(R.id.my_work_title, true);
                } else {
                    helper.setGone(R.id.my_work_title, false);
                    helper.setText(R.id.my_work_title, item.getWorksBean().getTitle());
                }

                // Uses the same type-to-height rule as MyWorksAdapter. For example, with itemWidth
                // 516, types 1 and 2 give 917, types 3 and 4 give 387, and type 6 gives 516. Other
                // types keep the recycled height.
                if (item.getWorksBean().getType() == 1 || item.getWorksBean().getType() == 2) {
                    layoutParams.height = itemWidth * 16 / 9;
                } else if (item.getWorksBean().getType() == 4 || item.getWorksBean().getType() == 3) {
                    layoutParams.height = itemWidth * 3 / 4;
                } else if (item.getWorksBean().getType() == 6) {
                    layoutParams.height = itemWidth;
                }

                // Applies the edited params back to the cover so the new size takes effect.
                cover.setLayoutParams(layoutParams);
                ImageLoaderHelper.loadUrlWithPlaceholder(worksBean.getCover(), cover, 10, null, true);

                // Status 2 shows the my_works_state view. Status 3 and status 1 instead show the
                // text label with 审核中 or 待审核. Any other status leaves both views as the recycled
                // row had them.
                if (worksBean.getStatus() == 2) {
                    helper.setVisible(R.id.my_works_state, true);
                    helper.setVisible(R.id.my_works_state1, false);

                } else if (worksBean.getStatus() == 3) {
                    helper.setVisible(R.id.my_works_state1, true);
                    helper.setText(R.id.my_works_state1, "审核中");
                    helper.setVisible(R.id.my_works_state, false);
                } else if (worksBean.getStatus() == 1) {
                    helper.setVisible(R.id.my_works_state1, true);
                    helper.setText(R.id.my_works_state1, "待审核");
                    helper.setVisible(R.id.my_works_state, false);
                }
                ImageView select = (ImageView) helper.getView(R.id.my_work_select);
                // The box shows only in multi-select mode, checked or unchecked according to the
                // work's isChoose.
                if (isShow) {
                    select.setVisibility(View.VISIBLE);
                    if (worksBean.isChoose()) {
                        select.setBackgroundResource(R.drawable.bt_checked);
                    } else {
                        select.setBackgroundResource(R.drawable.bt_unchecked);
                    }
                } else {
                    select.setVisibility(View.GONE);
                }
                break;
        }
    }
}
