/*
 * Binds banner entries into a BannerAdapter carousel page by page. Each page shows the entry
 * image, an optional title, and on tap passes the entry's action type, content type and action
 * data to a login service that opens the linked route. The service is looked up once through
 * ARouter in the constructor. The context used for that call is captured when holders are created,
 * so clicks rely on onCreateHolder having run first.
 */
package circle.adapter;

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
import com.norberex.circle.R;
import com.norberex.home.flow.resp.BannerBean;
import com.norberex.common.banner.adapter.BannerAdapter;
import com.norberex.common.service.ILoginService;

import java.util.List;

public class CircleBannerAdapter extends BannerAdapter<BannerBean, CircleBannerAdapter.BannerViewHolder> {

    public final ILoginService mILoginService;
    public Context context;

    public CircleBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
        // Resolved by route path and cast, so the route must resolve to an ILoginService
        // implementation.
        mILoginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.banner_img);
            titleView = itemView.findViewById(R.id.banner_tv);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, final BannerBean bean, int position, int size) {
        // Only a show_title equal to "0" hides the title; any other value, including null, shows
        // it.
        if (TextUtils.equals("0", bean.getShow_title())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(bean.getTitle());
        }
        ImageLoaderHelper.loadImageOptions(bean.getImg(), holder.imageView, null, true);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content type is passed on as a String made by concatenation with an empty
                // string.
                mILoginService.openLinkRoute(context, bean.getAction_type(), bean.getContent_type() + "", bean.getAction_data());
            }
        });
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Kept in a field because the click handler in onBindView calls the service with this
        // context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.circle_item_find_banner, parent, false);
        return new BannerViewHolder(view);
    }
}
