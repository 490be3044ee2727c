/*
 * Shows a category list beside a frame that holds one topic list fragment per category. Clicking a
 * category makes the adapter call back with its index. selectFragment then hides every known
 * fragment and shows or creates the one for that index. Fragments are tagged with their index, so
 * after recreation initView can pick them back up from the fragment manager instead of adding
 * duplicates.
 */
package com.norberex.circle.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.adapter.CircleTopicCategoryAdapter;
import com.norberex.circle.contract.TopicContacts;
import com.norberex.circle.fragment.TopicListFragment;
import com.norberex.circle.presenter.TopicPresenter;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.widget.searchview.SearchView;

import java.util.HashMap;
import java.util.Map;

public class TopicActivity extends BaseActivity<TopicContacts.IView, TopicPresenter> implements TopicContacts.IView, CircleTopicCategoryAdapter.ItemListener {
    @BindView(R2.id.search_rl)
    SearchView searchRl;
    @BindView(R2.id.category_rv)
    RecyclerView categoryRv;
    @BindView(R2.id.line)
    View line;
    @BindView(R2.id.fl)
    FrameLayout fl;
    @BindView(R2.id.parent)
    ConstraintLayout parent;


    /**
     * Keyed by the category index as a string, for example "0" to "2". Entries are added on first
     * selection or taken back from the fragment manager after recreation, and never removed.
     */
    private Map<String, TopicListFragment> fragmentMap;
    /**
     * Its length sets how many categories the adapter shows and how many tags are restored and
     * hidden.
     */
    private String[] items = {"全部", "创作", "众测"};

    @Override
    public TopicPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new TopicPresenter(this);
    }


    @Override
    public TopicContacts.IView createView() {
        return this;
    }


    @Override
    protected void initView() {
        super.initView();
        setTopTitle("全部活动");
        setTopTitleColor(ApplicationContext.getColor(R.color.c1));
        CircleTopicCategoryAdapter adapter = new CircleTopicCategoryAdapter(items);
        categoryRv.setAdapter(adapter);
        adapter.setItemClickListener(this);
        searchRl.setVisibility(View.GONE);
        fragmentMap = new HashMap<>();
        // Must run before selectFragment(0). Without it, a recreated activity would add a second
        // fragment tagged "0" over the restored one.
        for (int i = 0; i < items.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("" + i);
            if (restored instanceof TopicListFragment)
                fragmentMap.put("" + i, (TopicListFragment) restored);
        }
        categoryRv.setLayoutManager(new LinearLayoutManager(this));
        selectFragment(0);
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void showList() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.circle_activity_my;
    }


    /**
     * For index 1 with nothing cached, every fragment in the map is hidden, then a new one tagged
     * "1" is added to fl and shown, all in one transaction. Committing with state loss allowed
     * keeps a selection made after state is saved from throwing.
     */
    private void selectFragment(int i) {
        Fragment fragment;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);
        fragment = fragmentMap.get("" + i);
        if (fragment == null) {
            fragment = TopicListFragment.newInstants("" + i);
            // The cast holds because newInstants created this fragment.
            fragmentMap.put("" + i, (TopicListFragment) fragment);
            transaction.add(R.id.fl, fragment, "" + i);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        // There is nothing to hide on the first selection when no fragment was restored.
        if (fragmentMap.isEmpty()) {
            return;
        }
        // Only indexes below items.length are hidden, so the adapter must report indexes in that
        // range or an extra fragment would stay visible.
        for (int i = 0; i < items.length; i++) {
            if (fragmentMap.get("" + i) != null)
                transaction.hide(fragmentMap.get("" + i));
        }
    }

    @Override
    public void onItemClickListener(View view, int i) {
        selectFragment(i);
    }
}
