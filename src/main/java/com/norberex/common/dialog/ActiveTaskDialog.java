/*
 * Shows a bottom sheet of activity tasks and turns a tap on a task's action button into
 * navigation, sharing, an event or a host callback, chosen by the row's numeric type and the
 * dialog's taskType string. The caller builds the dialog and then feeds it through setTaskInfo,
 * bindJumpInfo, setTaskList and the optional setters. bindJumpInfo and setTaskList use views and
 * the adapter created in initView, so initView must run first. The click handlers read the shared
 * fields (activityId, cover, title, jumpId, jumpType, taskType) at tap time, so a later setter
 * call changes what the next tap does. show relabels the header for the current taskType, and the
 * detail button and invite icon report through TaskActionListener.
 */
package com.norberex.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.basebean.ActiveTaskDto;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.RespLotteryProduct;
import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;
import com.norberex.circle.adapter.TaskListAdapter;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.IEditService;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.SharePresenter;
import com.norberex.common.share.bean.ShareInfoBean;

import app.core.base.cache.CacheManager;
import app.util.holder.ValueHolder;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.shop.lottery.contract.LotteryApi;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.core.common.callback.ShopGoods;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.EventType;
import app.user.session.UserManager;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日常活动任务列表弹框
 *
 */
public class ActiveTaskDialog extends BaseDialog {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ImageView closeImage;
    public TextView detailButton;
    public TextView dayTaskNameText;
    public TaskListAdapter taskListAdapter;
    public SharePresenter sharePresenter;
    /**
     * cover, title and activityId must all be non-empty for either share branch to run; they are
     * set only through setTaskInfo.
     */
    public String cover;
    public String title;
    /**
     * jumpId and jumpType are filled by bindJumpInfo only when the DTO has a jump, and are read by
     * the guide click handler.
     */
    public String jumpId;
    public String activityId;
    public String jumpType;
    /**
     * Sent with activityId in the comment-info request made by requestLotteryProduct.
     */
    public String taskId;
    public IEditService editService;
    public TaskActionListener taskListener;
    public String activityBtnContent;
    public FrameLayout guideLayout;
    public TextView guideText;
    /**
     * Mode string: "1" and "2" select their own labels and routes. Any other value, including
     * null, takes the remaining path, and task types 3 and 10 also check for "3" explicitly.
     */
    public String taskType;
    /**
     * Optional, and null-checked at each use; it receives action 1 or 2 through onGoodsAction.
     */
    public ShopGoods pageCallback;
    /**
     * Looked up on the first guide tap and reused for later taps.
     */
    public ILoginService loginService;

    /**
     * Stores only the mode; all task data arrives later through the setters.
     */
    public ActiveTaskDialog(Activity activity, String taskType) {
        super(activity, R.style.OptionDialog);
        this.taskType = taskType;
    }

    /**
     * Stores values only, so calls made before or after show both take effect on later taps. The
     * share and circle routes pass activityId to Integer.parseInt, so there it must hold an
     * integer string.
     */
    public void setTaskInfo(String activityID, String cover, String title, String taskId, String activityBtnContent) {
        this.activityId = activityID;
        this.cover = cover;
        this.title = title;
        this.taskId = taskId;
        this.activityBtnContent = activityBtnContent;
    }

    public void setPageCallback(ShopGoods pageCallback) {
        this.pageCallback = pageCallback;
    }

    /**
     * Hides the guide strip when the DTO has no jump; otherwise shows its description and keeps
     * its id and type for the guide click. A DTO without a jump leaves jumpId and jumpType as an
     * earlier call stored them.
     */
    public void bindJumpInfo(ActiveTaskDto activeTaskDto) {
        if (activeTaskDto.getJump() == null) {
            guideLayout.setVisibility(View.GONE);
        } else {
            guideLayout.setVisibility(View.VISIBLE);
            guideText.setText(activeTaskDto.getJump().getAct_desc());
            jumpId = activeTaskDto.getJump().getId();
            jumpType = activeTaskDto.getJump().getType();
        }
    }

    /**
     * Replaces the adapter data; the child click handler later reads rows back by position.
     */
    public void setTaskList(List<ActiveTaskBean> list) {
        taskListAdapter.setList(list);
    }

