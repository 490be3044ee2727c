/*
 * When the price dialog is confirmed, rounds the entered amount to two decimals, writes it with a
 * "￥" prefix into the activity's originalPriceText, then asks the activity to re-run checkInputs.
 */
package shop.equipment.listener;

import com.norberex.common.dialog.fragment.PriceInputDialogFragment;
import com.norberex.shop.activity.AddEquipmentActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EquipDiscountInputListener implements PriceInputDialogFragment.PriceListener {

    public final AddEquipmentActivity activity;

    public EquipDiscountInputListener(AddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BigDecimal inputPrice) {
        // Rounds half-up to two places, so 12.345 becomes "12.35" and 5 becomes "5.00".
        String discount = inputPrice.setScale(2, RoundingMode.HALF_UP).toPlainString();
        activity.viewBinding.originalPriceText.setText(String.format("￥%s", discount));
        activity.checkInputs(false);
    }

    @Override
    public void onDismiss() {

    }
}
