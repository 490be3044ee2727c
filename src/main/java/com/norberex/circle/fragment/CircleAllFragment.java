/*
 * Builds a screen with a category list, a child-fragment area for the selected category, and a
 * topic search box whose results appear in a separate list. lazyLoad asks the presenter for
 * categories. showCategories then fills the list and shows the first category's fragment, which is
 * created once per category id and cached in fragmentMap. Searches go through searchTopics to the
 * presenter, which calls back showTopicData. Tapping a result opens topic details when
 * topicListFromType is 0, or posts the chosen topic on EventBus when it is 1. Join buttons store
 * the tapped item in selectedTopic, so the presenter's reply can flip its join flag through
 * onJoinToggled.
 */
package com.norberex.circle.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.BottomSheetState;
import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.TopicAllData;
import com.norberex.circle.R;
import com.norberex.circle.adapter.AllCircleAdapter;
import com.norberex.circle.fragment.circleList.AllCircleListFragment;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.bottomsheet.CustomBottomSheetBehavior;

import app.util.holder.ValueHolder;
import circle.adapter.CategoryAdapter;
import app.circle.binding.CircleAllFragmentBinding;
import app.circle.contract.CircleView;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

/**
 * 圈子分类容器
 */
@Route(path = "/circle/CircleAllFragment")
public class CircleAllFragment extends BaseBindingFragment<CircleAllFragmentBinding, CircleView, CircleAllPresenter> implements CircleView, CategoryAdapter.OnCategoryClickListener {
    public CategoryAdapter categoryAdapter;
    /**
     * Backing list shared with categoryAdapter; showCategories appends to it, and its indices are
     * the positions that showCategoryFragment and onCategoryClick receive.
     */
    public List<CategoryBean> categories = new ArrayList<>();
    /**
     * Backing list of topicAdapter: showTopicData replaces its contents and showEmpty clears it,
     * each followed by a notify call.
     */
    public List<CircleAllData> topics = new ArrayList<>();
    /**
     * Child fragments keyed by category id, created on first show and reused afterwards; it stays
     * null until initView runs.
     */
    public Map<String, Fragment> fragmentMap;
    /**
     * Item whose join button was tapped last; onJoinToggled flips its join flag when the request
     * succeeds.
     */
    public CircleAllData selectedTopic;
    /**
     * Page sent with every search at a fixed size of 50; this class never changes it from 0.
     */
    public int page = 0;
    /**
     * Set by showCategoryFragment even when the index is out of range; onCategoryClick ignores
     * taps on this position.
     */
    public int currentCategoryIndex = 0;
    /**
     * 0 makes a result tap open topic details; 1 makes it post the chosen topic, posts a
     * bottom-sheet event on search focus, and forwards list touches to the bottom-sheet behavior.
     */
    @Autowired(name = "key_topic_list_from_type")
    public int topicListFromType;
    /**
     * Category id that showCategories marks as selected in the category adapter once the
     * categories arrive.
     */
    @Autowired(name = "circle_detail_id")
    public String circleDetailId;
    public AllCircleAdapter topicAdapter;
    public View emptyView;

    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Called by the presenter after a join or leave request succeeds. It flips selectedTopic's
     * join flag and writes it back at index only when index lies inside the adapter's data, so an
     * out-of-range index changes the flag without touching the list.
     */
    @Override
    public void onJoinToggled(int index) {
        if (selectedTopic == null) {
            return;
        }
        if (selectedTopic.isJoin()) {
            selectedTopic.setJoin(false);
        } else {
            selectedTopic.setJoin(true);
        }

        if (topicAdapter != null && index >= 0 && index < topicAdapter.getData().size()) {
            topicAdapter.setData(index, selectedTopic);
        }
    }

    /**
     * Hides the soft keyboard on any category tap, then returns early for the current position so
     * the same fragment is not shown again.
     */
    @Override
    public void onCategoryClick(View view, int position) {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(binding.fragmentContainer);
        }

