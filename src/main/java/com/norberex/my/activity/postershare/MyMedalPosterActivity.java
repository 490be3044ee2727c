/*
 * Shows a medal-collection poster that can be saved or shared as a bitmap. getPosterView inflates
 * the layout and stores the binding. initData then asks the presenter to load the medal share for
 * activityId, and the reply lands in showMedalShare, which fills the name, message, images, QR
 * code and medal grid. The copy text is empty, the copy button is hidden and the poster button
 * reads as a save action.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.adapter.MedalListAdapter;
import com.norberex.my.bean.RespMedalList;
import com.norberex.my.bean.RespMedalShare;
import com.norberex.my.presenter.shareposter.MedalPosterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.my.binding.MedalPosterBinding;
import app.my.binding.PosterShareBinding;
import my.contract.medal.MedalShareView;

/**
 * 成就分享
 */
@Route(path = "/my/MyMedalPosterActivity")
public class MyMedalPosterActivity extends BasePosterShareActivity<MedalShareView, MedalPosterPresenter> implements MedalShareView {

    @Autowired(name = "key_from_type")
    public int fromType;

    @Autowired(name = "key_activity_id")
    public String activityId;

    public MedalPosterBinding binding;


    @Override
    public MedalPosterPresenter getPresenter() {
        return new MedalPosterPresenter();
    }

    public MedalShareView asPosterView() {
        return this;
    }

    @Override
    public MedalShareView getView() {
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
        binding = MedalPosterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getCopyText() {
        // Empty copy text, and the copy button is hidden below, so only the save action is offered.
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
        // activityId may be null if the extra was absent; it is passed on as is.
        getMvpPresenter().loadMedalShare(activityId);
    }

    @Override
    public void showMedalShare(RespMedalShare respMedalShare) {
        // Assumes respMedalShare and its content are non-null, because content is read before any
        // check.
        binding.tvUserName.setText(respMedalShare.getNickname());
        // 内容带入 {{possessing}} 字段标记，方便后期拼接富文本
        String content = respMedalShare.getContent();
        // The first "{" in the raw content is taken as the start of the placeholder, so the
        // colored span begins where the replaced text begins.
        int mStartPos = content.indexOf("{");
        String strAfter = respMedalShare.getContent().replace("{{possessing}}", respMedalShare.getPossessing());
        // The span ends after the inserted value: for content "You hold {{possessing}} medals" and
        // possessing "12", start is 9, the text becomes "You hold 12 medals", and the span from 9
        // to 11 colors "12". getPossessing must be non-null even without a placeholder, since its
        // length is read before the check.
        int mEndPos = mStartPos + respMedalShare.getPossessing().length();
        if (mStartPos == -1) {
            binding.tvMsg.setText(respMedalShare.getContent());
        } else {
            SpannableString modelClick = new SpannableString(strAfter);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(AppContext.getColor(R.color.c34_fixed));
            modelClick.setSpan(blackSpan, mStartPos, mEndPos, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvMsg.setText(modelClick);
        }
        ImageLoaderHelper.loadUrlAuto(respMedalShare.getProfile_image(), binding.ivUserCover);
        //设置背景
        ImageLoaderHelper.loadImageSimple(respMedalShare.getBackground_image(), binding.ivTopBg);

        // Draws the share URL as a QR code that is a dp_44 square.
        Bitmap bitmap = CodeCreator.createQRCode(respMedalShare.getShare_url(), AppContext.getDimen(R.dimen.dp_44), AppContext.getDimen(R.dimen.dp_44), null);
        binding.ivCode.setImageBitmap(bitmap);

        // Uses three columns, with vertical scrolling switched off so the grid does not scroll
        // inside the poster.
        binding.rvMedalList.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // setList hands the response's medal list to a new adapter each time this method runs.
        BaseQuickAdapter<RespMedalList, BaseViewHolder> baseQuickAdapter = new MedalListAdapter(1);
        baseQuickAdapter.setList(respMedalShare.getList());
        binding.rvMedalList.setAdapter(baseQuickAdapter);
    }


}
