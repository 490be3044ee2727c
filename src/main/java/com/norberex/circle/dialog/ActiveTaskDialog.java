/*
 * Bottom dialog listing the active tasks for one topic, in one of two modes chosen by flag.
 * initView builds the views and the adapter, and initListener wires the clicks. Each show sets the
 * title and reloads the list from CircleService.getTaskList on an IO thread, then applies the
 * result on the main thread. Task clicks, invite tips and the points-detail link are handed to an
 * optional TaskOnClickListener. With no listener set, those clicks do nothing, except the detail
 * link, which still closes the dialog.
 */
package com.norberex.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.circle.R;
import com.norberex.circle.adapter.TaskListAdapter;
import com.norberex.circle.api.CircleService;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.view.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 提升人气/提升中选值  活跃任务列表弹窗
 */

public class ActiveTaskDialog extends BaseDialog {
    private RecyclerView rvBaseList;
    /**
     * This is the one list instance given to the adapter; requestTaskList refills it in place.
     */
    private ArrayList<ActiveTaskBean> taskList;
    private TaskListAdapter taskAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Sent to the server with topic_id and used to pick the title; any value other than 1 shows
     * the second title.
     */
    private int flag;//1 人气  2中选值
    private int topic_id;
    private ImageView closeImg;
    private TextView integral_list_tv;
    private TextView dialogTitle;

    public ActiveTaskDialog(@NonNull Activity context, int topic_id, int flag) {
        super(context, R.style.OptionDialog);
        this.topic_id = topic_id;
        this.flag = flag;

    }

    @Override
    protected void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.circle_dialog_actvie_task_list, null);
        setContentView(inflate);
        rvBaseList = (RecyclerView) inflate.findViewById(R.id.rv_base_list);
        smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.smartRefreshLayout);
        closeImg = (ImageView) inflate.findViewById(R.id.close_img);
        integral_list_tv = (TextView) inflate.findViewById(R.id.integral_list);
        dialogTitle = (TextView) inflate.findViewById(R.id.day_task_list_name_tv);

        // The window sits at the bottom at full width and 72% of screen height; for example, a
        // 2400 px screen gives (int)(2400 * 0.72) = 1728 px.
        int ScreenHeight = SystemUtils.getScreenHeight();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = (int) (ScreenHeight * 0.72);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The adapter is built on taskList itself, so the rows come from whatever that list holds.
        taskList = new ArrayList<>();
        rvBaseList.setLayoutManager(new LinearLayoutManager(context));
        taskAdapter = new TaskListAdapter(taskList);
        rvBaseList.setAdapter(taskAdapter);
        // Only these two child ids fire onItemChildClick; clicks elsewhere in a row are ignored.
        taskAdapter.addChildClickViewIds(R.id.do_task_tv);
        taskAdapter.addChildClickViewIds(R.id.invite_user_img);


        // Pull-to-refresh and load-more are both off, so the list is loaded whole, once per show.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected void initListener(Context context) {
        closeImg.setOnClickListener(v -> dismiss());

        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked task is read from the adapter's current data at the given position.
                ActiveTaskBean activeTaskBean = (ActiveTaskBean) adapter.getData().get(position);
                if (view.getId() == R.id.do_task_tv) {
                    if (taskOnClickListener != null) {
                        taskOnClickListener.taskOnClick(activeTaskBean.getType(), activeTaskBean.getGroup_id(), activeTaskBean.getProduct_id());
                    }

                } else if (view.getId() == R.id.invite_user_img) {
                    if (taskOnClickListener != null) {
                        taskOnClickListener.showInviteTip(activeTaskBean.getWarn_text());
                    }

                }

            }
        });

        // throttleFirst lets the first click through and drops any others for two seconds, so a
        // quick double tap opens the points list only once.
        RxView.clicks(integral_list_tv).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The dialog closes before the callback runs, and it closes even when no
                        // listener is set.
                        dismiss();
                        if (taskOnClickListener != null) {
                            taskOnClickListener.showIntegralList();
                        }
                    }
                });

    }

    @Override
    public void show() {
        super.show();
        // The title is set here rather than in initView, so it follows flag on every show; each
        // show also starts a fresh request.
        dialogTitle.setText(flag == 1 ? "提升人气" : "提升中选值");
        integral_list_tv.setText("查看明细");
        requestTaskList();

    }


    /**
     * Fetches tasks for topic_id and flag off the main thread and fills the list on the main
     * thread.
     */
    private void requestTaskList() {
        RetrofitManager.getInstance().create(CircleService.class).getTaskList(topic_id, flag)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<ActiveTaskBean>>>() {

                               @Override
                               public void onSuccess(BaseResponse<List<ActiveTaskBean>> activeTaskBeanBaseResponse) {
                                   // A null response or null data leaves the list as it was, so a
                                   // reopened dialog keeps its previous rows.
                                   if (activeTaskBeanBaseResponse == null || activeTaskBeanBaseResponse.getData() == null) {
                                       return;
                                   }

                                   // Clearing first stops rows from piling up when the dialog is
                                   // shown again.
                                   taskList.clear();
                                   taskList.addAll(activeTaskBeanBaseResponse.getData());
                                   taskAdapter.setList(taskList);
                               }
                           }
                );
    }

    private TaskOnClickListener taskOnClickListener;

    public void setTaskOnClickListener(TaskOnClickListener taskOnClickListener) {
        this.taskOnClickListener = taskOnClickListener;
    }

    public interface TaskOnClickListener {
        /**
         * group_id and product_id arrive as Strings, while the dialog's own topic_id is an int.
         */
        void taskOnClick(int type, String group_id, String product_id);

        void showInviteTip(String warnText);//邀请新用户

        void showIntegralList();
    }
}
