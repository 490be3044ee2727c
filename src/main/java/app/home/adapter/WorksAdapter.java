/*
 * Shows RecommendBean items as rows with a cover image, title and view count, and reports the
 * tapped item object to OnWorkClickListener. updateData replaces or extends the backing list, but
 * getItemCount caps the display at two rows, so further items are held and never bound.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.RespWorksDetail;

import java.util.ArrayList;

/**
 * 描    述 : 作品
 */
public class WorksAdapter extends RecyclerView.Adapter<WorksAdapter.WorksViewHolder> {

    private LayoutInflater inflater;
    /**
     * Holds every item passed in, though only the first two are displayed.
     */
    private ArrayList<RespWorksDetail.RecommendBean> works = new ArrayList<>();

    /**
     * 作品点击接口
     */
    public OnWorkClickListener itemListener;

    public WorksAdapter(Context ctx, OnWorkClickListener listener) {
        inflater = LayoutInflater.from(ctx);
        itemListener = listener;
    }

    public interface OnWorkClickListener {
        void onWorkClick(RespWorksDetail.RecommendBean workItem);
    }

    @Override
    @NonNull
    public WorksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WorksViewHolder(inflater.inflate(R.layout.home_ta_works_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WorksViewHolder holder, int position) {
        RespWorksDetail.RecommendBean item = works.get(position);
        if (item == null) {
            return;
        }
        ImageLoaderHelper.loadUrlWithPlaceholder(item.getCover(), holder.coverView, 4.0f, null, true);
        // An empty title clears the text so a reused holder doesn't keep an earlier row's title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.descView.setText(item.getTitle());
        } else {
            holder.descView.setText("");
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            // E.g. a view_num of 120 shows as "120阅读".
            holder.readNumView.setText(item.getView_num() + "阅读");
        } else {
            holder.readNumView.setText("");
        }

        // The listener gets the item object itself, so the callback does not depend on the row's
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemListener) {
                    itemListener.onWorkClick(item);
                }
            }
        });
    }

    /**
     * 更新作品数据
     *
     * @param update true：填充数据，false：填充更多数据
     * @param datas
     */
    public void updateData(boolean update, ArrayList<RespWorksDetail.RecommendBean> datas) {
        // A null list leaves both the data and the view unchanged.
        if (datas == null)
            return;

        // true keeps the caller's list itself; false appends to the current list.
        if (update) {
            works = datas;
        } else {
            works.addAll(datas);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // E.g. 5 items show as 2 rows, 1 item as 1 row, and an empty list as none.
        if (works.size() > 2) {
            return 2;
        } else {
            return works.size();
        }
    }

    public class WorksViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;

        TextView descView;
        TextView readNumView;

        public WorksViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_works_pic);
            descView = itemView.findViewById(R.id.tv_work_desc);
            readNumView = itemView.findViewById(R.id.tv_read_num);
        }
    }
}
