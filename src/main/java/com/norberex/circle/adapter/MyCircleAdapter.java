/*
 * Shows the user's circles as rows with a title, an image loaded from the advert URL and a numeric
 * badge for the red_spot count. Clicks pass the group id, topic type, item and position to a
 * single ItemListener. refreshItem asks RecyclerView to redraw one row after its data changes.
 */
package com.norberex.circle.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.circle.R2;
import com.norberex.circle.bean.MyCircleData;
import com.norberex.common.widget.badgeview.Badge;
import com.norberex.common.widget.badgeview.QBadgeView;

import java.util.List;

public class MyCircleAdapter extends RecyclerView.Adapter<MyCircleAdapter.ViewHolder> {
    private List<MyCircleData> list;
    private Context context;
    private ItemListener listener;

    public MyCircleAdapter(List<MyCircleData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Set before the ViewHolder is built because its constructor reads this field to create
        // the badge; moving it after that call would give the first holder a null context.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.circle_item_mycircle, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mycircleTv.setText(list.get(position).getName());

        ImageLoaderHelper.loadUrlWithPlaceholder(list.get(position).getAdvert(), holder.mycircleImg,
                4, null,
                true);
        // red_spot arrives as a string and must parse as an int, or Integer.parseInt throws
        // NumberFormatException.
        holder.badge.setBadgeNumber(Integer.parseInt(list.get(position).getRed_spot()));
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check covers a list that shrank after this row was bound, since
                // position is fixed at bind time.
                if (listener != null && list != null && list.size() > position) {
                    listener.onItemClickListener(v, list.get(position).getGroup_id(), list.get(position).getTopic_type(), list.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemClickListener(ItemListener listener) {
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemClickListener(View view, String groupId, String topicType, MyCircleData data, int current_position);
    }

    public void refreshItem(int current_position, MyCircleData myCircleData) {
        // The payload is not read, because only the two-argument onBindViewHolder is overridden;
        // the row is fully rebound from whatever list holds at that index.
        notifyItemChanged(current_position, myCircleData);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.mycircle_img)
        ImageView mycircleImg;
        @BindView(R2.id.mycircle_tv)
        TextView mycircleTv;

        /**
         * Found by id rather than bound; parent receives the row click.
         */
        private RelativeLayout parent;

        private ImageView redPort;
        private Badge badge;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            parent = view.findViewById(R.id.parent);
            redPort = view.findViewById(R.id.red_port);
            // Built once per holder, attached to redPort and centered, and kept as the row is
            // recycled; binding only changes its number.
            badge = new QBadgeView(context)
                    .bindTarget(redPort)
                    .setBadgeGravity(Gravity.CENTER)
                    .setBadgeTextSize(10, true)
                    .setBadgeTextColor(ApplicationContext.getColor(R.color.c1))
                    .setBadgeBackgroundColor(ApplicationContext.getColor(R.color.c9))
                    .setBadgePadding(3, true);
        }
    }
}
