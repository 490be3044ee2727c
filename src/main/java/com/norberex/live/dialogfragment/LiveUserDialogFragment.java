/*
 * A bottom dialog that shows one user's profile card, with a follow toggle, a link to their home
 * page and a report button for a comment. showDialog stores the uid and an optional comment id in
 * the arguments, and onCreate reads them back and binds a LivePresenter and a CommonPresenter.
 * initView asks livePresenter to load the user's home info. Its showUserHomeInfo callback fills
 * the views and only then wires the click handlers. Follow clicks change the bean's isFollow
 * locally, call commonPresenter.toggleFollow and redraw the label, icon and colour.
 */
package com.norberex.live.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basebean.GiftVo;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.view.BaseDialogFragment;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.R;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.live.presenter.LivePresenter;

import com.norberex.basecore.util.SpUtils;
import app.net.callback.BaseCallback;
import live.view.LiveView;
import live.binding.LiveAtUserBinding;
import com.jakewharton.rxbinding2.view.RxView;
import skin.support.content.res.SkinCompatResources;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveUserDialogFragment extends BaseDialogFragment implements LiveView, BaseCallback {
    public static final String TAG = LiveUserDialogFragment.class.getSimpleName();

    /**
     * Both come from the arguments in onCreate and stay null when there are no arguments.
     */
    public String uid, commentId;
    public LiveAtUserBinding binding;

    public UserDismissListener dismissListener;

    public static LiveUserDialogFragment newInstance(String uid, String comment_id) {
        LiveUserDialogFragment fragment = new LiveUserDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("comment_id", comment_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An existing fragment under TAG is reused with its old arguments. For example, if a dialog
     * for uid A is open and this is called with uid B, A's fragment is returned and no transaction
     * runs. The add runs synchronously and is skipped while the activity is finishing.
     */
    public static LiveUserDialogFragment showDialog(AppCompatActivity appCompatActivity, String uid, String comment_id) {
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        LiveUserDialogFragment fragment = (LiveUserDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = newInstance(uid, comment_id);
        }
        if (!appCompatActivity.isFinishing()) {
            if (null != fragment && !fragment.isAdded()) {
                fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_dialog_user;
    }

    @Override
    public void initView(View rootView) {
        // Report is hidden for a null or empty comment id, so a report click only ever sees a
        // non-empty id.
        binding = LiveAtUserBinding.bind(rootView);

        //获取用户信息
        livePresenter.loadUserHomeInfo(uid);

        if (TextUtils.isEmpty(commentId)) {
            binding.reportButton.setVisibility(View.GONE);
        }
    }

    @SuppressLint("AutoDispose")
    @Override
    public void showUserHomeInfo(UserHomeInfoBean bean) {
        // A null result shows a retry toast and closes the dialog before any click stream is
        // wired.
        if (bean == null) {
            ToastUtils.showShort("获取用户信息异常，请重试！");
            dismiss();
            return;
        }

        ImageLoaderHelper.loadUrlAuto(bean.getProfile_image(), binding.userPortrait);
        binding.userNameText.setText(bean.getNickname());

        binding.fansText.setText(String.format("粉丝 %s  |  关注 %s", bean.getFansCount(), bean.getFollowCount()));

        // Only isFollow equal to 1 counts as followed; any other value draws the not-followed
        // label, icon and colour.
        binding.followText.setText(bean.getIsFollow() == 1 ? "已关注" : "关注");
        if (bean.getIsFollow() == 1) {
            binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_sel_dark));
        } else {
            binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_dark));
        }
        if (bean.getIsFollow() == 1) {
            binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c7));
        } else {
            binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c5));
        }

        //判断是否自己
        String myUid = SpUtils.getInstance().getString("user_uid", "");

        // On the user's own profile, the follow layout is disabled with a fixed label, colour and
        // icon, and reporting is hidden.
        if (myUid.equals(String.valueOf(bean.getUid()))) {
            binding.followText.setText("关注");
            binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c7));
            binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_un_dark));
            binding.followLayout.setEnabled(false);

            binding.reportButton.setVisibility(View.GONE);
        }

        // The dialog closes before navigating, and the home page gets the uid from the arguments
        // rather than the bean's uid.
        RxView.clicks(binding.homeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    dismiss();
                    ARouter.getInstance().build("/my/UserHomeActivity")
                            .withString("key_person_uid", uid)
                            .withInt("key_follow_source", 1)
                            .navigation();
                });
        // The comment id is parsed as an int, so a non-numeric id throws NumberFormatException.
        RxView.clicks(binding.reportButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ARouter.getInstance().build("/home/WorksReportActivity")
                            .withInt("key_content_id", Integer.parseInt(commentId))
                            .withInt("key_report_type", 3)
                            .navigation();
                });
        // Throttled to the first click per second. Unfollowing needs confirmation, while following
        // happens right away: isFollow is set to 1 before the server replies and toggleFollow is
        // sent with 0.
        RxView.clicks(binding.followLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // While the confirm dialog is open, the shared redraw after this branch runs
                    // at once with isFollow still 1, so the view stays followed until the user
                    // confirms.
                    if (bean.getIsFollow() == 1) {
                        //设置已关注 -> 弹出框提示框
                        TwoOptionDialog twoOptionDialog = new TwoOptionDialog(getActivity());
                        twoOptionDialog.setCanCancelable(true);
                        twoOptionDialog.showInfoOnly("确定不再关注吗？",
                                view -> {
                                    twoOptionDialog.dismiss();
                                    //确认不再关注

                                    bean.setIsFollow(0);
                                    commonPresenter.toggleFollow(bean.getUid(), 3, 1);
                                    binding.followText.setText(bean.getIsFollow() == 1 ? "已关注" : "关注");
                                    if (bean.getIsFollow() == 1) {
                                        binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_sel_dark));
                                    } else {
                                        binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_dark));
                                    }
                                    if (bean.getIsFollow() == 1) {
                                        binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c7));
                                    } else {
                                        binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c5));
                                    }
                                },
                                "不再关注", view -> {
                                    // Choosing the other option only closes the prompt, so
                                    // isFollow stays 1.
                                    twoOptionDialog.dismiss();
                                    //再想想
                                },
                                "再想想", true);

                    } else {
                        //设置未关注
                        bean.setIsFollow(1);
                        commonPresenter.toggleFollow(bean.getUid(), 3, 0);
                    }
                    // Shared redraw for both branches, using the same rules as the first render in
                    // this method.
                    binding.followText.setText(bean.getIsFollow() == 1 ? "已关注" : "关注");
                    if (bean.getIsFollow() == 1) {
                        binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_sel_dark));
                    } else {
                        binding.followImage.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_user_dialog_follow_dark));
                    }
                    if (bean.getIsFollow() == 1) {
                        binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c7));
                    } else {
                        binding.followText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.live_c5));
                    }
                    bean.getIsFollow();
                });
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public LivePresenter livePresenter;

    public CommonPresenter commonPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, uid and commentId stay null, and loadUserHomeInfo is then called with
        // null.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Bundle arguments = getArguments();
        if (arguments != null) {
            uid = arguments.getString("uid");
            commentId = arguments.getString("comment_id");
        }

        // Both presenters are bound here, before initView calls livePresenter.
        livePresenter = new LivePresenter();
        bindPresenter(livePresenter, this);

        commonPresenter = new CommonPresenter();
        bindPresenter(commonPresenter, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the binding is cleared here; the uid and comment id fields stay set.
        binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is called after the base dismiss handling, whenever one has been set.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    public interface UserDismissListener {
        void onDismiss();
    }

    /**
     * This and the other LiveView callbacks below have empty bodies, so other presenter results,
     * including showResponse and showError, change nothing in this dialog.
     */
    @Override
    public void showLiveStatus(BaseResponse<LiveBean> liveBeanBaseResponse) {

    }

    @Override
    public void showLiveDetail(String heat, String shareNum, List<CommentLiveBean> commentList, List<GiftVo> giftList, int lastCommentId, int lastGiftOrderId) {

    }

    @Override
    public void showSendGiftResult(boolean isSuccess, int giftId, int count, String uidTime) {

    }

    @Override
    public void showWorksDetail(boolean isLogin, WorksDetailBean2 bean) {

    }

    @Override
    public void showGiftList(GiftListDto data) {

    }

    @Override
    public void showPublishCommentResult(boolean isSuccess, String msg, String nickname, String liveId, String content, Integer commentId) {

    }

    @Override
    public void updateEnergy(float energy) {

    }

    @Override
    public void showResponse(BaseResponse baseResponse) {

    }

    @Override
    public void showError(String msg, String code) {

    }
}
