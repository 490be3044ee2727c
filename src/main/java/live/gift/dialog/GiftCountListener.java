/*
 * Relays the count dialog's outcome back into the gift dialog. Picking a count shows the gift
 * dialog's count layout again and stores the count through setSelectedCount. Dismissing without a
 * pick shows the layout again but leaves the count unchanged.
 */
package live.gift.dialog;

import android.view.View;

import com.norberex.live.dialogfragment.LiveGiftCountDialogFragment;
import com.norberex.live.dialogfragment.LiveGiftDialogFragment;

public class GiftCountListener implements LiveGiftCountDialogFragment.CountSelectListener {

   public final LiveGiftDialogFragment fragment;

   public GiftCountListener(LiveGiftDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCountSelected(int count) {
      fragment.binding.giftCountLayout.setVisibility(View.VISIBLE);
      fragment.setSelectedCount(count);
   }

   @Override
   public void onDismiss() {
      fragment.binding.giftCountLayout.setVisibility(View.VISIBLE);
   }
}
