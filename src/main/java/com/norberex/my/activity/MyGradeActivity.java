/*
 * Shows a level-centre screen. initView sets up three lists, and initData asks a MyGradePresenter
 * for level data. The LevelView callback showLevel fills in the progress bar, the score text, the
 * badges, two halves of the level table and the list of score events. The adapters created in
 * initView must exist before showLevel runs, because showLevel hands its lists straight to them.
 */
package com.norberex.my.activity;

import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.adapter.GetExAdapter;
import com.norberex.my.adapter.LevelAdapter;
import com.norberex.my.adapter.LevelMoreAdapter;
import com.norberex.my.bean.LevelInfo;
import com.norberex.my.presenter.MyGradePresenter;

import com.norberex.basecore.util.SpUtils;
import app.common.util.LevelBadgeHelper;
import app.my.binding.GradeActivityBinding;
import my.contract.LevelView;
import app.my.level.entity.LevelItem;
import app.my.level.entity.ScoreEventItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/MyGradeActivity")
public class MyGradeActivity extends BaseBindingActivity<GradeActivityBinding, LevelView, MyGradePresenter> implements LevelView {
    public LevelAdapter levelAdapter;
    public LevelMoreAdapter levelMoreAdapter;
    /**
     * Each of these lists is filled in showLevel: each showLevel call adds its items to what the
     * list already holds.
     */
    public final List<LevelItem> levelItems = new ArrayList<>();
    public final List<LevelItem> moreLevelItems = new ArrayList<>();
    //升级秘籍适配器
    public GetExAdapter getExAdapter;
    public final List<ScoreEventItem> scoreEventItems = new ArrayList<>();

    @Override
    public LevelView getView() {
        return this;
    }

    @Override
    public MyGradePresenter getPresenter() {
        return new MyGradePresenter();
    }

    @Override
    public GradeActivityBinding getViewBinding() {
        return GradeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        //加载等级信息
        getMvpPresenter().loadLevelInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("等级中心");
        viewBinding.levelRv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.levelMoreRv.setLayoutManager(new LinearLayoutManager(this));
        //升级秘籍列表
        viewBinding.eventRv.setLayoutManager(new LinearLayoutManager(this));

        // showLevel calls setList on these three adapters, so they must be created before data
        // arrives.
        levelAdapter = new LevelAdapter();
        levelMoreAdapter = new LevelMoreAdapter();
        getExAdapter = new GetExAdapter();
        viewBinding.levelRv.setAdapter(levelAdapter);
        viewBinding.levelMoreRv.setAdapter(levelMoreAdapter);
        viewBinding.eventRv.setAdapter(getExAdapter);
    }

    /**
     * 展示等级记录
     */
    @Override
    public void showLevel(LevelInfo data) {
        //动画展示百分比
        animatePercentage(Integer.parseInt(data.getNext_level_score()), Float.parseFloat(data.getUser_score()));
        // Sets the raw user score at once, while the animator started just above drives the same
        // percentage property from 0 to the computed ratio over one second.
        viewBinding.myGradeSchedule.setPercentage(Float.parseFloat(data.getUser_score()));
        viewBinding.myGradeDiffNum.setText(data.getUp_to_next_level_score());
        LevelBadgeHelper.loadLabelIcon(viewBinding.myGradeUserGradeImg, String.valueOf(data.getLevel()));
        viewBinding.myGradeUserName.setText(SpUtils.getInstance().getString("user_nike_name", ""));
        viewBinding.nowScore.setText(data.getUser_score() + "/" + data.getNext_level_score());
        //赋值给当前等级
        LevelBadgeHelper.loadLevelIcon(viewBinding.myGradeLevelIcon, data.getLevel());
        // Rounds the level count up to even so the two halves differ by at most one. Example: 5
        // levels give size 6 and sizeHalf 3. The first list gets a type-1 item plus levels 0 to 2.
        // The second loop runs i = 3 to 5 and gets a type-1 item plus levels 3 and 4.
        int size = data.getLevel_info().size();
        if (size % 2 > 0) {
            size += 1;
        }

        //分割为两部分展示
        int sizeHalf = size / 2;
        //展示前一半数据
        for (int i = 0; i < sizeHalf + 1; i++) {
            LevelItem levelItem;
            if (i == 0) {
                levelItem = new LevelItem(1);
            } else {
                levelItem = new LevelItem(2, data.getLevel_info().get(i - 1));
            }
            levelItems.add(levelItem);
        }
        levelAdapter.setList(levelItems);

        //展示后一半数据
        for (int i = sizeHalf; i < data.getLevel_info().size() + 1; i++) {
            LevelItem levelItem;
            if (i == sizeHalf) {
                levelItem = new LevelItem(1);
            } else {
                levelItem = new LevelItem(2, data.getLevel_info().get(i - 1));
            }
            moreLevelItems.add(levelItem);
        }
        levelMoreAdapter.setList(moreLevelItems);

        //升级秘籍
        for (int i = 0; i < data.getScore_event().size() + 1; i++) {
            ScoreEventItem scoreEventItem;
            if (i == 0) {
                scoreEventItem = new ScoreEventItem(1);
            } else {
                scoreEventItem = new ScoreEventItem(2, data.getScore_event().get(i - 1));
            }
            scoreEventItems.add(scoreEventItem);
        }
        getExAdapter.setList(scoreEventItems);
    }

    /**
     * Animates the view's percentage property to levelNum * 100 / targetPercentage in float
     * arithmetic. Example: a score of 30 toward 120 ends at 25. A target of 0 gives Infinity or
     * NaN instead of an exception.
     */
    public final void animatePercentage(int targetPercentage, float levelNum) {
        //动画展示百分比
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.myGradeSchedule, "percentage",
                0, levelNum * 100 / targetPercentage);
        animator.setDuration(1000);
        animator.start();
    }
}
