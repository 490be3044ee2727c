package app.home.recommend;

import android.text.TextUtils;

import com.norberex.common.dialog.BottomViewDialog;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.preview.tool.image.DownloadPictureUtil;

public class SaveImageListener implements BottomViewDialog.OptionClickListener {
    public final RecommendPosterHolder holder;
    public final RespFeedRecommend item;

    public SaveImageListener(RecommendPosterHolder holder, RespFeedRecommend item) {this.holder = holder;this.item = item;}


    @Override
    public void onFirstClick(String mimeCode) {
        if (TextUtils.equals(mimeCode, "保存图片(无水印)")) {
            // Uses the page the banner last reported; it assumes getPicture() still holds that
            // index, and an out-of-range page throws.
            DownloadPictureUtil.downloadPicture(holder.activity, item.getPicture().get(holder.currentPage).getPic_url());
        }
    }

    @Override
    public void onSecondClick(String mimeCode) {

    }

    @Override
    public void onThirdClick(String mimeCode) {

    }
}
