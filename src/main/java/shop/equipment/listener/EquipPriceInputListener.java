/*
 * When the price dialog is confirmed, rounds the entered amount to two decimals, writes it with a
 * "￥" prefix into the activity's purchasePriceText, then asks the activity to re-run checkInputs.
 */
package shop.equipment.listener;

import com.norberex.common.dialog.fragment.PriceInputDialogFragment;
import com.norberex.shop.activity.AddEquipmentActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EquipPriceInputListener implements PriceInputDialogFragment.PriceListener {

    public final AddEquipmentActivity activity;

    public EquipPriceInputListener(AddEquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BigDecimal inputPrice) {
        // toPlainString keeps exponent notation out of the text, so 1E+3 is shown as "1000.00".
        String price = inputPrice.setScale(2, RoundingMode.HALF_UP).toPlainString();
        activity.viewBinding.purchasePriceText.setText(String.format("￥%s", price));
        activity.checkInputs(false);
    }

    @Override
    public void onDismiss() {

    }
}
