/*
 * Shows a bottom sheet of score entries for one topic, loaded page by page from
 * CircleApi.getActScoreList. show() resets to page 1 and makes a request. Each load-more gesture
 * increments pageNum and requests the next page. onSuccess replaces the list for page 1 and
 * appends for any later page. A page shorter than pageSize turns load-more off until the next
 * show(). The type value is sent with every request and also chooses the texts of the empty-state
 * button and tip. A tap on that button is passed to the IntegralActionListener.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;
import com.norberex.circle.adapter.IntegralListAdapter;
import com.norberex.circle.bean.IntegralListBean;
import com.norberex.common.response.BaseResponse;

import app.circle.api.CircleApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.util.ScreenUtils;
import com.norberex.common.observer.BaseObserver;

import java.util.List;

public class IntegralListDialog extends BaseDialog {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ImageView closeImg;
    /**
     * Sent unchanged as the topic argument of every page request.
     */
    public int topicId;
    public TextView titleTv;
    public TextView integralBtn;
    public IntegralListAdapter adapter;
    public TextView tipTv;
    public int type;//1 人气，其余为中选率
    public IntegralActionListener listener;
    /**
     * One-based page index. Load-more writes it, show() resets it, and onSuccess reads it.
     */
    public int pageNum = 1;
    /**
     * Both the page size requested and the end-of-data threshold checked in onSuccess.
     */
    public int pageSize = 10;

    public IntegralListDialog(Activity activity, int topicId, int type) {
        super(activity, R.style.OptionDialog);
        this.topicId = topicId;
        this.type = type;
    }

    @Override
    public void initListener(Context context) {
        closeImg.setOnClickListener(v -> dismiss());
        // integralBtn comes from the adapter's empty layout and stays null if that layout was
        // missing, so the null check is needed. The listener is read when the button is tapped, so
        // setListener can be called after this method has run.
        if (integralBtn != null) {
            integralBtn.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction();
                }
            });
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Both loading indicators are stopped at once, before the request is sent, instead
                // of waiting for the data to arrive.
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                pageNum++;
                requestIntegralList();
            }
        });

    }

    @Override
    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.circle_dialog_actvie_integral_list, null);
        setContentView(inflate);
        closeImg = inflate.findViewById(R.id.integral_close_img);
        recyclerView = inflate.findViewById(R.id.rv_base_list);
        refreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
        titleTv = inflate.findViewById(R.id.integral_list_tv);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.72);
        // The sheet spans the full width.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts with no data, so the empty view shows until the first page arrives.
        adapter = new IntegralListAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setUseEmpty(true);
        adapter.setEmptyView(R.layout.circle_layout_integral_empty);
        // Only the empty layout holds these two views. If it is absent, both fields stay null and
        // later uses of them are skipped.
        if (adapter.getEmptyLayout() != null) {
            integralBtn = adapter.getEmptyLayout().findViewById(R.id.empty_get_integral_btn);
            tipTv = adapter.getEmptyLayout().findViewById(R.id.integral_tip_tv);
        }
        // Pull-to-refresh is turned off; new data comes only from show() and the load-more
        // gesture.
        refreshLayout.setEnableRefresh(false);


    }

    @Override
    public void show() {
        super.show();
        titleTv.setText("明细");
        if (integralBtn != null) {
            // Type 1 gets the first label, and any other value gets the second.
            integralBtn.setText(type == 1 ? "提升我的人气" : "提升中选率");
        }
        if (tipTv != null) {
            tipTv.setText(type == 1 ? "快去提升人气吧" : "快去提升中选率吧");
        }

        // Each show() starts again from page 1 with load-more enabled.
        pageNum = 1;
        refreshLayout.setEnableLoadMore(true);
        requestIntegralList();
    }

    public final void requestIntegralList() {
        // The network call runs on the io scheduler and the observer runs on the Android main
        // thread, so the adapter and refreshLayout are only touched on the UI thread.
        RetrofitManager.getInstance().create(CircleApi.class).getActScoreList(topicId, pageNum, pageSize, type).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse<List<IntegralListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<IntegralListBean>> data) {
                // A null response or null data leaves both the list and the load-more state as
                // they were.
                if (data != null && data.getData() != null) {
                    // With pageSize 10, a page of 7 items turns load-more off. A page of exactly
                    // 10 leaves it on, and the next request, possibly empty, is what turns it off.
                    if (data.getData().size() < pageSize) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    adapter.setRankType(type);
                    // pageNum is read when the response arrives, not when the request was sent, so
                    // it decides between replacing and appending at that moment.
                    if (pageNum == 1) {
                        adapter.setList(data.getData());
                    } else {

                        adapter.addData(data.getData());
                    }
                }
            }
        });
    }

    /**
     * The listener is only read when integralBtn is tapped, so it can be set before or after
     * show().
     */
    public void setListener(IntegralActionListener listener) {
        this.listener = listener;
    }

    public interface IntegralActionListener {
        void onAction();
    }
}
