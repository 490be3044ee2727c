/*
 * Shows a single-medal poster that can be saved or shared as a bitmap. getPosterView inflates the
 * layout and stores the binding. initData asks the presenter for the medal identified by
 * activityId and medalLevel, and showSingleMedal fills the poster from the reply. The copy text is
 * empty, the copy button is hidden and the poster button reads as a save action.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.RespSingleMedal;
import com.norberex.my.presenter.shareposter.OneMedalPosterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.my.binding.MedalPosterBinding2;
import app.my.binding.PosterShareBinding;
import my.contract.medal.SingleMedalView;

/**
 * 单个成就
 * 成就分享
 */
@Route(path = "/my/MyOneMedalPosterActivity")
public class MyOneMedalPosterActivity extends BasePosterShareActivity<SingleMedalView, OneMedalPosterPresenter> implements SingleMedalView {

    @Autowired(name = "key_from_type")
    public int fromType;

    @Autowired(name = "key_activity_id")
    public String activityId;

    @Autowired(name = "key_medal_level")
    public String medalLevel;


    public MedalPosterBinding2 binding;


    @Override
    public OneMedalPosterPresenter getPresenter() {
        return new OneMedalPosterPresenter();
    }

    public SingleMedalView asPosterView() {
        return this;
    }

    @Override
    public SingleMedalView getView() {
        return asPosterView();
    }

    @Override
    public void shareToMoments() {
        //朋友圈
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN_CIRCLE, captureView(viewBinding.poster));
    }

    @Override
    public void shareToWechat() {
        //微信
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN, captureView(viewBinding.poster));
    }

    @Override
    public void shareToWeibo() {
        //微博
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.SINA, captureView(viewBinding.poster));
    }

    @Override
    public void shareToQQ() {
        //QQ
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.QQ, captureView(viewBinding.poster));
    }

    @Override
    public View getPosterView() {
        binding = MedalPosterBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getCopyText() {
        return "";
    }

    @Override
    public String getPosterButtonText() {
        return "保存到相册";
    }

    @Override
    public boolean isCopyButtonHidden() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids come from the intent and may be null if their extras were absent.
        getMvpPresenter().loadSingleMedal(activityId, medalLevel);
    }

    @Override
    public void showSingleMedal(RespSingleMedal respSingleMedal) {
        // Images load by URL into the avatar and background before the text fields are set; the
        // binding must already exist from getPosterView.
        ImageLoaderHelper.loadUrlAuto(respSingleMedal.getProfile_image(), binding.userCover);
        //设置背景
        ImageLoaderHelper.loadImageSimple(respSingleMedal.getBackground_image(), binding.topBg);

        // The nickname is placed into the title pattern through %s.
        binding.userName.setText(String.format("%s的勋章", respSingleMedal.getNickname()));
        ImageLoaderHelper.loadImageSimple(respSingleMedal.getCover2(), binding.medalIcon);
        binding.medalName.setText(respSingleMedal.getTitle());
        // The level line is hidden when its description is empty and shown otherwise; its text is
        // set either way.
        binding.medalLevel.setVisibility(TextUtils.isEmpty(respSingleMedal.getLevel_desc()) ? View.GONE : View.VISIBLE);
        binding.medalLevel.setText(respSingleMedal.getLevel_desc());
        binding.createTime.setText(respSingleMedal.getUp_time_desc());
        String content = respSingleMedal.getContent();
        // As in the collection poster, the first "{" marks where the colored count starts.
        int mStartPos = content.indexOf("{");
        String strAfter = respSingleMedal.getContent().replace("{{quantity}}", respSingleMedal.getQuantity());
        // For content "Earned by {{quantity}} users" and quantity "305", start is 10, the text
        // becomes "Earned by 305 users", and the span from 10 to 13 covers "305". getQuantity is
        // read before the -1 check, so it must be non-null even without a placeholder.
        int mEndPos = mStartPos + respSingleMedal.getQuantity().length();
        // If there is no "{" at all, the raw content is shown without any span.
        if (mStartPos == -1) {
            binding.medalDesc.setText(respSingleMedal.getContent());
        } else {
            SpannableString modelClick = new SpannableString(strAfter);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(AppContext.getColor(R.color.c34_fixed));
            modelClick.setSpan(blackSpan, mStartPos, mEndPos, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.medalDesc.setText(modelClick);
        }

        // Draws the share URL as a QR code that is a dp_44 square.
        Bitmap bitmap = CodeCreator.createQRCode(respSingleMedal.getShare_url(), AppContext.getDimen(R.dimen.dp_44), AppContext.getDimen(R.dimen.dp_44), null);
        binding.qrCode.setImageBitmap(bitmap);
    }


}
