/*
 * Binds trial, review and lottery items into rows built from my_item_trial_active, with a layout
 * branch for each string type "2", "4" and "5". Rows for types "2" and "5" may start a countdown
 * through Utils.countdownNative. The Handler it returns is kept on the holder so the next bind can
 * cancel it before reusing the view. When a countdown posts message 10102, the action button text
 * changes. A tap on the row routes through ARouter to the detail screen for that type, using the
 * item's id.
 */
package com.norberex.my.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.util.Utils;
import com.norberex.my.R;
import com.norberex.my.bean.MineActiveData;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 试用
 */
public class CountDownActiveAdapter extends RecyclerView.Adapter<CountDownActiveAdapter.ActiveHolder> {
    /**
     * Held by reference; a null list makes getItemCount return 0.
     */
    private List<MineActiveData.ActiveData> data;
    private LayoutInflater inflater;
    private Context context;

    public CountDownActiveAdapter(Context context, List<MineActiveData.ActiveData> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ActiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_item_trial_active, parent, false);
        return new ActiveHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveHolder holder, final int position) {
        // A recycled holder can still carry the countdown of the row it showed before. Passing a
        // null token removes every pending callback and message, so the old timer stops writing
        // into this row's tv_left_time.
        if (holder.mHandler != null) {
            holder.mHandler.removeCallbacksAndMessages(null);
            holder.mHandler = null;
        }
        // 线框样式按钮背景
        holder.tv_get.setBackground(SkinCompatResources.getDrawable(context, R.drawable.common_btn_line_bg));
        // Only the first row gets a 16dp left inset. Other rows are reset to zero because a
        // recycled holder keeps the padding it had at position 0.
        if (holder.getLayoutPosition() == 0) {
            holder.cl_content.setPadding(SystemUtils.dpToPx(16.0F), 0, 0, 0);
        } else {
            holder.cl_content.setPadding(0, 0, 0, 0);
        }

        // The default cover is rounded with a 2-pixel radius. Type "5" replaces it below with the
        // product image, loaded without a radius.
        ImageLoaderHelper.loadUrlWithRadius(data.get(position).getImg(), holder.img_cover, 2.0F);
        holder.tv_product_name.setText(data.get(position).getTitle());

        // 2 公测申请 4 评测 5 活动
        switch (data.get(position).getType()) {
            case "2":
                holder.container_info.setVisibility(View.VISIBLE);
                holder.rating_bar.setVisibility(View.GONE);
                holder.tv_product_score.setVisibility(View.GONE);
                holder.tv_get.setText("去参与");
                holder.tv_product_num.setText(data.get(position).getProduct_num());
                holder.tv_left.setText(data.get(position).getActive_desc());
                // Status "1" only shows the soon description and starts no countdown.
                if (data.get(position).getAct_status().equals("1")) {
                    holder.tv_join_num.setText(data.get(position).getSoon_desc());
                } else if (data.get(position).getAct_status().equals("2")) {
                    holder.tv_join_num.setText(String.format("%s人参与", data.get(position).getApple_num()));
                    // end_at and now_time are parsed as second counts. For example, 3 days and 100
                    // seconds apart gives 259,300,000 ms, which divides down to 3, so the row
                    // shows "3天".
                    int leftTime = showLeftTime(Long.parseLong(data.get(position).getEnd_at()), Long.parseLong(data.get(position).getNow_time()));
                    LogHelper.d("mineFragment ===  leftTime" + leftTime);
                    // Three or more whole days are shown as a day count. Two or fewer switch to a
                    // live countdown to end_at, converted to milliseconds.
                    if (leftTime > 2) {
                        holder.tv_left_time.setText(leftTime + "天");
                    } else {
                        holder.mHandler = Utils.countdownNative(holder.tv_left_time, null, null, Long.parseLong(data.get(position).getEnd_at()) * 1000, message -> {
                            // Returning true marks message 10102 as handled. Other messages return
                            // false.
                            if (message.what == 10102) {
                                if (holder != null && holder.tv_get != null) {
                                    holder.tv_get.setText("申请结束");
                                }
                                return true;
                            }
                            return false;
                        });
                    }
                } else if (data.get(position).getAct_status().equals("3")) {
                    holder.tv_join_num.setText(String.format("%s人参与", data.get(position).getApple_num()));
                    holder.mHandler = Utils.countdownNative(holder.tv_left_time, null, null, Long.parseLong(data.get(position).getPublish_at()) * 1000, message -> {
                        if (message.what == 10102) {
                            if (holder != null && holder.tv_get != null) {
                                holder.tv_get.setText("试用中");
                            }
                            return true;
                        }
                        return false;
                    });
                } else if (data.get(position).getAct_status().equals("4")) {
                    holder.tv_join_num.setText(String.format("%s人参与", data.get(position).getApple_num()));
                    // Status "4" uses the same day threshold as status "2", but measures to
                    // end_trial_at.
                    int leftTime = showLeftTime(Long.parseLong(data.get(position).getEnd_trial_at()), Long.parseLong(data.get(position).getNow_time()));
                    LogHelper.d("mineFragment ===  leftTime" + leftTime);
                    if (leftTime > 2) {
                        holder.tv_left_time.setText(leftTime + "天");
                    } else {
                        holder.mHandler = Utils.countdownNative(holder.tv_left_time, null, null, Long.parseLong(data.get(position).getEnd_trial_at()) * 1000, message -> {
                            if (message.what == 10102) {
                                if (holder != null && holder.tv_get != null) {
                                    holder.tv_get.setText("已结束");
                                }
                                return true;
                            }
                            return false;
                        });
                    }
                } else {
                    holder.tv_join_num.setText(String.format("%s人参与", data.get(position).getApple_num()));
                }
                break;
            case "5":
                // The product image replaces the cover loaded above.
                ImageLoaderHelper.loadUrl(data.get(position).getProduct_img(), holder.img_cover);
                holder.tv_product_num.setText(data.get(position).getProduct_title());
                holder.container_info.setVisibility(View.VISIBLE);
                holder.rating_bar.setVisibility(View.GONE);
                holder.tv_product_score.setVisibility(View.GONE);

                // Type "5" takes its participant count from count, not apple_num.
                holder.tv_join_num.setText(String.format("%s人参与", data.get(position).getCount()));
                // This overwrites the product title set above, so tv_product_num ends up showing
                // product_num.
                holder.tv_product_num.setText(data.get(position).getProduct_num());
                holder.tv_left.setText(data.get(position).getActive_desc());
                // Status "1" counts down to start_at. Status "2" counts down to prize_at. Any
                // other status shows a fixed label with no timer.
                switch (data.get(position).getAct_status()) {
                    case "1":
                        holder.tv_get.setText("未开始");
                        holder.mHandler = Utils.countdownNative(holder.tv_left_time, null, null, Long.parseLong(data.get(position).getStart_at()) * 1000, message -> {
                            if (message.what == 10102) {
                                if (holder != null && holder.tv_get != null) {
                                    holder.tv_get.setText("去抽奖");
                                }
                                return true;
                            }
                            return false;
                        });
                        break;
                    case "2":
                        holder.tv_get.setText("去抽奖");
                        holder.mHandler = Utils.countdownNative(holder.tv_left_time, null, null, Long.parseLong(data.get(position).getPrize_at()) * 1000, message -> {
                            if (message.what == 10102) {
                                if (holder != null && holder.tv_get != null) {
                                    holder.tv_get.setText("已开奖");
                                }
                                return true;
                            }
                            return false;
                        });
                        break;
                    default:
                        holder.tv_get.setText("已开奖");
                        break;
                }
                break;
            // Review rows hide the info block and show a rating, and they start no countdown, so
            // mHandler stays null after the reset above.
            case "4":
                holder.container_info.setVisibility(View.GONE);
                holder.rating_bar.setVisibility(View.VISIBLE);
                holder.tv_product_score.setVisibility(View.VISIBLE);
                holder.tv_get.setText("去点评");
                holder.tv_join_num.setText(String.format("%s人点评", data.get(position).getTalk_count()));
                // The score is halved for the rating bar: a score of 8 gives 4.0.
                holder.rating_bar.setRating(data.get(position).getScore() / 2.0F);
                holder.tv_product_score.setText(String.format("%s分", data.get(position).getScore()));
                break;
        }

        // A new listener is set on each bind. It reads data.get(position) when tapped, so it uses
        // the list contents at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getType().equals("2")) {
                    ARouter.getInstance().build("/circle/PublicTestActivity")
                            .withString("topic_detail_id", data.get(position).getId())
                            .withString("topic_detail_type", data.get(position).getType())
                            .navigation();
                } else if (data.get(position).getType().equals("5")) {
                    // Product pages open with a fixed source type of 8 and the item id as the
                    // product id.
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withInt("key_shop_details_from_type", 8)
                            .withString("key_shop_product_id", data.get(position).getId())
                            .navigation();
                } else if (data.get(position).getType().equals("4")) {
                    // topic_id must be an integer string. Anything else makes Integer.parseInt
                    // throw when the row is tapped.
                    ARouter.getInstance().build("/review/HengPingInfoActivity").withInt("key_hengping_id", Integer.parseInt(data.get(position).getTopic_id())).navigation();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Both arguments are in seconds. The result is the number of whole days remaining, but only
     * when more than 24 hours remain. Exactly one day, less, or a past end time all return 0. For
     * example, 36 hours returns 1.
     */
    private int showLeftTime(long end_t, long currentTime) {
        // Both values are longs, so the millisecond multiplication does not overflow int.
        long time = end_t * 1000 - currentTime * 1000;
        if (time > 24 * 3600 * 1000) {
            return (int) (time / (1000 * 3600 * 24));
        } else {
            return 0;
        }
    }


    /**
     * Caches the row's child views once per holder, so binding needs no repeated view lookups.
     */
    static class ActiveHolder extends RecyclerView.ViewHolder {

        ImageView img_cover;
        TextView tv_product_name;
        ConstraintLayout container_info;
        TextView tv_product_num;
        TextView tv_left;
        TextView tv_left_time;
        RatingBar rating_bar;
        TextView tv_product_score;
        TextView tv_join_num;
        TextView tv_get;
        ConstraintLayout cl_content;
        /**
         * Set only when a countdown is running. onBindViewHolder clears it before rebinding.
         */
        Handler mHandler;

        public ActiveHolder(@NonNull View itemView) {
            super(itemView);
            img_cover = itemView.findViewById(R.id.img_cover);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            container_info = itemView.findViewById(R.id.container_info);
            tv_product_num = itemView.findViewById(R.id.tv_product_num);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_left_time = itemView.findViewById(R.id.tv_left_time);
            rating_bar = itemView.findViewById(R.id.rating_bar);
            tv_product_score = itemView.findViewById(R.id.tv_product_score);
            tv_join_num = itemView.findViewById(R.id.tv_join_num);
            tv_get = itemView.findViewById(R.id.tv_get);
            cl_content = itemView.findViewById(R.id.cl_content);
        }
    }
}
