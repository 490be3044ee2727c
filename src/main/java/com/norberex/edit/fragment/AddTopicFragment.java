/*
 * Lets the user pick a topic. A left list of topic types filters a right list of topics, the
 * search box queries topics by keyword, and the right list pages through load-more. The presenter
 * keeps the type, page and results, and calls back showTopicTypes, showSearchTopics,
 * setLeftVisibility and checkContentSuccess. searchKeyword records whether the right list came
 * from a keyword search, which decides what load-more fetches. A chosen topic is posted on the
 * default EventBus, while a row in the create group goes through checkTopicTitle and then
 * addTopic. Touching either list hands it to the sheet's CustomBottomSheetBehavior.
 */
package com.norberex.edit.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.BottomSheetState;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.bottomsheet.CustomBottomSheetBehavior;
import com.norberex.edit.R;
import com.norberex.edit.adapter.AddTopicLeftAdapter;
import com.norberex.edit.adapter.AddTopicRightAdapter;
import com.norberex.edit.bean.resp.RespGetTopicType;
import com.norberex.edit.bean.resp.RespSearchTopic;
import com.norberex.edit.presenter.AddTopicPresenter;

import edit.binding.FragmentAddTopicBinding;
import edit.contract.TopicSelectView;
import app.util.holder.ValueHolder;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 功能:添加话题
 */
public class AddTopicFragment extends BaseBindingFragment<FragmentAddTopicBinding, TopicSelectView, AddTopicPresenter> implements TopicSelectView {

    public AddTopicLeftAdapter leftAdapter;
    public AddTopicRightAdapter rightAdapter;
    /**
     * Null while browsing by type, and the last submitted query during a keyword search. Typing
     * alone does not change it. Only the search action, clearing, an emptied box or a type click
     * do.
     */
    private String searchKeyword;

    public AddTopicFragment() {
    }

    @Override
    public FragmentAddTopicBinding inflateBinding(LayoutInflater inflater) {
        return FragmentAddTopicBinding.inflate(inflater);
    }

    @Override
    public void lazyLoad() {
        // The first load fetches the type list and the first page of topics, with false and no
        // keyword.
        getPresenter().loadTopicTypes();
        getPresenter().searchTopics(false, "");
    }

