/*
 * Base holder for every feed row. It wraps a view binding, and bind records the position, item and
 * FocusFlowView host before it calls the subclass's bindData. It then attaches a throttled click
 * handler that routes to a detail screen chosen by the item type. The host supplies the page type,
 * flow type, product and review ids, lifecycle owner and play-icon callback, so bind must run
 * before any helper that reads host. Shared helpers build label icon spans, fill a user avatar
 * row, and adjust margins and compound drawables. width is mutable state that subclasses read and
 * that bindUserInfo can shrink.
 */
package app.home.flow.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.constant.app.Content;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.context.AppContext;
import app.base.util.RxLifecycleUtils;
import app.util.ScreenUtils;
import app.ui.binding.UserAvatarBinding;
import app.module.common.span.DrawableCenterSpan;
import home.flow.view.FocusFlowView;

import skin.support.content.res.SkinCompatResources;

import java.util.concurrent.TimeUnit;

public abstract class FocusFlowViewHolder2<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;
    public View rootView;
    public Context context;
    public int position;
    public FocusFlowView host;
    public RespFocusFlow flow;
    /**
     * Holds the adapter's layout mode at creation time; isTypeThree compares it with 3.
     */
    public int style;
    /**
     * The available text width. It is 0 until setWidth runs, and bindUserInfo reduces it when it
     * shows the official badge.
     */
    public int width;
    /**
     * Measured once in the constructor from the display width.
     */
    public int screenWidth;

    public FocusFlowViewHolder2(@NonNull Context context, @NonNull VB binding, int style) {
        super(binding.getRoot());
        this.binding = binding;
        this.rootView = binding.getRoot();
        this.screenWidth = ScreenUtils.getDisplayWidth(context);
        this.context = context;
        this.style = style;
    }

    /**
     * Order matters here. host must be assigned before bindData, so subclasses can call
     * getPageType or getSourceType, and before bindClick, which reads host.getLifecycleOwner().
     */
    public void bind(int position, RespFocusFlow items, FocusFlowView listener) {
        this.position = position;
        this.flow = items;
        this.host = listener;
        bindData(items);
        bindClick();
    }

    public abstract void bindData(RespFocusFlow items);

    public final void bindClick() {
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens one screen. The subscription is tied to the host's lifecycle.
        // navigateToDetail reads flow and position when the click arrives, so it acts on whatever
        // item was bound last.
        com.jakewharton.rxbinding2.view.RxView.clicks(rootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                .subscribe(o -> {
                    navigateToDetail();
                });
    }

    /**
     * The return type is inferred by the caller, so a wrong target type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T findView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /**
     * The flow type comes from the host, so all rows in one list share it.
     */
    public int getSourceType() {
        return host.getFlowType();
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Page type values come from host.getFocusFrom(). Of the isType checks below, only isTypeThree
     * uses the layout style instead.
     */
    public int getPageType() {
        return host.getFocusFrom();
    }

    /**
     * The label icon replaces character 0 of text, so it needs at least one character, usually a
     * placeholder. An empty string makes setSpan throw.
     */
    public SpannableStringBuilder createLabelText(int type, String text) {
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        result.setSpan(createLabelSpan(type), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * Places the label over character 0 of src rather than at its end. It has the same
     * one-character requirement as createLabelText.
     */
    public SpannableStringBuilder appendLabel(SpannableStringBuilder src, int type) {
        src.setSpan(createLabelSpan(type), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return src;
    }

    /**
     * Types 1 to 4 pick a label drawable. Any other type leaves it null, and the span is then
     * built around a null drawable.
     */
    public DrawableCenterSpan createLabelSpan(int type) {
        Drawable drawable = null;
        switch (type) {
            case 1://公测
                drawable = SkinCompatResources.getDrawable(context, R.drawable.ic_label_public_test);
                break;
            case 2://精选
                drawable = SkinCompatResources.getDrawable(context, R.drawable.ic_label_featured);
                break;
            case 3://推荐
                drawable = SkinCompatResources.getDrawable(context, R.drawable.ic_label_recommend);
                break;
            case 4:
                drawable = SkinCompatResources.getDrawable(context, R.drawable.ic_label_review);
                break;
        }
        if (drawable != null) {
            // Bounds are set to the drawable's minimum size, which gives the span a definite area
            // to draw in.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return new DrawableCenterSpan(drawable);
    }

    public boolean isTypeTen() {
        return getPageType() == 10;
    }

    public boolean isTypeFive() {
        return getPageType() == 5;
    }

    public boolean isTypeFour() {
        return getPageType() == 4;
    }

    public boolean isTypeThree() {
        return style == 3;
    }

    /**
     * Flow types 6 and 8 count as mixed. For mixed sources, bindUserInfo hides the badges it would
     * otherwise show for user types 2 and 4.
     */
    public boolean isMixedSource() {
        return 6 == getSourceType() || 8 == getSourceType();
    }

    public boolean isTypeOne() {
        return getPageType() == 1;
    }

    public void navigateToDetail() {
        // item types are the same as the adapter's view types
        switch (flow.getItemType()) {
            case 3:
                ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id",flow.getId()).navigation();
                break;
            case 4:
                // showPlayIcon runs before navigation, so position must still be this row's
                // current index when the click arrives.
                host.showPlayIcon(position);
                ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id",flow.getId()).navigation();
                break;
            case 5:
            case 17:
                // Types 5 and 17 share a route. Layout style 3 opens the recommended works screen,
                // and any other style opens the article detail.
                String path = isTypeThree() ? "/home/RecommendWorksActivity" : "/home/WorkDetailArticleActivity";
                ARouter.getInstance().build(path).withString("key_content_id",flow.getId()).navigation();
                break;
            case 6:
                // Review items carry the host's product and review ids plus the page type. A
                // non-review dynamic in style 3 opens nothing.
                if (flow.isReview()) {
                    ARouter.getInstance().build("/home/ReviewDetailActivity")
                            .withString("key_product_id", host.getProductId())
                            .withString("key_heng_ping_id", host.getHengPingId())
                            .withInt("key_review_content_from", getPageType())
                            .withString("key_content_id",flow.getId())
                            .navigation();
                } else {
                    if (!isTypeThree()) {
                        ARouter.getInstance().build("/home/DynamicDetailActivity")
                                .withString("key_content_id",flow.getId())
                                .withBoolean("key_is_forward",false)
                                .navigation();
                    }
                }
                break;
            // As with types 4, 10 and 19, the play icon for this index is restored on the host
            // first.
            case 7:
                host.showPlayIcon(position);
                if (flow.isReview()) {
                    ARouter.getInstance().build("/home/ReviewDetailActivity")
                            .withString("key_product_id", host.getProductId())
                            .withString("key_heng_ping_id", host.getHengPingId())
                            .withString("key_content_id",flow.getId())
                            .withInt("key_review_content_from", getPageType())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/home/DynamicDetailActivity")
                            .withString("key_content_id",flow.getId())
                            .navigation();
                }
                break;
            case 8:
                if (flow.isReview()) {
                    ARouter.getInstance().build("/home/ReviewDetailActivity")
                            .withString("key_product_id", host.getProductId())
                            .withString("key_heng_ping_id", host.getHengPingId())
                            .withString("key_content_id",flow.getId())
                            .withInt("key_review_content_from", getPageType())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/home/DynamicDetailActivity")
                            .withString("key_content_id",flow.getId())
                            .navigation();
                }
                break;
            // Forwarded posts of these four types open the dynamic detail with key_is_forward set
            // to true.
            case 9:
            case 11:
            case 18:
            case 20:
                ARouter.getInstance().build("/home/DynamicDetailActivity")
                        .withString("key_content_id",flow.getId())
                        .withBoolean("key_is_forward",true)
                        .navigation();
                break;
            case 10:
            case 19:
                host.showPlayIcon(position);
                ARouter.getInstance().build("/home/DynamicDetailActivity")
                        .withString("key_content_id",flow.getId())
                        .withBoolean("key_is_forward",true)
                        .navigation();
                break;
            // Activity, ad and bidding rows obtain ILoginService through ARouter, and that service
            // opens the route built from the item's own data.
            case 12:
                if (flow == null || flow.getList_act() == null) {
                    return;
                }
                ((ILoginService) ARouter.getInstance()
                        .build("/login/StartActivityUtil")
                        .navigation())
                        .openActiveRoute(context, flow.getList_act().getType() + "", flow.getList_act().getId());
                break;
            case 13:
                if (flow == null || flow.getList_ad() == null) {
                    return;
                }
                ((ILoginService) ARouter.getInstance()
                        .build("/login/StartActivityUtil")
                        .navigation())
                        .openLinkRoute(context, flow.getList_ad().getAction_type(), flow.getList_ad().getContent_type(), flow.getList_ad().getAction_data());
                break;

            case 14:
                if (flow == null || flow.getList_circle() == null) {
                    return;
                }
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", flow.getList_circle().getTopic_id())
                        .navigation();
                break;
            case 15:
                if (flow == null) {
                    return;
                }
                // The new-task flag is added only for the live screen.
                ARouter.getInstance().build("/live/LiveActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("key_content_id", flow.getId())
                        .navigation();
                break;
            // Bidding rows open their URL as an energy-shop link with an empty content type.
            case 16:
                if (flow == null || flow.getBidding() == null) {
                    return;
                }
                ((ILoginService) ARouter.getInstance()
                        .build("/login/StartActivityUtil")
                        .navigation())
                        .openLinkRoute(context, Content.Link_Type.LINK_TYPE_ENERGY_SHOP, "", flow.getBidding().getUrl());
                break;
            case 21:
                if (flow.getList_equip() == null) {
                    return;
                }
                // Opens the equipment list for the uid of the equipment owner.
                ARouter.getInstance().build("/shop/UserEquipmentActivity")
                        .withString("key_product_list_uid", flow.getList_equip().getUserInfo().getUid())
                        .navigation();
                break;
            default:
                break;
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLeftMargin(View view, int margin) {
        // The view must sit in a ConstraintLayout, or the cast throws. Setting the params again
        // makes the new margin apply on the next layout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = margin;
        view.setLayoutParams(params);
    }

    public void bindUserInfo(UserAvatarBinding cb, RespUserInfo userInfo) {
        // Any non-zero published label shows the avatar logo.
        if (userInfo.getPublished_label() != 0) {
            cb.ivAvatarLogo.setVisibility(View.VISIBLE);
        } else {
            cb.ivAvatarLogo.setVisibility(View.GONE);
        }
        ImageLoaderHelper.loadUrlAuto(userInfo.getProfile_image(), cb.ivUserAvatar);
        // User type 3 always gets the official badge, and type 2 gets it only outside mixed
        // sources. For example, with source type 6 and user type 2, both badges are hidden by the
        // last branch.
        if ((!isMixedSource() && userInfo.getUser_type() == 2) || userInfo.getUser_type() == 3) {
            cb.ivUserLabel.setVisibility(View.GONE);
            cb.ivUserOffice.setVisibility(View.VISIBLE);
            cb.ivUserOffice.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_office));
            // The badge takes space from the text width. The dp_36 dimension is subtracted from
            // the current width, so each call subtracts it again from whatever width remains.
            setWidth(width - AppContext.getDimen(R.dimen.dp_36));
        } else if (!isMixedSource() && userInfo.getUser_type() == 4) {
            cb.ivUserOffice.setVisibility(View.GONE);
            cb.ivUserLabel.setVisibility(View.VISIBLE);
            cb.ivUserLabel.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_creation));
        } else {
            cb.ivUserOffice.setVisibility(View.GONE);
            cb.ivUserLabel.setVisibility(View.GONE);
        }
        // A null or empty nickname hides the name view instead of showing blank text.
        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            cb.tvUserNickname.setText(userInfo.getNickname());
            cb.tvUserNickname.setVisibility(View.VISIBLE);
        } else {
            cb.tvUserNickname.setVisibility(View.GONE);
        }
    }

    public void setLeftDrawable(TextView view, int res) {
        Drawable drawable = SkinCompatResources.getDrawable(context, res);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first. The drawable for res must be non-null, or setBounds throws.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }
}
