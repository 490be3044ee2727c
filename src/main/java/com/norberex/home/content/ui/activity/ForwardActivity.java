/*
 * Screen for reposting a piece of content with an optional comment. initView injects forwardInfo
 * from the launch intent and closes the screen when it is missing. initData prefills the editor
 * and preview from forwardInfo, and initListener caps the input length and mirrors the text into
 * inputText. The toolbar's publish action sends either a plain repost or a chained repost through
 * the presenter. onForwardLoaded receives the result, reports any experience gained and closes the
 * screen.
 */
package com.norberex.home.content.ui.activity;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.share.bean.ForwardInfoEntity;
import com.norberex.home.R;
import com.norberex.home.content.presenter.ForwardPresenter;
import com.norberex.home.content.resp.ForwardBean;

import app.platform.base.input.LimitInputFilter;
import app.common.util.MentionTextUtils;
import com.norberex.base.log.Logger;
import app.context.AppContext;
import forward.contract.ForwardView;
import app.home.binding.ActivityForwardBinding;
import skin.support.content.res.SkinCompatResources;

/**
 * 转发
 */

@Route(path = "/home/ForwardActivity")
public class ForwardActivity extends BaseBindingActivity<ActivityForwardBinding, ForwardView, ForwardPresenter> implements ForwardView {
    /**
     * Set by ARouter.getInstance().inject(this) in initView from the intent extra with this key.
     */
    @Autowired(name = "key_common_forward_info")
    public ForwardInfoEntity forwardInfo;
    /**
     * Updated with the whole editor text by the watcher added in initListener. It is null until
     * the first change after that watcher is attached, and the publish action reads it.
     */
    public String inputText;

    @Override
    public ForwardPresenter createPresenter() {
        return new ForwardPresenter();
    }

    @Override
    public ForwardView getView() {
        return this;
    }

    @Override
    public ActivityForwardBinding getViewBinding() {
        return ActivityForwardBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        if (forwardInfo == null) {
            return;
        }
        // When reposting a repost, the editor is prefilled with the chain. For a user named Ann
        // with content "hi", this gives "//" + the mention for Ann + ":hi". toClickableMentionText
        // makes the mention tappable, and LinkMovementMethod is what lets the view deliver those
        // taps.
        if (forwardInfo.isForward && !TextUtils.isEmpty(forwardInfo.forwardContent)) {
            // 如果是转发
            SpannableStringBuilder spannableString = MentionTextUtils.toClickableMentionText(String.format("//%s:%s",
                    MentionTextUtils.createMention(forwardInfo.user_uid, forwardInfo.user_name), forwardInfo.forwardContent), 4);
            viewBinding.contentEt.setText(spannableString);
            viewBinding.contentEt.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (!TextUtils.isEmpty(forwardInfo.origin_cover)) {
            ImageLoaderHelper.loadUrl(forwardInfo.origin_cover, viewBinding.image);
        }
        if (!TextUtils.isEmpty(forwardInfo.origin_title)) {
            viewBinding.titleTv.setText(MentionTextUtils.toPlainMentionText(forwardInfo.origin_title));
        }
        if (!TextUtils.isEmpty(forwardInfo.origin_name)) {
            viewBinding.timeTv.setText(String.format("%s", forwardInfo.origin_name));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        if (forwardInfo == null) {
            return;
        }
        // The cap comes from the presenter. When input would go past it, the listener shows a
        // toast that names the same limit.
        LimitInputFilter limitInputFilter = new LimitInputFilter(getMvpPresenter().getShareSizeMax());
        limitInputFilter.setOnLimitListener(() -> {
            ToastUtils.showShort(String.format("最多支持%s个字哦", getMvpPresenter().getShareSizeMax()));
        });
        // setFilters replaces the whole filter array, so this limit is the only filter on the
        // editor.
        viewBinding.contentEt.setFilters(new InputFilter[]{limitInputFilter});
        viewBinding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d(s.toString());
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTopTitle("转发");
        // Publish shows a loading state first, and the presenter's result arrives in
        // onForwardLoaded.
        setSubTextItem("发布", AppContext.getColor(R.color.tv1), v -> {
            showLoading("转发中，请稍后～");
            if (forwardInfo.isForward) {
                // 只保留用户输入的部分，再拼接原转发内容
                String beforeContent = inputText == null ? "" : inputText.split("//")[0];
                String content = MentionTextUtils.createMention(forwardInfo.user_uid, forwardInfo.user_name);

                // Rebuilds the chain as "comment//mention:previous content", for example
                // "nice//@Ann:hi". It is posted against both origin_id and cid.
                getMvpPresenter().forwardContent(forwardInfo.origin_id, forwardInfo.cid, String.format("%s//%s:%s", beforeContent, content, forwardInfo.forwardContent));
            } else {
                // A plain repost sends the editor text as it is, and this is still null if the
                // text never changed.
                getMvpPresenter().forward(forwardInfo.cid, inputText);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Injection has to come before the null check below, because that check is what tells
        // whether the intent carried usable forward data.
        ARouter.getInstance().inject(this);
        if (forwardInfo == null) {
            finish();
            return;
        }
        // setTextCursorDrawable exists only from API 29, hence the version check. The drawable is
        // resolved through the skin library so it follows the active skin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.contentEt.setTextCursorDrawable(SkinCompatResources.getDrawable(activity, R.drawable.common_cursor_color));
        }
    }

    @Override
    public void onForwardLoaded(ForwardBean forwardBean) {
        // A positive score together with a positive level icon also opens the level dialog with
        // the user's level. A positive score alone only shows a toast, and a zero score shows
        // nothing. The screen closes in every case.
        if (forwardBean.getScore() > 0 && forwardBean.getLevel_icon() > 0) {
            ToastUtils.showShort("转发成功！经验 +" + forwardBean.getScore());
            ARouter.getInstance().build("/common/levelDialogActivity")
                    .withInt("/common/userLevel", forwardBean.getUser_level())
                    .navigation();
        } else if (forwardBean.getScore() > 0) {
            ToastUtils.showShort("转发成功！经验 +" + forwardBean.getScore());
        }
        finish();
    }
}
