/*
 * Shows the gift-sending dialog on the live page. It reads the gift list, count presets, and
 * energy balance from the hosting LiveActivity, and lists up to four gifts plus a count picker.
 * The chosen gift index and count live in static fields, so they carry over when the dialog is
 * reopened until resetSelection runs. A send click checks login, selection, count and balance,
 * then calls LivePresenter.submitLiveReward. The outcome comes back through the LiveView callback
 * showSendGiftResult, which deducts energy, notifies GiftSendListener and dismisses. Low balance
 * or the energy link leads to a recharge web page opened through ARouter.
 */
package com.norberex.live.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.GiftVo;
import com.norberex.basebean.RespAppInfo;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.view.BaseDialogFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ILoginService;
import com.norberex.live.R;
import com.norberex.live.activity.LiveActivity;
import com.norberex.live.adapter.LiveGiftSelCountAdapter;
import com.norberex.live.bean.GiftBean;
import com.norberex.live.bean.GiftCountVo;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.live.presenter.LivePresenter;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.util.SpUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.user.session.UserManager;
import live.view.LiveView;
import live.binding.LiveDialogGiftBinding;
import live.gift.dialog.GiftCountListener;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

/**
 * 送礼物弹窗
 */

public class LiveGiftDialogFragment extends BaseDialogFragment implements LiveView {
    public static final String TAG = LiveGiftDialogFragment.class.getSimpleName();
    /**
     * Index into gift_list of the highlighted gift, 0 to 3, or -1 for none. It is static, so it is
     * shared by every instance and survives dismissal.
     */
    public static int selectedIndex = -1;
    /**
     * Count text shown in the count field. Empty means the default from giftListDto.give.count is
     * used on the next open.
     */
    public static String selectedCount = "";
    public LiveDialogGiftBinding binding;
    public LivePresenter presenter;
    public GiftListDto giftListDto;
    public GiftSendListener listener;
    /**
     * Set in onStop and read in onResume, so the energy balance is refetched only after the dialog
     * has gone out of view.
     */
    public boolean needRefresh = false;

    public LiveGiftDialogFragment() {

    }

    /**
     * Clears both static selection fields. The next initView then picks the first gift and the
     * default count again.
     */
    public static void resetSelection() {
        selectedIndex = -1;
        selectedCount = "";
    }

