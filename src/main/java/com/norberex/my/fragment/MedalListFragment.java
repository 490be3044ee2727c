/*
 * Shows one person's medal categories in a list with pull-to-refresh and load-more turned off. The
 * uid and medal type arrive through ARouter injection. createAdapter builds MedalTypeAdapter with
 * that uid. lazyLoad asks MedalListPresenter for the types, which come back through showMedalTypes
 * into the adapter. personUid has to be filled before createAdapter and lazyLoad read it.
 */
package com.norberex.my.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.BaseRefreshFragment;
import com.norberex.my.R;
import com.norberex.my.adapter.MedalTypeAdapter;
import com.norberex.my.bean.RespMedalType;
import com.norberex.my.presenter.MedalListPresenter;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.decoration.VerticalSpaceDecoration;
import my.contract.MedalTypeView;

import java.util.List;

@Route(path = "/my/MedalListFragment")
public class MedalListFragment extends BaseRefreshFragment<MedalTypeView, MedalListPresenter> implements MedalTypeView {

    @Autowired(name = "key_medal_type")
    public int medalType;
    @Autowired(name = "key_person_uid")
    public String personUid;

    public MedalTypeAdapter medalTypeAdapter;

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The injected uid and type are sent unchanged; if injection has not filled them they are
        // still null and 0.
        getPresenter().loadMedalTypes(personUid, medalType);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public MedalListPresenter createPresenter() {
        return new MedalListPresenter();
    }


    @Override
    public void showMedalTypes(List<RespMedalType> typeList) {
        // The empty layout is attached only on the first delivery, so later calls keep the one
        // already set.
        if (!medalTypeAdapter.hasEmptyView()) {
            medalTypeAdapter.setEmptyView(R.layout.my_layout_medal_empty);
        }
        medalTypeAdapter.setList(typeList);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The constructor spacing comes from the dp_16 dimension resource; setSpacing then sets it
        // again from 16 dp converted with ScreenUtils.
        VerticalSpaceDecoration decoration = new VerticalSpaceDecoration(activity, AppContext.getDimen(R.dimen.dp_16));
        decoration.setSpacing(ScreenUtils.dpToPx(16.0F));
        return decoration;
    }

    @Override
    public boolean hasItemDecoration() {
        return true;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Kept in a field because showMedalTypes writes to it, so this has to run before the first
        // result arrives.
        medalTypeAdapter = new MedalTypeAdapter(personUid);
        return medalTypeAdapter;
    }
}
