/*
 * Adapts a ProductLabelDialogFragment to the ProductLabelNewDialogFragment2 result callback.
 * Confirming calls the static refreshLabels with the held dialog, and dismissing does nothing.
 */
package edit.productlabel;

import com.norberex.edit.dialogfragment.ProductLabelDialogFragment;
import com.norberex.edit.dialogfragment.ProductLabelNewDialogFragment2;

public class ProductLabelDismissCallback implements ProductLabelNewDialogFragment2.ResultCallback {

    public final ProductLabelDialogFragment dialog;

    public ProductLabelDismissCallback(ProductLabelDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirmed() {
        ProductLabelDialogFragment.refreshLabels(dialog);
    }

    @Override
    public void onDismiss() {

    }
}