        if (position == currentCategoryIndex) {
            return;
        }
        showCategoryFragment(position);
    }

    /**
     * categoryAdapter and topicAdapter must already exist, so this must run after initView.
     */
    @Override
    public void initListener() {
        super.initListener();
        categoryAdapter.setItemClickListener(this);
        binding.searchRl.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View v, boolean hasFocus) {
                // Only in list type 1, and only when the field gains focus, posts a
                // BottomSheetState event with value 4 to EventBus subscribers.
                if (topicListFromType == 1 && hasFocus) {
                    EventBus.getDefault().post(new BottomSheetState(4));
                }
            }
        });
        binding.searchRl.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key's press; event is null
                // for pure IME actions; TextView calls this for the key's DOWN and again for its UP,
                // so only the DOWN searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Trimmed, so a keyword made only of spaces reaches searchTopics as empty and
                    // just clears the list without a request.
                    String keyword = binding.searchRl.getInputView().getText().toString().trim();
                    searchTopics(keyword);
                    // Returning true consumes the action, so the editor does not apply its default
                    // handling as well.
                    return true;
                }
                return false;
            }
        });
        binding.searchRl.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View v) {
                // Clearing the search box drops all results and hides the result list.
                showEmpty();
            }
        });
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                binding.searchRl.releaseFocus();
                CircleAllData mCircleAllData = (CircleAllData) adapter.getData().get(pos);
                if (topicListFromType == 0) {
                    ARouter.getInstance().build("/shop/TopicDetailsActivity").withString("key_shop_topic_id", mCircleAllData.getId()).navigation();
                } else if (topicListFromType == 1) {
                    // topic_type -1 marks the placeholder row that the presenter inserts for an
                    // unmatched keyword in type 1, so tapping it creates the topic instead of
                    // selecting one.
                    if (mCircleAllData.getTopic_type() == -1) {
                        //话题不存在，调创建接口
                        getPresenter().checkAndCreateTopic(mCircleAllData.getName());
                    } else {
                        // Posts the chosen topic, wrapped in a ValueHolder, to EventBus
                        // subscribers, then resets the search.
                        EventBus.getDefault().post(new ValueHolder<>(mCircleAllData));
                        showEmpty();
                    }
                }
            }
        });
        topicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                binding.searchRl.releaseFocus();
                // Kept so onJoinToggled can update this same item once the join request returns.
                selectedTopic = (CircleAllData) adapter.getData().get(pos);
                // Sends 1 when the item is already joined and 0 when it is not; gid must parse as
                // an int or parseInt throws NumberFormatException.
                if (view.getId() == R.id.tv_topic_join) {
                    if (selectedTopic.isJoin()) {
                        getPresenter().joinTopic(1, Integer.parseInt(selectedTopic.getGid()), pos);
                    } else {
                        getPresenter().joinTopic(0, Integer.parseInt(selectedTopic.getGid()), pos);
                    }
                }
            }
        });
        // Only in type 1 do both lists forward touches, so the bottom-sheet behavior tracks
        // whichever list is being touched.
        if (topicListFromType == 1) {
            binding.searchResult.addOnItemTouchListener(touchListener);
            binding.categoryRv.addOnItemTouchListener(touchListener);
        }
    }

    /**
     * On each intercepted touch, this points the bottom-sheet behavior at the touched
     * RecyclerView. It returns false, so the list still handles the touch itself. The view
     * hierarchy is always walked from searchResult's parent, even for touches on categoryRv.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            setBottomSheetScrollView((RelativeLayout) (binding.searchResult.getParent()), rv);
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    /**
     * Resets the search: it drops focus, clears the results and hides the result list if shown.
     * The presenter also calls this after creating a topic.
     */
    @Override
    public void showEmpty() {
        binding.searchRl.releaseFocus();
        topics.clear();
        topicAdapter.notifyDataSetChanged();
        if (binding.searchResult.getVisibility() == View.VISIBLE) {
            binding.searchResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The presenter receives the list type before any request, so its search can add the
        // create-topic row in type 1.
        getPresenter().setListType(topicListFromType);
        binding.categoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each adapter wraps this fragment's own list, so later changes to categories or topics
        // only need a notify call.
        categoryAdapter = new CategoryAdapter(categories);
        binding.categoryRv.setAdapter(categoryAdapter);
        binding.searchResult.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
        binding.searchResult.setLayoutManager(new LinearLayoutManager(activity));
        topicAdapter = new AllCircleAdapter(topics, topicListFromType, -1);
        binding.searchResult.setAdapter(topicAdapter);
        topicAdapter.addChildClickViewIds(R.id.tv_topic_join);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.searchResult.getItemAnimator())).setSupportsChangeAnimations(false);
        fragmentMap = new HashMap<>();
        // Inflated once and reused whenever a search returns no items.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_textview, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_desc);
        textView.setText("没有找到相关话题信息");
    }

    @Override
    public void lazyLoad() {
        // Starts the first request; its result arrives in showCategories or, on a network error,
        // in showError.
        getPresenter().loadCategories();
    }

    @Override
    public void showTopicData(TopicAllData topicAllData) {
        if (binding.searchResult.getVisibility() == View.GONE) {
            binding.searchResult.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideSoftInput(binding.fragmentContainer);
        topics.clear();
        if (topicAllData.getList().size() == 0) {
            topicAdapter.setUseEmpty(true);
            topicAdapter.setEmptyView(emptyView);
        } else {
            topics.addAll(topicAllData.getList());
        }
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public CircleAllPresenter createPresenter() {
        return new CircleAllPresenter(getContext());
    }

    @Override
    public CircleAllFragmentBinding inflateBinding(LayoutInflater inflater) {
        return CircleAllFragmentBinding.inflate(inflater);
    }

    /**
     * An empty or blank keyword clears the local list without a request and notifies the
     * adapter.
     */
    public final void searchTopics(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            if (topics != null) {
                topics.clear();
                topicAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Results arrive asynchronously in showTopicData.
        getPresenter().searchTopics(keyword, page, 50);
    }

    @Override
    public void showCategories(List<CategoryBean> result) {
        // Adds to categories without clearing it first. The first category's fragment is then
        // shown, and the category matching circleDetailId is marked selected in the adapter.
        categories.addAll(result);
        categoryAdapter.notifyDataSetChanged();
        showCategoryFragment(0);
        categoryAdapter.setSelectedById(circleDetailId);
    }

    /**
     * 隐藏所有的fragment
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        // Nothing needs hiding before the first fragment has been created.
        if (fragmentMap == null || fragmentMap.isEmpty()) {
            return;
        }
        int libCategoryList = categories.size();
        for (int i = 0; i < libCategoryList; i++) {
            // Categories without an id or without a cached fragment are skipped. Only cached
            // fragments are hidden, so a fragment added later in the same transaction stays
            // visible.
            if (TextUtils.isEmpty(categories.get(i).getId())) {
                continue;
            }
            if (fragmentMap.get(categories.get(i).getId()) == null) {
                continue;
            }
            Fragment oldFragment = fragmentMap.get(categories.get(i).getId());
            if (oldFragment != null) {
                transaction.hide(oldFragment);
            }
        }
    }

    /**
     * Hides every cached fragment, then shows the one for categories[index]. On first use that
     * fragment is created through ARouter and cached under the category id. The category id must
     * be a numeric string, because it is parsed as the list type.
     */
    public final void showCategoryFragment(int index) {
        currentCategoryIndex = index;
        // This returns when index is past the end of the list, which includes any index on an
        // empty list.
        if (index >= categories.size()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        //隐藏所有Fragment(新增的Fragment不会被隐藏)
        hideAllFragments(transaction);
        Fragment currentFragment = fragmentMap.get(categories.get(index).getId());
        if (currentFragment == null) {
            String isTopicMaster = categories.get(index).getIs_topic_master();
            // Category id "-1" with is_topic_master "1", outside type 1, gets the manager list;
            // every other case gets AllCircleListFragment. Example: id "-1", master "1", type 0
            // gives CircleManagerListFragment with list type -1; the same category in type 1 gives
            // AllCircleListFragment with list type -1.
            if (topicListFromType != 1 && TextUtils.equals(categories.get(index).getId(), "-1") && TextUtils.equals("1", isTopicMaster)) {
                currentFragment = (Fragment) ARouter.getInstance().build("/circle/CircleManagerListFragment")
                        .withInt("key_topic_list_type", Integer.parseInt(categories.get(index).getId()))
                        .withInt("key_topic_list_from_type", topicListFromType).navigation();
            } else {
                currentFragment = (AllCircleListFragment) ARouter.getInstance().build("/circle/AllCircleListFragment")
                        .withInt("key_topic_list_type", Integer.parseInt(categories.get(index).getId()))
                        .withInt("key_topic_list_from_type", topicListFromType)
                        .navigation();
            }
            // Cached under the id, so later taps reuse this fragment instead of adding a second
            // one to R.id.fl.
            fragmentMap.put(categories.get(index).getId(), currentFragment);
            transaction.add(R.id.fl, currentFragment);
        }

        //显示需要显示的Fragment
        transaction.show(currentFragment);
        // Applies the change synchronously; allowing state loss keeps it from throwing if the
        // fragment state was already saved.
        transaction.commitNowAllowingStateLoss();
    }

    ///将BottomSheetBehavior的滑动转发到View
    public final void setBottomSheetScrollView(View parent, RecyclerView rv) {
        // Walks a fixed chain of five parents above parent: three FrameLayouts, a
        // ConstraintLayout, then a FrameLayout. It acts only if that last view's layout params
        // carry a CustomBottomSheetBehavior. Any other hierarchy makes these casts throw
        // ClassCastException, or NullPointerException where a parent is missing.
        FrameLayout listLayout = (FrameLayout) parent.getParent();
        FrameLayout testLayout = (FrameLayout) listLayout.getParent();
        FrameLayout conLayout = (FrameLayout) testLayout.getParent();
        ConstraintLayout laceholderLayout = (ConstraintLayout) conLayout.getParent();
        ViewGroup.LayoutParams lp = ((FrameLayout) laceholderLayout.getParent()).getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParam = (CoordinatorLayout.LayoutParams) lp;
            CoordinatorLayout.Behavior behavior = layoutParam.getBehavior();
            if (behavior instanceof CustomBottomSheetBehavior) {
                CustomBottomSheetBehavior customBehavior = (CustomBottomSheetBehavior) behavior;
                customBehavior.setScrollingChild(rv);
            }
        }
    }
}
