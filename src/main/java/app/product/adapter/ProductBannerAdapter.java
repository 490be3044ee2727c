/*
 * Adapter that fetches the login service once when it is constructed and records the parent's
 * context when it creates a page holder. onBindView loads each page's image and uses both values
 * for the tap.
 */
package app.product.adapter;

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
import com.norberex.product.bean.BannerBean;
import com.norberex.shop.R;

import java.util.List;

/**
 * Banner pages that load a rounded image and send taps to the login service's openLinkRoute with
 * the banner's action fields.
 */
public class ProductBannerAdapter extends BannerAdapter<BannerBean, ProductBannerAdapter.BannerViewHolder> {

    /**
     * Set in onCreateHolder from the parent, so it is null until the first holder is created;
     * clicks pass it to openLinkRoute.
     */
    public Context context;

    /**
     * Fetched through ARouter without a context when the adapter is constructed, and shared by
     * every page.
     */
    public final ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();

    public ProductBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // The image corners are rounded with radius 8.0f.
        ImageLoaderHelper.loadUrlWithRadius(data.getImg(), holder.bannerImage, 8.0f);
        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content type is turned into a String by concatenation, so a number such as 2
                // is sent as "2" and a null as "null".
                loginService.openLinkRoute(context, data.getAction_type(), "" + data.getContent_type(), data.getAction_data());
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.shop_item_product_banner, parent, false);
        return new BannerViewHolder(inflate);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.banner_img);
        }
    }
}
