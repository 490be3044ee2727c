/*
 * Shows a centred dialog that cannot be cancelled, lists interest topics fetched from the login
 * API, and closes when its start button is tapped. initView inflates the layout and sizes the
 * window. It also wires an empty topic list to the adapter and starts loadTopics at once. On the
 * main thread, the network result is appended to that same list and the adapter is told to redraw.
 * initListener uses startButton, which initView assigns, so it only works after initView has run.
 */
package com.norberex.login.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.view.BaseDialog;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.R;
import com.norberex.login.adapter.InterestTopicAdapter;
import com.norberex.login.bean.InterestTopicBean;

import app.context.AppContext;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.util.ScreenUtils;
import com.norberex.common.observer.BaseObserver;
import login.api.LoginService;

import java.util.ArrayList;
import java.util.List;

public class InterestedDialog extends BaseDialog {

    /**
     * The same list instance is handed to the adapter in initView and filled in place by
     * loadTopics.
     */
    public List<InterestTopicBean> topics;
    public RecyclerView topicList;
    public Button startButton;
    public InterestTopicAdapter adapter;
    /**
     * Optional callback. It stays null until setListener is called, and the start button checks
     * for that.
     */
    public ClickListener listener;

    public InterestedDialog(Activity act) {
        super(act, R.style.OptionDialog);
    }


    @Override
    public void initListener(Context context) {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides before notifying, so the dialog closes even when no listener has been set.
                hide();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.login_dialog_interested, null);
        setContentView(inflate);
        topicList = inflate.findViewById(R.id.topic_rv);
        startButton = inflate.findViewById(R.id.start_btn);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is the screen width minus a dp_40 margin on each side. For example, on a 1080 px
        // screen with dp_40 at 120 px, the dialog is 1080 - 240 = 840 px wide.
        lp.width = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_40) * 2;
        dialogWindow.setAttributes(lp);
        // Neither the back key nor an outside tap closes it, so in this code the start button is
        // what dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        topics = new ArrayList<>();
        adapter = new InterestTopicAdapter(topics);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        topicList.setLayoutManager(layoutManager);
        topicList.setAdapter(adapter);
        // The request starts as soon as the view is built. topics and adapter must already exist,
        // because onSuccess writes into them.
        loadTopics();
    }

    public final void loadTopics() {
        // The request and its disposal run on the IO scheduler, and the result is delivered on the
        // main thread, because onSuccess changes the list the RecyclerView is showing.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .getTopicInterests()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<InterestTopicBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<InterestTopicBean>> listBaseBeanResponse) {
                        // Each success appends to the existing list, so calling loadTopics again
                        // adds the returned topics a second time rather than replacing them.
                        if (listBaseBeanResponse != null && adapter != null && topics != null) {
                            topics.addAll(listBaseBeanResponse.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onClick(View v);
    }
}
