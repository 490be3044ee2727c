/*
 * A bottom-anchored dialog shown over LiveActivity with details of the current live work: the
 * detail title and message, the work title, the anchor's portrait and name, an optional heat text
 * and a follow button. showDialog reuses the fragment registered under TAG or creates one, and
 * dismissDialog closes it. onCreate registers with EventBus and binds a CommonPresenter. initView
 * reads the work from the host activity and wires throttled click streams. A follow click goes
 * through presenter.toggleFollow, and the button only changes when a matching ValueHolder event
 * later reaches subscribe.
 */
package com.norberex.live.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.view.BaseDialogFragment;
import com.norberex.common.presenter.CommonPresenter;
import com.norberex.live.R;
import com.norberex.live.activity.LiveActivity;
import com.norberex.live.bean.WorksDetailBean2;

import app.util.holder.ValueHolder;
import app.net.callback.BaseCallback;
import app.user.session.UserManager;
import live.binding.LiveDetailBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.app.EventType;
import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class LiveShowMoreDialogFragment extends BaseDialogFragment implements BaseCallback {
    public static final String TAG = LiveShowMoreDialogFragment.class.getSimpleName();

    /**
     * Set in initView and cleared in onDestroyView, so delayed code must check it for null.
     */
    public LiveDetailBinding binding;
    /**
     * Whatever the host returned when initView ran; the follow button and subscribe both read it,
     * and subscribe also changes its follow flag.
     */
    public WorksDetailBean2 bean;

    /**
     * Called from onDismiss after the base dismiss handling.
     */
    public ShowMoreDismissListener dismissListener;

    public LiveShowMoreDialogFragment() {
        io.reactivex.subjects.BehaviorSubject.create();
    }

    public static LiveShowMoreDialogFragment newInstance() {
        LiveShowMoreDialogFragment fragment = new LiveShowMoreDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On the first call nothing is found under TAG, so a new fragment is added.
     * commitNowAllowingStateLoss runs the add synchronously, so a second call finds it already
     * added, skips the add and returns the same instance. If the activity is finishing, the
     * fragment is returned without being added.
     */
    public static LiveShowMoreDialogFragment showDialog(AppCompatActivity appCompatActivity) {
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        LiveShowMoreDialogFragment fragment = (LiveShowMoreDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = newInstance();
        }
        if (!appCompatActivity.isFinishing()) {
            if (null != fragment && !fragment.isAdded()) {
                fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
        }
        return fragment;
    }

    /**
     * Dismisses only a fragment that is found under TAG and is currently added; otherwise nothing
     * happens.
     */
    public static void dismissDialog(AppCompatActivity appCompatActivity) {
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
        LiveShowMoreDialogFragment fragment = (LiveShowMoreDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.dismiss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_dialog_show_more;
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initView(View rootView) {
        binding = LiveDetailBinding.bind(rootView);

        // The host must be a LiveActivity, or this cast throws ClassCastException.
        bean = ((LiveActivity) getActivity()).getWorksDetailBean();

        // Dismissing here returns before any click stream is wired.
        if (null == bean || bean.getUser() == null) {
            dismiss();
            return;
        }

        String detail_title = ((LiveActivity) getActivity()).getDetailTitle();
        String detail_msg = ((LiveActivity) getActivity()).getDetailMessage();

        binding.detailTitleText.setText(detail_title);
        binding.detailMsgText.setText(detail_msg);

        binding.titleText.setText(bean.getTitle());

        ImageLoaderHelper.loadUrlAuto(bean.getUser().getProfile_image(), binding.anchorPortrait);
        binding.anchorNameText.setText(bean.getUser().getNickname());

        // The label is set first, then the button is hidden for a fan, so it stays visible only
        // for a non-fan on someone else's work.
        binding.followButton.setText(bean.isIs_fans() ? "已关注" : "关注");

        if (bean.isIs_fans()) {
            binding.followButton.setVisibility(View.GONE);
        }

        // The work's uid is compared with the session uid, so the user can't follow their own
        // work.
        String myUid = UserManager.getInstance().getUid();
        if (bean.getUid() != null && bean.getUid().equals(myUid)) {
            binding.followButton.setVisibility(View.GONE);
        }

        // The heat text is made visible only when it is non-empty; otherwise it keeps the layout's
        // default visibility.
        if (!TextUtils.isEmpty(((LiveActivity) getActivity()).getHeatText())) {
            binding.heatText.setText(((LiveActivity) getActivity()).getHeatText());
            binding.heatText.setVisibility(View.VISIBLE);
        }

        // throttleFirst lets through the first click in each 1-second window. Unlike the follow
        // button, this handler reads the work from the activity again at click time. It opens the
        // user dialog with a null comment id, which hides that dialog's report button, and then
        // closes this one.
        RxView.clicks(binding.followContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    WorksDetailBean2 dataBean = ((LiveActivity) getActivity()).getWorksDetailBean();

                    if (null == dataBean || dataBean.getUser() == null) {
                        return;
                    }
                    String uid = dataBean.getUser().getUid();
                    LiveUserDialogFragment.showDialog(((AppCompatActivity) getActivity()), uid, null);
                    dismiss();
                });
        // The work's uid is parsed as an int, and a non-numeric uid throws NumberFormatException.
        // The last argument is 1 while following and 0 otherwise. The UI is left unchanged here
        // until subscribe receives the result event.
        RxView.clicks(binding.followButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String uid = "";

                    if (bean != null && !TextUtils.isEmpty(bean.getUid())) {
                        uid = bean.getUid();

                        if (bean.isIs_fans()) {
                            presenter.toggleFollow(Integer.parseInt(uid), 3, 1);
                        } else {
                            presenter.toggleFollow(Integer.parseInt(uid), 3, 0);
                        }
                    }
                });
        // Both the collapse button and the work title just close the dialog.
        RxView.clicks(binding.detailCollapseButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    dismiss();
                });
        RxView.clicks(binding.titleText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    dismiss();
                });
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setDismissListener(ShowMoreDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate but unregistration in onDestroyView, so the two calls
        // follow different lifecycle steps.
        EventBus.getDefault().register(this);

        FragmentManager childFragmentManager = getChildFragmentManager();
        Bundle arguments = getArguments();

        // Created before initView runs, so the follow click handler always finds a presenter.
        presenter = new CommonPresenter();
        bindPresenter(presenter, this);
    }

    public CommonPresenter presenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        if (null != presenter) {
            presenter.detachView();
        }
        binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    public interface ShowMoreDismissListener {
        void onDismiss();
    }

    /**
     * A null value becomes -1, so it can only match a uid of -1.
     */
    @Subscribe
    public void subscribe(ValueHolder<Integer> holder) {

        int follow_uid = holder.getValue() != null ? holder.getValue() : -1;

        // bean is only set by initView. Before that, or after an early dismiss, bean can be null,
        // so the event is ignored. parseInt also throws on a non-numeric uid.
        if (bean != null && bean.getUid() != null && follow_uid == Integer.parseInt(bean.getUid())) {
            // After a follow, the button shows the followed label for 800 ms and is then hidden.
            if (holder.getType() == EventType.TYPE_COMMON_FOLLOW) {
                bean.setIs_fans(true);
                binding.followButton.setText("已关注");
                new Handler().postDelayed(() -> {
                    // The view may already be destroyed when the delay runs out
                    if (binding != null) {
                        binding.followButton.setVisibility(View.GONE);
                    }
                }, 800);
            } else if (holder.getType() == EventType.TYPE_COMMON_UN_FOLLOW) {
                bean.setIs_fans(false);
                binding.followButton.setText("关注");
                binding.followButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