    /**
     * Wires the close, guide, task-row and detail clicks, using the views and adapter built in
     * initView.
     */
    @Override
    public void initListener(Context context) {
        //关闭按钮
        closeImage.setOnClickListener(view -> dismiss());
        //指引按钮
        com.jakewharton.rxbinding2.view.RxView.clicks(guideLayout).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Guide taps are throttled to one per second. The login service comes from
                        // the router on demand and is asked to open content for the stored jump
                        // type and id.
                        if (loginService == null) {
                            loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        }
                        loginService.openContentRoute(activity, jumpType, "", jumpId);
                    }
                });

        taskListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter adapter,
                    @androidx.annotation.NonNull View view, int position) {
                // The dialog is dismissed before any branch runs, so even taps that return early
                // for missing share data still close it.
                dismiss();
                // The position indexes the adapter's current data, as set by setTaskList.
                ActiveTaskBean taskBean = (ActiveTaskBean) adapter.getData().get(position);
                // Only the do-task button runs the type switch; a type with no branch, such as 12,
                // just closes the dialog.
                if (view.getId() == R.id.do_task_tv) {
                    // Type 0 shares through shareWithApplets and needs activityId, cover and title
                    // all non-empty.
                    if (taskBean.getType() == 0) {
                        //去分享
                        if (TextUtils.isEmpty(activityId) || TextUtils.isEmpty(cover) || TextUtils.isEmpty(title))
                            return;
                        ShareInfoBean shareInfoBean = new ShareInfoBean();
                        shareInfoBean.setId(Integer.parseInt(activityId));
                        shareInfoBean.setActivity_btn_content(activityBtnContent);
                        shareInfoBean.setMaster_type("0");
                        // The share type code follows taskType: "1" gives 31, "2" gives 32, and
                        // anything else gives 35.
                        if (TextUtils.equals(taskType, "1")) {
                            shareInfoBean.setType("31");
                        } else if (TextUtils.equals(taskType, "2")) {
                            shareInfoBean.setType("32");
                        } else {
                            shareInfoBean.setType("35");
                        }
                        shareInfoBean.setCover(cover);
                        shareInfoBean.setTitle(title);
                        // pid is a JSON object holding the stored user uid, e.g. {"pid":"123"} for
                        // uid 123; if building it throws, pid stays empty and the share still goes
                        // out.
                        String pid = "";
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("pid", SpUtils.getInstance().getString("user_uid"));
                            pid = jsonObject.toString();
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                        sharePresenter.setShareInfo(shareInfoBean);
                        sharePresenter.shareWithApplets(pid, SHARE_MEDIA.WEIXIN);
                    } else if (taskBean.getType() == 1) {
                        if (TextUtils.isEmpty(activityId)) return;
                        if (TextUtils.equals(taskType, "1")) {
                            ARouter.getInstance().build("/my/MyInvitePosterActivity")
                                    .withString("key_activity_id", activityId)
                                    .withInt("key_from_type", 5)
                                    .navigation(activity, new LoginNavigationCallBack());
                        } else if (TextUtils.equals(taskType, "2")) {
                            ARouter.getInstance().build("/my/MyInvitePosterActivity")
                                    .withString("key_activity_id", activityId)
                                    .withInt("key_from_type", 5)
                                    .navigation(activity, new LoginNavigationCallBack());
                        } else {
                            if (TextUtils.isEmpty(activityId) || TextUtils.isEmpty(cover) || TextUtils.isEmpty(title))
                                return;
                            ShareInfoBean shareInfoBean = new ShareInfoBean();
                            shareInfoBean.setId(Integer.parseInt(activityId));
                            shareInfoBean.setMaster_type("0");
                            shareInfoBean.setType("35");
                            shareInfoBean.setActivity_btn_content(activityBtnContent);
                            shareInfoBean.setCover(cover);
                            shareInfoBean.setTitle(title);
                            String pid = "";
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("pid", SpUtils.getInstance().getString("user_uid"));
                                pid = jsonObject.toString();
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                            sharePresenter.setShareInfo(shareInfoBean);
                            sharePresenter.shareWithLink(pid, SHARE_MEDIA.WEIXIN);
                        }
                    } else if (taskBean.getType() == 2) {
                        // Type 2 is passed to the host page as action 2; without a page callback
                        // nothing happens beyond the dismissal.
                        if (pageCallback != null) {
                            pageCallback.onGoodsAction(2);
                        }
                    } else if (taskBean.getType() == 3) {

                        // Outside mode "3", type 3 opens the row's topic when its group id is
                        // neither empty nor "0". Otherwise it opens the main screen and passes the
                        // task type. In mode "3" it opens the main screen without the task type.
                        if (!TextUtils.equals(taskType, "3")) {
                            if (TextUtils.isEmpty(taskBean.getGroup_id()) || TextUtils.equals(taskBean.getGroup_id(), "0")) {
                                launchLoginMainWithTask(0, 1, taskBean.getType());
                            } else {
                                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                                        .withString("key_shop_topic_id", taskBean.getGroup_id())
                                        .withBoolean("key_shop_topic_grad_couch", true)
                                        .withString("key_task_type", String.valueOf(taskBean.getType()))
                                        .withInt("key_shop_topic_from_test", 11)
                                        .navigation(activity);
                            }
                        } else {
                            launchLoginMain(0, 1);
                        }
                    } else if (taskBean.getType() == 4) {
                        // Types 4 and 6 open the main screen with login tab 0, home tab 1 and the
                        // task type.
                        launchLoginMainWithTask(0, 1, taskBean.getType());
                    } else if (taskBean.getType() == 5) {
                        // Type 5 posts a value holder on the default EventBus for a subscriber to
                        // act on; the dialog itself does not navigate.
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_HOME_GO_ATTENDANCE));
                    } else if (taskBean.getType() == 6) {
                        launchLoginMainWithTask(0, 1, taskBean.getType());
                    } else if (taskBean.getType() == 7) {
                        // Types 7 and 8 open the main screen on login tab 1 with home tab -1.
                        launchLoginMain(1, -1);
                    } else if (taskBean.getType() == 8) {
                        launchLoginMain(1, -1);
                    } else if (taskBean.getType() == 9) {

                        // Type 9 opens the circle application form, with the activity id parsed as
                        // an int.
                        if (TextUtils.isEmpty(activityId)) return;
                        //去申请圈子
                        ARouter.getInstance()
                                .build("/circle/CircleInfoFormActivity")
                                .withInt("topic_detail_id", Integer.parseInt(activityId))
                                .withInt("circle_info_mate", 1)
                                .withInt("circle_apply_info_type", 1)
                                .navigation(activity, new LoginNavigationCallBack());

                    } else if (taskBean.getType() == 10) {

                        // 中选值
                        if (taskBean.getIs_publish_comparison() == 0 && TextUtils.equals("2", taskType)) {

                            // Type 10 in mode "2", for a row that has not published a comparison,
                            // opens the editor only when the edit service exists and a value is
                            // cached under the comments content key. Otherwise the host page gets
                            // action 1.
                            if (editService != null && CacheManager.getInstance().get("key_comments_content") != null) {
                                editService.startEdit(activity);
                            } else {
                                if (pageCallback != null) {
                                    pageCallback.onGoodsAction(1);
                                }
                            }

                        } else if (TextUtils.equals("3", taskType)){
                            // In mode "3", a row that already has a comment fetches the lottery
                            // product instead; any other row follows the same editor-or-callback
                            // rule.
                            if (taskBean.getIs_have_comment() == 1) {
                                requestLotteryProduct();
                            } else {
                                if (editService != null && CacheManager.getInstance().get("key_comments_content") != null) {
                                    editService.startEdit(activity);
                                } else {
                                    if (pageCallback != null) {
                                        pageCallback.onGoodsAction(1);
                                    }
                                }
                            }
                        } else {
                            //人气
                            if (taskBean.getJump_type() == 1) {
                                // The remaining cases, including mode "2" rows with a published
                                // comparison, branch on the row's jump type. 1 opens the review
                                // detail for the compare id, parsed as an int; 2 opens the shop
                                // date page; 3 opens the main screen; any other value follows the
                                // editor-or-callback rule.
                                ARouter.getInstance()
                                        .build("/review/HengPingInfoActivity")
                                        .withInt("key_hengping_id", Integer.parseInt(taskBean.getCompare_aid()))
                                        .navigation(activity);

                            } else if (taskBean.getJump_type() == 2) {
                                ARouter.getInstance()
                                        .build("/shop/NewShopDateActivity")
                                        .navigation(activity);
                            } else if (taskBean.getJump_type() == 3) {
                                launchLoginMain(1, -1);
                            } else {
                                if (editService != null && CacheManager.getInstance().get("key_comments_content") != null) {
                                    editService.startEdit(activity);
                                } else {
                                    if (pageCallback != null) {
                                        pageCallback.onGoodsAction(1);
                                    }
                                }
                            }
                        }


                    } else if (taskBean.getType() == 11) {
                        // Type 11 opens the edit info page.
                        ARouter.getInstance()
                                .build("/my/EditInfoActivity")
                                .navigation(activity);
                    } else if (taskBean.getType() == 13) {
                        String url;
                        // Type 13 appends the session token and activity id to the row's url,
                        // using '&' when the url already has a '?' and '?' otherwise. For example,
                        // "page?a=1" with token T and aid 7 becomes "page?a=1&token=T&aid=7".
                        if (taskBean.getUrl().contains("?")) {
                            url = String.format("%s&token=%s&aid=%s", taskBean.getUrl(), UserManager.getInstance().getToken(), activityId);
                        } else {
                            url = String.format("%s?token=%s&aid=%s", taskBean.getUrl(), UserManager.getInstance().getToken(), activityId);
                        }
                        ARouter.getInstance()
                                .build("/common/WVJBWebViewActivity")
                                .withString("common_web_url", url)
                                .navigation(activity);

                    }


                } else if (view.getId() == R.id.invite_user_img) {
                    // The invite icon hands the row's warn text to the listener, after the dialog
                    // has already been dismissed.
                    if (taskListener != null) {
                        taskListener.onInviteClick(taskBean.getWarn_text());
                    }
                }
            }

        });

        // The detail button is throttled to one emission per two seconds; each emission closes the
        // dialog and notifies the listener.
        com.jakewharton.rxbinding2.view.RxView.clicks(detailButton).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        //查看明细
                        dismiss();
                        if (taskListener != null) {
                            taskListener.onDetailClick();
                        }
                    }
                });
    }

    /**
     * Requests comment info for taskId and activityId on the io scheduler and handles the result
     * on the main thread. It opens the lottery page with the embedded product, and skips
     * navigation when the response or its data is null. It can finish after the dialog has closed,
     * since navigation uses the activity.
     */
    public final void requestLotteryProduct() {

        RetrofitManager.getInstance().create(LotteryApi.class)
                .getCommentInfo(taskId, activityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<CommentInfo>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<CommentInfo> response) {
                if (response != null && response.getData() != null) {
                    RespLotteryProduct respLotteryProduct = response.getData().getLottery_product();
                    ARouter.getInstance().build("/shop/LotteryAirActivity")
                            .withObject("key_shop_lottery_air", respLotteryProduct)
                            .navigation(activity);
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        // The fields bound here are used by initListener, bindJumpInfo, setTaskList and show.
        View view = LayoutInflater.from(context).inflate(R.layout.circle_dialog_actvie_task_list, null);
        setContentView(view);
        //绑定控件
        recyclerView = view.findViewById(R.id.rv_base_list);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        closeImage = view.findViewById(R.id.close_img);
        detailButton = view.findViewById(R.id.integral_list);
        dayTaskNameText = view.findViewById(R.id.day_task_list_name_tv);
        guideText = view.findViewById(R.id.tv_guide);
        guideLayout = view.findViewById(R.id.fm_guide);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;  //底部
        // The window sits at the bottom, spans the full width and takes 72% of the screen height;
        // for example, a 1600 px screen gives 1152 px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.72);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //初始化recycler View
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data until setTaskList is called.
        taskListAdapter = new TaskListAdapter(null);
        recyclerView.setAdapter(taskListAdapter);

        sharePresenter = new SharePresenter(activity);

        // Every use of editService is null-checked.
        editService = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();

        // Only these two child ids reach onItemChildClick, which matches the two ids handled
        // there.
        taskListAdapter.addChildClickViewIds(R.id.do_task_tv);
        taskListAdapter.addChildClickViewIds(R.id.invite_user_img);
        // Refresh and load-more are both off, so the layout only hosts the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Receives detail and invite taps; both calls are skipped while it is null.
     */
    public void setTaskOnClickListener(TaskActionListener actionListener) {
        this.taskListener = actionListener;
    }

    /**
     * Labels are set after super.show() on each show. Modes "1" and "2" get their own title and
     * keep the detail button; any other mode gets a third title and hides the detail button.
     */
    @Override
    public void show() {
        super.show();
        // 动态配置页面显示的信息
        if (TextUtils.equals(taskType, "1")) {
            dayTaskNameText.setText("提升人气");
            detailButton.setText("查看明细");
        } else if (TextUtils.equals(taskType, "2")) {
            dayTaskNameText.setText("提升中选值");
            detailButton.setText("查看明细");
        } else {
            dayTaskNameText.setText("获取中奖码");
            detailButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the main screen with both tab indexes and no task type.
     */
    public final void launchLoginMain(int loginTabIndex, int homeTabIndex) {
        ARouter.getInstance()
                .build("/login/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("key_login_main_tab_index", loginTabIndex)
                .withInt("key_home_tab_index", homeTabIndex)
                .navigation(this.activity);
    }

    /**
     * Same as launchLoginMain, but also passes the task type as a string, so 4 becomes "4". The
     * int parameter shadows the taskType field, and the field is not used here.
     */
    public final void launchLoginMainWithTask(int loginTabIndex, int homeTabIndex, int taskType) {
        ARouter.getInstance()
                .build("/login/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("key_login_main_tab_index", loginTabIndex)
                .withString("key_task_type", String.valueOf(taskType))
                .withInt("key_home_tab_index", homeTabIndex)
                .navigation(this.activity);
    }

    /**
     * Invite taps receive the tapped row's warn text.
     */
    public interface TaskActionListener {
        void onDetailClick();

        void onInviteClick(String content);
    }
}
