/*
 * Handles a gift chosen in the live gift dialog. It builds a GiftVo from the gift, the count, the
 * current user's nickname and the stored avatar. It then records the GiftVo in the activity's
 * received gifts and puts it at the head of the gift display queue. onDismiss clears the
 * activity's gift-animating flag.
 */
package live.listener;

import com.norberex.basebean.GiftVo;
import com.norberex.live.activity.LiveActivity;
import com.norberex.live.bean.GiftBean;
import com.norberex.live.dialogfragment.LiveGiftDialogFragment;

import app.user.session.UserManager;
import com.norberex.base.log.Logger;
import com.norberex.basecore.util.SpUtils;

import java.util.concurrent.TimeUnit;

public class LiveGiftSender implements LiveGiftDialogFragment.GiftSendListener {

    public final LiveActivity activity;

    public LiveGiftSender(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGiftSent(GiftBean selectedGift, int count, String uidTime) {
        String authorName = UserManager.getInstance().getNickname();
        // The avatar comes from stored preferences, defaulting to an empty string when none is
        // saved.
        String portrait = SpUtils.getInstance().getString("user_profile_image", "");
        GiftVo giftVo = new GiftVo();
        giftVo.id = selectedGift.id;
        giftVo.portrait = portrait;
        giftVo.userName = authorName;
        giftVo.giftImg = selectedGift.image;
        giftVo.giftName = selectedGift.name;
        giftVo.giftNum = count;
        giftVo.uidTime = uidTime;
        LiveActivity.getReceivedGifts(activity).add(giftVo);

        //礼物放入展示队列队首
        new Thread(() -> {
            try {
                // offerFirst with a timeout can wait up to the poll interval in milliseconds for
                // room in the queue, which is why it runs on a new thread rather than the
                // caller's. An interrupt is logged and the gift is not queued.
                LiveActivity.getGiftQueue(activity).offerFirst(giftVo, LiveActivity.getPollInterval(activity), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger.e(activity.simpleName, "发送礼物入队失败", e);
            }
        }).start();
    }

    @Override
    public void onDismiss() {
        LiveActivity.setGiftAnimating(activity, false);
    }
}
