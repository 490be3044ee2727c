/*
 * Lists the user's third-party accounts and binds or unbinds one when its row is tapped. initView
 * asks the presenter for the list, and showCounts fills the adapter with it. A tap leads to
 * bindThirdAccount, which picks a Umeng platform from the entry's sub, and then to
 * fetchPlatformAccount, which asks that platform for the user's identity and hands the result to
 * the presenter. When the presenter reports success, showCountMessage shows a toast and reloads
 * the list.
 */
package com.norberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.R;
import com.norberex.my.adapter.OtherCountAdapter;
import com.norberex.my.bean.OtherCountBean;
import my.contract.CountView;
import com.norberex.my.presenter.MyOtherCountPresenter;
import com.norberex.thirdlibs.um.login.UMAuthListener;
import com.norberex.thirdlibs.um.login.UMLoginUtils;

import app.context.AppContext;
import app.my.binding.OtherAccountBinding;
import app.mvp.base.BaseView;
import com.norberex.common.permission.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/my/MyOtherAccountActivity")
public class MyOtherAccountActivity extends BaseBindingActivity<OtherAccountBinding, CountView, MyOtherCountPresenter> implements CountView {

    public Map<String, Object> params;
    public OtherCountAdapter adapter;//第三方账号适配器

    /**
     * Passed to deleteOauth after a bind. Both callbacks are empty, so the outcome of removing the
     * authorization is never shown.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

        }

        @Override
        public void onError() {

        }
    };

    @Override
    public MyOtherCountPresenter createPresenter() {
        return new MyOtherCountPresenter();
    }

    @Override public OtherAccountBinding getViewBinding() {
        return OtherAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        //主界面点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                    int position) {
                // The callback's adapter parameter hides the field, but both are the adapter set
                // as the listener's owner, so the row's bean is read straight from its data list.
                OtherCountBean entity = (OtherCountBean) adapter.getData().get(position);
                bindThirdAccount(entity);//点击账号，绑定或解绑第三方账号
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("绑定第三方账号");
        setTopTitleColor(AppContext.getColor(R.color.c1));
        getPresenter().loadOtherCounts();
        // The adapter starts with no data; rows appear only when showCounts delivers a list.
        adapter = new OtherCountAdapter(null);
        viewBinding.otherCountList.setAdapter(adapter);
        viewBinding.otherCountList.setLayoutManager(new LinearLayoutManager(this));
        new RxPermissions(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's login flow returns through activity results, so forwarding them here lets the
        // authorization callbacks in fetchPlatformAccount run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        UMShareAPI.get(this).onSaveInstanceState(savedInstanceState);
    }

    /**
     * The presenter's view is this activity itself; the result of asOtherCountView is not used.
     */
    @Override
    public CountView getView() {
        asOtherCountView();
        return this;
    }

    public CountView asOtherCountView() {
        return this;
    }

    @Override
    public void showError(String errorMsg, String errorCode) {
        super.showError(errorMsg, errorCode);
        // Closes the dialog opened in bindThirdAccount, since a failed submit never reaches
        // showCountMessage.
        dismissLoading();
    }

    @Override
    public void showCounts(List<OtherCountBean> response) {
        // A null response leaves the rows already shown unchanged.
        if (response != null) {
            adapter.setList(response);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showCountMessage(int type) {
        dismissLoading();
        ToastUtils.showShort(type == 0 ? "绑定成功" : "解绑成功");
        // Reloading refreshes each entry's flag, so the next tap on the same row takes the
        // opposite action.
        getPresenter().loadOtherCounts();
    }

    public final void bindThirdAccount(OtherCountBean entity) {
        // The loading dialog is shown before the platform check, so an APPLE entry or an unknown
        // sub dismisses it again after the checks.
        showLoading(entity.getFlag() == 0 ? "绑定中" : "解绑中");
        if (entity.getSub().equals("SINA"))
            fetchPlatformAccount(SHARE_MEDIA.SINA, entity.getFlag());
        if (entity.getSub().equals("QQ"))
            fetchPlatformAccount(SHARE_MEDIA.QQ, entity.getFlag());
        if (entity.getSub().equals("WECHAT"))
            fetchPlatformAccount(SHARE_MEDIA.WEIXIN, entity.getFlag());
        if (entity.getSub().equals("APPLE")) ToastUtils.showShort("当前客户端不支持！");
        if (!entity.getSub().equals("SINA") && !entity.getSub().equals("QQ")
                && !entity.getSub().equals("WECHAT")) dismissLoading();
    }

    public final void fetchPlatformAccount(final SHARE_MEDIA platform, final int type) {
        UMLoginUtils.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A new map on each callback keeps keys from an earlier platform out of this
                // request.
                params = new HashMap<>();
                if (share_media == SHARE_MEDIA.SINA) {
                    params.put("union_id", map.get("id"));
                    params.put("account_type", "SINA");
                }
                if (platform == SHARE_MEDIA.QQ) {
                    params.put("union_id", map.get("unionid"));
                    params.put("account_type", "QQ");
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    params.put("union_id", map.get("unionid"));
                    params.put("account_type", "WECHAT");
                }
                // The access token key is always added, even when the platform map lacks it, in
                // which case its value is null.
                params.put("access_token", map.get("access_token"));
                // The server value is the inverse of the entry's flag: flag 0 (bind) sends type 1,
                // and flag 1 (unbind) sends type 0. The raw flag still goes to the presenter for
                // the toast choice.
                params.put("type", type == 0 ? 1 : 0);
                // The request is submitted before the authorization is deleted.
                getPresenter().submitOtherCount(params, type);
                //绑定时提交后删除三方授权
                if (type == 0) UMLoginUtils.deleteOauth(activity, platform, authListener);
            }

            // A failed or cancelled authorization closes the loading dialog; UMLoginUtils has
            // already shown the reason.
            @Override public void onError() {
                dismissLoading();
            }
        });
    }
}
