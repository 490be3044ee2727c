/*
 * Binds each picture of a feed item's banner into its image layout. It passes the picture's tag
 * points, size, URLs and long-picture flag, and gives every page a tag click listener that reads
 * the stored flow.
 */
package app.home.flow.dynamic;

import com.norberex.basebean.RespPicture;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.home.flow.resp.RespFocusFlow;

import java.util.List;

public class BannerPictureAdapter extends BannerImageAdapter<RespPicture> {

    /**
     * Read by each BannerTagClickListener when a tag is tapped.
     */
    public final RespFocusFlow flow;

    public BannerPictureAdapter(BannerPictureHolder bannerPictureHolder, List<RespPicture> puctures, boolean isPreview, RespFocusFlow flow) {
        super(puctures, isPreview);
        this.flow = flow;
    }

    @Override
    public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
        holder.imageLayout.setPoint(data.getPos());
        holder.imageLayout.setImageBackground(data.getW(), data.getH(), data.getPic_url(), data.getQualityUrl(), data.isLong_pic(), true);
        holder.imageLayout.setTagClickListener(new BannerTagClickListener(this));
    }
}
