/*
 * Binds banner entries for the topic page, each showing an image and an optional title. A tap on
 * the image hands the entry's action type, content type and action data to the login module's
 * navigation service. That service is looked up through ARouter when the adapter is constructed.
 * The click uses the context captured in onCreateHolder.
 */
package com.norberex.home.adapter.topic;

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
import com.norberex.home.bean.topic.BannerBean;

import java.util.List;

public class TopicBannerAdapter extends BannerAdapter<BannerBean, TopicBannerAdapter.BannerHolder> {
    /**
     * ARouter's navigation() looks up the provider registered at this path, and the result is cast
     * to ILoginService once for each adapter instance.
     */
    private final ILoginService service = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    private Context context;

    public TopicBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Stored so the click handler can pass a Context to goDetailNavigation.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_item_topic_banner, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int size) {
        ImageLoaderHelper.loadImageOptions(data.getImg(), holder.bannerImg, null, true);
        // Only the exact string "0" hides the title. Any other value, including null, shows it.
        if (TextUtils.equals("0", data.getShow_title())) {
            holder.bannerTv.setVisibility(View.GONE);
        } else {
            holder.bannerTv.setVisibility(View.VISIBLE);
            holder.bannerTv.setText(data.getTitle());
        }
        holder.bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the content type into a String, so a content type of
                // 3 is passed as "3".
                service.goDetailNavigation(context, data.getAction_type(), data.getContent_type() + "", data.getAction_data());
            }
        });
    }

    /**
     * Static, so it holds no reference to the adapter, and its views are found by plain
     * findViewById.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        ImageView bannerImg;
        TextView bannerTv;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.banner_img);
            bannerTv = itemView.findViewById(R.id.banner_tv);

        }
    }
}
