/*
 * Shows banner images in a carousel. A tap passes the banner's action type, content type and
 * action data to a login service looked up through ARouter, which opens the matching route.
 */
package app.review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.adapter.BannerAdapter;
import com.norberex.common.service.ILoginService;
import com.norberex.review.R;
import com.norberex.home.flow.resp.BannerBean;

import java.util.List;

public class BannerAdapter2 extends BannerAdapter<BannerBean, BannerAdapter2.BannerViewHolder> {

    /**
     * Taken from the parent in onCreateHolder, so it stays null until the first holder is created;
     * the click handler opens links with it.
     */
    public Context context;
    /**
     * Looked up by route path when the adapter is built and cast to ILoginService; the cast fails
     * if that route yields another type.
     */
    public final ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();


    public BannerAdapter2(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean bannerBean, int position, int size) {
        ImageLoaderHelper.loadImageOptions(bannerBean.getImg(), holder.bannerImage, null, true);

        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content type is turned into a string before it is passed.
                loginService.openLinkRoute(context, bannerBean.getAction_type(), bannerBean.getContent_type() + "", bannerBean.getAction_data());
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.review_find_item_banner, parent, false);
        return new BannerViewHolder(itemView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.banner_img);
        }
    }
}
