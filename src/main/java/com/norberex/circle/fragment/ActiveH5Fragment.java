/*
 * Shows a topic's rule either as plain text or as a web page that is given a JSON payload. The
 * four argument fields come from the route arguments, and ruleContentFromType picks the branch in
 * initView. The web branch serialises an ActiveH5Bean holding the content, type, theme style and a
 * fixed source type, and hands it to the page through the shared WebViewManager. A main-thread
 * event bus subscription later pushes a fresh token to the same WebView. The weak handler exists
 * only on the web branch and is cleared in onDestroyView.
 */
package com.norberex.circle.fragment;

import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.circle.bean.ActiveH5Bean;
import com.norberex.circle.presenter.ActiveH5Presenter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.constant.app.EventType;

import app.circle.binding.ActiveH5FragmentBinding;
import app.common.util.JsonUtils;
import app.net.callback.BaseCallback;
import app.ui.handler.WeakActivityHandler;
import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import app.user.session.UserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/circle/ActiveH5Fragment")
public class ActiveH5Fragment extends BaseBindingFragment<ActiveH5FragmentBinding, BaseCallback, ActiveH5Presenter> implements BaseCallback, WeakActivityHandler.MessageListener {
    @Autowired(name = "rule_content_from_type")
    public int ruleContentFromType;
    @Autowired(name = "rule_content")
    public String ruleContent;
    @Autowired(name = "topic_detail_type")
    public String topicDetailType = "";
    @Autowired(name = "active_h5_content")
    public String activeH5Content = "";
    public ActiveH5Bean activeH5Bean;
    public WeakActivityHandler handler;

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void initView(View parent) {
        // 3: show the rule as plain text instead of the web page
        if (ruleContentFromType == 3) {
            binding.webView.setVisibility(View.GONE);
            binding.tvRule.setVisibility(View.VISIBLE);
            binding.tvRule.setText(ruleContent);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvRule.setVisibility(View.GONE);
            // The handler is created only on the web branch, so onDestroyView has to null-check
            // it.
            handler = new WeakActivityHandler(activity, this);
            WebViewManager.getInstance().init(binding.webView);
            WebViewManager.getInstance().loadUrl(binding.webView);
            activeH5Bean = new ActiveH5Bean();
            activeH5Bean.setContent(activeH5Content);
            // Source type is always 3 here, whatever ruleContentFromType holds.
            activeH5Bean.setSourceType(3);
            activeH5Bean.setType(topicDetailType);
            activeH5Bean.setThemestyle(ScreenUtils.getThemeStyleName());
            if (activeH5Bean != null && binding.webView != null) {
                // A transparent background lets the fragment's own background show behind the
                // page.
                binding.webView.setBackgroundColor(Color.TRANSPARENT);
                // JsonUtils turns the bean into a JSON string, and that string is the only data
                // sent to the page during setup.
                WebViewManager.getInstance().transFerInfoCall(binding.webView, JsonUtils.toJson(activeH5Bean));
            }
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public ActiveH5Presenter createPresenter() {
        return new ActiveH5Presenter();
    }

    @Override
    public ActiveH5FragmentBinding inflateBinding(LayoutInflater inflater) {
        return ActiveH5FragmentBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder holder) {
        // Only the login-close event is handled and other ValueHolder types are ignored. The
        // current token is pushed to the page under the handler name changeToken, so a page loaded
        // before login gets the new session.
        if (holder.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            WebViewManager.getInstance().webCallHandler(binding.webView, "changeToken", UserManager.getInstance().getToken());
        }
    }

    @Override
    public void onMessage(Message message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Passing null removes every pending callback and message, so nothing posted through
            // this handler runs after the view is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
