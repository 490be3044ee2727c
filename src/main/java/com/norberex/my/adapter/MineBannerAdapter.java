/*
 * Supplies banner pages from BannerBean data, each showing a rounded cover image. Tapping an image
 * hands the item's action type, content type and action data to ILoginService.openLinkRoute, which
 * is resolved through ARouter. The Context used for that call is captured when holders are
 * created.
 */
package com.norberex.my.adapter;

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
import com.norberex.my.R;
import com.norberex.my.bean.BannerBean;

import java.util.List;

public class MineBannerAdapter extends BannerAdapter<BannerBean, MineBannerAdapter.Holder> {
    /**
     * Looked up once per adapter instance, during field initialisation, by its ARouter path, then
     * cast to ILoginService.
     */
    private final ILoginService service = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    private Context context;

    public MineBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        // Taken from the parent each time a holder is created. Every click reuses the most
        // recently captured Context.
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_item_banner, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindView(Holder holder, BannerBean data, int position, int size) {
        // The cover uses a 2-pixel corner radius, as in the other list adapters.
        ImageLoaderHelper.loadUrlWithRadius(data.getImg(), holder.img_banner_cover, 2f);

        // The click target is the image itself, not the whole item view.
        holder.img_banner_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the content type into a String, which is the form
                // openLinkRoute receives here.
                service.openLinkRoute(context, data.getAction_type(), data.getContent_type() + "", data.getAction_data());
            }
        });
    }

    /**
     * Holds only the banner image view, found once when the holder is built.
     */
    static class Holder extends RecyclerView.ViewHolder {
        ImageView img_banner_cover;

        public Holder(@NonNull View itemView) {
            super(itemView);

            img_banner_cover = itemView.findViewById(R.id.img_banner_cover);
        }
    }
}
