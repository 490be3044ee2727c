/*
 * Shows up to six image URLs as circular pictures and reports taps by position. setData either
 * replaces the list or appends to it, then redraws everything. The count is capped at six, so
 * items past the sixth stay stored but are never bound.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

import java.util.ArrayList;

public class DetailPhotoLoveAdapter extends RecyclerView.Adapter<DetailPhotoLoveAdapter.MyHolder> {
    private Context mContext;
    /**
     * After a fresh setData this is the caller's own list, not a copy, so later appends also
     * change that list.
     */
    ArrayList<String> detailPhotoLoveBeans = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private DetailPhotoLoveAdapter.OnTabClickListener mOnTabClickListener;

    public DetailPhotoLoveAdapter(Context context, DetailPhotoLoveAdapter.OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    public void setData(boolean isFresh, ArrayList<String> data) {
        // Null input leaves the data unchanged and skips the redraw.
        if (data == null) return;
        if (isFresh) {
            detailPhotoLoveBeans = data;
        } else {
            detailPhotoLoveBeans.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.home_dynamic_detail_photo_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int position) {
        // Only positions below the capped count reach here, so get never reads past the sixth URL.
        ImageLoaderHelper.loadUrlCircle(detailPhotoLoveBeans.get(position), myHolder.iv_photo, null, true);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; there is no null check, so the
                // listener given to the constructor must not be null.
                mOnTabClickListener.onTabClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, nine URLs give six rows and four URLs give four.
        if (detailPhotoLoveBeans.size() > 6) {
            return 6;
        }
        return detailPhotoLoveBeans.size();
    }

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;

        public MyHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
