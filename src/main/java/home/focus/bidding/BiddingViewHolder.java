/*
 * Binds a bidding card in the focus feed: the goods image, name, price, count and button text,
 * plus a countdown to the bidding's start or end. bindData cancels the previous countdown before
 * anything else, then starts a new one from the server's timestamps. When the countdown reaches
 * its end, its message updates the status text.
 */
package home.focus.bidding;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.flow.resp.RespFlowBidding;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.common.util.CountdownUtils;
import app.home.binding.EnergyExchangeItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;

import org.jetbrains.annotations.NotNull;

public class BiddingViewHolder extends FocusFlowViewHolder2<EnergyExchangeItemBinding> {
    public Handler countdownHandler;

    public BiddingViewHolder(@NonNull @NotNull Context context, ViewGroup parent, int position) {
        super(context, EnergyExchangeItemBinding.inflate(LayoutInflater.from(context), parent, false), position);
        // Marked as not recyclable, so RecyclerView does not put this holder back in its pool
        // while a countdown may still be running.
        setIsRecyclable(false);
    }

    @Override
    public void bindData(RespFocusFlow respFocusFlow) {
        // All pending messages are removed so that an earlier countdown stops writing to the time
        // view after a rebind, including when the new item has no bidding.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }

        if (respFocusFlow == null) {
            return;
        }

        RespFlowBidding flowBidding = respFocusFlow.getBidding();
        if (flowBidding == null) {
            return;
        }

        // Status 0 counts down to start_at and status 1 to end_at, both measured from current_time
        // in seconds. For example, start_at 1000 and current_time 940 give 60 s, passed on as
        // 60000 ms. Any other status starts no countdown.
        if (flowBidding.getBidding_status() == 0) {
            startCountdown(flowBidding.getStart_at() - flowBidding.getCurrent_time(), 0);
        } else if (flowBidding.getBidding_status() == 1) {
            startCountdown(flowBidding.getEnd_at() - flowBidding.getCurrent_time(), 1);
        }

        binding.tvEnergyExchangeStatus.setText(flowBidding.getBidding_status_txt());
        ImageLoaderHelper.loadUrlWithRadius(flowBidding.getGoods_img(), binding.ivEnergyExchangeCover, 8f);
        binding.tvEnergyExchangeTitle.setText(flowBidding.getGoods_name());
        binding.tvEnergyExchangePrice.setText(flowBidding.getPrice());
        binding.tvEnergyExchangeReview.setText(flowBidding.getNum_txt());
        binding.tvEnergyExchangeBtn.setText(flowBidding.getButton_txt());
    }

    public final void startCountdown(long seconds, int biddingStatus) {
        // The suffix follows the status: "后开始" (until start) for 0 and "后结束" (until end)
        // otherwise. On the end message the status text becomes "竞拍中" (bidding) or "已结束" (ended),
        // and the callback returns true only for that message.
        countdownHandler = CountdownUtils.startDurationCountdown(binding.tvEnergyExchangeTime, null, biddingStatus == 0 ? "后开始" : "后结束", seconds * 1000,
                (msg) -> {
                    // 倒计时结束的消息
                    if (msg.what == 10102) {
                        binding.tvEnergyExchangeStatus.setText(biddingStatus == 0 ? "竞拍中" : "已结束");
                        return true;
                    }
                    return false;
                });
    }
}
