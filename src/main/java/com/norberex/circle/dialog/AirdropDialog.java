/*
 * Shows a centered dialog announcing an airdrop reward, filled from the AirdropBean passed to the
 * constructor. Each show() copies six values from the bean into the views, and the claim button
 * only dismisses the dialog. Nothing in this class records or sends the claim.
 */
package com.norberex.circle.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.basebean.AirdropBean;
import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

public class AirdropDialog extends BaseDialog {

    public TextView titleTv;
    public TextView addIntegralTv;
    public TextView tipTv;
    public TextView integralTv;
    public TextView claimBtn;
    /**
     * Stored without checks. It must be non-null by the time show() runs, because every text is
     * read from it there.
     */
    public AirdropBean airdrop;
    public TextView airdropTitleTv;

    public AirdropDialog(Context context, AirdropBean airdrop) {
        super(context, R.style.OptionDialog);
        this.airdrop = airdrop;
    }

    @Override
    public void initListener(Context context) {
        // The claim button's label comes from getAir_button() in show(). Tapping it does exactly
        // what closing the dialog does.
        claimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_item_airdrop, null);
        setContentView(inflate);
        titleTv = inflate.findViewById(R.id.airdrop_title_tv);
        addIntegralTv = inflate.findViewById(R.id.add_integral_tv);
        airdropTitleTv = inflate.findViewById(R.id.airdrop_title);
        claimBtn = inflate.findViewById(R.id.get_integral_btn);
        tipTv = inflate.findViewById(R.id.airdrop_tip_tv);
        integralTv = inflate.findViewById(R.id.integral_tv);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // The dialog can also be closed with the back key or by tapping outside, without using the
        // claim button.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        titleTv.setText(airdrop.getTitle());
        // The score is prefixed with a plus sign: "20" becomes "+20". A null score becomes
        // "+null", because %s formats null as the word null.
        addIntegralTv.setText(String.format("+%s", airdrop.getAir_socre()));
        airdropTitleTv.setText(airdrop.getAir_note_one());
        claimBtn.setText(airdrop.getAir_button());
        tipTv.setText(airdrop.getAir_note_two());
        integralTv.setText(airdrop.getAir_Desc());
    }
}
