/*
 * Shows an invite poster and shares it as a bitmap through the share SDK. getPosterView inflates
 * the layout and stores the binding, and every method that fills views through binding needs it to
 * have run first. initView draws the avatar and nickname kept in preferences. initData either
 * fills the poster from intent extras or, when the invite code is missing, asks the presenter for
 * share info, which comes back through showSharedInfo. getCopyText hands out copyContent, which
 * the extras set first and the loaded info may replace.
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
import com.norberex.my.bean.RespShareInfo;
import com.norberex.my.presenter.shareposter.InvitePosterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.my.binding.PosterInviteBinding;
import app.my.binding.PosterShareBinding;
import my.contract.medal.ShareInfoView;

@Route(path = "/my/MyInvitePosterActivity")
public class MyInvitePosterActivity extends BasePosterShareActivity<ShareInfoView, InvitePosterPresenter> implements ShareInfoView {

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


    public PosterInviteBinding binding;

    @Override
    public InvitePosterPresenter getPresenter() {
        return new InvitePosterPresenter();
    }

    public ShareInfoView asPosterView() {
        return this;
    }

    @Override
    public ShareInfoView getView() {
        return asPosterView();
    }

    @Override
    public void shareToMoments() {
        // Each of these four callbacks captures the poster view as a bitmap and shares it to one
        // platform: Moments here, then WeChat, Weibo and QQ below.
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN_CIRCLE, captureView(viewBinding.poster));
    }

    @Override
    public void shareToWechat() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN, captureView(viewBinding.poster));
    }

    @Override
    public void shareToWeibo() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.SINA, captureView(viewBinding.poster));
    }

    @Override
    public void shareToQQ() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.QQ, captureView(viewBinding.poster));
    }

    /**
     * Stores the inflated binding in the field; every later method that touches binding depends on
     * this having run first.
     */
    @Override
    public View getPosterView() {
        binding = PosterInviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getCopyText() {
        return copyContent;
    }

    @Override
    public void initData() {
        super.initData();
        // Only fromType 5 fills anything here: with a code from the extras the poster is drawn
        // directly, and without one the data is fetched; any other fromType leaves the poster with
        // just the profile set in initView.
        if (fromType == 5 && !TextUtils.isEmpty(codeContent)) {
            binding.tvInviteCode.setText(codeContent);
            binding.tvInviteText.setText(myDesc);
            binding.downloadTip.setText(bottomDesc);
            if (!TextUtils.isEmpty(inviteImg)) {
                // Caps the cover width at the screen width minus two dp_31 margins; with a 1080 px
                // screen and dp_31 at 93 px that is 1080 - 186 = 894 px.
                binding.userCover.setMaxWidth(ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_31) * 2);
                ImageLoaderHelper.loadImageCustom(inviteImg, binding.userCover, null, true, false);
            }
            // The QR code encodes codeUrl as a square bitmap that is dp_80 on each side.
            Bitmap bitmap = CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_80), AppContext.getDimen(R.dimen.dp_80), null);
            binding.qrCode.setImageBitmap(bitmap);
        } else if (fromType == 5) {
            // The result arrives later in showSharedInfo, which fills the same views from the
            // response.
            getMvpPresenter().loadShareInfo(activityId, productId);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setupUserProfile();
    }

    public final void setupUserProfile() {
        binding.userCover.setMaxWidth(ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_31) * 2);
        // Both preference reads default to empty when the key was never stored.
        String userProfileImg = SpUtils.getInstance().getString("user_profile_image", "");
        String userNickName = SpUtils.getInstance().getString("user_nike_name", "");
        ImageLoaderHelper.loadUrlCircle(userProfileImg, binding.userProfile, null, true);
        binding.userName.setText(userNickName);
    }

    /**
     * 邀请信息加载完成后填充海报
     */
    @Override
    public void showSharedInfo(RespShareInfo respShareInfo) {
        // With an empty poster image the cover keeps whatever it showed before; its width cap was
        // already set in setupUserProfile.
        if (!TextUtils.isEmpty(respShareInfo.getPoster_img())) {
            ImageLoaderHelper.loadImageCustom(respShareInfo.getPoster_img(), binding.userCover, null, true, false);
        }
        // The response's share URL replaces any code drawn earlier, at the same dp_80 square size.
        Bitmap bitmap = CodeCreator.createQRCode(respShareInfo.getShare_url(), AppContext.getDimen(R.dimen.dp_80), AppContext.getDimen(R.dimen.dp_80), null);
        binding.qrCode.setImageBitmap(bitmap);
        binding.tvInviteCode.setText(respShareInfo.getInvited_code());
        binding.tvInviteText.setText(respShareInfo.getPoster_desc());
        binding.downloadTip.setText(respShareInfo.getBottom_desc());
        // Updating copyContent changes what getCopyText returns on later calls.
        copyContent = respShareInfo.getCopy_note();
    }

}
