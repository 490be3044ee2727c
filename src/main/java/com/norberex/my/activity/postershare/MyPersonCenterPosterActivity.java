/*
 * Shows a shareable profile poster for a person and saves or shares it as a bitmap. getPosterView
 * inflates the layout and stores the binding. initView then fills the cover, names, description,
 * badge and images from the intent extras. initData asks the presenter for a share link, which
 * comes back through showShareLink. The copy text is empty, the copy button is hidden and the
 * poster button reads as a save action.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.presenter.shareposter.PersonCenterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import app.my.binding.PosterShareBinding;
import my.contract.medal.ShareLinkView;
import app.ui.binding.ShareUserInfoBinding;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/my/MyPersonCenterPosterActivity")
public class MyPersonCenterPosterActivity extends BasePosterShareActivity<ShareLinkView, PersonCenterPresenter> implements ShareLinkView {


    @Autowired(name = "key_from_type")
    public int fromType;

    @Autowired(name = "key_activity_id")
    public String activityId;

    @Autowired(name = "key_cover_path")
    public String coverPath;

    @Autowired(name = "key_person_name")
    public String personName;

    @Autowired(name = "key_avatar_path")
    public String avatarPath;

    @Autowired(name = "key_my_desc")
    public String myDesc;

    @Autowired(name = "key_person_desc")
    public String personDesc;

    @Autowired(name = "key_person_type")
    public int personType;

    @Autowired(name = "key_user_join_counts")
    public String userJoinCounts;

    public ShareUserInfoBinding binding;

    @Override
    public PersonCenterPresenter getPresenter() {
        return new PersonCenterPresenter();
    }

    public ShareLinkView asPosterView() {
        return this;
    }

    @Override
    public ShareLinkView getView() {
        return asPosterView();
    }

    @Override
    public void shareToMoments() {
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

    @Override
    public View getPosterView() {
        binding = ShareUserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getCopyText() {
        return "";
    }

    @Override
    public boolean isCopyButtonHidden() {
        return true;
    }

    @Override
    public String getPosterButtonText() {
        return "保存到相册";
    }


    @Override
    public void showShareLink(String shareUrl) {
        // Only fromType 6 draws the link as a QR code, a dp_46 square; for any other fromType the
        // link is ignored.
        if (fromType == 6) {
            Bitmap bitmap = CodeCreator.createQRCode(shareUrl, AppContext.getDimen(R.dimen.dp_46), AppContext.getDimen(R.dimen.dp_46), null);
            binding.personQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The link is requested whatever fromType is; whether it gets drawn is decided in
        // showShareLink.
        getMvpPresenter().loadShareLink(activityId);
    }

    @Override
    public void initView() {
        super.initView();
        bindViews();
    }

    public final void bindViews() {
        // Assumes personCover sits in a ConstraintLayout; the cast fails otherwise.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.personCover.getLayoutParams();
        int width = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_56) * 2;
        // The height is the width times 4/3: with a 1080 px screen and dp_56 at 168 px, the width
        // is 1080 - 336 = 744 and the height is 992. Only the height is written back; the width
        // itself comes from the layout.
        int height = (int) (width * 1.3333334f);
        params.height = height;
        binding.personCover.setLayoutParams(params);

        binding.personName.setText(personName);

        binding.personDescTv.setText(personDesc);

        // personName goes into two views, one shown beside the description and one shown alone;
        // the visibility block below picks which one shows.
        binding.personNickName.setText(personName);

        // With no description, only the nickname view shows; with one, the name and the
        // description show together and the nickname view is hidden.
        if (TextUtils.isEmpty(personDesc)) {
            binding.personName.setVisibility(View.GONE);
            binding.personDescTv.setVisibility(View.GONE);
            binding.personNickName.setVisibility(View.VISIBLE);
        } else {
            binding.personName.setVisibility(View.VISIBLE);
            binding.personDescTv.setVisibility(View.VISIBLE);
            binding.personNickName.setVisibility(View.GONE);
        }

        // Without a custom description, a fixed sentence is built around userJoinCounts.
        if (TextUtils.isEmpty(myDesc)) {
            binding.personJoinDays.setText(String.format("我加入ZEALER %s 天了，在这里我觉得很有趣，邀请你也来体验下", userJoinCounts));
        } else {
            binding.personJoinDays.setText(myDesc);
        }

        // 按认证类型显示角标
        switch (personType) {
            // Type 1 hides the badge; types 2 and 3 share one drawable and type 4 uses another;
            // any other value leaves the badge as the layout set it.
            case 1:
                binding.personTagIv.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                binding.personTagIv.setVisibility(View.VISIBLE);
                // SkinCompatResources resolves the drawable through the active skin.
                binding.personTagIv.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_office));
                break;
            case 4:
                binding.personTagIv.setVisibility(View.VISIBLE);
                binding.personTagIv.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_creation));
                break;
        }

        // The avatar loads as a circle, and the cover loads into the view sized above.
        ImageLoaderHelper.loadUrlCircle(avatarPath, binding.personProfile, null, true);
        ImageLoaderHelper.loadImageOptions(coverPath, binding.personCover, null, true);
    }

}
