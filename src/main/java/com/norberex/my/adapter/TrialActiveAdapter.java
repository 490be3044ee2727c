/*
 * Binds each active item into a list row, and the public displayMode string picks one of three
 * layouts: trial application ("2"), lottery ("5") or review ("4"). On every bind the holder's
 * previous countdown handler is cancelled first. For timed states a new countdown is started whose
 * callback switches the action button text to the next stage. The holder keeps the handler so the
 * next bind of that recycled row can stop it. displayMode must be set before any row is bound,
 * since a switch on a null String throws NullPointerException.
 */
package com.norberex.my.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.MineActiveData;

import lib.app.common.util.CountDownUtils;

import org.jetbrains.annotations.NotNull;

public class TrialActiveAdapter extends BaseQuickAdapter<MineActiveData.ActiveData, TrialActiveAdapter.ActiveViewHolder> {

    /**
     * A value matching none of the three cases leaves the row with only the cover image and title
     * filled in.
     */
    public String displayMode;

    protected TrialActiveAdapter() {
        super(0);
    }

    public static class ActiveViewHolder extends BaseViewHolder {
        /**
         * Handler returned by CountDownUtils.startCountDown for this row, or null when no
         * countdown runs; convert cancels it before binding a new item.
         */
        public Handler handler;

        protected ActiveViewHolder() {
            super(null);
        }

        public ActiveViewHolder(@NotNull View view) {
            super(view);
        }
    }

