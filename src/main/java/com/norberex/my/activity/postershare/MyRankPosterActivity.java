/*
 * Shows a shareable poster of a ranking list: a header image, a name and description, up to ten
 * product rows, and a QR code for the app's download URL. It plugs into BasePosterShareActivity by
 * supplying its own poster layout through getPosterView, hiding the copy button with empty copy
 * text, and labelling the poster button as save-to-album. All rank content comes from the fields
 * filled from the launch extras. Each share method captures the same poster container as a bitmap
 * and hands it to UMShareUtils with a different platform.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import com.norberex.basecore.base.BasePresenter;
import app.mvp.base.BaseView;
import app.context.AppContext;
import app.my.adapter.rank.RankProductAdapter;
import app.my.binding.PosterRankBinding;
import app.my.binding.PosterShareBinding;
import my.medal.view.MedalDetailView;
import app.user.session.UserManager;

import java.util.ArrayList;

@Route(path = "/my/MyRankPosterActivity")
public class MyRankPosterActivity extends BasePosterShareActivity implements MedalDetailView {

    @Autowired(name = "key_activity_id")
    public String activityId;
    @Autowired(name = "key_cover_path")
    public String coverPath;
    @Autowired(name = "key_from_type")
    public int fromType;

    @Autowired(name = "key_rank_list")
    public ArrayList<RespRankProducts> rankList;
    @Autowired(name = "key_rank_name")
    public String rankName;
    @Autowired(name = "key_rank_photo")
    public String rankPhoto;
    @Autowired(name = "key_rank_desc")
    public String rankDesc;

    /**
     * Set by getPosterView; fillRankContent reads it, so the poster layout must already be
     * inflated by then.
     */
    public PosterRankBinding rankBinding;

    @Override
    public String getPosterButtonText() {
        return "保存到相册";
    }

    @Override
    public View getPosterView() {
        rankBinding = PosterRankBinding.inflate(getLayoutInflater());
        return rankBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // fillRankContent reads both viewBinding and rankBinding, so it runs only after
        // super.initView.
        fillRankContent();
    }

    public final void fillRankContent() {
        ((PosterShareBinding) viewBinding).tvShareCopy.setVisibility(View.GONE);
        rankBinding.rootContainer.setVisibility(View.VISIBLE);
        // Without a rank list, no header, product list or QR code is filled in.
        if (rankList != null) {
            ImageLoaderHelper.loadImageSimple(rankPhoto, rankBinding.ivRankTop);
            rankBinding.tvRankName.setText(rankName);
            rankBinding.tvRankDesc.setText(rankDesc);
            RankProductAdapter adapter = new RankProductAdapter();
            adapter.setProducts(rankList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            //主要是这里计算下高度调整
            ViewGroup.LayoutParams listParams = rankBinding.rvRankList.getLayoutParams();
            // The list gets a fixed height of one dp_96 row per product, capped at ten rows: 3
            // products give 3 × dp_96, while 25 products give 10 × dp_96.
            listParams.height = AppContext.getDimen(R.dimen.dp_96) * (rankList != null ? Math.min(rankList.size(), 10) : 0);
            rankBinding.rvRankList.setLayoutParams(listParams);
            rankBinding.rvRankList.setLayoutManager(layoutManager);
            rankBinding.rvRankList.setAdapter(adapter);
            String downloadUrl = UserManager.getInstance().getAppInfo().getDownload_url();
            // No QR code is drawn when the app info has no download URL, and the image view keeps
            // whatever the layout gave it.
            if (downloadUrl != null) {
                // The QR bitmap is a dp_64 square encoding the download URL.
                Bitmap qrCodeBitmap = CodeCreator.createQRCode(downloadUrl, AppContext.getDimen(R.dimen.dp_64), AppContext.getDimen(R.dimen.dp_64), null);
                rankBinding.ivRankCode.setImageBitmap(qrCodeBitmap);
            }
        }
    }

    @Override
    public boolean isCopyButtonHidden() {
        return true;
    }

    @Override
    public String getCopyText() {
        return "";
    }

    @Override
    public void shareToQQ() {
        // The bitmap is taken from the base layout's poster container at the moment of sharing, so
        // it shows whatever the poster holds then.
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
     * No presenter is supplied; content comes only from launch extras and the app info held by
     * UserManager.
     */
    @Override
    public BasePresenter<MedalDetailView> getPresenter() {
        return null;
    }
}
