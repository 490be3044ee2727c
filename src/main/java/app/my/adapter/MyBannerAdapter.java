/*
 * Binds banner entries to rounded images. On tap it passes the entry's action type, content type
 * and action data to the login service's openLinkRoute, together with the parent's context. The
 * service is looked up through ARouter by route path when the adapter is built. The context is
 * taken from the parent in onCreateHolder, so it is set before any bound image can be tapped.
 */
package app.my.adapter;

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

public class MyBannerAdapter extends BannerAdapter<BannerBean, MyBannerAdapter.BannerViewHolder> {
    /**
     * The ARouter navigation result is cast to ILoginService, so the route must resolve to an
     * implementation of that interface.
     */
    public final ILoginService loginService=(ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    public Context context;
    public MyBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Stored so the click handlers set in onBindView can pass a context to openLinkRoute.
        context=parent.getContext();
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.my_item_banner, parent,false));
    }
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        ImageLoaderHelper.loadUrlWithRadius(data.getImg(), holder.cover,8.0F);
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns the content type into a String for this
                // argument.
                loginService.openLinkRoute(context,data.getAction_type(),data.getContent_type()+"",data.getAction_data());
            }
        });
    }
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            cover=view.findViewById(R.id.img_banner_cover);
        }
    }
}
