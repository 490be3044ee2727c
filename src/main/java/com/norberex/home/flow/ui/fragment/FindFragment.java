/*
 * Hosts a screen with a search box and a child FindContentFragment that shows the content.
 * initView keeps the search binding and attaches the child once. lazyLoad fills the rotating hint
 * words from saved data only if none are shown, and an EventBus event of type 81 replaces them.
 * Tapping the hint opens the all-search screen with the shown word and its type tag. A 503 error
 * shows a no-network view whose retry refreshes the child, and onDestroyView stops the hints and
 * clears searchBinding, after which the hint code does nothing.
 */
package com.norberex.home.flow.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.home.R;
import com.norberex.home.flow.presenter.FindPresenter;

import app.util.holder.ValueHolder;
import app.mvp.base.BaseView;
import home.flow.mvp.EmptyFlowView;
import com.norberex.basecore.util.SpUtils;
import app.ui.binding.SearchFlipperBinding;
import app.common.util.ListUtils;
import app.home.binding.OptFindBinding;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 发现
@Route(path = "/home/FindFragment")
public class FindFragment extends BaseBindingFragment<OptFindBinding, EmptyFlowView, FindPresenter> implements EmptyFlowView {

    /**
     * Filled from the KEY_TAB_TYPE argument by the router injector and passed on unchanged to the
     * child fragment.
     */
    @Autowired(name = "KEY_TAB_TYPE")
    public int tabType;
    /**
     * Stays null until attachContentFragment succeeds; a non-null value stops it from attaching
     * again.
     */
    public FindContentFragment contentFragment;
    public SearchFlipperBinding searchBinding;

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Reads searchBinding directly, so initView must already have set it or this throws.
        searchBinding.vfSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchBinding != null && searchBinding.vfSearchKey.getCurrentView() != null) {
                    String searchResult = ((TextView) searchBinding.vfSearchKey.getCurrentView()).getText().toString();
                    // The tag is the hint's type, stored by showSearchHints.
                    String category = (String) ((TextView) searchBinding.vfSearchKey.getCurrentView()).getTag();
                    ARouter.getInstance().build("/home/AllSearchActivity")
                            .withString("key_home_search_result", searchResult)
                            .withString("key_home_search_category", category)
                            .navigation(activity);
                } else if (searchBinding != null) {
                    // With no hint view the search opens with no preset keyword or category.
                    ARouter.getInstance().build("/home/AllSearchActivity").navigation(activity);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        searchBinding = binding.layoutHomeSearch;
        attachContentFragment();
    }

    @Override
    public void lazyLoad() {
        // Fills only an empty flipper, so hints already delivered by an event are not replaced by
        // the saved ones on each lazy load.
        if (searchBinding.vfSearchKey.getChildCount() == 0) {
            // If this yields null, showSearchHints leaves the flipper as it is.
            SearchDefault searchDefault = SpUtils.getInstance().getObject("search_content", SearchDefault.class);
            showSearchHints(searchDefault);
        }
    }

    public final void attachContentFragment() {
        if (contentFragment != null) {
            return;
        }
        try {
            // If navigation yields null, isAdded throws, the exception is only printed and
            // contentFragment stays null, so a later call tries again.
            contentFragment = (FindContentFragment) ARouter.getInstance().build("/home/FindContentFragment").withInt("KEY_TAB_TYPE", tabType).navigation();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (contentFragment.isAdded()) {
                transaction.show(contentFragment);
            } else {
                // A fresh instance takes this branch: the remove, then an add into the
                // layout_judge_recycle container.
                transaction.remove(contentFragment);
                transaction.add(R.id.layout_judge_recycle, contentFragment);
            }
            // Commits at once, so the child is attached when this method returns, and is allowed
            // even after the state has been saved.
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshContent() {
        // Does nothing until the child has been attached.
        if (contentFragment != null) {
            contentFragment.refreshFromTop();
        }
    }

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    public OptFindBinding inflateBinding(LayoutInflater inflater) {
        return OptFindBinding.inflate(inflater);
    }

    public final void showSearchHints(SearchDefault searchDefault) {
        // A null or empty hint list leaves the current hints showing.
        if (null != searchBinding && searchDefault != null && ListUtils.isNotEmpty(searchDefault.getContent())) {
            // Flipping is stopped before the views are rebuilt, and restarted below only when
            // needed.
            searchBinding.vfSearchKey.stopFlipping();
            searchBinding.vfSearchKey.removeAllViews();
            int viewCount = searchDefault.getContent().size();
            for (int i = 0; i < viewCount; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(activity);
                textView.setText(searchDefault.getContent().get(i).getContent());
                textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c15));
                textView.setTag(searchDefault.getContent().get(i).getType());
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                textView.setIncludeFontPadding(false);
                textView.setLayoutParams(layoutParams);
                searchBinding.vfSearchKey.addView(textView);
            }
            // One hint stays still; two or more rotate.
            if (searchDefault.getContent().size() > 1) {
                searchBinding.vfSearchKey.startFlipping();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchBinding != null) {
            if (searchBinding.vfSearchKey.isFlipping()) {
                searchBinding.vfSearchKey.stopFlipping();
            }
        }
        // Cleared after the flipper stops, so later clicks and hint events skip the hint code.
        searchBinding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder h) {
        // Type 81 carries a SearchDefault as its value; other types are ignored here.
        if (h.getType() == 81) {
            SearchDefault searchDefault = (SearchDefault) h.getValue();
            showSearchHints(searchDefault);//搜索默认词
        }
    }

    @Override
    public void showError(String errorMessage, String errorCode) {
        super.showError(errorMessage, errorCode);
        // The code arrives as text, so 503 is compared as "503"; other codes get only the base
        // handling.
        if (TextUtils.equals(String.valueOf(503), errorCode)) {
            showNoNet(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshContent();
                }
            });
        }
    }
}
