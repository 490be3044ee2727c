/*
 * Shows a centered lottery info dialog with a product card, a time line and a participate button,
 * sized to the screen width minus a fixed dimension. The close icon only dismisses it. The button
 * first posts a participate-lottery event on the default EventBus and then dismisses, so
 * subscribers learn of the choice even though the dialog closes.
 */
package com.norberex.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norberex.common.view.BaseDialog;
import com.norberex.constant.app.EventType;
import com.norberex.shop.R;

import app.util.holder.ValueHolder;
import app.context.AppContext;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

public class LotteryInfoDialog extends BaseDialog {
    public TextView button;
    public TextView title;
    public CardView productCard;
    public ImageView productCover;
    public TextView productName;
    public TextView productPrice;
    public TextView timeLabel;
    public TextView time;
    public ImageView closeIcon;

    protected LotteryInfoDialog() {
        super((Activity) null, 0);
    }

    @Override
    public void initListener(Context context) {
        // These listeners touch views found in initView, so initView must run before this method
        // or the calls fail on null.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted ValueHolder wraps only the event type constant and carries no product
                // or lottery data.
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHOP_EVENT_PARTICIPATE_LOTTERY));
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.shop_dialog_lottery_info, null));
        closeIcon = findViewById(R.id.iv_dialog_close);
        title = findViewById(R.id.tv_dialog_title);
        productCard = findViewById(R.id.cv_product_card);
        productCover = findViewById(R.id.iv_product_cover);
        productName = findViewById(R.id.tv_product_name);
        productPrice = findViewById(R.id.tv_product_price);
        timeLabel = findViewById(R.id.tv_dialog_time_text);
        time = findViewById(R.id.tv_dialog_time);
        button = findViewById(R.id.tv_dialog_btn);

        // Card background is set in code from R.color.b22 via SkinCompatResources.getColor with the dialog context, and
        // is not taken from the layout.
        productCard.setCardBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.b22));

        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Same width rule as the code dialog: screen width minus dp_107, so 1080 px minus 300 px
        // gives 780 px.
        layoutParams.width = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_107);
        mWindow.setAttributes(layoutParams);
        // Back presses and outside taps are ignored, so the close icon and the button are the only
        // exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
