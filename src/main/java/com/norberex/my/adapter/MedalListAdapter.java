/*
 * Binds one medal cell: name, level text, description and picture. The cell is drawn in full
 * colors with cover_2 when the medal is owned or displayMode is 1, and dimmed with cover_3
 * otherwise. On the user's own profile a "new" bubble shows on fresh medals and hides after five
 * seconds or a tap. In displayMode 0 a tap opens the medal detail page, and MedalTypeAdapter
 * creates one instance per category with the profile uid.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.RespMedalList;

import app.context.AppContext;

import app.user.session.UserManager;

public class MedalListAdapter extends BaseQuickAdapter<RespMedalList, BaseViewHolder> {
    /**
     * A value of 0 attaches the detail-page click; 1 shows every medal as owned and attaches no
     * click.
     */
    public int displayMode = 0;
    /**
     * Uid of the profile being shown; it is compared with the logged-in uid for the bubble and
     * passed on to the detail page.
     */
    public String personUid;

    public MedalListAdapter() {
        super(R.layout.my_item_medal_detail);
    }

    public MedalListAdapter(String uid) {
        this();
        this.personUid = uid;
    }

    public MedalListAdapter(int displayMode) {
        this();
        this.displayMode = displayMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespMedalList item) {
        helper.setText(R.id.tv_medal_name, item.getTitle());
        helper.setText(R.id.tv_medal_lv, item.getLevel_desc());
        helper.setText(R.id.tv_medal_time, item.getDesc());
        if (item.getIs_have() == 1 || displayMode == 1) {
            ImageLoaderHelper.loadImageWithPlaceholder(item.getCover_2(), (ImageView) helper.getView(R.id.img_medal), AppContext.getDrawable(R.drawable.bg_medal_load));
            helper.setTextColor(R.id.tv_medal_name, AppContext.getColor(R.color.c1_fixed));
            helper.setTextColor(R.id.tv_medal_time, AppContext.getColor(R.color.c3_fixed));
            // In the owned style the level label is hidden only when level_desc is empty, while
            // the dimmed style always hides it.
            helper.setGone(R.id.tv_medal_lv, TextUtils.isEmpty(item.getLevel_desc()));
            helper.setText(R.id.tv_medal_lv, item.getLevel_desc());
        } else {
            ImageLoaderHelper.loadImageWithPlaceholder(item.getCover_3(), (ImageView) helper.getView(R.id.img_medal), AppContext.getDrawable(R.drawable.bg_medal_load));
            helper.setTextColor(R.id.tv_medal_name, AppContext.getColor(R.color.c3_fixed));
            helper.setTextColor(R.id.tv_medal_time, AppContext.getColor(R.color.c4_fixed));
            helper.setGone(R.id.tv_medal_lv, true);
        }
        TextView tvBubble=helper.getView(R.id.tv_bubble);
        // The bubble needs is_new "1" and a profile uid equal to the current user's uid.
        if (TextUtils.equals("1", item.getIs_new())&& TextUtils.equals(personUid,UserManager.getInstance().getUid())){
            tvBubble.setVisibility(View.VISIBLE);
            // Writing "0" into the item keeps the bubble away on later binds. The delayed hide
            // still fires after 5000 ms even if a tap already hid the bubble.
            tvBubble.postDelayed(() -> {
                item.setIs_new("0");
                tvBubble.setVisibility(View.GONE);
            }, 5000L);
            tvBubble.setOnClickListener(v -> {
                item.setIs_new("0");
                tvBubble.setVisibility(View.GONE);
            });
        }else {
            tvBubble.setVisibility(View.GONE);
        }
        if (displayMode == 0) {
            helper.getView(R.id.root_view).setOnClickListener(v -> {
                // Route extras are the medal id, the medal level and the profile uid.
                ARouter.getInstance().build("/my/MedalDetailActivity")
                        .withString("key_medal_id", item.getMid())
                        .withString("key_medal_level", item.getLevel())
                        .withString("key_person_uid", personUid)
                        .navigation();
            });
        }
    }

}
