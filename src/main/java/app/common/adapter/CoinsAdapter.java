/*
 * RecyclerView adapter that shows coin amounts as selectable cards. The first card starts
 * selected, a tap moves the single selection, and getSelectedValue returns the chosen amount.
 * selectedFlags runs parallel to coins, and selectedPosition tracks the one true flag. Each card's
 * width depends on coinCount, which is fixed when the adapter is built.
 */
package app.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import app.context.AppContext;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

public class CoinsAdapter extends RecyclerView.Adapter {
    
    public List<Integer> coins;
    public Context context;
    /**
     * Holds one flag per coin at the same index; the click handler keeps exactly one flag true.
     */
    public List<Boolean> selectedFlags;
    
    /**
     * Set only in the constructor, so a later change to the coins list does not change card
     * widths.
     */
    public int coinCount = 0;
    
    /**
     * Starts at 0 to match the initial true flag at index 0; a value of -1 is treated as no
     * selection.
     */
    public int selectedPosition = 0;
    
    public CoinsAdapter(List<Integer> coins) {
        this.coins = coins;
        if (selectedFlags == null) {
            selectedFlags = new ArrayList<>();
        } else {
            selectedFlags.clear();
        }
        if (coins != null) {
            coinCount = coins.size();
            for (int i = 0; i < coinCount; i++) {
                if (i == 0) {
                    selectedFlags.add(true);
                } else {
                    selectedFlags.add(false);
                }
            }
        }
    }
    
    @Override
    public int getItemCount() {
        return coins.size();
    }
    
    public int getSelectedValue() {
        // Maps the selection to its amount. For example, with coins [0, 5, 10] and
        // selectedPosition 2 it returns 10, and with -1 it returns 0.
        return selectedPosition == -1 ? 0 : coins.get(selectedPosition);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoinsViewHolder coinsViewHolder = (CoinsViewHolder) holder;
        // This default label is overwritten below for a zero amount.
        coinsViewHolder.label.setText(String.format("%s 能量币", coins.get(position)));
        // Amounts 0, 1 and 2 get their own icons; any other value, including anything above 2,
        // uses the "more" icon.
        switch (coins.get(position)) {
            case 0:
                coinsViewHolder.icon.setImageDrawable(AppContext.getDrawable(R.drawable.ic_coins_zero));
                coinsViewHolder.container.setBackgroundColor(Color.TRANSPARENT);
                coinsViewHolder.label.setText("0 能量币");
                break;
            case 1:
                coinsViewHolder.icon.setImageDrawable(AppContext.getDrawable(R.drawable.ic_coins_one));
                break;
            case 2:
                coinsViewHolder.icon.setImageDrawable(AppContext.getDrawable(R.drawable.ic_coins_two));
                break;
            default:
                coinsViewHolder.icon.setImageDrawable(AppContext.getDrawable(R.drawable.ic_coins_more));
                break;
        }
        // A zero-coin card skips selection styling, so it keeps its transparent background even
        // when selected.
        if (coins.get(position) != 0) {
            if (selectedFlags.get(position)) {
                coinsViewHolder.label.setTextColor(SkinCompatResources.getColor(context, R.color.c68_1));
                coinsViewHolder.container.setBackground(SkinCompatResources.getDrawable(context, R.drawable.bg_c71_r16_storke_c11));
            } else {
                coinsViewHolder.label.setTextColor(SkinCompatResources.getColor(context, R.color.c2_1));
                coinsViewHolder.container.setBackground(SkinCompatResources.getDrawable(context, R.drawable.bg_b12_1_r16));
            }
        }
        // The listener captures the bound position. It clears the old flag before setting the new
        // one, and notifyDataSetChanged rebinds every card so both the old and the new card
        // restyle.
        coinsViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition != -1) {
                    selectedFlags.set(selectedPosition, false);
                }
                selectedFlags.set(position, true);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This context is stored for the skin colour and drawable lookups in onBindViewHolder,
        // which runs after a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_no_coins, parent, false);
        return new CoinsViewHolder(view);
    }
    
    public class CoinsViewHolder extends RecyclerView.ViewHolder {
        
        public ImageView icon;
        public TextView label;
        
        public ConstraintLayout container;
        
        public CoinsViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_coins);
            label = itemView.findViewById(R.id.tv_coins);
            container = itemView.findViewById(R.id.parent);
            // Width is computed once when the holder is created, from the coinCount fixed in the
            // constructor.
            updateLayout();
        }
        
        // Width depends on how many coin options are shown side by side
        public final void updateLayout() {
            // Height is fixed at dp_152.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppContext.getDimen(R.dimen.dp_152));
            if (coinCount <= 1) {
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            } else if (coinCount == 2) {
                // With two cards, each gets half the screen width minus three 16dp gaps. For
                // example, a 1080px screen with dp_16 = 48px gives (1080 − 144) × 0.5 = 468px.
                lp.width = (int) ((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_16) * 3) * 0.5);
            } else {
                // Three or more cards use a fixed width of dp_120 each.
                lp.width = AppContext.getDimen(R.dimen.dp_120);
            }
            container.setLayoutParams(lp);
        }
        
    }
    
}