    @Override
    public void initView(View view) {
        binding.leftTopicList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        leftAdapter = new AddTopicLeftAdapter(R.layout.edit_item_add_topic_left_layout);
        binding.leftTopicList.setAdapter(leftAdapter);

        binding.rightTopicList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rightAdapter = new AddTopicRightAdapter(R.layout.edit_item_add_topic_right_layout);
        binding.rightTopicList.setAdapter(rightAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RespGetTopicType bean = (RespGetTopicType) adapter.getData().get(position);
                // Picking a type drops any keyword, so later load-more pages that type's topics
                // instead of the old query.
                searchKeyword = null;
                getPresenter().setTopicType(bean.getType());
                getPresenter().searchTopics(false, "");
                leftAdapter.setSelectedPosition(position);
            }
        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RespSearchTopic.SearchTopicBean bean = (RespSearchTopic.SearchTopicBean) adapter.getData().get(position);
                // Rows in the group "创建新话题" are handled by checkTopicTitle, keyed on their title,
                // instead of being passed on as a chosen topic.
                if (TextUtils.equals("创建新话题", bean.getGroupName())) {
                    getPresenter().checkTopicTitle(bean.getTitle());
                } else {
                    // Any other row is posted alone in a ValueHolder as the chosen topic.
                    EventBus.getDefault().post(new ValueHolder<>(bean));
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so searchTopics fetches the next one.
                // With a keyword it repeats the keyword search with true. Otherwise it lists the
                // current type with false and "". finishLoadMore runs right after the request is
                // issued.
                getPresenter().nextPage();
                getPresenter().searchTopics(searchKeyword != null, searchKeyword != null ? searchKeyword : "");
                binding.refreshLayout.finishLoadMore();
            }
        });

        // 搜索获得焦点时，通知弹窗切换状态
        binding.searchInput.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    EventBus.getDefault().post(new BottomSheetState(4));
                }
            }
        });

        binding.searchInput.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the search action or an Enter key event stores the trimmed text as
                // searchKeyword and searches with true. The type is set to -1 first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    getPresenter().setTopicType(-1);//设置搜索了
                    searchKeyword = getSearchText();
                    getPresenter().searchTopics(true, searchKeyword);
                    return true;
                }
                return false;

            }
        });
        // Emptying the box returns to browsing: the keyword is dropped, types are reloaded and the
        // first unfiltered page is requested. RxTextView emits the current text on subscribe, so
        // an empty box at setup runs this once in addition to lazyLoad's identical calls.
        RxTextView.textChanges(binding.searchInput.getInputView()).as(bindToLifecycle()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence)) {
                    searchKeyword = null;
                    getPresenter().loadTopicTypes();
                    getPresenter().searchTopics(false, "");
                }
            }
        });

        binding.searchInput.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View v) {
                // The same reset as an emptied box, triggered by the clear button.
                searchKeyword = null;
                getPresenter().loadTopicTypes();
                getPresenter().searchTopics(false, "");
            }
        });
        // Both lists share one listener, so whichever list is touched becomes the sheet's
        // scrolling child.
        binding.leftTopicList.addOnItemTouchListener(touchListener);
        binding.rightTopicList.addOnItemTouchListener(touchListener);
    }

    /**
     * Called for touch events reaching either list. It only tells the sheet which list to track
     * and never takes the event.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            forwardTouchToSheet(binding.rootLayout, rv);
            return false; // don't consume here
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) { /* ignore */ }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { /* ignore */ }
    };

    public final void forwardTouchToSheet(View bottomSheetView, RecyclerView rv) {
        // Walks two parents up from rootLayout, a FrameLayout and then a LinearLayout, and reads
        // that LinearLayout's layout params. The casts require exactly that hierarchy.
        ViewGroup.LayoutParams layoutParams = ((LinearLayout) ((FrameLayout) bottomSheetView.getParent()).getParent()).getLayoutParams();
        // rv becomes the scrolling child only when those params belong to a CoordinatorLayout
        // whose behavior is a CustomBottomSheetBehavior. Otherwise nothing happens.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior bh = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (bh != null && bh instanceof CustomBottomSheetBehavior) {
                ((CustomBottomSheetBehavior) bh).setScrollingChild(rv);
            }
        }
    }

    @Override
    public AddTopicPresenter createPresenter() {
        return new AddTopicPresenter();
    }

    @Override
    public void showTopicTypes(List<RespGetTopicType> list) {
        // Replaces the whole type list.
        leftAdapter.setList(list);
    }

    @Override
    public void setLeftVisibility(int visibility) {
        // It is passed straight to setVisibility, so it must already be one of View.VISIBLE,
        // INVISIBLE or GONE.
        binding.leftTopicList.setVisibility(visibility);
    }

    @Override
    public void showSearchTopics(List<RespSearchTopic.SearchTopicBean> list) {
        // The first page replaces the right list and later pages are appended. For example, page
        // two arriving as [a 创建新话题 row, A, B] appends only A and B.
        if (getPresenter().isFirstPage()) {
            rightAdapter.setList(list);
        } else {
            // A next page of a search adds no second 创建新话题 row.
            if (!list.isEmpty() && TextUtils.equals("创建新话题", list.get(0).getGroupName())) {
                list.remove(0);
            }
            rightAdapter.addData(list);
        }

    }

    @Override
    public void checkContentSuccess() {
        // A passed check hands the current trimmed search text to addTopic.
        getPresenter().addTopic(getSearchText());
    }

    public final String getSearchText() {
        // Trimmed text, used both as the search keyword and as the title passed to addTopic.
        return binding.searchInput.getInputView().getText().toString().trim();
    }
}
