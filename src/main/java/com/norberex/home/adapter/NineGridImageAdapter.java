/*
 * Renders the pictures of one content item in a grid. With exactly one picture the cell uses
 * iv_img, sized by video, GIF or aspect ratio. With several it uses the square iv_squ_img.
 * tv_long_img serves as the "GIF" or "长图" badge, and iv_play marks a video. setData supplies the
 * list. Taps go to the LabAdapter.OnTabClickListener given to the constructor. Most single-picture
 * loads go through getUrlByRefactor, which asks ImageLoaderHelper for a URL sized to a height.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.home.R;

import java.util.ArrayList;

/**
 * 内容新增九宫格Adapter
 */
public class NineGridImageAdapter extends RecyclerView.Adapter<NineGridImageAdapter.MyHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    ArrayList<RespPicture> pictureBeans = new ArrayList<>();
    private LabAdapter.OnTabClickListener mOnTabClickListener;
    private final String TAG = NineGridImageAdapter.class.getSimpleName();


    public NineGridImageAdapter(Context context, LabAdapter.OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mOnTabClickListener = onTabClickListener;

    }

    /**
     * A null list is ignored with no notify. With b true the caller's list reference is taken
     * over. With b false the items are appended to the current list.
     */
    public void setData(boolean b, ArrayList<RespPicture> cubeBeans) {
        if (cubeBeans == null) {
            return;
        }
        if (b) {
            pictureBeans = cubeBeans;

        } else {
            pictureBeans.addAll(cubeBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.home_nine_img_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final RespPicture bean = pictureBeans.get(position);
        LogHelper.d(TAG, "getPic_url: " + bean.getPic_url());
        LogHelper.d(TAG, "getFormat: " + bean.getFormat());
        LogHelper.d(TAG, "isLong_pic: " + bean.isLong_pic());
        // Reset first because holders are recycled, and only some branches below turn the badge
        // back on.
        holder.tv_long_img.setVisibility(View.GONE);


        // The layout mode depends on the list size, not on the position. Growing the list from one
        // to two items switches every cell to the square view.
        if (pictureBeans.size() == 1) {//单个布局计算高度
            holder.iv_img.setVisibility(View.VISIBLE);
            holder.iv_squ_img.setVisibility(View.GONE);
            // The cast requires iv_img to sit directly inside a FrameLayout. Otherwise it throws
            // ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_img.getLayoutParams();

            if (bean.getVideo() != null) {
                holder.tv_long_img.setVisibility(View.GONE);
                holder.iv_play.setVisibility(View.VISIBLE);
                // A video's cover gets the tall dp_302 height whatever its ratio.
                params.height = ApplicationContext.getDimen(R.dimen.dp_302);
                holder.iv_img.setLayoutParams(params);
                // getHeight returns the size from the last layout pass, not params.height just
                // set. A view not laid out yet reports 0.
                ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(),holder.iv_img.getHeight()), holder.iv_img, 2f);

            } else {
                holder.iv_play.setVisibility(View.GONE);
                // Format must be non-empty for any GIF test to pass. For example, a URL ending
                // ".gif" with an empty format falls through to the ratio branches.
                if (bean != null && !TextUtils.isEmpty(bean.getFormat()) && (bean.getFormat().contains("gif") || bean.getFormat().contains("GIF") || bean.getPic_url().endsWith(".gif") || bean.getPic_url().endsWith(".GIF"))) {
                    holder.tv_long_img.setVisibility(View.VISIBLE);
                    holder.tv_long_img.setBackground(null);
                    holder.tv_long_img.setText("GIF");
                    params.height = ApplicationContext.getDimen(R.dimen.dp_227);
                    holder.iv_img.setLayoutParams(params);
                    ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(),holder.iv_img.getHeight()), holder.iv_img, 2f);
                } else {
                    holder.tv_long_img.setVisibility(View.GONE);
                    // With one picture, index 0 is the same bean being bound.
                    double w = pictureBeans.get(0).getW();
                    double h = pictureBeans.get(0).getH();

                    // Exact equality. 1000 by 1000 takes this branch, but 1000 by 999 goes on to
                    // the ratio tests.
                    if (w == h) {//1:1的正方形
                        params.height = ApplicationContext.getDimen(R.dimen.dp_227);
                        holder.iv_img.setLayoutParams(params);
                        ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(),holder.iv_img.getHeight()), holder.iv_img, 2f);
                    } else {
                        // If h is 0 and w is not, scale is infinite and the picture lands in the
                        // wide branch. If both are 0, the equality test above has already caught
                        // it.
                        double scale = w / h;
                        // For example, 600 by 1000 gives scale 0.6, so the cell is dp_302 tall.
                        if (scale < 0.75) {//1:4~3:4 竖图
                            params.height = ApplicationContext.getDimen(R.dimen.dp_302);
                            holder.iv_img.setLayoutParams(params);
                            // For example, 200 by 1000 gives 0.2. The cell gets the long-picture
                            // badge, and the thumbnail is sized by the picture's own height, not
                            // the view's.
                            if (scale < 0.3f) {//小于1：3的图加长图标
                                holder.tv_long_img.setVisibility(View.VISIBLE);
                                holder.tv_long_img.setText("长图");
                                holder.tv_long_img.setBackground(ApplicationContext.getDrawable(R.drawable.home_shape_long_img));
                                ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(), (int) bean.getH()), holder.iv_img, 2f);
                            } else {
                                ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(),holder.iv_img.getHeight()), holder.iv_img, 2f);
                            }

                        } else if (scale < 16f / 9f) {//3:4~16:9 矩形
                            // Covers 0.75 to just under 16/9. The height is the dp_227 pixel width
                            // divided by scale. For example, if dp_227 resolves to 454 px and
                            // scale is 1.5, the height is 302 px.
                            int width = ApplicationContext.getDimen(R.dimen.dp_227);
                            int height = (int) (width / scale);
                            params.height = height;
                            holder.iv_img.setLayoutParams(params);
                            ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(),holder.iv_img.getHeight()), holder.iv_img, 2f);
                        } else {//大于 16:9  宽图
                            // Any scale of 16/9 or more, including an infinite one, gets the short
                            // dp_128 height.
                            params.height = ApplicationContext.getDimen(R.dimen.dp_128);
                            holder.iv_img.setLayoutParams(params);
                            ImageLoaderHelper.loadUrlWithRadius(getUrlByRefactor(bean.getPic_url(),holder.iv_img.getHeight()), holder.iv_img, 2f);
                        }


                    }
                }
            }

        } else {//多个布局使用正方形的
            // Several pictures: each cell uses the square view, and the full URL is loaded except
            // for long pictures.
            holder.iv_img.setVisibility(View.GONE);
            holder.iv_squ_img.setVisibility(View.VISIBLE);
            if (bean.getVideo() != null) {//如果是视频
                holder.iv_play.setVisibility(View.VISIBLE);
                // Video covers here load the unsized URL.
                ImageLoaderHelper.loadUrlWithRadius(bean.getPic_url(), holder.iv_squ_img, 2f);

            } else {
                holder.iv_play.setVisibility(View.GONE);
                // 先判断是否为gif 是的话特殊处理 不是才判断是否长图
                if (bean.getFormat() != null && !TextUtils.isEmpty(bean.getFormat()) && !TextUtils.isEmpty(bean.getPic_url()) && bean.getPic_url() != null && (bean.getFormat().contains("gif") || bean.getFormat().contains("GIF") || bean.getPic_url().endsWith(".gif") || bean.getPic_url().endsWith(".GIF"))) {
                    // The format null and empty checks run before any URL method is called, so the
                    // endsWith tests never see a null format.
                    holder.tv_long_img.setVisibility(View.VISIBLE);
                    holder.tv_long_img.setBackground(null);
                    holder.tv_long_img.setText("GIF");
                    ImageLoaderHelper.loadUrlWithRadius(bean.getPic_url(), holder.iv_squ_img, 2f);
                } else if ((bean.getW() != 0 && bean.getH() != 0) && bean.getW() > 0 || bean.getH() > 0) {
                    double v = bean.getW() / bean.getH();
                    if (v < 0.3) {//小于1：3 的长图
                        holder.tv_long_img.setVisibility(View.VISIBLE);
                        holder.tv_long_img.setBackground(ApplicationContext.getDrawable(R.drawable.home_shape_long_img));
                        holder.tv_long_img.setText("长图");
                        // Long pictures load a thumbnail sized by the picture's own height.
                        ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(bean.getPic_url(), (int) bean.getH()), holder.iv_squ_img, 2f);
                    } else {
                        holder.tv_long_img.setVisibility(View.GONE);
                        ImageLoaderHelper.loadUrlWithRadius(bean.getPic_url(), holder.iv_squ_img, 2f);
                    }
                } else {
                    // Reached when width and height give no usable ratio, for example both 0.
                    holder.tv_long_img.setVisibility(View.GONE);
                    ImageLoaderHelper.loadUrlWithRadius(bean.getPic_url(), holder.iv_squ_img, 2f);
                }
            }
        }

        // The listener is called without a null check, so constructing with null makes any tap
        // throw. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnTabClickListener.onTabClickListener(position);
            }
        });
    }

    /**
     * Boxes the height and hands it straight to ImageLoaderHelper.toThumbnailUrlSized.
     */
    private String getUrlByRefactor(String pic_url, Integer height) {
        return ImageLoaderHelper.toThumbnailUrlSized(pic_url,height);
    }

    @Override
    public int getItemCount() {
        return pictureBeans.size();
    }

    /**
     * The four views are found once per holder by id. Bind only toggles their visibility and
     * content.
     */
    static class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        private ImageView iv_play;
        private ImageView iv_squ_img;
        private TextView tv_long_img;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            iv_squ_img = (ImageView) itemView.findViewById(R.id.iv_squ_img);
            tv_long_img = (TextView) itemView.findViewById(R.id.tv_long_img);
        }
    }

    public interface OnTabClickListener {
        void onTabClickListener(int postion);
    }
}
