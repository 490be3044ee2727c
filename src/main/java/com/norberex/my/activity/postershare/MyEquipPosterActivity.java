/*
 * Builds an equipment share poster in two stages. initView fills the avatar, name, description and
 * QR code from Intent extras. initData asks EquipPosterPresenter to load product types for
 * activityId, and showSharedProductTypes places up to four count and name pairs on the poster. The
 * poster button is relabelled 保存到相册 and the copy button is hidden. The share methods capture the
 * poster as a bitmap for UMShareUtils.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.presenter.shareposter.EquipPosterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.mvp.base.BaseView;
import my.contract.medal.ProductTypeView;
import app.my.binding.PosterEquipmentBinding;
import app.my.binding.PosterShareBinding;

import java.util.List;

/**
 * 分享设备海报
 */
@Route(path = "/my/MyEquipPosterActivity")
public class MyEquipPosterActivity extends BasePosterShareActivity implements ProductTypeView {
  /**
   * Set by getPosterView and read by bindPosterInfo and showSharedProductTypes, so both need the
   * layout inflated first.
   */
  public PosterEquipmentBinding binding;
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
  @Autowired(name = "key_code_url")
  public String codeUrl;

  @Override
  public View getPosterView() {
    binding = PosterEquipmentBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initData() {
    // After the base setup, requests the product types for activityId; showSharedProductTypes is
    // the ProductTypeView method that displays them.
    super.initData();
    ((EquipPosterPresenter) getPresenter()).loadProductTypes(activityId);
  }

  @Override
  public void initView() {
    super.initView();
    bindPosterInfo();
  }

  @Override
  public EquipPosterPresenter createPresenter() {
    return new EquipPosterPresenter();
  }

  /**
   * Fills the header from the extras: the avatar is loaded with the thumb flag false, then the
   * name and description are set. A dp_133 square QR code is drawn from codeUrl.
   */
  public final void bindPosterInfo() {
    ImageLoaderHelper.loadUrlWithThumbFlag(avatarPath, binding.imgUserAvatar, false);
    binding.tvEquipName.setText(personName);
    binding.tvEquipDesc.setText(myDesc);
    Bitmap mQRCode = CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_133), AppContext.getDimen(R.dimen.dp_133), null);
    binding.imgScan.setImageBitmap(mQRCode);
  }


  /**
   * Places the types by position into fixed slots. Index 0 goes to allNum/allTxt, 1 to
   * byNum/buyTxt, 2 to wantByNum/wantByTxt and 3 to reviewNum/reviewTxt. Entries past index 3 are
   * skipped, and slots without an entry keep their layout text; for example, a two-item list fills
   * only the first two slots.
   */
  @Override
  public void showSharedProductTypes(List<ProductTypeBean> productTypes) {
    int size = productTypes.size();
    for (int i = 0; i < size; i++) {
      if (i == 0) {
        binding.layoutEquipData.allNum.setText(productTypes.get(i).getCount());
        binding.layoutEquipData.allTxt.setText(productTypes.get(i).getName());
      } else if (i == 1) {
        binding.layoutEquipData.byNum.setText(productTypes.get(i).getCount());
        binding.layoutEquipData.buyTxt.setText(productTypes.get(i).getName());
      } else if (i == 2) {
        binding.layoutEquipData.wantByNum.setText(productTypes.get(i).getCount());
        binding.layoutEquipData.wantByTxt.setText(productTypes.get(i).getName());
      } else if (i == 3) {
        binding.layoutEquipData.reviewNum.setText(productTypes.get(i).getCount());
        binding.layoutEquipData.reviewTxt.setText(productTypes.get(i).getName());
      }
    }

  }

  /**
   * Sets the poster button label for this screen.
   */
  @Override
  public String getPosterButtonText() {
    return "保存到相册";
  }

  @Override
  public String getCopyText() {
    // An empty copy text, together with the hidden copy button, leaves nothing to copy here.
    return "";
  }

  /**
   * Hiding the copy button matches the empty copy text above.
   */
  @Override
  public boolean isCopyButtonHidden() {
    return true;
  }

  /**
   * Captures the poster view from the base PosterShareBinding as a bitmap and shares it to QQ. The
   * following methods differ only in the SHARE_MEDIA target.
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
   * Returns the activity itself, which implements ProductTypeView, as the presenter's view.
   */
  @Override
  public BaseView getView() {
    asProductTypeView();
    return this;
  }

  public ProductTypeView asProductTypeView() {
    return this;
  }
}
