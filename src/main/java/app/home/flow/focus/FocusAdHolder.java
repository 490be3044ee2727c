/*
 * Binds one advertisement row of the focus feed. The holder inflates the ad layout and binds a
 * user-avatar header onto the same root, then each bindData call fills the ad's mark, title and
 * banner from data.getList_ad(). When the row carries user info, a tap on the avatar or the
 * nickname opens that user's home page. A tap on the mark label opens a bottom dialog whose
 * options either shield the ad through the host or open a report page. Each click stream keeps one
 * tap per second and is tied to the host's lifecycle owner.
 */
package app.home.flow.focus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.dialog.BottomSelectorDialog;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespAdvertising;
import com.norberex.home.flow.resp.RespFocusFlow;

import com.jakewharton.rxbinding3.view.RxView;
import app.context.AppContext;
import app.base.util.RxLifecycleUtils;
import app.ui.binding.UserAvatarBinding;
import app.home.binding.AdvertisingItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;

import java.util.concurrent.TimeUnit;

public class FocusAdHolder extends FocusFlowViewHolder2<AdvertisingItemBinding> {

    /**
     * Created on the first tap of the mark label and reused for later taps; its options are set
     * again on every tap, so their handlers use the data from the bind that made the subscription.
     */
    public BottomSelectorDialog selectorDialog;
    /**
     * Bound to the same root view as binding, so both bindings address one view tree.
     */
    public UserAvatarBinding adBinding;

    public FocusAdHolder(Context context, ViewGroup parent, int position) {
        super(context, AdvertisingItemBinding.inflate(LayoutInflater.from(context), parent, false), position);
        adBinding = UserAvatarBinding.bind(binding.getRoot());
        adBinding.tvTypeNameAndClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(RespFocusFlow data) {
        // With null data or a null ad, nothing below runs and the views keep what an earlier bind
        // put there.
        if (data == null) {
            return;
        }
        RespAdvertising respAdvertisingBean = data.getList_ad();
        if (respAdvertisingBean == null) {
            return;
        }

        // Setting "" for an empty or null mark clears text left in a recycled row by a previous
        // ad.
        if (TextUtils.isEmpty(respAdvertisingBean.getMark())) {
            adBinding.tvTypeNameAndClose.setText("");
        } else {
            adBinding.tvTypeNameAndClose.setText(respAdvertisingBean.getMark());
        }

        ViewGroup.LayoutParams bannerParams = binding.bannerImage.getLayoutParams();
        // Gives the banner a 16:9 shape across the screen width minus the dp_32 margin, using
        // integer division; for example, a 1080 px screen with a 96 px margin gives 9 * 984 / 16 =
        // 553 px.
        bannerParams.height = 9 * (screenWidth - AppContext.getDimen(R.dimen.dp_32)) / 16;
        binding.bannerImage.setLayoutParams(bannerParams);

        RespUserInfo userInfo = data.getUserInfo();
        if (userInfo != null) {
            bindUserInfo(adBinding, userInfo);
            // throttleFirst lets the first tap through and drops any further taps within one
            // second. The home page is opened with the uid of the feed item (data.getUid()), not
            // the uid of userInfo.
            RxView.clicks(adBinding.ivUserAvatar).throttleFirst(1, TimeUnit.SECONDS)
                    .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                    .subscribe(unit -> {
                        ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", data.getUid())
                                .withInt("key_follow_source", 1).navigation();
                        adBinding.ivAvatarLogo.setVisibility(View.GONE);
                    });
            RxView.clicks(adBinding.tvUserNickname).throttleFirst(1, TimeUnit.SECONDS)
                    .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                    .subscribe(unit -> {
                        ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", data.getUid())
                                .withInt("key_follow_source", 1).navigation();
                        adBinding.ivAvatarLogo.setVisibility(View.GONE);
                    });

        } else {
            // RxView.clicks works by setting the view's click listener, so clearing it here stops
            // taps from reaching subscriptions made in an earlier bind for another user.
            adBinding.ivUserAvatar.setOnClickListener(null);
            adBinding.tvUserNickname.setOnClickListener(null);
        }
        RxView.clicks(adBinding.tvTypeNameAndClose).throttleFirst(1, TimeUnit.SECONDS)
                .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                .subscribe((unit -> {
                    if (selectorDialog == null) {
                        selectorDialog = new BottomSelectorDialog(rootView.getContext());
                    }

                    // The first option asks the host to shield the ad at this row's position and
                    // then closes the dialog. The second option closes the dialog first and then
                    // opens the report page.
                    selectorDialog.setOptions("屏蔽",
                            v -> {
                                host.shieldAdvertise(position, data);
                                selectorDialog.dismiss();
                            }, "举报",
                            v -> {
                                selectorDialog.dismiss();
                                // An empty id is sent as content id 0, and a missing userInfo is
                                // sent as uid "0".
                                ARouter.getInstance().build("/home/WorksReportActivity")
                                        .withInt("key_content_id", TextUtils.isEmpty(data.getId()) ? 0 : Integer.parseInt(data.getId()))
                                        .withString("key_news_another_id", userInfo == null ? "0" : userInfo.getUid())
                                        .withInt("key_report_type", 1).navigation();
                            });

                }));

        binding.contentText.setText(respAdvertisingBean.getTitle());

        // The image is drawn with an 8-unit corner radius into the banner that was sized above.
        ImageLoaderHelper.loadUrlWithRadius(respAdvertisingBean.getInformation_img(), binding.bannerImage, 8.0F);
    }
}
