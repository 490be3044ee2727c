/*
 * Lists products for the user to pick as equipment, by paging through or by searching with a
 * keyword, then hands the pick back to the caller or opens a publish screen. initListener and the
 * presenter callbacks use the list binding and adapter that initView creates, so they need
 * initView to have run first; initData asks the presenter for the first page. The presenter
 * reports back through showRankProducts or showRankEmpty. On a tap, a logged-in user's pick is
 * returned as an activity result when isModify is set, or passed to publishComments otherwise, and
 * the screen closes; logged-out users are sent to login instead.
 */
package com.norberex.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.BaseRefreshBinding;
import app.user.session.UserManager;
import app.core.base.cache.CacheManager;
import app.context.AppContext;
import app.mvp.base.BaseView;
import app.shop.binding.AddProductBinding;
import app.shop.callback.RankProductsView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.EquipmentBo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.service.IEditService;
import com.norberex.common.service.ILoginService;
import com.norberex.shop.R;
import com.norberex.shop.adapter.SearchProductAdapter;
import com.norberex.shop.presenter.AddProductPresenter;

import java.util.List;

@Route(path = "/shop/SearchEquipActivity")
public class SearchEquipActivity extends BaseBindingActivity<AddProductBinding, RankProductsView, AddProductPresenter> implements RankProductsView {

    /**
     * Refresh container and recycler taken from the layout in initView; load-more paging runs
     * through its container.
     */
    public BaseRefreshBinding listBinding;
    public SearchProductAdapter adapter;
    /**
     * Filled by ARouter from the launching route; when true, a tapped item is returned with
     * setResult instead of opening the publish page.
     */
    @Autowired(name = "key_equip_list_is_modify")
    public boolean isModify;
    /**
     * Looked up on the first tap by a logged-out user, then reused for later taps.
     */
    public ILoginService loginService;
    /**
     * Resolved in initView; if it is null, the empty view's button goes straight to
     * AddEquipmentActivity.
     */
    public IEditService editService;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public RankProductsView getView() {
        return asProductView();
    }

    @Override
    public AddProductPresenter createPresenter() {
        return new AddProductPresenter();
    }

