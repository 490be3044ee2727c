/*
 * Adapts banner entries for a banner widget: each page shows an image and an optional title, and a
 * tap passes the entry's action fields to the login service's link route. The service is looked up
 * through ARouter once per adapter. Clicks use the context stored by the latest onCreateHolder
 * call.
 */
package f.r.f.d.a.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.adapter.BannerAdapter;
import com.norberex.common.service.ILoginService;
import com.norberex.home.R;
import com.norberex.home.flow.resp.BannerBean;

import java.util.List;

public class TopicBannerAdapter extends BannerAdapter<BannerBean, TopicBannerAdapter.BannerViewHolder> {

    public Context context;
    public final ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();

    public TopicBannerAdapter(List<BannerBean> mData) {
        super(mData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_topic_banner,
                parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final BannerBean data, int position, int size) {
        ImageLoaderHelper.loadImageOptions(data.getImg(), holder.imageView, null,true);
        // Only the exact string "0" hides the title; null or any other value shows it.
        if (TextUtils.equals("0",data.getShow_title())){
            holder.titleView.setVisibility(View.GONE);
        }else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(data.getTitle());
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns content_type into the string argument that openLinkRoute
                // takes, and the context is the one stored in onCreateHolder.
                loginService.openLinkRoute(context,data.getAction_type(),data.getContent_type() + "",data.getAction_data());
            }
        });
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.banner_img);
            titleView = itemView.findViewById(R.id.banner_tv);
        }
    }
}
