/*
 * Shows a bottom sheet that lists topics and reports the one the user taps. Callers pass topics to
 * setTopics, which copies them into the fragment's own list. That list reaches the adapter at
 * once, or in onViewCreated if the view is not built yet. A tapped item is wrapped in a
 * ValueHolder and posted on the default EventBus, then the sheet closes and the optional
 * DismissListener is called. One LoadingDialog is made on first use and reused for loading tips.
 */
package com.norberex.edit.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.edit.R;
import com.norberex.edit.adapter.PublishCommentsSelTopicAdapter;
import com.norberex.edit.vo.ChooseTopicBean;

import app.util.holder.ValueHolder;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SelTopicDialogFragment extends BaseBottomSheetDialogFragment {

    public interface DismissListener {
        void onDismiss();
    }

    public ImageButton closeButton;
    public RecyclerView recyclerView;
    public PublishCommentsSelTopicAdapter adapter;
    /**
     * The fragment's own copy of the caller's topics: setTopics clears and refills it and does not
     * keep the caller's list.
     */
    public List<ChooseTopicBean> topics = new ArrayList<>();
    public LoadingDialog loadingDialog;
    public DismissListener dismissListener;

    public SelTopicDialogFragment() {
        BehaviorSubject.create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_comments_dialog_topic;
    }

    /**
     * Null or empty input leaves the list empty. Until initViews has run, adapter is null, so only
     * the list changes and onViewCreated passes it on later.
     */
    public void setTopics(List<ChooseTopicBean> topics) {
        this.topics.clear();
        if (null != topics && !topics.isEmpty()) {
            this.topics.addAll(topics);
        }
        if (null != adapter) {
            adapter.setList(this.topics);
        }
    }

    @Override
    public void setListeners() {
        // The base listeners are set first. Close clicks are then throttled, so taps within one
        // second of an accepted one are dropped, and bindLifecycle ties the subscription to the
        // fragment lifecycle.
        super.setListeners();
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(closeButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(it -> dismiss());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Subscribers get the raw clicked item inside a ValueHolder of Object, so they
                // must match on that type. The dismiss that follows also runs onDismiss and the
                // DismissListener.
                ValueHolder<Object> topicBean = new ValueHolder<>(
                        adapter.getData().get(position)
                );
                EventBus.getDefault().post(topicBean);
                dismiss();
            }
        });

    }

    @Override
    public void initViews(View view) {
        closeButton = view.findViewById(R.id.m_close_btn);
        recyclerView = view.findViewById(R.id.m_recycler_view);
        adapter = new PublishCommentsSelTopicAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoading(String tip) {
        // The dialog is created on first use and kept; later calls only change its message and
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage(tip);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismissal handling, for every dismissal: the close
        // button, an item tap, or any other way the sheet closes.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pushes any topics stored by an earlier setTopics into the adapter that initViews built.
        adapter.setList(topics);
    }

    public void setOnDismissListener(DismissListener listener) {
        dismissListener = listener;
    }
}
