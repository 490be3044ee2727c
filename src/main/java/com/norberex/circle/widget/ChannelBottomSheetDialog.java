/*
 * A bottom sheet with two four-column grids: the user's channels and the recommended channels. A
 * channel moves between the two adapters, from mine to recommended through the clean listener and
 * back on a tap. The edit button toggles myAdapter's edit mode between 0 and 1, and leaving edit
 * mode sends the ids of my channels in order as one comma-separated string. Channels are fetched
 * each time the view is created; the entry with id "0" is added locally in first place and skipped
 * when saving.
 */
package com.norberex.circle.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norberex.circle.R;
import com.norberex.circle.adapter.channel.MyChannelAdapter;
import com.norberex.circle.adapter.channel.RecommendChannelAdapter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.bean.topic.DiscoveryTabBean;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.ArrayList;

import app.circle.api.CircleApi;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;

/**
 * 发现页的频道管理: 我的频道 (编辑时可删除、拖动排序) 与推荐频道 (点击加入); 完成编辑时保存我的频道,
 * 发现页下次加载时按新的频道显示
 */
public class ChannelBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and null before it runs, so loadChannels and saveChannels need the view
     * to have been created.
     */
    public MyChannelAdapter myAdapter;
    public RecommendChannelAdapter recommendAdapter;
    public TextView editButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_dialog_channel, container, false);
        RecyclerView myRv = view.findViewById(R.id.my_channel_rv);
        RecyclerView recommendRv = view.findViewById(R.id.recommend_channel_rv);
        editButton = view.findViewById(R.id.channel_edit_tv);
        myAdapter = new MyChannelAdapter(new ArrayList<>());
        recommendAdapter = new RecommendChannelAdapter(new ArrayList<>());
        myRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        myRv.setAdapter(myAdapter);
        recommendRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recommendRv.setAdapter(recommendAdapter);
        // The touch helper's callback is given myAdapter, so drags change the order of my
        // channels, which saveChannels later sends as it stands.
        new ItemTouchHelper(new ChannelItemTouchHelperCallback(myAdapter)).attachToRecyclerView(myRv);
        myAdapter.setOnCleanListener(new MyChannelAdapter.CleanListener() {
            @Override
            public void onClean(int index, RespTabsBean tabsBean) {
                // The item is removed from mine before it is added to the recommended grid, so it
                // is never shown in both.
                myAdapter.removeAt(index);
                recommendAdapter.addData(tabsBean);
            }
        });
        recommendAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // The item is read before removeAt, because afterwards the position points at the next
            // item.
            RespTabsBean tabsBean = recommendAdapter.getData().get(position);
            recommendAdapter.removeAt(position);
            myAdapter.addData(tabsBean);
        });
        editButton.setOnClickListener(v -> {
            // 0 means not editing; any other value counts as editing, so the next press leaves
            // edit mode and saves.
            if (myAdapter.editMode == 0) {
                myAdapter.setEditMode(1);
                editButton.setText(R.string.circle_channel_done);
            } else {
                myAdapter.setEditMode(0);
                editButton.setText(R.string.circle_channel_edit);
                // Saving happens only when leaving edit mode, so channels added by tapping a
                // recommendation outside edit mode are sent only after the next edit and done.
                saveChannels();
            }
        });
        view.findViewById(R.id.channel_close_iv).setOnClickListener(v -> dismiss());
        loadChannels();
        return view;
    }

    public void loadChannels() {
        RetrofitManager.getInstance().create(CircleApi.class)
                .getChannels()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<DiscoveryTabBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DiscoveryTabBean> response) {
                        // The answer can arrive after the sheet has been dismissed; isAdded stops
                        // it from touching the adapters then.
                        if (response.getData() == null || !isAdded()) {
                            return;
                        }
                        // 第一项固定为发现, 不能移动和删除
                        ArrayList<RespTabsBean> mine = new ArrayList<>();
                        // Its id "0" is what saveChannels uses to leave it out of the saved list.
                        mine.add(new RespTabsBean("0", "发现"));
                        if (response.getData().getUserTabs() != null) {
                            mine.addAll(response.getData().getUserTabs());
                        }
                        myAdapter.setList(mine);
                        recommendAdapter.setList(response.getData().getRecommendTabs());
                    }
                });
    }

    /**
     * 按当前顺序保存我的频道 (不含发现)
     */
    public void saveChannels() {
        // Example: mine holding 发现 (id 0), 12 and 7 in that order gives "12,7"; with only 发现 left,
        // nothing is appended and the string sent is empty.
        StringBuilder ids = new StringBuilder();
        for (RespTabsBean tabsBean : myAdapter.getData()) {
            if ("0".equals(tabsBean.getChannel_id())) {
                continue;
            }
            // A comma goes only before the second and later ids, so the string has no leading or
            // trailing comma.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(tabsBean.getChannel_id());
        }
        RetrofitManager.getInstance().create(CircleApi.class)
                .addChannel(ids.toString())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    // The answer is ignored; the grids are not reloaded after saving.
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }
                });
    }
}
