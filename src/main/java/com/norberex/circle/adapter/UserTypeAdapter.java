/*
 * Lists user role entries, each with a level icon at the start of the title and the role title
 * itself. convert maps the level to a drawable and hands it to setLevelIcon, which sizes the icon
 * and attaches it to the title view.
 */
package com.norberex.circle.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.bean.resp.RespRole;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class UserTypeAdapter extends BaseQuickAdapter<RespRole, BaseViewHolder> {
    public UserTypeAdapter() {
        super(R.layout.circle_item_user_type);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RespRole item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tv_user_type_title);
        // Levels 1 to 7 each have their own icon; any other level, including 0, falls back to the
        // level 1 icon.
        switch (item.getLevel()) {
            case 1:
                setLevelIcon(tvTitle, R.drawable.ic_circle_winning_dark);
                break;
            case 2:
                setLevelIcon(tvTitle, R.drawable.ic_circle_rate_dark);
                break;
            case 3:
                setLevelIcon(tvTitle, R.drawable.ic_circle_apply_dark);
                break;
            case 4:
                setLevelIcon(tvTitle, R.drawable.ic_circle_bidding_dark);
                break;
            case 5:
                setLevelIcon(tvTitle, R.drawable.ic_circle_exchange_dark);
                break;
            case 6:
                setLevelIcon(tvTitle, R.drawable.ic_circle_lottery_dark);
                break;
            case 7:
                setLevelIcon(tvTitle, R.drawable.ic_circle_top_50);
                break;
            default:
                setLevelIcon(tvTitle, R.drawable.ic_circle_winning_dark);
                break;
        }

        // The title is written only when non-empty; otherwise the view keeps its current text.
        if (!TextUtils.isEmpty(item.getTitle()))
            tvTitle.setText(item.getTitle());
    }

    /**
     * setCompoundDrawables draws nothing for a drawable with empty bounds, unlike the
     * WithIntrinsicBounds variant. The bounds are therefore set to the drawable's minimum size
     * first.
     */
    public void setLevelIcon(TextView tv, int resourceId) {
        Drawable drawable = SkinCompatResources.getDrawable(getContext(), resourceId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }
}
