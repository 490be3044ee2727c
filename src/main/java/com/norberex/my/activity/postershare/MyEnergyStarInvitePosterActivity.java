/*
 * Builds an energy star invite poster from Intent extras and the signed-in user's profile, with no
 * presenter and no data load. getPosterView inflates the layout and keeps its binding. initView
 * fills that binding with the avatar, nickname, invite code, two descriptions, an optional invite
 * image and a QR code for codeUrl. The share methods capture the poster as a bitmap for
 * UMShareUtils, and copyContent is the text offered for copying.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import com.norberex.basecore.base.BasePresenter;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.user.session.UserManager;
import app.my.binding.EnergyStarInvitePosterBinding;
import app.my.binding.PosterShareBinding;
import my.medal.view.MedalDetailView;

/**
 * 能量星邀请海报
 */
@Route(path = "/my/ACTIVITY_MY_ENERGY_STAR_INVITE_POSTER")
public class MyEnergyStarInvitePosterActivity extends BasePosterShareActivity {
    /**
     * Set by getPosterView and read throughout initView, so the layout must be inflated before
     * initView runs.
     */
    public EnergyStarInvitePosterBinding binding;

    @Autowired(name = "key_from_type")
    public int fromType;
    @Autowired(name = "key_activity_id")
    public String activityId;
    @Autowired(name = "key_cover_path")
    public String coverPath;
    @Autowired(name = "key_product_id")
    public String productId;
    @Autowired(name = "key_code_url")
    public String codeUrl;
    @Autowired(name = "key_code_content")
    public String codeContent;
    @Autowired(name = "key_copy_content")
    public String copyContent;
    @Autowired(name = "key_invite_img")
    public String inviteImg;
    @Autowired(name = "key_bottom_desc")
    public String bottomDesc;
    @Autowired(name = "key_my_desc")
    public String myDesc;

    @Override
    public View getPosterView() {
        binding = EnergyStarInvitePosterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        ImageLoaderHelper.loadUrlAuto(UserManager.getInstance().getProfileImage(), binding.cover);
        binding.userName.setText(UserManager.getInstance().getNickname());
        // codeContent is shown as the invite code text, while codeUrl is encoded into the QR code
        // below.
        binding.inviteCode.setText(codeContent);
        binding.desc.setText(myDesc);
        binding.codeDesc.setText(bottomDesc);
        // The invite image is optional. When it is set, its width is capped at the screen width
        // minus dp_55 on each side; for example, a 1080 px screen and a dp_55 of 150 px give a cap
        // of 780 px.
        if (!TextUtils.isEmpty(inviteImg)) {
            binding.avatar.setMaxWidth(ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_55) * 2);
            ImageLoaderHelper.loadImageCustom(inviteImg, binding.avatar, null, true, false);
        }
        // The QR code is drawn at dp_44 square from codeUrl as passed in the extras.
        Bitmap mQRCode = CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_44), AppContext.getDimen(R.dimen.dp_44), null);
        binding.code.setImageBitmap(mQRCode);
    }

    /**
     * No presenter is created, because everything on this poster comes from extras and the user
     * session.
     */
    @Override
    public BasePresenter<MedalDetailView> createPresenter() {
        return null;
    }

    /**
     * Returns the copyContent extra, which is null when the extra is absent.
     */
    @Override
    public String getCopyText() {
        // The copy text is the copyContent extra.
        return copyContent;
    }

    /**
     * Captures the poster view from the base PosterShareBinding as a bitmap and shares it to QQ.
     * The following methods do the same for WeChat, Weibo and Moments.
     */
    @Override
    public void shareToQQ() {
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
     * Returns the activity itself as the view.
     */
    @Override
    public BaseView getView() {
        asMedalDetailView();
        return this;
    }

    public MedalDetailView asMedalDetailView() {
        return this;
    }

}