    public static LiveGiftDialogFragment newInstance() {

        Bundle args = new Bundle();

        LiveGiftDialogFragment fragment = new LiveGiftDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds an instance already registered under TAG or creates one. It adds it only when the
     * activity is not finishing and the fragment is not already added. The transaction commits
     * immediately and tolerates saved state.
     */
    public static LiveGiftDialogFragment showDialog(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        LiveGiftDialogFragment dialogFragment = (LiveGiftDialogFragment) fm.findFragmentByTag(TAG);
        if (dialogFragment == null) {
            dialogFragment = LiveGiftDialogFragment.newInstance();
        }
        if (!activity.isFinishing() && dialogFragment != null && !dialogFragment.isAdded()) {
            fm.beginTransaction().add(dialogFragment, TAG).commitNowAllowingStateLoss();
        }
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_dialog_gift;
    }

    /**
     * Binds the views and attaches a new presenter to this LiveView. It then wires every click
     * handler, fills the gift and count views from giftListDto, and restores or defaults the
     * highlighted gift.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void initView(View rootView) {
        binding = LiveDialogGiftBinding.bind(rootView);
        presenter = new LivePresenter();
        bindPresenter(presenter, this);
        getChildFragmentManager();

        // The host must be a LiveActivity. Without its gift data the dialog closes at once and no
        // views are filled.
        giftListDto = ((LiveActivity) getActivity()).getGiftListDto();
        if (giftListDto == null) {
            dismiss();//dialog拿不到数据
            return;
        }
        // The get-energy link is shown only when the points action is enabled. Clicking it opens
        // the recharge page without the low-balance prompt.
        if (isPointsActionEnabled()) {
            binding.getEnergyText.setVisibility(View.VISIBLE);
            RxView.clicks(binding.getEnergyText)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .as(bindLifecycle())
                    .subscribe((o) -> showEnergyDialog(false));
        } else {
            binding.getEnergyText.setVisibility(View.GONE);
        }

        RxView.clicks(binding.sendGiftButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe((o) -> {
                    UserManager userManager = UserManager.getInstance();
                    // A user who is not logged in is sent to the login screen, and nothing is
                    // submitted.
                    if (!userManager.isLogin()) {
                        ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(getActivity());
                        return;
                    }
                    if (selectedIndex == -1) {
                        return;
                    }
                    // selectedIndex stays within the four shown slots, which were filled from the
                    // first four gift_list entries.
                    GiftBean bean = giftListDto.gift_list.get(selectedIndex);
                    int giftId = bean.id;
                    int energyPrice = bean.price;
                    // The count comes from the displayed text rather than selectedCount. A preset
                    // picked in the list and a count typed in the other dialog both end up in that
                    // view.
                    String countText = binding.giftCountText.getText().toString();
                    if (TextUtils.isEmpty(countText)) {
                        return;
                    }
                    int count = Integer.parseInt(countText);
                    //判断是否还有足够的能量送出
                    if (giftListDto.energy >= energyPrice * count) {

                        LiveActivity activity = (LiveActivity) getActivity();
                        WorksDetailBean2 workDetail = activity.getWorksDetail();
                        int userId = Integer.parseInt(workDetail.getUser().getUid());
                        String workId = workDetail.getId();
                        // Request id is the stored user uid followed by the current time in whole
                        // seconds. For example, uid "42" at second 1000 gives "421000".
                        String requestId = com.norberex.basecore.util.SpUtils.getInstance().getString("user_uid", "") + System
                                .currentTimeMillis() / 1000;
                        presenter.submitLiveReward(workId, giftId, count, userId, requestId);

                    } else {
                        showEnergyDialog(true);
                    }
                });

        // The count text and the arrow button toggle the same way. The button's selected state
        // tracks whether the preset card is open, so each click flips both together.
        RxView.clicks(binding.giftCountText)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe((o) -> {
                    if (binding.giftCountButton.isSelected()) {
                        binding.giftCardView.setVisibility(View.GONE);
                    } else {
                        binding.giftCardView.setVisibility(View.VISIBLE);
                    }
                    binding.giftCountButton.setSelected(!binding.giftCountButton.isSelected());
                });

        RxView.clicks(binding.giftCountButton)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe((o) -> {
                    if (binding.giftCountButton.isSelected()) {
                        binding.giftCardView.setVisibility(View.GONE);
                    } else {
                        binding.giftCardView.setVisibility(View.VISIBLE);
                    }
                    binding.giftCountButton.setSelected(!binding.giftCountButton.isSelected());
                });

        // Clicking the outer content area closes the dialog.
        binding.contentLayout.setOnClickListener((v) -> dismiss());

        // Clicking the main panel only closes the count card and resets the arrow.
        binding.mainLayout.setOnClickListener((v) -> {
            binding.giftCardView.setVisibility(View.GONE);
            binding.giftCountButton.setSelected(false);
        });

        // Each gift slot follows the same pattern. It closes the count card, stores its index,
        // highlights itself, and clears the other three backgrounds, so exactly one slot is
        // highlighted.
        binding.giftLayout1.setOnClickListener((v) -> {
            binding.giftCardView.setVisibility(View.GONE);
            binding.giftCountButton.setSelected(false);
            selectedIndex = 0;
            binding.giftLayout1.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
            binding.giftLayout2.setBackground(null);
            binding.giftLayout3.setBackground(null);
            binding.giftLayout4.setBackground(null);
        });
        binding.giftLayout2.setOnClickListener((v) -> {
            binding.giftCardView.setVisibility(View.GONE);
            binding.giftCountButton.setSelected(false);
            selectedIndex = 1;
            binding.giftLayout2.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
            binding.giftLayout1.setBackground(null);
            binding.giftLayout3.setBackground(null);
            binding.giftLayout4.setBackground(null);
        });
        binding.giftLayout3.setOnClickListener((v) -> {
            binding.giftCardView.setVisibility(View.GONE);
            binding.giftCountButton.setSelected(false);
            selectedIndex = 2;
            binding.giftLayout3.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
            binding.giftLayout1.setBackground(null);
            binding.giftLayout2.setBackground(null);
            binding.giftLayout4.setBackground(null);
        });
        binding.giftLayout4.setOnClickListener((v) -> {
            binding.giftCardView.setVisibility(View.GONE);
            binding.giftCountButton.setSelected(false);
            selectedIndex = 3;
            binding.giftLayout4.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
            binding.giftLayout2.setBackground(null);
            binding.giftLayout3.setBackground(null);
            binding.giftLayout1.setBackground(null);
        });
        LiveGiftSelCountAdapter adapter = new LiveGiftSelCountAdapter();
        binding.giftCountRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.giftCountRecyclerView.setLayoutManager(layoutManager);
        binding.giftCountRecyclerView.setBackgroundDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_live_gift_dialog_count_dark));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //点击”其他“弹出个dialog输入数字
            String sCount = adapter.getData().get(position);
            if ("其他数额".equals(sCount)) {
                LiveGiftCountDialogFragment dialogF = LiveGiftCountDialogFragment.showDialog((AppCompatActivity) getActivity());
                dialogF.setListener(new GiftCountListener(this));
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                selectedCount = sCount;
                binding.giftCountText.setText(sCount);
            }
            binding.giftCardView.setVisibility(View.GONE);
            binding.giftCountButton.setSelected(false);

        });
        // Preset labels are copied in server order from gift_count_list. A null list leaves the
        // picker empty.
        List<String> giftDataList = new LinkedList<>();
        if (giftListDto != null) {
            if (giftListDto.gift_count_list != null) {
                for (GiftCountVo vo : giftListDto.gift_count_list) {
                    giftDataList.add(vo.count);
                }
            }
            // Energy is a float shown truncated to an int, so 12.9 displays as 12.
            binding.energyText.setText(String.valueOf((int) giftListDto.energy));
            if (giftListDto.give != null) {
                // A count kept from an earlier open wins over the server default give.count.
                if (TextUtils.isEmpty(selectedCount)) {
                    selectedCount = giftListDto.give.count;
                }
                binding.giftCountText.setText(selectedCount);
                binding.sendGiftButton.setText(giftListDto.give.value);
            }

            // All four slots start hidden, and only those with a matching gift_list entry are
            // shown. Three gifts leave the fourth slot hidden.
            binding.giftLayout1.setVisibility(View.GONE);
            binding.giftLayout2.setVisibility(View.GONE);
            binding.giftLayout3.setVisibility(View.GONE);
            binding.giftLayout4.setVisibility(View.GONE);
            if (null != giftListDto.gift_list) {
                for (int index = 0; index < 4 && index < giftListDto.gift_list.size(); index++) {
                    if (index == 0) {
                        GiftBean bean = giftListDto.gift_list.get(index);
                        binding.giftLayout1.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadImageSimple(bean.image, binding.giftImage1);
                        binding.giftName1.setText(bean.name);
                        binding.energyText1.setText(String.format("%s能量币", bean.price));
                    } else if (index == 1) {
                        GiftBean bean = giftListDto.gift_list.get(index);
                        binding.giftLayout2.setVisibility(View.VISIBLE);
                        ImageLoaderHelper
                                .loadImageSimple(bean.image, binding.giftImage2);
                        binding.giftName2.setText(bean.name);
                        binding.energyText2.setText(String.format("%s能量币", bean.price));
                    } else if (index == 2) {
                        GiftBean bean = giftListDto.gift_list.get(index);
                        binding.giftLayout3.setVisibility(View.VISIBLE);
                        ImageLoaderHelper
                                .loadImageSimple(bean.image, binding.giftImage3);
                        binding.giftName3.setText(bean.name);
                        binding.energyText3.setText(String.format("%s能量币", bean.price));
                    } else if (index == 3) {
                        GiftBean bean = giftListDto.gift_list.get(index);
                        binding.giftLayout4.setVisibility(View.VISIBLE);
                        ImageLoaderHelper
                                .loadImageSimple(bean.image, binding.giftImage4);
                        binding.giftName4.setText(bean.name);
                        binding.energyText4.setText(String.format("%s能量币", bean.price));
                    }
                }
            }

        }

        adapter.setList(giftDataList);
        // The first gift is picked by default only when the count list and the gift list are both
        // non-empty.
        if (-1 == selectedIndex) {
            if (adapter.getItemCount() > 0 && giftListDto.gift_list != null && !giftListDto.gift_list.isEmpty()) {
                selectedIndex = 0;
                binding.giftLayout1.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
            }
        } else if (selectedIndex == 0) {
            // For a selection kept from an earlier instance, the highlight is applied again on
            // this instance's views.
            binding.giftLayout1.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
        } else if (1 == selectedIndex) {
            binding.giftLayout2.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
        } else if (2 == selectedIndex) {
            binding.giftLayout3.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
        } else if (3 == selectedIndex) {
            binding.giftLayout4.setBackground(SkinCompatResources.getInstance().getDrawable(R.drawable.bg_live_gift_dialog_give_dark));
        }
    }

    public void setListener(GiftSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void showGiftList(GiftListDto giftListDto) {
        if (giftListDto == null) {
            return;
        }
        if (this.giftListDto == null) {
            return;
        }
        this.giftListDto.energy = giftListDto.energy;
        binding.energyText.setText(String.valueOf((int) this.giftListDto.energy));
    }

    @Override
    public void updateEnergy(float newEnergy) {
        if (this.giftListDto == null) {
            return;
        }
        this.giftListDto.energy = newEnergy;
        binding.energyText.setText(String.valueOf((int) newEnergy));
    }

    @Override
    public void showLiveStatus(BaseResponse<LiveBean> data) {

    }

    @Override
    public void showLiveDetail(String heat, String shareNum, List<CommentLiveBean> commentList, List<GiftVo> giftList, int lastCommentId, int lastGiftOrderId) {

    }

    @Override
    public void showSendGiftResult(boolean isSendGiftSuccess, int type, int id, String msg) {
        if (isSendGiftSuccess) {
            if (giftListDto == null) {
                return;
            }
            for (GiftBean gb : giftListDto.gift_list) {
                if (gb.id == type) {
                    int count = id;
                    float consumedEnergy = gb.price * count;
                    giftListDto.energy -= consumedEnergy;
                    binding.energyText.setText(String.valueOf((int) giftListDto.energy));

                    if (null != listener) {
                        listener.onGiftSent(gb, count, msg);
                    }
                    dismiss();
                    break;
                }
            }
        } else {
            showEnergyDialog(true);
        }
    }

    @Override
    public void showPublishCommentResult(boolean isSuccess, String msg, String nickname,
                                   String liveId, String content, Integer commentId) {

    }

    @Override
    public void showWorksDetail(boolean isLogin, WorksDetailBean2 bean) {

    }

    @Override
    public void showUserHomeInfo(UserHomeInfoBean dto) {

    }

    @Override
    public void showResponse(BaseResponse data) {

    }

    @Override
    public void showError(String msg, String errorCode) {

    }

    /**
     * Prefers the cached app info. If none is cached, it falls back to the value saved in
     * preferences. It returns empty when the cached info has no points block.
     */
    public final String getOtherPointsText() {
        RespAppInfo appInfo = (RespAppInfo) app.core.base.cache.CacheManager.getInstance()
                .get("key_preferences_app_info");
        if (appInfo == null){
            return com.norberex.basecore.util.SpUtils.getInstance().getString("key_preferences_point_other", "");
        }else if (appInfo.getPoints() != null){
            return appInfo.getPoints().getOther();
        }
        return "";
    }

    /**
     * With showTip, the user first confirms in a two-button dialog whose second option opens
     * recharge. Without it, the recharge page opens at once.
     */
    public final void showEnergyDialog(boolean showTip) {
        if (showTip) {
            TwoOptionDialog twoOptionDialog = new TwoOptionDialog(getActivity());
            twoOptionDialog.setCanCancelable(true);
            twoOptionDialog.showInfoWithTip(
                    "你的能量不足，去星球补充能量吧",
                    v -> {
                        twoOptionDialog.dismiss();
                    },
                    "取消",
                    v -> {
                        twoOptionDialog.dismiss();
                        openRechargeWeb();
                    }, "补充能量", "能量不足", true);
            return;
        }
        openRechargeWeb();
    }

    public final void openRechargeWeb() {
        // Nothing happens when no recharge address is configured. Query parameters are joined with
        // "&" if the address already has a "?", and with "?" otherwise. For example, "page?a=1"
        // becomes "page?a=1&token=…" and "page" becomes "page?token=…".
        String url = getOtherPointsText();
        if (url != null && !TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                url = String.format("%s&token=%s&time=%s&theme=%s",
                        url,
                        UserManager.getInstance().getToken(),
                        TimeUtils.currentTimeMillis(),
                        ScreenUtils.getThemeColorName());
            } else {
                url = String.format("%s?token=%s&time=%s&theme=%s",
                        url,
                        UserManager.getInstance().getToken(),
                        TimeUtils.currentTimeMillis(),
                        ScreenUtils.getThemeColorName());
            }
            // The address is built first, but the page opens only for a logged-in user. Otherwise
            // the login screen is shown.
            if (UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/common/WVJBWebViewActivity")
                        .withString("common_web_url", url)
                        .withBoolean("key_common_web_show_task", true)
                        .navigation();
            } else {
                ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation()).openLogin(getActivity());
            }
        }
    }

    /**
     * Uses the same cache-then-preferences lookup as getOtherPointsText. Only an action type of 1
     * enables the energy link.
     */
    public final boolean isPointsActionEnabled() {
        RespAppInfo appInfo = (RespAppInfo) app.core.base.cache.CacheManager.getInstance()
                .get("key_preferences_app_info");
        if (appInfo == null){
            return 1 == com.norberex.basecore.util.SpUtils.getInstance().getInt("key_preferences_point_action", 0);
        }else {
            return appInfo.getPoints() != null && 1 == appInfo.getPoints().getActionType();
        }
    }

    /**
     * Stores the count as text in the shared static field, so 25 becomes "25". It is kept for
     * later opens and also shown now.
     */
    public void setSelectedCount(int count) {
        selectedCount = count + "";
        if (binding.giftCountText != null) {
            binding.giftCountText.setText(selectedCount);
        }
    }

    /**
     * Detaching the presenter stops further LiveView callbacks into this fragment once its views
     * are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != presenter) {
            presenter.detachView();
        }
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    /**
     * Refetches energy only after an onStop, such as returning from the recharge page, and only
     * for a logged-in user. The flag is cleared either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh && UserManager.getInstance().isLogin()) {
            com.norberex.base.log.Logger.d(TAG, "刷新能量");
            presenter.refreshEnergy();
        }
        needRefresh = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefresh = true;
    }

    /**
     * Puts the stored static count into the count view once the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding.giftCountText != null) {
            binding.giftCountText.setText(selectedCount);
        }
    }

    /**
     * onGiftSent gets the matched gift, the count and the server message before dismiss. onDismiss
     * runs on every close.
     */
    public interface GiftSendListener {
        void onGiftSent(GiftBean gb, int count, String msg);

        void onDismiss();
    }
}
