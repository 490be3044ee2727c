/*
 * Shows a review's pictures as tiles built from the review_nine_img_item layout. setData replaces
 * or extends the backing list and rebinds every row. onBindViewHolder then chooses between a
 * single large image, sized by the picture's aspect ratio, and a square grid tile, and overlays
 * play, GIF or long-image markers. Tapping a tile reports its adapter position to the
 * OnTabClickListener given at construction.
 */
package com.norberex.review.adapter.reviewdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.review.R;

import java.util.ArrayList;

public class NineGridImageAdapter extends RecyclerView.Adapter<NineGridImageAdapter.MyHolder> {

    private final String TAG = NineGridImageAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * After a refreshing setData this is the caller's own list object, so later changes the caller
     * makes to that list show up here.
     */
    ArrayList<RespPicture> pictureBeans = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;

    public NineGridImageAdapter(Context mContext, OnTabClickListener onTabClickListener) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        mOnTabClickListener = onTabClickListener;
    }

    /**
     * A null list is ignored. With refresh the given list replaces the current one by reference;
     * otherwise its items are appended, so 3 current plus 2 new gives 5 tiles.
     */
    public void setData(boolean refresh, ArrayList<RespPicture> list) {
        if (list == null) {
            return;
        }
        if (refresh) {
            this.pictureBeans = list;
        } else {
            this.pictureBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.review_nine_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        RespPicture respPicture = pictureBeans.get(position);
        LogHelper.d(TAG, "getPic_url: " + respPicture.getPic_url());
        LogHelper.d(TAG, "getFormat: " +respPicture.getFormat());
        LogHelper.d(TAG, "isLong_pic: " + respPicture.isLong_pic());
        // Holders are reused, so the marker is hidden first and each branch below shows it again
        // only when it applies.
        holder.tv_long_img.setVisibility(View.GONE);
        // A lone picture uses the large iv_img, whose height is set per case; with two or more
        // pictures the square iv_squ_img is used instead.
        if (pictureBeans.size() == 1) {
            holder.iv_img.setVisibility(View.VISIBLE);
            holder.iv_squ_img.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_img.getLayoutParams();
            // A picture carrying video data shows its cover with the play icon at the tallest
            // height, dp_302.
            if (respPicture.getVideo() != null) {
                holder.tv_long_img.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                params.height = ApplicationContext.getDimen(R.dimen.dp_302);
                holder.iv_img.setLayoutParams(params);
                ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_img, 4.0F, null, true);
            } else {
                holder.iv_play.setVisibility(View.GONE);
                // Treated as a GIF when the format contains gif or GIF, or the URL ends in .gif or
                // .GIF; the marker then reads GIF with no background.
                if (respPicture != null && !TextUtils.isEmpty(respPicture.getFormat())
                        && (respPicture.getFormat().contains("gif") || respPicture.getFormat().contains("GIF") || respPicture.getPic_url().endsWith(".gif") || respPicture.getPic_url().endsWith(".GIF"))) {
                    holder.tv_long_img.setVisibility(View.VISIBLE);
                    holder.tv_long_img.setBackground(null);
                    holder.tv_long_img.setText("GIF");
                    params.height = ApplicationContext.getDimen(R.dimen.dp_227);
                    holder.iv_img.setLayoutParams(params);
                    ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_img, 4.0F, null, true);
                } else {
                    holder.tv_long_img.setVisibility(View.GONE);
                    // With a single picture, index 0 is the same item as position.
                    double rate_w = pictureBeans.get(0).getW();
                    double rate_h = pictureBeans.get(0).getH();
                    // Equal sides, including both being zero, give the square height dp_227.
                    if (rate_w == rate_h) {
                        params.height = ApplicationContext.getDimen(R.dimen.dp_227);
                        holder.iv_img.setLayoutParams(params);
                        ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_img, 4.0F, null, true);
                    } else {
                        // The width-to-height ratio picks the height: 1080x1920 gives 0.5625,
                        // below 0.75, so dp_302; 1200x900 gives about 1.33, so dp_227 / 1.33,
                        // three quarters of dp_227; 1920x800 gives 2.4, at or above 16/9, so
                        // dp_128. A zero height with a nonzero width makes the rate infinite and
                        // lands in the dp_128 branch.
                        double rate = rate_w / rate_h;
                        if (rate < 0.75) {
                            params.height = ApplicationContext.getDimen(R.dimen.dp_302);
                            holder.iv_img.setLayoutParams(params);
                            // Very narrow pictures, such as 600x2400 at 0.25, get the long-image
                            // label on its drawable background and load with loadUrl; other tall
                            // ones load through loadUrlWithSize at 1080 by 1080.
                            if (rate < 0.3f) {
                                holder.tv_long_img.setVisibility(View.VISIBLE);
                                holder.tv_long_img.setText("长图");
                                holder.tv_long_img.setBackground(ApplicationContext.getDrawable(R.drawable.review_shape_long_img));
                                ImageLoaderHelper.loadUrl(respPicture.getPic_url(), holder.iv_img);
                            } else {
                                ImageLoaderHelper.loadUrlWithSize(respPicture.getPic_url(), holder.iv_img, 4.0F, null, true, 1080, 1080);
                            }

                        } else if (rate < 16.0f / 9) {
                            int dp_227 = ApplicationContext.getDimen(R.dimen.dp_227);
                            params.height = (int)(dp_227 / rate);
                            holder.iv_img.setLayoutParams(params);
                            ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_img, 4.0F, null, true);
                        } else {
                            params.height = ApplicationContext.getDimen(R.dimen.dp_128);
                            holder.iv_img.setLayoutParams(params);
                            ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_img, 4.0F, null, true);
                        }
                    }
                }
            }

        } else {
            holder.iv_img.setVisibility(View.GONE);
            holder.iv_squ_img.setVisibility(View.VISIBLE);
            if (respPicture.getVideo() != null) {
                holder.iv_play.setVisibility(View.VISIBLE);
                // Grid video covers pass 2.0F as the fourth argument, while every other
                // placeholder load in this method passes 4.0F.
                ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_squ_img, 2.0F, null, true);
            } else {
                holder.iv_play.setVisibility(View.GONE);
                // Grid tiles use the same GIF test and also require a non-empty URL.
                if (respPicture.getFormat() != null && !TextUtils.isEmpty(respPicture.getFormat()) && !TextUtils.isEmpty(respPicture.getPic_url()) && respPicture.getPic_url() != null
                        && (respPicture.getFormat().contains("gif") || respPicture.getFormat().contains("GIF") || respPicture.getPic_url().endsWith(".gif") || respPicture.getPic_url().endsWith(".GIF"))) {
                    holder.tv_long_img.setVisibility(View.VISIBLE);
                    holder.tv_long_img.setBackground(null);
                    holder.tv_long_img.setText("GIF");
                    ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_squ_img, 4.0F, null, true);
                } else if (respPicture.getW() != 0 && respPicture.getH() != 0 && respPicture.getW() > 0 || respPicture.getH() > 0) {
                    double rate = respPicture.getW() / respPicture.getH();
                    if (rate < 0.3) {
                        holder.tv_long_img.setVisibility(View.VISIBLE);
                        holder.tv_long_img.setBackground(ApplicationContext.getDrawable(R.drawable.review_shape_long_img));
                        holder.tv_long_img.setText("长图");
                        ImageLoaderHelper.loadUrl(respPicture.getPic_url(), holder.iv_squ_img);
                    } else {
                        holder.tv_long_img.setVisibility(View.GONE);
                        ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_squ_img, 4.0F, null, true);
                    }
                } else {
                    ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), holder.iv_squ_img, 4.0F, null, true);
                }
            }
        }

        // position is captured at bind time, so the listener reports the index the item had when
        // last bound; each bind replaces the previous listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTabClickListener.onTabClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pictureBeans.size();
    }

    /**
     * Caches the four child views of review_nine_img_item so binding does not look them up again.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private ImageView iv_play;
        private ImageView iv_squ_img;
        private TextView tv_long_img;

        public MyHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            iv_squ_img = (ImageView) itemView.findViewById(R.id.iv_squ_img);
            tv_long_img = (TextView) itemView.findViewById(R.id.tv_long_img);
        }
    }

    /**
     * Receives the adapter position of the tapped tile.
     */
    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }
}
