/*
 * Handles the long-press sheet on a poster. Its first option downloads the picture at the holder's
 * currentPage, taken from the item captured when the sheet was last set up; the second and third
 * options do nothing.
 */
package app.home.recommend;

import android.text.TextUtils;

import com.norberex.basebean.RespPicture;
import com.norberex.common.dialog.BottomViewDialog;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.preview.tool.image.DownloadPictureUtil;

import java.util.ArrayList;

public class SaveImageListener implements BottomViewDialog.OptionClickListener {
    public final RecommendPosterHolder holder;
    public final RespFeedRecommend item;

    public SaveImageListener(RecommendPosterHolder holder, RespFeedRecommend item) {this.holder = holder;this.item = item;}


    @Override
    public void onFirstClick(String mimeCode) {
        if (TextUtils.equals(mimeCode, "保存图片(无水印)")) {
            // Uses the page the banner last reported, when getPicture() holds that index.
            ArrayList<RespPicture> pictures = item.getPicture();
            // Example: page 3 of a two-picture list saves nothing, and so does a null list.
            if (pictures != null && holder.currentPage >= 0 && holder.currentPage < pictures.size()) {
                DownloadPictureUtil.downloadPicture(holder.activity, pictures.get(holder.currentPage).getPic_url());
            }
        }
    }

    @Override
    public void onSecondClick(String mimeCode) {

    }

    @Override
    public void onThirdClick(String mimeCode) {

    }
}
