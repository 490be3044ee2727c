/*
 * Lists the user's topics in a RecyclerView and shows at most nine entries. Position 0 always
 * shows a fixed entry. Rows whose bean has a null id are handed to broccoliUtils, and rows with
 * data are filled with name, image and badge count. context is captured in onCreateViewHolder and
 * the inner ViewHolder reads it to style its badge, so a holder must not be built before that
 * assignment. Clicks are forwarded to an optional ItemListener.
 */
package com.norberex.home.adapter.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.util.BroccoliUtils;
import com.norberex.common.widget.badgeview.Badge;
import com.norberex.common.widget.badgeview.QBadgeView;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.bean.TopicIndexBean;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MyTopicAdapter extends RecyclerView.Adapter<MyTopicAdapter.ViewHolder> {
    private List<TopicIndexBean.TopicBean> list;
    private ItemListener listener;
    /**
     * One helper is shared by every row; addItemView and cleanItemView switch a view in or out of
     * it as the row's id is null or present.
     */
    BroccoliUtils broccoliUtils;
    /**
     * Set from the parent in onCreateViewHolder and read by the inner ViewHolder's constructor for
     * the badge colors.
     */
    private Context context;

    public MyTopicAdapter(List<TopicIndexBean.TopicBean> list) {
        this.list = list;
        broccoliUtils = new BroccoliUtils();
    }


    @Override
    public MyTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This has to be assigned before new ViewHolder runs, because that constructor reads
        // context for SkinCompatResources colors.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_item_mytopic, parent, false);

        return new MyTopicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTopicAdapter.ViewHolder holder, final int position) {
        final TopicIndexBean.TopicBean topicBean = list.get(position);
        // The first slot ignores the bean's name, image and red spot, but its click still passes
        // list.get(0) to the listener.
        if (position == 0) {
            holder.mycircleTv.setText("话题广场");
            holder.mycircleImg.setImageResource(R.drawable.ic_topic_social);
            holder.badge.hide(false);
            holder.badge.setBadgeNumber(0);
        } else if (topicBean.getId() == null) {
            broccoliUtils.addItemView(holder.mycircleTv);
            broccoliUtils.addItemView(holder.mycircleImg);
        } else {
            broccoliUtils.cleanItemView(holder.mycircleTv);
            broccoliUtils.cleanItemView(holder.mycircleImg);
            holder.mycircleTv.setText(list.get(position).getName());
            ImageLoaderHelper.loadUrlWithPlaceholder(list.get(position).getAdvert(), holder.mycircleImg, 4, null, true);
            // Integer.parseInt throws NumberFormatException if red_spot is null or not numeric,
            // and that would fail the bind.
            holder.badge.setBadgeNumber(Integer.parseInt(list.get(position).getRed_spot()));
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the size check compares the captured position with
                // the list's current size at click time.
                if (null != listener && null != list && list.size() > position) {
                    listener.onItemClickListener(v, topicBean.getGroup_id(), topicBean.getTopic_type(), topicBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine. A 12-item list shows 9 rows, a 5-item list shows 5, and a null
        // list shows 0.
        return null == list ? 0 : (list.size() > 9 ? 9 : list.size());
    }

    public void setItemClickListener(ItemListener listener) {
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemClickListener(View view, String groupId, String type, TopicIndexBean.TopicBean topicBean, int index);
    }

    /**
     * The bean goes in only as a payload. The two-argument onBindViewHolder ignores payloads, so
     * the row rebinds from list.get(postion), and the caller has to update the list itself.
     */
    public void refreshItem(int postion, TopicIndexBean.TopicBean bean) {
        notifyItemChanged(postion, bean);
    }

    /**
     * Non-static so it can read the adapter's context field when it builds the badge.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private Badge badge;
        private RelativeLayout parent;
        private ImageView redPort;
        @BindView(R2.id.mycircle_img)
        ImageView mycircleImg;
        @BindView(R2.id.mycircle_tv)
        TextView mycircleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            parent = itemView.findViewById(R.id.parent);
            redPort = itemView.findViewById(R.id.red_port);
            // The badge is attached to the red_port view. It is centered, uses text size 10, has
            // padding 3 and takes skin-aware colors.
            badge = new QBadgeView(context).bindTarget(redPort).setBadgeGravity(Gravity.CENTER)
                    .setBadgeTextSize(10, true).setBadgeTextColor(SkinCompatResources.getColor(context, R.color.badge_c1))
                    .setBadgeBackgroundColor(SkinCompatResources.getColor(context, R.color.c11_5)).setBadgePadding(3, true);
        }
    }
}