    @Override
    public void showRankProducts(List<RespRankProducts> rankProducts) {
        // Page 1 replaces the rows so a new search drops the old results, and later pages append:
        // after page 1 reports 10 items the adapter holds just those 10, and page 2 adds its rows
        // after them.
        if (getPresenter().getPageNum() == 1) {
            adapter.setList(rankProducts);
        } else {
            adapter.addData(rankProducts);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadProducts();
    }

    @Override
    public void initListener() {
        super.initListener();

        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(viewBinding.searchView.getInputView())
                .skipInitialValue()
                .as(bindLifecycle())
                .subscribe(charSequence -> {
                    // Clearing the text fully (by deleting it or by the clear icon) reruns the
                    // search with the now-empty keyword; the text at the start is skipped, as
                    // initData loads the first page; typing text waits for the search key.
                    if (TextUtils.isEmpty(charSequence)) {
                        getPresenter().search(getSearchKeyword());
                    }
                });

        viewBinding.searchView.getInputView().setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or the Enter key's press, because some keyboards
            // send only the key event; TextView calls this for the key's DOWN and again for its UP,
            // so only the DOWN searches; event can be null for IME actions.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String keyword = getSearchKeyword();
                getPresenter().search(keyword);
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity);
                    viewBinding.searchView.releaseFocus();
                }
                return true;
            }
            return false;
        });

        // finishLoadMore is called at once so the footer stops, and the next rows arrive later
        // through showRankProducts.
        listBinding.container.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            getPresenter().loadProducts();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击item关闭键盘
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity);
            }
            // A null row or one with an empty id does nothing beyond hiding the keyboard.
            if (this.adapter.getData().get(position) != null && !TextUtils.isEmpty(this.adapter.getData().get(position).getId())) {
                if (UserManager.getInstance().isLogin()) {
                    // An empty or "0" platform is handled as platform 0 and only the id is passed
                    // on; any other value is parsed to an int and the row is copied into an
                    // EquipmentBo.
                    if (TextUtils.isEmpty(this.adapter.getData().get(position).getPlatform()) ||
                            TextUtils.equals("0", this.adapter.getData().get(position).getPlatform())) {
                        if (isModify) {
                            Intent intent = new Intent();
                            intent.putExtra("key_home_publish_comments_platform", 0);
                            intent.putExtra("key_home_publish_comments_product_id", this.adapter.getData().get(position).getId());
                            // The result carries platform 0 and the product id; the finish call
                            // below delivers it to the caller.
                            setResult(RESULT_OK, intent);
                        } else {
                            publishComments(0, null, this.adapter.getData().get(position).getId());
                        }
                    } else {
                        int platform = Integer.parseInt(this.adapter.getData().get(position).getPlatform());
                        EquipmentBo equipmentBo = new EquipmentBo();
                        equipmentBo.id = this.adapter.getData().get(position).getId();
                        equipmentBo.img = this.adapter.getData().get(position).getCover();
                        equipmentBo.name = this.adapter.getData().get(position).getTitle();
                        equipmentBo.price = this.adapter.getData().get(position).getPrice();
                        if (isModify) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("key_home_publish_comments_equipment", equipmentBo);
                            intent.putExtras(bundle);
                            intent.putExtra("key_home_publish_comments_platform", platform);
                            setResult(RESULT_OK, intent);
                        } else {
                            publishComments(platform, equipmentBo, this.adapter.getData().get(position).getId());
                        }
                    }
                    // Runs after every logged-in branch, so the screen closes even when
                    // publishComments only showed its notice.
                    finish();
                } else {
                    // The screen stays open here, so the user can tap again after logging in.
                    if (loginService == null) {
                        loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                    }
                    loginService.openLogin(activity);
                }
            }


        });
    }


    @Override
    public void initView() {
        super.initView();
        editService = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
        // 设置标题
        setTopTitle("添加装备");
        listBinding = viewBinding.layoutBaseRefresh;

        //设置刷新模块的状态
        listBinding.container.setEnableRefresh(false);
        // Starts empty until the presenter reports its first page.
        adapter = new SearchProductAdapter(null);
        listBinding.rvBaseList.setLayoutManager(new LinearLayoutManager(activity));
        listBinding.rvBaseList.setAdapter(adapter);
    }

    public final String getSearchKeyword() {
        // Trimmed, so input of only spaces searches with an empty keyword, the same as a cleared
        // field.
        return viewBinding.searchView.getInputView().getText().toString().trim();
    }

    @Override
    public AddProductBinding getViewBinding() {
        return AddProductBinding.inflate(getLayoutInflater());
    }

    public final void publishComments(int platform, EquipmentBo equipmentBo, String id) {
        // users of type 2 only get a notice instead of the publish page
        if (2 == UserManager.getInstance().getPublishStatus()) {
            ToastUtils.showShort(AppContext.getString(R.string.common_publish_tips));
            return;
        }
        // Both routes send the same extras, except that the EquipmentBo is added only when the
        // platform is not 0.
        if (platform == 0) {
            ARouter.getInstance().build("/edit/PublishCommentsActivity")
                    .withString("key_home_publish_comments_product_id", id)
                    .withBoolean("key_edit_publish_comments_show_topic", true)
                    .withBoolean("key_edit_publish_comments_show_act", true)
                    .withBoolean("key_edit_publish_comments_add_e_l", true)
                    .withInt("key_home_publish_comments_platform", platform)
                    .withInt("key_edit_publish_comments_is_have", 2)
                    .navigation(activity);
        } else {
            ARouter.getInstance().build("/edit/PublishCommentsActivity")
                    .withString("key_home_publish_comments_product_id", id)
                    .withBoolean("key_edit_publish_comments_show_topic", true)
                    .withBoolean("key_edit_publish_comments_show_act", true)
                    .withBoolean("key_edit_publish_comments_add_e_l", true)
                    .withInt("key_home_publish_comments_platform", platform)
                    .withObject("key_home_publish_comments_equipment", equipmentBo)
                    .withInt("key_edit_publish_comments_is_have", 2)
                    .navigation(activity);
        }
    }

    @Override
    public void showRankEmpty() {
        // Clears the rows first so the empty layout is the only thing shown.
        adapter.setList(null);
        adapter.setEmptyView(R.layout.shop_empty_add_product);
        View view = adapter.getEmptyLayout();
        // With no empty layout there is no button to wire, so nothing else is set up.
        if (view == null) return;
        view.findViewById(R.id.tv_add_customize_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(activity);
                }
                if (editService != null) {
                    // If an entry is cached under this key, the edit service is started with
                    // request code 1; otherwise the add-equipment page opens without using its
                    // cache. The screen closes in every case.
                    if (CacheManager.getInstance().get("key_comments_content_e") != null) {
                        editService.startEditForResult(activity, 1);
                    } else {
                        ARouter.getInstance().build("/shop/AddEquipmentActivity").withBoolean("key_add_equipment_use_cache", false).navigation();
                    }
                } else {
                    ARouter.getInstance().build("/shop/AddEquipmentActivity").withBoolean("key_add_equipment_use_cache", false).navigation();
                }
                finish();
            }
        });
    }

    /**
     * Gives the activity itself as the presenter's view, so presenter calls land on
     * showRankProducts and showRankEmpty.
     */
    public RankProductsView asProductView() {
        return this;
    }

}
