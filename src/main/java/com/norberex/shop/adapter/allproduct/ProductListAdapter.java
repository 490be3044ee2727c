/*
 * Binds each circle entry into a product row: a rounded cover image, the name, a member count and
 * two optional tappable parts. An activity strip shows only when the entry carries activity info
 * with an id. A manage button shows only when the master data has a label, its flag is nonzero and
 * manageLevel is positive. Both tap handlers share loginService, which is fetched through ARouter
 * on the first tap and then used to open the target route.
 */
package com.norberex.shop.adapter.allproduct;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.CircleAllData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.shop.R;

import app.common.util.JsonUtils;
import app.common.util.NumberFormatUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductListAdapter extends BaseQuickAdapter<CircleAllData, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it at 0, which
     * keeps the manage button hidden.
     */
    public int manageLevel;

    public ProductListAdapter(@Nullable List<CircleAllData> data) {
        super(R.layout.shop_item_product_list, data);
    }

    public ProductListAdapter(@Nullable List<CircleAllData> data, int manageLevel) {
        super(R.layout.shop_item_product_list, data);
        this.manageLevel = manageLevel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final CircleAllData item) {
        ImageLoaderHelper.loadUrlWithRadius(item.getAdvert(), (ImageView) holder.getView(R.id.iv_product_picture), 4.0F);
        holder.setText(R.id.tv_product_title, item.getName());//标题
        holder.setText(R.id.tv_product_from, NumberFormatUtils.formatCountWanFromString(item.getUsers_count()) + " 人加入");
        if (item.getAct_info() != null && item.getAct_info().getId() != null) {//活动
            holder.setVisible(R.id.ll_act, true);
            holder.setText(R.id.tv_act_title, item.getAct_info().getTitle());
            holder.getView(R.id.ll_act).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up on the first tap in any row and kept in the shared field for later
                    // taps.
                    if (loginService == null) {
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    // item is final, so the listener keeps the entry that was bound when it was
                    // created, even if the row is later recycled.
                    if (item != null && item.getAct_info() != null) {
                        loginService.openActiveRoute(getContext(), item.getAct_info().getType(), item.getAct_info().getId());
                    }
                }
            });
        } else {
            // Gone rather than invisible, so a row without an activity reserves no space for the
            // strip.
            holder.setGone(R.id.ll_act, true);

        }
        //管理
        if (item.getMaster() != null && !TextUtils.isEmpty(item.getMaster().getBtn_desc())) {
            // Hidden when the flag is 0 or the adapter was built without a positive manageLevel,
            // even though a label exists.
            if (item.getMaster().getFlag() == 0 || manageLevel <= 0) {
                holder.setGone(R.id.tv_topic_manage, true);
            } else {
                holder.setVisible(R.id.tv_topic_manage, true);
                holder.setText(R.id.tv_topic_manage, item.getMaster().getBtn_desc());
            }
            // The listener is attached even when the button is hidden; a gone view receives no
            // taps.
            holder.getView(R.id.tv_topic_manage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginService == null) {
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    if (item != null && item.getMaster() != null) {
                        // Passes an empty string as the third argument and the action's json_data,
                        // serialised by JsonUtils.toJson, as the last.
                        loginService.openLinkRouteWithData(getContext(),  item.getMaster().getAction().getAction_type(), "",
                                item.getMaster().getAction().getAction_data(), JsonUtils.toJson(item.getMaster().getAction().getJson_data()));
                    }
                }
            });
        } else {
            holder.setGone(R.id.tv_topic_manage, true);
        }

    }

    public ILoginService loginService;

}
