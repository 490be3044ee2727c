/*
 * Manages saved work drafts in a two-column staggered grid. The drafts list is reloaded from
 * WorksDraftManager on every resume and on event 137. The toolbar's right button toggles edit
 * mode, in which taps check or uncheck drafts into selectedDrafts. The delete button removes the
 * checked drafts, saves the rest as JSON under key_works_draft, and closes the page once none
 * remain. Outside edit mode, a tap opens the video editor for types "3" and "4" or the article
 * editor for type "6".
 */
package com.norberex.my.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.adapter.UserDraftAdapter;

import app.common.util.JsonUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.norberex.basecore.util.SpUtils;
import app.common.util.WorksDraftManager;
import app.my.binding.UserDraftBinding;
import app.util.holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc     :  管理作品草稿
 * </pre>
 */

public class UserDraftActivity extends BaseUIActivity<UserDraftBinding> {

    /**
     * Created in initView. initListener and onResume dereference it, so initView has to run before
     * them.
     */
    public UserDraftAdapter adapter;


    /**
     * Working copy of the manager's drafts. It is cleared and refilled on resume and on event 137,
     * and it is the list written back to preferences after a delete.
     */
    public final List<WorksDraftBean> drafts=new ArrayList<>();

    /**
     * Drafts checked in edit mode, in the order they were tapped. Deleting removes these same
     * objects from drafts, and the list is emptied after each delete.
     */
    public final List<WorksDraftBean> selectedDrafts = new ArrayList<>();

    @Override
    public UserDraftBinding getViewBinding() {
        return UserDraftBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder holder) {
        // Only event type 137 is handled. Other ValueHolder types are ignored.
        switch (holder.getType()) {
            case 137:
                drafts.clear();
                drafts.addAll(WorksDraftManager.getInstance().getDrafts());
                adapter.setList(drafts);
                // Closes the page when the reload leaves no drafts.
                if (drafts!=null&&drafts.size()==0){
                    finish();
                }
                break;
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        ((ObservableSubscribeProxy) RxView.clicks(viewBinding.tbRightText).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> {
            if (null != adapter) {
                if (adapter.isEditMode()) {
                    adapter.setEditMode(false);
                    viewBinding.tbRightText.setText("编辑");
                    viewBinding.tvDelNum.setVisibility(View.GONE);
                } else {
                    adapter.setEditMode(true);
                    viewBinding.tbRightText.setText("取消");
                    viewBinding.tvDelNum.setVisibility(View.VISIBLE);
                }
                // A full refresh redraws every cell so each one picks up the new mode.
                adapter.notifyDataSetChanged();
            }
        });

        //region 点击事件
        adapter.setOnItemClickListener((adapterParload, view, position) -> {
            WorksDraftBean item = adapter.getData().get(position);
            // In edit mode a tap flips the item's check flag and adds it to or removes it from
            // selectedDrafts, keeping the two in step.
            if (adapter.isEditMode()) {
                if (item.isCheck()) {
                    item.setCheck(false);
                    selectedDrafts.remove(item);
                } else {
                    item.setCheck(true);
                    selectedDrafts.add(item);
                }
                // Setting the item back at its position rebinds only that cell.
                adapter.setData(position, item);
            } else {
                // Types "3" and "4" open the video editor and "6" opens the article editor. Both
                // receive a from-draft flag and the tapped grid position under
                // key_update_position. Any other type does nothing.
                if (TextUtils.equals("3", item.getType()) || TextUtils.equals("4", item.getType())) {
                    //edit video
                    ARouter.getInstance().build("/edit/EditVideoWorkActivity").withBoolean("key_edit_submit_from_draft", true).withInt(
                            "key_update_position",
                            position).navigation();
                } else if (TextUtils.equals("6", item.getType())) {
                    //edit article
                    ARouter.getInstance().build("/edit/EditArticleActivity").withBoolean("key_edit_submit_from_draft", true).withInt("key_update_position", position).navigation();
                }
            }

        });
        ((ObservableSubscribeProxy) RxView.clicks(viewBinding.tvDelNum).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> {
            // With nothing checked, the tap changes neither the list nor preferences.
            if (selectedDrafts.size() <= 0) {
                return;
            }
            for (WorksDraftBean item : selectedDrafts) {
                drafts.remove(item);
                // The adapter list is reset after each single removal, so it ends up matching the
                // remaining drafts.
                adapter.setList(drafts);
            }
            selectedDrafts.clear();
            // Stores the remaining drafts as a JSON array under key_works_draft.
            SpUtils.getInstance().put("key_works_draft", JsonUtils.toJson(drafts));
            if (drafts!=null&&drafts.size()==0){
                finish();
            }
        });
        ((ObservableSubscribeProxy) RxView.clicks(viewBinding.tbBack).throttleFirst(1, TimeUnit.SECONDS).as(bindLifecycle())).subscribe(o -> finish());



    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Hides the base toolbar. The layout's own toolbar, with back, edit and delete controls,
        // is used instead.
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        // Pushes the custom toolbar down by the status bar height so it sits below the status bar.
        params.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        viewBinding.toolbar.setLayoutParams(params);
        adapter = new UserDraftAdapter();
        // Two columns, scrolling vertically; items of different heights are staggered.
        viewBinding.rvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.rvBaseList.setAdapter(adapter);

    }

    @Override
    public boolean isEventBusEnable() {
        // Opts into the event bus so getEvent receives ValueHolder events on the main thread.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts changed while the editors were open.
        drafts.clear();
        drafts.addAll(WorksDraftManager.getInstance().getDrafts());
        adapter.setList(drafts);
    }
}
