/*
 * Lists sections of activity entries, where each row shows a heading from value and a horizontal
 * nested list whose content depends on type. Type "1" uses AwardActiveAdapter with click routes to
 * the activity and to its group. Types "2", "4" and "5" use app.my.adapter.MineActiveAdapter, a
 * separate class with the same simple name. The two decoration fields are shared by every row, so
 * one decoration instance may be attached to several nested RecyclerViews at once.
 */
package com.norberex.my.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;
import com.norberex.my.bean.MineActiveData;

import app.decoration.HorizontalSpaceDecoration;
import app.mvp.base.BaseView;

import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MineActiveAdapter extends BaseQuickAdapter<MineActiveData, BaseViewHolder> {
    /**
     * Context for the nested layout managers and for the adapter used by types "2", "4" and "5".
     */
    public Activity activity;
    /**
     * Shared by all rows of types "1", "4" and "5"; this one instance is added to each such row's
     * nested RecyclerView.
     */
    public HorizontalSpaceDecoration defaultDecoration;
    /**
     * Shared by all rows of type "2", with its spacing set to 20dp on each bind of such a row.
     */
    public HorizontalSpaceDecoration topicDecoration;
    public MineActiveAdapter(@Nullable List<MineActiveData> data, Activity activity, BaseView baseView) {
        super(R.layout.my_item_award_topic, data);
        this.activity = activity;
        defaultDecoration = new HorizontalSpaceDecoration(activity);
        topicDecoration = new HorizontalSpaceDecoration(activity);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MineActiveData item) {
        // Type is compared as a string, and any value other than "1", "2", "4" or "5" binds
        // nothing.
        switch (item.getType()){
            case "1":
                // Types "1" and "2" hide the whole section when the list is null or empty, while
                // "4" and "5" always show it.
                if (item.getList() != null && item.getList().size() > 0) {
                    helper.setGone(R.id.constraint_topic, false);
                    helper.setText(R.id.tv_award, item.getValue());
                    RecyclerView mRvAwardTopic1 = helper.getView(R.id.rv_award_topic);
                    mRvAwardTopic1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    // A new inner adapter is created per bind and held final, so the listeners
                    // below read the same data the strip displays.
                    final AwardActiveAdapter awardAdapter = new AwardActiveAdapter(item.getList());
                    mRvAwardTopic1.setAdapter(awardAdapter);
                    // Adding the decoration only when none is attached keeps a rebound
                    // RecyclerView from collecting a second copy and doubling the gaps.
                    if (mRvAwardTopic1.getItemDecorationCount() <= 0) {
                        defaultDecoration.setSpacing(ScreenUtils.dpToPx(12.0F));
                        mRvAwardTopic1.addItemDecoration(defaultDecoration);
                    }
                    awardAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // An item tap opens the activity page with the entry's id and type,
                            // read from awardAdapter's data at the tapped position.
                            ARouter.getInstance().build("/circle/TopicActiveActivity")
                                    .withString("topic_detail_id", awardAdapter.getData().get(position).getId())
                                    .withString("topic_detail_type", awardAdapter.getData().get(position).getType())
                                    .navigation(getContext());
                        }
                    });
                    // Registering tv_topic_name sends taps on the group name to the child
                    // listener, which opens the group page with group_id.
                    awardAdapter.addChildClickViewIds(R.id.tv_topic_name);
                    awardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            ARouter.getInstance().build("/shop/TopicDetailsActivity")
                                    .withString("key_shop_topic_id", awardAdapter.getData().get(position).getGroup_id())
                                    .navigation(getContext());
                        }
                    });
                } else {
                    helper.setGone(R.id.constraint_topic, true);
                }
                break;
            case "2":
                if (item.getList() != null && item.getList().size() != 0) {
                    helper.setGone(R.id.constraint_topic,false);
                    helper.setText(R.id.tv_award,item.getValue());
                    RecyclerView mRvAwardTopic2=helper.getView(R.id.rv_award_topic);
                    mRvAwardTopic2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    mRvAwardTopic2.setAdapter(new app.my.adapter.MineActiveAdapter(activity, item.getList()));
                    if (mRvAwardTopic2.getItemDecorationCount() <= 0) {
                        // Type "2" sets 20dp on its own decoration, 8dp more than type "1" uses.
                        topicDecoration.setSpacing(ScreenUtils.dpToPx(20.0F));
                        mRvAwardTopic2.addItemDecoration(topicDecoration);
                    }
                }else {
                    helper.setGone(R.id.constraint_topic,true);
                }
                break;
            case "4":
                helper.setGone(R.id.constraint_topic,false);
                helper.setText(R.id.tv_award,item.getValue());
                RecyclerView mRvAwardTopic4=helper.getView(R.id.rv_award_topic);
                mRvAwardTopic4.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                mRvAwardTopic4.setAdapter(new app.my.adapter.MineActiveAdapter(activity, item.getList()));
                if (mRvAwardTopic4.getItemDecorationCount() <= 0) {
                    // Types "4" and "5" reuse defaultDecoration without setting spacing, so its
                    // gap is whatever setSpacing last stored, which is 12dp once any type "1" row
                    // has bound.
                    mRvAwardTopic4.addItemDecoration(defaultDecoration);
                }
                break;
            // Binds exactly as type "4" does.
            case "5":
                helper.setGone(R.id.constraint_topic,false);
                helper.setText(R.id.tv_award,item.getValue());
                RecyclerView mRvAwardTopic5=helper.getView(R.id.rv_award_topic);
                mRvAwardTopic5.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                mRvAwardTopic5.setAdapter(new app.my.adapter.MineActiveAdapter(activity, item.getList()));
                if (mRvAwardTopic5.getItemDecorationCount() <= 0) {
                    mRvAwardTopic5.addItemDecoration(defaultDecoration);
                }
                break;
        }
    }
}
