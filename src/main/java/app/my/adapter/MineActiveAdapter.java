/*
 * Binds the user's activities (trials, reviews and lucky draws, chosen by the item's type string)
 * into one shared row layout. Each bind resets the row, fills in the cover, title and
 * type-specific views, and for time-limited states starts a countdown from CountdownUtils. That
 * countdown's Handler is kept on the holder so the next bind of the holder can cancel it.
 * getLeftDays computes the remaining days from the server's end and current times in seconds. A
 * row click opens a screen through ARouter, chosen by the same type string.
 */
package app.my.adapter;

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
import com.norberex.my.R;
import com.norberex.my.bean.MineActiveData;

import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.common.util.CountdownUtils;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MineActiveAdapter extends RecyclerView.Adapter<MineActiveAdapter.ActiveViewHolder> {

    public LayoutInflater inflater;
    /**
     * Read directly in onBindViewHolder and through getActives in the click listener; null counts
     * as empty.
     */
    public List<MineActiveData.ActiveData> activeList;
    public Context context;

    public MineActiveAdapter(Context context, List<MineActiveData.ActiveData> activeList) {
        this.inflater = LayoutInflater.from(context);
        this.activeList = activeList;
        this.context = context;
    }

    /**
     * Static accessor the click listener uses to read the current list.
     */
    public static List<MineActiveData.ActiveData> getActives(MineActiveAdapter adapter) {
        return adapter.activeList;
    }

    @Override
    public int getItemCount() {
        return activeList == null ? 0 : activeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveViewHolder holder, final int position) {

        // Holders are recycled, so a countdown started for an earlier item is stopped and dropped
        // here; otherwise it would keep writing into leftTimeTv and the button of the new item.
        if (holder.countdownHandler != null) {
            holder.countdownHandler.removeCallbacksAndMessages(null);
            holder.countdownHandler = null;
        }
        // The time text and button background are reset on every bind because not every branch
        // below sets them.
        holder.leftTimeTv.setText("");
        holder.getTv.setBackground(SkinCompatResources.getDrawable(context, R.drawable.common_btn_line_bg));
        // Only the row at layout position 0 gets a 12 dp left inset.
        if (holder.getLayoutPosition() == 0) {
            holder.clContent.setPadding(ScreenUtils.dpToPx(12.0F), 0, 0, 0);
        } else {
            holder.clContent.setPadding(0, 0, 0, 0);
        }
        // The cover is drawn with a corner radius of 4.
        ImageLoaderHelper.loadUrlWithRadius(activeList.get(position).getImg(), holder.coverImg, 4.0F);
        holder.nameTv.setText(activeList.get(position).getTitle());

        // Only types 2, 4 and 5 set type-specific views; a null type throws NullPointerException
        // in this String switch.
        switch (activeList.get(position).getType()) {
            case "2":
                //试用
                holder.containerInfo.setVisibility(View.VISIBLE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.productNumTv.setText(activeList.get(position).getProduct_num());
                holder.leftTv.setText(activeList.get(position).getActive_desc());
                // The status is compared with equals called on it, so a null status throws. The
                // time fields are parsed with Long.parseLong and throw NumberFormatException if
                // they are not numeric.
                if (activeList.get(position).getAct_status().equals("1")) {
                    holder.getTv.setText("未开始");
                    holder.joinNumTv.setText(activeList.get(position).getSoon_desc());
                } else if (activeList.get(position).getAct_status().equals("2")) {
                    holder.getTv.setText("去申请");
                    holder.joinNumTv.setText(String.format("%s人参与", activeList.get(position).getApple_num()));
                    // Both times are in seconds. If more than 2 whole days remain, the count is
                    // shown in days; otherwise a live countdown to end_at, converted to
                    // milliseconds, is shown instead.
                    int leftTime = getLeftDays(Long.parseLong(activeList.get(position).getEnd_at()), Long.parseLong(activeList.get(position).getNow_time()));
                    Logger.d("mineFragment ===  leftTime" + leftTime);
                    if (leftTime > 2) {
                        holder.leftTimeTv.setText(leftTime + "天");
                    } else {
                        holder.countdownHandler = CountdownUtils.startDeadlineCountdown(
                                holder.leftTimeTv, null, null, Long.parseLong(activeList.get(position).getEnd_at()) * 1000,
                                message -> {
                                    // On a message whose what is 10102 the button switches to its
                                    // ended text and the callback returns true; any other message
                                    // returns false.
                                    if (message.what == 10102) {
                                        if (holder != null && holder.getTv != null) {
                                            holder.getTv.setText("申请结束");
                                        }
                                        return true;
                                    }
                                    return false;
                                });
                    }

                } else if (activeList.get(position).getAct_status().equals("3")) {
                    holder.getTv.setText("去参与");
                    holder.joinNumTv.setText(String.format("%s人参与", activeList.get(position).getApple_num()));
                    // This status always counts down, to publish_at in milliseconds, with no day
                    // display.
                    holder.countdownHandler = CountdownUtils.startDeadlineCountdown(
                            holder.leftTimeTv, null, null, Long.parseLong(activeList.get(position).getPublish_at()) * 1000,
                            message -> {
                                if (message.what == 10102) {
                                    if (holder != null && holder.getTv != null) {
                                        holder.getTv.setText("试用中");
                                    }
                                    return true;
                                }
                                return false;
                            });

                } else if (activeList.get(position).getAct_status().equals("4")) {
                    holder.getTv.setText("去参与");
                    holder.joinNumTv.setText(String.format("%s人参与", activeList.get(position).getApple_num()));
                    // Same rule as status 2, but measured to end_trial_at.
                    int leftTime = getLeftDays(Long.parseLong(activeList.get(position).getEnd_trial_at()), Long.parseLong(activeList.get(position).getNow_time()));
                    Logger.d("mineFragment ===  leftTime" + leftTime);
                    if (leftTime > 2) {
                        holder.leftTimeTv.setText(leftTime + "天");
                    } else {
                        holder.countdownHandler = CountdownUtils.startDeadlineCountdown(
                                holder.leftTimeTv, null, null, Long.parseLong(activeList.get(position).getEnd_trial_at()) * 1000,
                                message -> {
                                    if (message.what == 10102) {
                                        if (holder != null && holder.getTv != null) {
                                            holder.getTv.setText("已结束");
                                        }
                                        return true;
                                    }
                                    return false;
                                });
                    }
                } else {
                    // Any other trial status shows the join count without a countdown.
                    holder.getTv.setText("去参与");
                    holder.joinNumTv.setText(String.format("%s人参与", activeList.get(position).getApple_num()));
                }
                break;

            case "4":
                //点评
                holder.getTv.setText("去点评");
                // Review rows hide the info container and show the rating bar and score instead.
                holder.containerInfo.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.scoreTv.setVisibility(View.VISIBLE);
                holder.joinNumTv.setText(String.format("%s人点评", activeList.get(position).getTalk_count()));
                // The rating bar gets half the score, so a score of 8 sets a rating of 4 while the
                // text reads 8分.
                holder.ratingBar.setRating(activeList.get(position).getScore() / 2);
                holder.scoreTv.setText(String.format("%s分", activeList.get(position).getScore()));
                break;
            case "5":
                //抽奖
                ImageLoaderHelper.loadUrl(activeList.get(position).getProduct_img(), holder.coverImg);
                holder.productNumTv.setText(activeList.get(position).getProduct_title());
                holder.containerInfo.setVisibility(View.VISIBLE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.scoreTv.setVisibility(View.GONE);
                holder.joinNumTv.setText(String.format("%s人参与", activeList.get(position).getCount()));
                // productNumTv is written twice; this second write, the product count, is the one
                // that stays.
                holder.productNumTv.setText(activeList.get(position).getProduct_num());
                holder.leftTv.setText(activeList.get(position).getActive_desc());
                // Not started: counts down to start_at, then switches the button to the draw text.
                // Started: counts down to prize_at. Any other status shows the drawn state with no
                // countdown.
                if (activeList.get(position).getAct_status().equals("1")) {
                    holder.getTv.setText("未开始");
                    holder.countdownHandler = CountdownUtils.startDeadlineCountdown(
                            holder.leftTimeTv, null, null, Long.parseLong(activeList.get(position).getStart_at()) * 1000,
                            message -> {
                                if (message.what == 10102) {
                                    if (holder != null && holder.getTv != null) {
                                        holder.getTv.setText("去抽奖");
                                    }
                                    return true;
                                }
                                return false;
                            });
                } else if (activeList.get(position).getAct_status().equals("2")) {
                    holder.getTv.setText("去抽奖");
                    holder.countdownHandler = CountdownUtils.startDeadlineCountdown(
                            holder.leftTimeTv, null, null, Long.parseLong(activeList.get(position).getPrize_at()) * 1000,
                            message -> {
                                if (message.what == 10102) {
                                    if (holder != null && holder.getTv != null) {
                                        holder.getTv.setText("已开奖");
                                    }
                                    return true;
                                }
                                return false;
                            });
                } else {
                    holder.getTv.setText("已开奖");
                }
                break;

        }

        // position is captured at bind time and the list is read again on click. Types 2, 5 and 4
        // open their screens and other types do nothing. For type 4, topic_id goes through
        // Integer.parseInt, which throws NumberFormatException if it is not a decimal integer.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActives(MineActiveAdapter.this).get(position).getType().equals("2")) {
                    ARouter.getInstance()
                            .build("/circle/TrialActiveActivity")
                            .withString("topic_detail_id", getActives(MineActiveAdapter.this).get(position).getId())
                            .withString("topic_detail_type", getActives(MineActiveAdapter.this).get(position).getType())
                            .navigation();
                } else if (getActives(MineActiveAdapter.this).get(position).getType().equals("5")) {
                    ARouter.getInstance().build("/shop/ShopDetailActivity")
                            .withString("key_shop_product_id", getActives(MineActiveAdapter.this).get(position).getId())
                            .navigation();
                } else if (getActives(MineActiveAdapter.this).get(position).getType().equals("4")) {
                    ARouter.getInstance()
                            .build("/review/HengPingInfoActivity")
                            .withInt("key_hengping_id", Integer.parseInt(getActives(MineActiveAdapter.this).get(position).getTopic_id()))
                            .navigation();
                }
            }
        });
    }

    @NonNull
    @Override
    public ActiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All types share one row layout; the branches in onBindViewHolder switch its parts on and
        // off.
        View inflate = inflater.inflate(R.layout.my_item_trial_active, parent, false);
        return new ActiveViewHolder(inflate);
    }

    public static class ActiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImg;
        public TextView nameTv;
        public ConstraintLayout containerInfo;
        public TextView productNumTv;
        public TextView leftTv;
        public TextView leftTimeTv;
        public RatingBar ratingBar;
        public TextView scoreTv;
        public TextView joinNumTv;
        public TextView getTv;
        /**
         * Owned by this holder: set only when a countdown runs, and cancelled and cleared at the
         * start of each bind.
         */
        public Handler countdownHandler;
        public ConstraintLayout clContent;

        public ActiveViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.img_cover);
            nameTv = itemView.findViewById(R.id.tv_product_name);
            containerInfo = itemView.findViewById(R.id.container_info);
            productNumTv = itemView.findViewById(R.id.tv_product_num);
            leftTv = itemView.findViewById(R.id.tv_left);
            leftTimeTv = itemView.findViewById(R.id.tv_left_time);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            scoreTv = itemView.findViewById(R.id.tv_product_score);
            joinNumTv = itemView.findViewById(R.id.tv_join_num);
            getTv = itemView.findViewById(R.id.tv_get);
            clContent = itemView.findViewById(R.id.cl_content);
        }
    }

    /**
     * Takes seconds, works in milliseconds and returns whole days rounded down, or 0 when no more
     * than one day remains. For example, end minus now of 3 days and 100 s gives 259,300,000 ms,
     * which divided by 86,400,000 is 3. The day constant fits in an int; the subtraction is done
     * in long because the times are long.
     */
    public final int getLeftDays(long endTime, long nowTime) {
        long time = endTime * 1000 - nowTime * 1000;
        if (time > (1000 * 60 * 60 * 24)) {
            return (int) (time / (1000 * 60 * 60 * 24));
        } else {
            return 0;
        }
    }

}
