/*
 * Shows a searchable list of goods search types and reports the one the user picks. The search box
 * asks the presenter for types matching the trimmed input when the keyboard search action or Enter
 * fires. It asks for the empty query on first load, when the text becomes empty and when the box
 * is cleared. The presenter answers through setData, which replaces the list. Focusing the box
 * posts a BottomSheetState built with 4 on the default EventBus, and tapping a row posts that
 * row's item; initListener uses the views and adapter created in initView, so initView must run
 * first.
 */
package com.norberex.edit.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.norberex.basebean.BottomSheetState;
import com.norberex.shop.bean.resp.RespSearchType;
import app.util.holder.ValueHolder;
import com.norberex.common.base.LazyBaseFragment;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;
import com.norberex.edit.adapter.AddGoodsAdapter;
import com.norberex.edit.contact.AddGoodsContacts;
import com.norberex.edit.presenter.AddGoodsPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加商品：搜索商品类型
 */
public class AddGoodsFragment extends LazyBaseFragment<AddGoodsContacts.IView, AddGoodsPresenter> implements AddGoodsContacts.IView {

    /**
     * Search box whose input view drives every query sent to the presenter.
     */
    private SearchView sv_add_goods_input;
    private RecyclerView rv_add_goods_list;

    /**
     * Created in initView; setData swaps its whole list, so it only ever holds the latest result.
     */
    private AddGoodsAdapter adapter;

    @Override
    public AddGoodsPresenter createPresenter() {
        return new AddGoodsPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.edit_fragment_add_goods;
    }

    @Override
    protected void initView(View rootView) {
        sv_add_goods_input = rootView.findViewById(R.id.sv_add_goods_input);
        rv_add_goods_list = rootView.findViewById(R.id.rv_add_goods_list);
        // A vertical list that is not reversed.
        rv_add_goods_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new AddGoodsAdapter(R.layout.edit_item_add_goods_layout);
        rv_add_goods_list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The click posts the item itself wrapped in ValueHolder, so subscribers must match
        // that wrapper type.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The parameter named adapter shadows the field here, and it is typed with
                // wildcards, so the item must be cast back to SearchType.
                RespSearchType.SearchType searchType = (RespSearchType.SearchType) adapter.getData().get(position);
                EventBus.getDefault().post(new ValueHolder<>(searchType));
            }
        });

        sv_add_goods_input.setOnSearchFocusListener(new SearchFocusListener() {
            @Override
            public void onSearchFocusChange(View view, boolean focused) {
                if (focused) {
                    ////获取焦点
                    EventBus.getDefault().post(new BottomSheetState(4));

                }
            }
        });
        sv_add_goods_input.getInputView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the soft keyboard's search action or a key event with the Enter key code
                // starts a search, and returning true consumes it; any other action returns false
                // and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    ////搜索
                    getPresenter().reqSearchType(getInputString());
                    return true;
                }
                return false;
            }
        });

        // RxBinding's textChanges also emits the current text when subscribed, so an empty box
        // sends a request here as well as in loadData; the subscription is handed to the base
        // class through addDisposable.
        addDisposable(RxTextView.textChanges(sv_add_goods_input.getInputView())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Only an empty text reloads; typing non-empty text waits for the search
                        // action, so the list is not refreshed on each keystroke.
                        if (TextUtils.isEmpty(charSequence)) {
                            getPresenter().reqSearchType("");
                        }
                    }
                }));

        sv_add_goods_input.setOnSearchClearListener(new SearchClearListener() {
            @Override
            public void onSearchClear(View view) {
               //清除 重新加载全部
                getPresenter().reqSearchType("");
            }
        });

    }

    @Override
    protected void loadData() {
        // Starts with the empty query, the same one the clear listener sends to reload the whole
        // list.
        getPresenter().reqSearchType("");
    }

    @Override
    public void setData(List<RespSearchType.SearchType> list) {
        // Replaces rather than appends, so each answer from the presenter fully defines what is
        // shown.
        adapter.setList(list);
    }


    private String getInputString() {
        // Trims surrounding spaces, e.g. "  shoes " becomes "shoes".
        return sv_add_goods_input.getInputView().getText().toString().trim();
    }
}
