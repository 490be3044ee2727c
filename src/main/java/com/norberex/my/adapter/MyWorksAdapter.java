/*
 * Renders the user's works as grid cards through BaseQuickAdapter's convert. Each card shows the
 * stored nickname and avatar, the title, a formatted praise count, a cover sized by work type, and
 * like and pinned markers. A selection box appears in multi-select mode. setShow toggles that mode
 * and rebinds all cards. The checked state lives in each WorkInfoBean's isChoose, which this
 * adapter only reads.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.util.StringUtils;
import com.norberex.my.R;
import com.norberex.my.bean.WorkInfoBean;

import java.util.List;

public class MyWorksAdapter extends BaseQuickAdapter<WorkInfoBean, BaseViewHolder> {
    /**
     * Computed once in the constructor, so a later change in display width is not reflected.
     */
    private int itemWidth;

    //是否进入多选状态
    private boolean isShow = false;

    public MyWorksAdapter(List<WorkInfoBean> data) {
        super(R.layout.my_item_works, data);
        // Card width is half the display width minus the grid spacing, both in pixels.
        itemWidth = SystemUtils.getDisplayWidth(ApplicationContext.getAppContext()) / 2
                - ApplicationContext.getDimen(R.dimen.dp_24);
    }

    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public boolean returnIsShow() {
        return isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkInfoBean item) {
        // The nickname and avatar are read from storage on every bind, with defaults used when
        // nothing is saved. The literal string "null" is then passed on as the avatar URL.
        String nick_name = DataSaveUtils.getInstance().decodeString("user_nike_name", "加载中");  //昵称
        String header = DataSaveUtils.getInstance().decodeString("user_profile_image", "null");  //头像
        helper.setText(R.id.my_work_nickname, nick_name);
        ImageLoaderHelper.loadUrlCircle(header, (ImageView) helper.getView(R.id.my_work_avatar), null, true);

        // Hides the title for both a null and an empty title.
        if (TextUtils.isEmpty(item.getTitle()) || item.getTitle().equals("")) {
            helper.setGone(R.id.my_work_title, true);
        } else {
            helper.setGone(R.id.my_work_title, false);
            helper.setText(R.id.my_work_title, item.getTitle());
        }
        helper.setText(R.id.my_work_praise_num, StringUtils.formatAcronymNum(item.getPraise_num()));
        // The cast requires the cover's parent to be a RelativeLayout. The params object is edited
        // in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.my_work_cover).getLayoutParams();
        ImageView cover = (ImageView) helper.getView(R.id.my_work_cover);
        layoutParams.width = itemWidth;
        // Type sets the cover height from itemWidth. For example, with itemWidth 516, types 1 and
        // 2 give 516*16/9 = 917, types 3 and 4 give 387 with the player icon shown, and type 6
        // gives a square 516. For any other type, the height and player icon keep whatever a
        // recycled view last had.
        if (item.getType() == 1 || item.getType() == 2) {
            helper.getView(R.id.m_my_work_player).setVisibility(View.GONE);
            layoutParams.height = itemWidth * 16 / 9;
        } else if (item.getType() == 4 || item.getType() == 3) {
            layoutParams.height = itemWidth * 3 / 4;
            helper.getView(R.id.m_my_work_player).setVisibility(View.VISIBLE);
        } else if (item.getType() == 6) {
            layoutParams.height = itemWidth;
            helper.getView(R.id.m_my_work_player).setVisibility(View.GONE);
        }
        helper.setBackgroundResource(R.id.my_works_praise, item.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
        helper.getView(R.id.my_work_top).setVisibility(item.getUser_top() == 1 ? View.VISIBLE : View.GONE);
        ImageLoaderHelper.loadUrlWithPlaceholder(item.getCover(), cover, 4, null, true);

        ImageView select = (ImageView) helper.getView(R.id.my_work_select);
        // The box shows only in multi-select mode, checked or unchecked according to the item's
        // isChoose.
        if (isShow) {
            select.setVisibility(View.VISIBLE);
            if (item.isChoose()) {
                select.setBackgroundResource(R.drawable.bt_checked);
            } else {
                select.setBackgroundResource(R.drawable.bt_unchecked);
            }
        } else {
            select.setVisibility(View.GONE);
        }
    }
}