    @Override
    public void convert(@NotNull ActiveViewHolder holder, MineActiveData.ActiveData data) {
        // Rows are recycled, so without this the previous item's countdown would keep running and
        // later overwrite tv_get on a row now showing a different item.
        if (holder.handler != null) {
            holder.handler.removeCallbacksAndMessages(null);
            holder.handler = null;
        }
        // Generic cover and title for all modes; the lottery branch overwrites both with the
        // product image and title.
        ImageLoaderHelper.loadImageSimple(data.getImg(), ((ImageView) holder.getView(R.id.img_cover)));
        holder.setText(R.id.tv_product_name, data.getTitle());
        // "2": trial application, "5": lottery, "4": review
        switch (displayMode) {
            case "2": {
                holder.setGone(R.id.container_info, false);
                holder.setGone(R.id.rating_bar, true);
                holder.setGone(R.id.tv_product_score, true);
                holder.setText(R.id.tv_join_num, String.format("%s人参与", data.getCount()));
                holder.setText(R.id.tv_product_num, data.getProduct_num());
                holder.setText(R.id.tv_left, data.getActive_desc());
                // act_status sets the stage: "1" counts down to start_at, "2" and "3" count down
                // to publish_at, "4" counts down to end_trial_at, and any other value shows the
                // final label with no countdown.
                if (data.getAct_status().equals("1")) {
                    holder.setText(R.id.tv_get, "未开始");
                    // Server times are in seconds and are multiplied by 1000 to give milliseconds,
                    // e.g. "1000" becomes 1000000; a null or non-numeric value makes
                    // Long.parseLong throw NumberFormatException.
                    holder.handler = CountDownUtils.startCountDown(holder.getView(R.id.tv_left_time), null, null, Long.parseLong(data.getStart_at()) * 1000, message -> {
                        switch (message.what) {
                            // Only message 10102 changes the button text, to the label of the
                            // stage that follows; the callback returns false for every other
                            // message.
                            case 10102:
                                if (holder != null && holder.getView(R.id.tv_get) != null) {
                                    holder.setText(R.id.tv_get,"去申请");
                                }
                                return true;
                        }
                        return false;
                    });
                } else if (data.getAct_status().equals("2")) {
                    holder.setText(R.id.tv_get, "去申请");
                    holder.handler = CountDownUtils.startCountDown(holder.getView(R.id.tv_left_time), null, null, Long.parseLong(data.getPublish_at()) * 1000, message -> {
                        switch (message.what) {
                            case 10102:
                                if (holder != null && holder.getView(R.id.tv_get) != null) {
                                    holder.setText(R.id.tv_get,"申请结束");
                                }
                                return true;
                        }
                        return false;
                    });
                } else if (data.getAct_status().equals("3")) {
                    // Same publish_at deadline as status "2", but the label starts one stage later
                    // and moves on to the trial label when the countdown fires.
                    holder.setText(R.id.tv_get, "申请结束");
                    holder.handler = CountDownUtils.startCountDown(holder.getView(R.id.tv_left_time), null, null, Long.parseLong(data.getPublish_at()) * 1000, message -> {
                        switch (message.what) {
                            case 10102:
                                if (holder != null && holder.getView(R.id.tv_get) != null) {
                                    holder.setText(R.id.tv_get,"试用中");
                                }
                                return true;
                        }
                        return false;
                    });
                } else if (data.getAct_status().equals("4")) {
                    holder.setText(R.id.tv_get, "试用中");
                    // Counts down to end_trial_at, so the last timed stage ends on the final
                    // label.
                    holder.handler = CountDownUtils.startCountDown(holder.getView(R.id.tv_left_time), null, null, Long.parseLong(data.getEnd_trial_at()) * 1000, message -> {
                        switch (message.what) {
                            case 10102:
                                if (holder != null && holder.getView(R.id.tv_get) != null) {
                                    holder.setText(R.id.tv_get,"已结束");
                                }
                                return true;
                        }
                        return false;
                    });
                } else {
                    holder.setText(R.id.tv_get, "已结束");
                }
            }
            break;
            case "5": {
                // Lottery rows use the product fields instead of img and title, replacing what was
                // loaded above.
                ImageLoaderHelper.loadImageSimple(data.getProduct_img(), ((ImageView) holder.getView(R.id.img_cover)));
                holder.setText(R.id.tv_product_name, data.getProduct_title());
                holder.setGone(R.id.container_info, false);
                holder.setGone(R.id.rating_bar, true);
                holder.setGone(R.id.tv_product_score, true);
                holder.setText(R.id.tv_join_num, String.format("%s人参与", data.getCount()));
                holder.setText(R.id.tv_product_num, data.getProduct_num());
                holder.setText(R.id.tv_left, data.getActive_desc());
                // Only two timed stages here: "1" counts to start_at, "2" counts to prize_at, and
                // any other status shows the drawn label straight away.
                if (data.getAct_status().equals("1")) {
                    holder.setText(R.id.tv_get, "未开始");
                    holder.handler = CountDownUtils.startCountDown(holder.getView(R.id.tv_left_time), null, null, Long.parseLong(data.getStart_at()) * 1000, message -> {
                        switch (message.what) {
                            case 10102:
                                if (holder != null && holder.getView(R.id.tv_get) != null) {
                                    holder.setText(R.id.tv_get,"去抽奖");
                                }
                                return true;
                        }
                        return false;
                    });
                } else if (data.getAct_status().equals("2")) {
                    holder.setText(R.id.tv_get, "去抽奖");
                    holder.handler = CountDownUtils.startCountDown(holder.getView(R.id.tv_left_time), null, null, Long.parseLong(data.getPrize_at()) * 1000, message -> {
                        switch (message.what) {
                            case 10102:
                                if (holder != null && holder.getView(R.id.tv_get) != null) {
                                    holder.setText(R.id.tv_get,"已开奖");
                                }
                                return true;
                        }
                        return false;
                    });
                } else {
                    holder.setText(R.id.tv_get, "已开奖");
                }

            }
            break;
            case "4": {
                // Review rows start no countdown; the handler was already cleared above, so none
                // stays attached. The info block is hidden and the rating widgets are shown
                // instead.
                holder.setText(R.id.tv_get, "去点评");
                holder.setGone(R.id.container_info, true);
                holder.setGone(R.id.rating_bar, false);
                holder.setGone(R.id.tv_product_score,false);
                holder.setText(R.id.tv_join_num, String.format("%s人点评", data.getTalk_count()));
                ((RatingBar) holder.getView(R.id.rating_bar)).setRating(data.getScore() / 2);
                // The bar shows half the score and the text shows it whole, e.g. a score of 8
                // gives 4 on the bar and "8分" here.
                holder.setText(R.id.tv_product_score, String.format("%s分",data.getScore()));
            }
            break;
        }
    }

}
