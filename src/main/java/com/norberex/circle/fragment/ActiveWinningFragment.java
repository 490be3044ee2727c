/*
 * Shows a topic activity's winners as a four-column grid with an optional text block, and opens a
 * user's home page when a winner is tapped. initView builds the adapter over prizeList, and
 * initListener attaches the tap handler to that adapter, so it needs the adapter to exist already.
 * lazyLoad shows or hides the winner text. addPrizes appends to the same list the adapter holds.
 */
package com.norberex.circle.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.PrizeBean;
import com.norberex.circle.adapter.WinningUserAdapter;
import com.norberex.circle.presenter.TopicActivePrizePresenter;
import com.norberex.common.base.BaseBindingFragment;

import app.circle.binding.ActiveWinningFragmentBinding;
import app.net.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/circle/ActiveWinningFragment")
public class ActiveWinningFragment extends BaseBindingFragment<ActiveWinningFragmentBinding, BaseCallback, TopicActivePrizePresenter> implements BaseCallback {
    @Autowired(name = "winning_user")
    public String winningUser;
    @Autowired(name = "topic_detail_id")
    public String topicDetailId;
    @Autowired(name = "key_active_winner_content")
    public String winnerContent = "";
    public WinningUserAdapter adapter;//中奖人名单
    /**
     * This list is shared with the adapter, which is built over it in initView.
     */
    public final List<PrizeBean> prizeList = new ArrayList<>();

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the bean at the tapped position from the adapter's data and passes its
                // uid, with follow source 1, to the user home route.
                PrizeBean bean = (PrizeBean) adapter.getData().get(position);
                ARouter.getInstance().build("/my/UserHomeActivity").withInt("key_follow_source", 1).withString("key_person_uid", bean.getUid()).navigation();
            }
        });
    }

    @Override
    public void initView(View parent) {
        // Four winners per row.
        binding.winningUserRv.setLayoutManager(new GridLayoutManager(activity, 4));
        //初始化adapter
        adapter = new WinningUserAdapter(prizeList);
        binding.winningUserRv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // TextUtils.isEmpty treats both null and an empty string as absent, so a missing argument
        // hides the text view.
        if (!TextUtils.isEmpty(winnerContent)) {
            binding.tvWinnerContent.setText(winnerContent);
            binding.tvWinnerContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvWinnerContent.setVisibility(View.GONE);
        }
    }

    @Override
    public ActiveWinningFragmentBinding inflateBinding(LayoutInflater inflater) {
        return ActiveWinningFragmentBinding.inflate(inflater);
    }

    @Override
    public TopicActivePrizePresenter createPresenter() {
        return new TopicActivePrizePresenter();
    }

    public void addPrizes(List<PrizeBean> prizeLists) {
        // Appends to the list the adapter was built over; no notify call is made here.
        prizeList.addAll(prizeLists);
    }
}
