/*
 * Shows a screen for forwarding a shared item with an optional comment. initView fills the header
 * (image, title, author name and relative time) from intent extras injected by ARouter, and the
 * text watcher keeps the typed comment in content. The submit button sends cid and content through
 * ForwardPresenter, which calls showSuccess with the server's result; that call closes the screen
 * and may show an experience toast and a level dialog.
 */
package com.norberex.home.forward;

import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.content.resp.ForwardBean;

import skin.support.content.res.SkinCompatResources;

public class ForwardActivity extends BaseActivity<ForwardContacts.IView, ForwardPresenter> implements ForwardContacts.IView, View.OnClickListener {

    @Autowired(name = "key_share_forward_id")
    int cid;

    @Autowired(name = "key_share_forward_image")
    String imgUrl;

    @Autowired(name = "key_share_forward_title")
    String title;

    @Autowired(name = "key_share_forward_name")
    String name;

    @Autowired(name = "key_share_forward_time")
    String time;

    @BindView(R2.id.image)
    ImageView image;

    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    @BindView(R2.id.content_et)
    EditText contentEt;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.submit_btn)
    Button submitBtn;
    @BindView(R2.id.toolbar_title)
    ConstraintLayout toolbarTitle;

    /**
     * Latest text of contentEt, updated on each edit; it stays null if the user never types, and
     * submit then sends null.
     */
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_forward;
    }

    @Override
    public ForwardContacts.IView createView() {
        return this;
    }

    @Override
    public ForwardPresenter createPresenter() {
        return new ForwardPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
       setToolbarVisible(View.GONE);
        // Must run before the fields below are read, since cid, imgUrl, title, name and time are
        // only filled by this injection.
        ARouter.getInstance().inject(this);
        // The cast assumes the toolbar's parent is a LinearLayout; a top margin equal to the
        // status bar height keeps the toolbar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbarTitle.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbarTitle.setLayoutParams(layoutParams);
        ImageLoaderHelper.loadUrlWithPlaceholder(imgUrl, image, 4, null, true);
        titleTv.setText(title);
        timeTv.setText(String.format("%s %s", name, TimeDateUtils.formatRelativeTime(time)));
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentEt.setTextCursorDrawable(SkinCompatResources.getDrawable(activity, R.drawable.common_cursor_color));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is only a warning: the text is not cut, and the toast (at most 70
                // characters for a forward) repeats on every edit while the length is 70 or more.
                if (s.toString().length() >= 70) {
                    ToastUtils.show("转发内容最多70个字！");
                }
            }
        });
    }

    @Override
    public void showSuccess(ForwardBean forwardBean) {
        // The screen closes first, and the toast and navigation below still run afterwards.
        finish();

        //  经验值为之和等级为之：展示等级弹窗
        if (forwardBean.getScore() > 0 && forwardBean.getLevel_icon() > 0) {
            ToastUtils.show("转发成功！经验 +" + forwardBean.getScore());
            // The Handler uses the current thread's looper, which is the main one when the
            // presenter delivers the result.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/common/levelDialogActivity")
                            .withInt("/common/userLevel", forwardBean.getUser_level())
                            .navigation();
                }
            }, 1500);
            return;
        }

        //  经验值为之 : 展示经验弹窗
        if (forwardBean.getScore() > 0) {
            ToastUtils.show("转发成功！经验 +" + forwardBean.getScore());
            return;
        }

        //  等级为之：展示等级弹窗
        if (forwardBean.getLevel_icon() > 0) {
            ARouter.getInstance().build("/common/levelDialogActivity")
                    .withInt("/common/userLevel", forwardBean.getUser_level())
                    .navigation();
        }
    }


    @Override
    public void onClick(View v) {

        if (v == back) {
            finish();

        } else if(v == submitBtn){
            // Sends whatever content holds now, or null if nothing was typed; the result arrives
            // later through showSuccess.
            getPresenter().requestForward(cid,content);
        }
    }
}
