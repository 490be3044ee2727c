/*
 * Binds one circle row: the name, a member count or a fixed create-topic label, an optional
 * activity strip, a cover image, and join and manage buttons. Which buttons show depends on
 * viewType, joinStatus and adminLevel, all fixed at construction, together with the item's join
 * state and master info. Both click handlers fetch the login service through ARouter on first use,
 * then route to an activity page or to the master's action.
 */
package com.norberex.circle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.CircleAllData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.common.service.ILoginService;

import app.context.AppContext;
import app.common.util.JsonUtils;
import app.common.util.NumberFormatUtils;

import skin.support.content.res.SkinCompatResources;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCircleAdapter extends BaseQuickAdapter<CircleAllData, BaseViewHolder> {
    /**
     * Stays 0 when the three-argument constructor is used, so the joinStatus 0 branch then never
     * sets up the manage button.
     */
    public int adminLevel;
    public int joinStatus;
    public ILoginService loginService;

    public int viewType;

    public AllCircleAdapter(@Nullable List<CircleAllData> data, int viewType, int joinStatus) {
        super(R.layout.circle_item_allcircle, data);
        this.viewType = viewType;
        this.joinStatus = joinStatus;
    }

    public AllCircleAdapter(@Nullable List<CircleAllData> data, int viewType, int joinStatus, int adminLevel) {
        super(R.layout.circle_item_allcircle, data);
        this.viewType = viewType;
        this.joinStatus = joinStatus;
        this.adminLevel = adminLevel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CircleAllData item) {
        helper.setText(R.id.tv_topic_title, item.getName());
        // A topic type of -1 marks the create-topic entry, which shows a fixed label instead of
        // the member count.
        if (item.getTopic_type() == -1) {
            helper.setText(R.id.tv_topic_from, "创建新话题");
        } else {
            helper.setText(R.id.tv_topic_from, String.format(AppContext.getString(R.string.circle_des_people_count), NumberFormatUtils.formatCountFromString(item.getTotalUser())));
        }
        // The activity strip needs an act_info with a non-null id. With viewType 1 it stays hidden
        // even then, though its title and click handler are still set.
        if (item.getAct_info() != null && item.getAct_info().getId() != null) {
            if (this.viewType == 1) {
                helper.setGone(R.id.ll_act, true);
            } else {
                helper.setGone(R.id.ll_act, false);
            }
            helper.setText(R.id.tv_act_title, item.getAct_info().getTitle());
            // A new listener is set on each bind, so a click uses this row's item rather than the
            // one a recycled view showed before.
            helper.getView(R.id.ll_act).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginService == null) {
                        // Looked up once and cached in the field, which the manage handler below
                        // shares.
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    CircleAllData data = item;
                    if (data != null && data.getAct_info() != null) {
                        loginService.openActiveRoute(getContext(), item.getAct_info().getType(), item.getAct_info().getId());
                    }
                }
            });
        } else {
            helper.setGone(R.id.ll_act, true);
        }
        if (!TextUtils.isEmpty(item.getAdvert())) {
            ImageLoaderHelper.loadUrlWithPlaceholder(item.getAdvert(), (ImageView) helper.findView(R.id.iv_topic_picture), 4.0f, null, true);
        } else {
            // With no advert image, a default background is set and any image source already on
            // the view from a recycled row is cleared.
            helper.setImageDrawable(R.id.iv_topic_picture, null);
            helper.setBackgroundResource(R.id.iv_topic_picture, R.drawable.ic_topic_default_dark);
        }
        // With viewType 0: joinStatus 0 hides join and shows manage only for a positive adminLevel
        // and a nonzero master flag; -1 hides manage and shows join only when not yet joined; any
        // other status shows manage for master flag 1 and join otherwise. Any other viewType hides
        // both buttons.
        if (this.viewType == 0) {
            int status = this.joinStatus;
            if (status == 0) {
                helper.setGone(R.id.tv_topic_join, true);
                if (this.adminLevel > 0) {
                    // A missing master is treated like a zero flag here and in the final
                    // branches.
                    if (item.getMaster() == null || item.getMaster().getFlag() == 0) {
                        helper.setGone(R.id.tv_topic_manage, true);
                    } else {
                        helper.setVisible(R.id.tv_topic_manage, true);
                        helper.setText(R.id.tv_topic_manage, item.getMaster().getBtn_desc());
                    }
                }
            } else if (status == -1) {
                helper.setGone(R.id.tv_topic_manage, true);
                if (item.isJoin()) {
                    helper.setGone(R.id.tv_topic_join, true);
                } else {
                    helper.setGone(R.id.tv_topic_join, false);
                }
            } else if (item.getMaster() != null && item.getMaster().getFlag() == 1) {
                helper.setVisible(R.id.tv_topic_manage, true);
                helper.setGone(R.id.tv_topic_join, true);
                helper.setText(R.id.tv_topic_manage, item.getMaster().getBtn_desc());
            } else {
                helper.setGone(R.id.tv_topic_join, false);
                helper.setGone(R.id.tv_topic_manage, true);
            }
        } else {
            helper.setGone(R.id.tv_topic_join, true);
            helper.setGone(R.id.tv_topic_manage, true);
        }
        // The join button's text, background and color are set from isJoin on every bind, even
        // when the button is hidden.
        helper.setText(R.id.tv_topic_join, AppContext.getString(item.isJoin() ? R.string.circle_joined : R.string.circle_join));
        View view = helper.getView(R.id.tv_topic_join);
        view.setBackground(SkinCompatResources.getDrawable(item.isJoin() ? getContext() : getContext(), item.isJoin() ? R.drawable.bg_inline_action_fill_disabled_gary_dark : R.drawable.bg_inline_action_fill_normal_dark));
        helper.setTextColor(R.id.tv_topic_join, SkinCompatResources.getColor(item.isJoin() ? getContext() : getContext(), item.isJoin() ? R.color.c5 : R.color.tv1));
        helper.getView(R.id.tv_topic_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginService == null) {
                    loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                }
                CircleAllData data = item;
                if (data != null && data.getMaster() != null) {
                    // Opens the master's action with its type, an empty string, its data, and its
                    // json_data serialized by JsonUtils; nothing happens when master is null.
                    loginService.openLinkRouteWithData(getContext(), item.getMaster().getAction().getAction_type(), "", item.getMaster().getAction().getAction_data(), JsonUtils.toJson(item.getMaster().getAction().getJson_data()));
                }
            }
        });
    }
}
