/*
 * Shows a work poster with a 9:16 cover image sized from the screen width, the person's name and
 * round avatar, today's month and day, and a QR code. Unlike the other poster screens it has a
 * presenter, WorkPosterPresenter, which initData asks for a share code for activityId.
 * showShareCode, from the ShareCodeView contract, turns a share code string into the QR image. The
 * layout is set up in initView, and both the copy button and copy text are turned off. Each share
 * method captures the base layout's poster container as a bitmap and sends it through
 * UMShareUtils.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.presenter.shareposter.WorkPosterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.mvp.base.BaseView;
import app.context.AppContext;
import app.my.binding.PosterShareBinding;
import app.my.binding.SharePosterBinding;
import my.contract.medal.ShareCodeView;
import app.util.ScreenUtils;
import app.util.TimeUtils;

@Route(path = "/my/MyWorkPosterActivity")
public class MyWorkPosterActivity extends BasePosterShareActivity implements ShareCodeView {

    @Autowired(name = "key_activity_id")
    public String activityId;
    @Autowired(name = "key_cover_path")
    public String coverPath;
    @Autowired(name = "key_from_type")
    public int fromType;
    @Autowired(name = "key_person_name")
    public String personName;
    @Autowired(name = "key_avatar_path")
    public String avatarPath;

    /**
     * Set by getPosterView; both setupPosterLayout and showShareCode write into it, so inflation
     * must come first.
     */
    public SharePosterBinding workBinding;

    @Override
    public String getCopyText() {
        return "";
    }

    @Override
    public View getPosterView() {
        workBinding = SharePosterBinding.inflate(getLayoutInflater());
        return workBinding.getRoot();
    }

    @Override
    public void showShareCode(String msg) {
        // The QR code is a dp_40 square encoding whatever string arrives, drawn into the poster's
        // qrCode view.
        Bitmap qrCodeBitmap = CodeCreator.createQRCode(msg, AppContext.getDimen(R.dimen.dp_40), AppContext.getDimen(R.dimen.dp_40), null);
        workBinding.qrCode.setImageBitmap(qrCodeBitmap);
    }


    @Override
    public void initData() {
        super.initData();
        ((WorkPosterPresenter) getMvpPresenter()).loadShareCode(activityId);
    }

    @Override
    public void initView() {
        super.initView();
        setupPosterLayout();
    }

    /**
     * Sets the poster's side margins, sizes the cover to 9:16 of the remaining width, then fills
     * in the name, avatar, cover and date.
     */
    public final void setupPosterLayout() {
        //动态更改左右外边距
        FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams) ((PosterShareBinding) viewBinding).poster.getLayoutParams();
        // Both side margins are dp_38, the same amount the height formula below subtracts twice.
        posterParams.leftMargin = AppContext.getDimen(R.dimen.dp_38);
        AppContext.getDimen(R.dimen.dp_38);
        posterParams.rightMargin = AppContext.getDimen(R.dimen.dp_38);
        AppContext.getDimen(R.dimen.dp_38);
        ((PosterShareBinding) viewBinding).poster.setLayoutParams(posterParams);
        //动态更改poster层为9:16
        LinearLayout.LayoutParams postImgParams = (LinearLayout.LayoutParams) workBinding.posterImg.getLayoutParams();
        // Height is (screen width − 2 × dp_38) × 16/9; for example, a 1080 px screen with dp_38 at
        // 100 px gives 880 × 1.7777778 ≈ 1564 px.
        postImgParams.height = (int) ((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_38) * 2) * 1.7777778f);
        workBinding.posterImg.setLayoutParams(postImgParams);
        workBinding.userName.setText(personName);
        // The avatar is loaded as a circle into userImg.
        ImageLoaderHelper.loadUrlCircle(avatarPath, workBinding.userImg, null, true);
        //根据poster高度生成规范大小的图片url
        String posterUrl = ImageLoaderHelper.toThumbnailUrlSized(coverPath, workBinding.posterImg.getHeight());
        ImageLoaderHelper.loadImageThumb(posterUrl, workBinding.posterImg, true);
        // The date shows the current month and day as two digits each, joined by a dash.
        workBinding.createTime.setText(TimeUtils.formatNow("MM-dd"));
    }

    @Override
    public boolean isCopyButtonHidden() {
        return true;
    }

    @Override
    public WorkPosterPresenter getPresenter() {
        // Returns a new WorkPosterPresenter on every call.
        return new WorkPosterPresenter();
    }

    @Override
    public void shareToQQ() {
        // The bitmap is captured from the base layout's poster container at the moment of sharing,
        // so it includes the QR code only once showShareCode has drawn it.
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
     * The activity serves as its own ShareCodeView.
     */
    @Override
    public BaseView getView() {
        getContractView();
        return this;
    }

    public ShareCodeView getContractView() {
        return this;
    }
}
