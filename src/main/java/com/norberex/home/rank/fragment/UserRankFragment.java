/*
 * Shows the user ranking as a vertical list. initView sets up the adapter and its click listeners,
 * then fills the list with fourteen default UserRankItemVo objects, so rows appear without any
 * presenter call. The child click handler for the follow button and the item click handler have
 * empty bodies, and lazyLoad and showSearchDefault do nothing. This class therefore makes no calls
 * to the presenter it creates.
 */
package com.norberex.home.rank.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.home.R;
import com.norberex.home.rank.adapter.UserRankAdapter;
import com.norberex.home.rank.presenter.RankFragmentPresenter;
import com.norberex.home.rank.vo.UserRankItemVo;

import app.home.binding.UserRankBinding2;
import home.search.mvp.SearchDefaultView;

import java.util.LinkedList;
import java.util.List;

/**
 * 用户排行榜
 */
@Route(path = "/home/UserRankFragment")
public class UserRankFragment extends BaseBindingFragment<UserRankBinding2, SearchDefaultView, RankFragmentPresenter> implements SearchDefaultView {
    /**
     * Created in initRecyclerView and filled by initView right after, so setup must come first.
     */
    public UserRankAdapter userRankAdapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View root) {
        // Must come before setList, since userRankAdapter is null until initRecyclerView assigns
        // it.
        initRecyclerView();
        // Fourteen items are built with the no-argument constructor, and each becomes one
        // home_item_user_rank row.
        List<UserRankItemVo> userRankItemVoList = new LinkedList<>();
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());
        userRankItemVoList.add(new UserRankItemVo());

        // setList replaces any previous data with these fourteen rows.
        userRankAdapter.setList(userRankItemVoList);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showSearchDefault(SearchDefault data) {

    }

    @Override
    public RankFragmentPresenter createPresenter() {
        return new RankFragmentPresenter();
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public UserRankBinding2 inflateBinding(LayoutInflater inflater) {
        return UserRankBinding2.inflate(inflater);
    }


    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        // Vertical layout that is not reversed, giving a single-column list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);

        userRankAdapter = new UserRankAdapter();
        binding.mRecyclerView.setAdapter(userRankAdapter);

        // Registers the follow button as a child click view, so its taps go to the child listener
        // below and not to the item listener.
        userRankAdapter.addChildClickViewIds(R.id.m_guanzhu_btn);
        userRankAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });

        this.userRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }
}
