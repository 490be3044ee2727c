/*
 * Binds lottery, trial and product cards into a RecyclerView and runs a countdown for each row.
 * Server timestamps become a gap in seconds. A gap over 100 hours is shown as whole days; a
 * shorter one starts a countdown handler aimed at startTime plus that gap, and when it completes
 * it advances act_status and rebinds the row. Each holder owns its running handler, which is
 * cleared on rebind and on detach. Reattaching a paused holder rebinds it, so the countdown
 * restarts toward the same fixed target.
 */
package app.review.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.bean.ActLotteryBean;

import app.common.util.CountdownUtils;

import review.binding.ChoujiangItemBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ActLotteryAdapter extends RecyclerView.Adapter<ActLotteryAdapter.ActLotteryViewHolder> {
    /**
     * Device time in milliseconds, taken at construction and treated as the moment matching each
     * bean's now_time. Each countdown target is this value plus the remaining seconds, so a later
     * rebind does not extend the countdown.
     */
    public long startTime = 0;
    public List<ActLotteryBean> items;

    public ActLotteryAdapter(@Nullable List<ActLotteryBean> items) {
        this.items = items;
        this.startTime = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public ActLotteryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ChoujiangItemBinding itemBinding = ChoujiangItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ActLotteryViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActLotteryViewHolder holder, int position) {
        ActLotteryBean bean = items.get(position);
        ImageLoaderHelper.loadResizedImage(bean.product_img, holder.binding.mItemBgImg, 25, 1, 2, null,true);
        ImageLoaderHelper.loadUrlWithThumbnail(bean.product_img, holder.binding.mItemImg, 2,true,null,null);
        holder.binding.mItemTitleTxt.setText(bean.product_title);
        holder.binding.mItemCountTxt.setText("数量 " + bean.product_num);
        // A recycled holder may still own the previous row's countdown; clearing it first stops
        // that handler from writing into this row's time text.
        if (holder.timerHandler != null) {
            holder.timerHandler.removeCallbacksAndMessages(null);
            holder.timerHandler = null;
        }
        //判断是否显示 活动状态
        if (bean.act_now_desc == null || TextUtils.isEmpty(bean.act_now_desc)) {
            holder.binding.mZhengzaiChoujiangTxt.setVisibility(View.GONE);
            holder.binding.tvNowJoin.setVisibility(View.GONE);
        } else {
            holder.binding.mZhengzaiChoujiangTxt.setVisibility(View.VISIBLE);
            holder.binding.mZhengzaiChoujiangTxt.setText(bean.act_now_desc);
            holder.binding.tvNowJoin.setText(bean.act_join_button);
            // act_now_color must be a string Color.parseColor accepts, or it throws
            // IllegalArgumentException. The label background must be a GradientDrawable for the
            // cast to succeed.
            int color = Color.parseColor(bean.act_now_color);
            GradientDrawable shape = (GradientDrawable) holder.binding.mZhengzaiChoujiangTxt.getBackground();
            shape.setColor(color);
            holder.binding.tvNowJoin.setVisibility(View.VISIBLE);
        }
        // Types 5 and 2 show the time text and hide the rating, and type 20 does the reverse; any
        // other type keeps whatever visibility the holder last had.
        if (bean.type == 5 || bean.type == 2) {
            holder.binding.mItemTimeTxt.setVisibility(View.VISIBLE);
            holder.binding.ratingBar.setVisibility(View.INVISIBLE);
            holder.binding.tvProductScorer.setVisibility(View.INVISIBLE);
        } else if (bean.type == 20) {
            holder.binding.mItemTimeTxt.setVisibility(View.INVISIBLE);
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.tvProductScorer.setVisibility(View.VISIBLE);
        }
        if (bean.type == 5) {

            if (bean.act_status == 1) {
                //暂未开奖 未开始
                long delta = Math.abs(bean.start_at - bean.now_time);
                // 100 * 60 * 60 = 360000 seconds, or 100 hours. A longer gap is shown in days:
                // 400000 s gives 111 hours, then 4 days, shown as 距开始 4天.
                if (delta > 100 * 60 * 60) {
                    long hour = delta / 60 / 60;
                    long day = hour / 24;
                    holder.binding.mItemTimeTxt.setText("距开始 " + day + "天");
                } else {
                    // Example: a gap of 7200 s puts the target 7,200,000 ms after startTime.
                    long targetTime = startTime + delta * 1000;
                    holder.timerHandler = CountdownUtils.startDeadlineCountdown(holder.binding.mItemTimeTxt, "距开始 ", null, targetTime, msg -> {
                        // When the countdown reports message 10102, status 1 becomes 2 and the row
                        // is rebound, which takes the prize_at branch.
                        if (msg.what == 10102) {
                            bean.act_status = 2;
                            notifyItemChanged(position);
                            return true;
                        }
                        return false;
                    });
                }

            } else if (bean.act_status == 2) {
                //暂未开奖 已结束
                long delta = Math.abs(bean.prize_at - bean.now_time);
                if (delta > 100 * 60 * 60) {
                    long hour = delta / 60 / 60;
                    long day = hour / 24;
                    holder.binding.mItemTimeTxt.setText("距开奖 " + day + "天");
                } else {
                    long targetTime = startTime + delta * 1000;
                    holder.timerHandler = CountdownUtils.startDeadlineCountdown(holder.binding.mItemTimeTxt, "距开奖 ", null, targetTime, msg -> {
                        if (msg.what == 10102) {
                            bean.act_status = 5;
                            notifyItemChanged(position);
                            return true;
                        }
                        return false;
                    });
                }
            } else {
                // Every status other than 1 and 2, including the 5 set by a countdown, shows the
                // already-drawn text.
                holder.binding.mItemTimeTxt.setText("已开奖");
            }

        } else if (bean.type == 2) {
            //试用
            if (bean.act_status == 1) {
                //暂未开奖 未开始
                long delta = Math.abs(bean.start_at - bean.now_time);
                if (delta > 100 * 60 * 60) {
                    long hour = delta / 60 / 60;
                    long day = hour / 24;
                    holder.binding.mItemTimeTxt.setText("距试用开始 " + day + "天");
                } else {
                    long targetTime = startTime + delta * 1000;
                    holder.timerHandler = CountdownUtils.startDeadlineCountdown(holder.binding.mItemTimeTxt, "距试用开始 ", null, targetTime, msg -> {
                        if (msg.what == 10102) {
                            bean.act_status = 2;
                            notifyItemChanged(position);
                            return true;
                        }
                        return false;
                    });
                }

            } else if (bean.act_status == 2) {
                //暂未开奖 已结束
                long delta = Math.abs(bean.end_at - bean.now_time);
                if (delta > 100 * 60 * 60) {
                    long hour = delta / 60 / 60;
                    long day = hour / 24;
                    holder.binding.mItemTimeTxt.setText("距申请结束 " + day + "天");
                } else {
                    long targetTime = startTime + delta * 1000;
                    holder.timerHandler = CountdownUtils.startDeadlineCountdown(holder.binding.mItemTimeTxt, "距申请结束 ", null, targetTime, msg -> {
                        if (msg.what == 10102) {
                            bean.act_status = 5;
                            notifyItemChanged(position);
                            return true;
                        }
                        return false;
                    });
                }
            } else {
                holder.binding.mItemTimeTxt.setText("申请已结束");
            }
        } else if (bean.type == 20) {
            //产品
            String productScore = !TextUtils.isEmpty(bean.score_avg) ? bean.score_avg : 0 + "";
            holder.binding.tvProductScorer.setText(productScore + "分");
            String view = !TextUtils.isEmpty(bean.hot) ? bean.hot + "" : 0 + "";
            holder.binding.mItemCountTxt.setText("热度 " + view);
            holder.binding.ratingBar.setRating(!TextUtils.isEmpty(bean.score_avg) ? Float.parseFloat(bean.score_avg) : 0);
        }
        holder.itemView.setOnClickListener(v -> {
            // Types 5 and 20 open the shop detail page by product id, and type 2 opens the trial
            // activity page by item id; a tap on any other type does nothing.
            if (bean.type == 5 | bean.type == 20) {
                ARouter.getInstance().build("/shop/ShopDetailActivity").withString("key_shop_product_id", bean.product_id).navigation();

            } else if (bean.type == 2) {
                ARouter.getInstance().build("/circle/TrialActiveActivity").withString("topic_detail_id", bean.id).withString("topic_detail_type", "2").navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ActLotteryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        resumeTimer(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ActLotteryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        pauseTimer(holder);
    }

    /**
     * Only a holder that had a running countdown is marked paused, so resumeTimer later rebinds
     * only those rows.
     */
    private void pauseTimer(ActLotteryViewHolder holder) {
        if (holder.timerHandler != null) {
            holder.timerHandler.removeCallbacksAndMessages(null);
            holder.timerHandler = null;
            holder.timerPaused = true;
        }
    }

    /**
     * Rebinding recomputes the countdown from startTime, so the remaining time reflects the time
     * spent off screen. Holders with no adapter position are skipped.
     */
    private void resumeTimer(ActLotteryViewHolder holder) {
        if (holder.timerPaused) {
            holder.timerPaused = false;
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onBindViewHolder(holder, pos);
            }
        }
    }

    private View.OnAttachStateChangeListener windowListener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Pauses every visible row when the whole list leaves the window and resumes them when it
        // returns.
        windowListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    resumeTimer((ActLotteryViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    pauseTimer((ActLotteryViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
                }
            }
        };
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    /**
     * timerHandler is the row's running countdown, or null if there is none; timerPaused records
     * that a detach stopped it and it must be restarted.
     */
    public static class ActLotteryViewHolder extends RecyclerView.ViewHolder {
        public ChoujiangItemBinding binding;
        public Handler timerHandler;
        boolean timerPaused;

        public ActLotteryViewHolder(@NonNull ChoujiangItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 当Adapter关联的RecyclerView发生onDetachedFromWindow事件时被调用。
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the window listener and stops the handlers of all visible rows once this list no
        // longer uses the adapter.
        if (windowListener != null) {
            recyclerView.removeOnAttachStateChangeListener(windowListener);
            windowListener = null;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            pauseTimer((ActLotteryViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
        }
    }

    /**
     * Only countdowns bound after this call use the new reference; handlers already running keep
     * the target they were given.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
