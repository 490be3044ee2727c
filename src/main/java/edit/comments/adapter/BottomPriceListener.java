/*
 * Handles the confirm callback of the price input dialog for one bottom row. It rounds the amount,
 * stores it as text on the content object, shows it in the holder's price label and then notifies
 * the adapter's change listener if one is set.
 */
package edit.comments.adapter;

import com.norberex.common.dialog.fragment.PriceInputDialogFragment;
import com.norberex.edit.vo.PublishCommentsContentVo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BottomPriceListener implements PriceInputDialogFragment.PriceListener {

    public final PublishCommentsContentVo content;
    public final PublishCommentsAdapter.BottomViewHolder holder;
    public final PublishCommentsAdapter outer;

    public BottomPriceListener(PublishCommentsAdapter outer,PublishCommentsContentVo content, PublishCommentsAdapter.BottomViewHolder holder) {
        this.outer = outer;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public void onConfirm(BigDecimal money) {
        // HALF_UP to two places, then toPlainString so no exponent form appears: 12.345 gives
        // "12.35" and 1E+3 gives "1000.00".
        String strMoney = money.setScale(2, RoundingMode.HALF_UP).toPlainString();
        content.bottomYiYongYouPrice = strMoney;
        PublishCommentsAdapter.BottomViewHolder.getBinding(holder).rushouJiageTxt.setText("\uffe5" + strMoney);
        if (outer.dataListChangeListener != null){
            outer.dataListChangeListener.onDataListChanged();
        }
    }

    @Override
    public void onDismiss() {

    }
}
