/*
 * Shows a share poster whose body is a web page loaded from shareUrl. Its footer carries a QR code
 * for codeUrl, the signed-in user's avatar and nickname, and the bottomDesc caption. It fills
 * BasePosterShareActivity's hooks with its own poster layout and a copy-link button, and shows the
 * poster button only when sharePoster is non-zero. Optional colour strings from the launch extras
 * are applied over the layout's defaults. As on the other poster screens, each share method
 * captures the poster container as a bitmap and hands it to UMShareUtils for one platform.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.my.R;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import com.norberex.basecore.base.BasePresenter;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.my.binding.PosterH5Binding;
import app.my.binding.PosterShareBinding;
import my.medal.view.MedalDetailView;
import com.norberex.base.log.Logger;
import app.user.session.UserManager;

@Route(path = "/my/MySpecialPosterActivity")
public class MySpecialPosterActivity extends BasePosterShareActivity implements MedalDetailView {

    @Autowired(name = "key_activity_id")
    public String activityId;
    @Autowired(name = "key_cover_path")
    public String coverPath;
    @Autowired(name = "key_from_type")
    public int fromType;

    @Autowired(name = "key_share_url")
    public String shareUrl;
    @Autowired(name = "key_share_height")
    public int shareHeight;
    /**
     * Zero, which is also the value left when the extra is missing, hides the poster button; any
     * other value shows it.
     */
    @Autowired(name = "key_share_is_poster")
    public int sharePoster;
    @Autowired(name = "key_share_title")
    public String shareTitle;

    @Autowired(name = "key_special_desc")
    public String specialDesc;
    @Autowired(name = "key_color_background")
    public String colorBackground;
    @Autowired(name = "key_color_title")
    public String colorTitle;
    @Autowired(name = "key_color_desc")
    public String colorDesc;
    @Autowired(name = "key_code_url")
    public String codeUrl;
    @Autowired(name = "key_bottom_desc")
    public String bottomDesc;

    /**
     * Set by getPosterView and read throughout setupH5Page, so inflation must come first.
     */
    public PosterH5Binding specialBinding;

    @Override
    public boolean isPosterButtonHidden() {
        return sharePoster == 0;
    }

    @Override
    public String getCopyText() {
        // The code URL doubles as the copy text, so it is what the copy-link button copies.
        return codeUrl;
    }

    @Override
    public String getCopyButtonText() {
        // The button label reads as copy link.
        return "复制链接";
    }

    @Override
    public View getPosterView() {
        specialBinding = PosterH5Binding.inflate(getLayoutInflater());
        return specialBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // setupH5Page reads specialBinding and the footer views, so it runs only after
        // super.initView.
        setupH5Page();
    }

    /**
     * Shows the loading indicator, starts loading the page and fills the footer. The indicator is
     * removed on a fixed three-second timer rather than when the page finishes loading.
     */
    public final void setupH5Page() {
        showLoading();
        // new Handler() binds to the calling thread's looper, so after 3000 ms the runnable runs
        // on the thread that called initView, dismisses loading and logs the WebView's content
        // height at that moment.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismissLoading();
                Logger.d("poster", "webHeight:" + specialBinding.webView.getContentHeight());
            }
        }, 3000);
        specialBinding.containerLayout.setVisibility(View.VISIBLE);
        // WebViewManager sets up the WebView before loadUrl, so that setup is already in place for
        // the first load.
        WebViewManager.getInstance().init(activity, specialBinding.webView);
        specialBinding.webView.loadUrl(shareUrl);
        // The footer is found by id in the activity's whole view tree rather than through
        // specialBinding, and its child views are then looked up inside it.
        RelativeLayout rlBottom = findViewById(R.id.ll_pos_h5_bottom);
        ImageView imgCode = rlBottom.findViewById(R.id.img_scan_code);
        ImageView imgHead = rlBottom.findViewById(R.id.img_user_cover);
        TextView tvName = rlBottom.findViewById(R.id.tv_user_name);
        TextView tvInfo = rlBottom.findViewById(R.id.tv_user_desc);
        // The QR code is a dp_60 square encoding codeUrl, the same string getCopyText returns, so
        // scanning the code and copying the link yield the same text.
        Bitmap qrCodeBitmap = CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_60), AppContext.getDimen(R.dimen.dp_60), null);
        imgCode.setImageBitmap(qrCodeBitmap);
        // The avatar and nickname come from the current UserManager session, not from launch
        // extras.
        ImageLoaderHelper.loadUrlAuto(UserManager.getInstance().getProfileImage(), imgHead);
        tvName.setText(UserManager.getInstance().getNickname());
        tvInfo.setText(bottomDesc);
        // Custom colours are applied only when a background colour is given; the title and
        // description colours are then applied too, each only when it is given.
        if (!TextUtils.isEmpty(colorBackground)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read; a value
            // in the form "#FF6600" is accepted.
            specialBinding.containerLayout.setBackgroundColor(Color.parseColor(colorBackground));
            if (!TextUtils.isEmpty(colorTitle)) {
                // The title colour goes to the nickname text and the description colour to the
                // caption text in the footer.
                tvName.setTextColor(Color.parseColor(colorTitle));
            }
            if (!TextUtils.isEmpty(colorDesc)) {
                tvInfo.setTextColor(Color.parseColor(colorDesc));
            }
        }
    }

    @Override
    public void shareToQQ() {
        // The bitmap is captured from the base layout's poster container at the moment of sharing,
        // including whatever the web page shows then.
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.QQ, captureView(((PosterShareBinding) viewBinding).poster));
    }

    @Override
    public void shareToWechat() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN, captureView(((PosterShareBinding) viewBinding).poster));
    }

    @Override
    public void shareToWeibo() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.SINA, captureView(((PosterShareBinding) viewBinding).poster));
    }

    @Override
    public void shareToMoments() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN_CIRCLE, captureView(((PosterShareBinding) viewBinding).poster));
    }

    /**
     * The activity serves as its own view.
     */
    @Override
    public BaseView getView() {
        getContractView();
        return this;
    }

    public MedalDetailView getContractView() {
        return this;
    }

    /**
     * No presenter is supplied; the page, codes and colours all come from launch extras and the
     * user session.
     */
    @Override
    public BasePresenter<MedalDetailView> getPresenter() {
        return null;
    }
}
