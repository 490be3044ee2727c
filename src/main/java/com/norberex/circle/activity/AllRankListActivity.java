/*
 * Routed activity listing ranked users for one topic, paged by load-more only. The topic id
 * arrives as the "topic_detail_id" extra and is injected in initView. initData closes the screen
 * if the id is missing, otherwise it asks AllRankPresenter for page 1. The presenter answers
 * through showRankingUsers or showRankingEmpty, which replace or append list data depending on
 * whether the first page is current. Tapping a row opens that user's home page, and tapping the
 * label of a type-3 or type-4 row shows its lose-prize description in a popup.
 */
package com.norberex.circle.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.RespRankingUser;
import com.norberex.circle.R;
import com.norberex.circle.adapter.AllRankAdapter;
import com.norberex.circle.fragment.testRank.AllRankPresenter;
import com.norberex.common.base.BaseRefreshActivity;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.circle.contract.ranking.RankingView;
import app.common.util.ListUtils;
import app.core.common.widget.PrizePopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/circle/AllRankListActivity")
public class AllRankListActivity extends BaseRefreshActivity<RankingView, AllRankPresenter> implements RankingView {

  @Autowired(name = "topic_detail_id")
  public String topicDetailId;

  public AllRankAdapter rankAdapter;
  public PrizePopup prizePopup;

  @Override
  public void initView() {
    super.initView();
    // initData reads topicDetailId and closes the screen when it is empty, so this injection has
    // to happen before initData runs.
    ARouter.getInstance().inject(this);
    setTopTitle("中选排行");
  }

  @Override
  public void initListener() {
    super.initListener();
    rankAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        //跳转个人中心
        if (ListUtils.isNotEmpty(rankAdapter.getData()) && !TextUtils.isEmpty(rankAdapter.getData().get(position).getUid())) {
          ARouter.getInstance().build("/my/UserHomeActivity")
              .withString("key_person_uid", rankAdapter.getData().get(position).getUid())
              .withInt("key_follow_source", 2)
              .navigation();
        }
      }
    });
    //反馈说明
    rankAdapter.addChildClickViewIds(R.id.rank_user_label_tv);
    rankAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.rank_user_label_tv) {
        if (3 == rankAdapter.getData().get(position).getType()
            || 4 == rankAdapter.getData().get(position).getType()) {
          // The popup is created on the first qualifying tap and reused after that.
          if (null == prizePopup) {
            prizePopup = new PrizePopup(activity);
          }
          prizePopup.setPopupWidth(AppContext.getDimen(R.dimen.dp_200));
          // getX and getY are the label's offsets inside its parent, and abs keeps them
          // non-negative before they position the popup.
          prizePopup.showAt(view, Math.abs(view.getX()), Math.abs(view.getY()),
              rankAdapter.getData().get(position).getLose_prize_desc());
        }
      }
    });

  }

  @Override
  public void initData() {
    // Page 1 is requested first; later pages use getPage as the page number.
    if (TextUtils.isEmpty(topicDetailId)) {
      ToastUtils.showShort("数据异常");
      finish();
      return;
    }
    //请求数据
    getPresenter().loadPrizeUsers(topicDetailId, 1);
  }

  @Override
  public RecyclerView.Adapter createAdapter() {
    // rankAdapter is assigned only here, and initListener dereferences it, so createAdapter has to
    // run before initListener.
    rankAdapter = new AllRankAdapter();
    return rankAdapter;
  }

  @Override
  public boolean isRefreshEnabled() {
    // Pull-to-refresh is disabled; the list pages through the load-more listener below.
    return false;
  }

  @Override
  public OnLoadMoreListener createLoadMoreListener() {
    return new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // nextPage is called before getPage is read, so the request uses the page number as
        // already advanced by nextPage.
        nextPage();
        getPresenter().loadPrizeUsers(topicDetailId, getPage());
      }
    };
  }

  @Override
  public RankingView getView() {
    getRankingView();
    return this;
  }

  public RankingView getRankingView() {
    return this;
  }

  @Override
  public AllRankPresenter createPresenter() {
    return new AllRankPresenter();
  }


  @Override
  public void showRankingUsers(List<RespRankingUser> userBeans) {
    // The first page replaces the list and later pages are appended. Only the append branch
    // finishes the load-more.
    if (isFirstPage()) {
      rankAdapter.setList(userBeans);
    } else {
      rankAdapter.addData(userBeans);
      finishLoadMore(true);
    }
  }

  @Override
  public void showRankingEmpty() {
    if (isFirstPage()) {
      finishRefresh(false);
    } else {
      finishLoadMore(false);
    }
  }
}
