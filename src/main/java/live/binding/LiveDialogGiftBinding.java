/*
 * Binds the gift dialog layout to typed fields. These cover four numbered gift slots (a layout,
 * image, name and energy text for each of ids 01 to 04), the energy balance views, a count picker
 * (button, text, layout and RecyclerView), a card and a send button. bind resolves each child by
 * id beneath a RelativeLayout root and throws at the first one absent. Otherwise the constructor
 * stores them all, and getRoot returns the root for the caller to display.
 */
package live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.live.R;

public final class LiveDialogGiftBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view handed to bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The same object as rootView: bind casts the root a second time instead of finding a separate
     * child, so changes made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Gift layouts 1 to 4 come from ids m_live_dialog_gift_01 to _04. The numbered energy, image
     * and name fields below use the same numeric suffix in their ids.
     */
    @NonNull
    public final LinearLayout giftLayout1;

    @NonNull
    public final LinearLayout giftLayout2;

    @NonNull
    public final LinearLayout giftLayout3;

    @NonNull
    public final LinearLayout giftLayout4;

    /**
     * These are the per-slot energy texts. They are separate from energyText, which is looked up
     * by m_live_energy_txt.
     */
    @NonNull
    public final TextView energyText1;

    @NonNull
    public final TextView energyText2;

    @NonNull
    public final TextView energyText3;

    @NonNull
    public final TextView energyText4;

    @NonNull
    public final ImageView giftImage1;

    @NonNull
    public final ImageView giftImage2;

    @NonNull
    public final ImageView giftImage3;

    @NonNull
    public final ImageView giftImage4;

    @NonNull
    public final TextView giftName1;

    @NonNull
    public final TextView giftName2;

    @NonNull
    public final TextView giftName3;

    @NonNull
    public final TextView giftName4;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ImageView energyCoin;

    @NonNull
    public final TextView energyText;

    /**
     * Despite reading like an accessor name, this is a TextView field bound to
     * m_live_get_energy_txt.
     */
    @NonNull
    public final TextView getEnergyText;

    @NonNull
    public final CardView giftCardView;

    @NonNull
    public final ImageView giftCountButton;

    @NonNull
    public final LinearLayout giftCountLayout;

    /**
     * The only list view in the binding. Nothing in this class sets its adapter or layout manager,
     * so whoever owns the binding must do that.
     */
    @NonNull
    public final RecyclerView giftCountRecyclerView;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView sendGiftButton;

    /**
     * Takes twenty-eight references in field order and stores them unchecked. bind passes the root
     * as both rootView and contentLayout, but a direct caller could pass two different views here.
     */
    public LiveDialogGiftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
                                  @NonNull LinearLayout giftLayout1, @NonNull LinearLayout giftLayout2,
                                  @NonNull LinearLayout giftLayout3, @NonNull LinearLayout giftLayout4,
                                  @NonNull TextView energyText1, @NonNull TextView energyText2,
                                  @NonNull TextView energyText3, @NonNull TextView energyText4,
                                  @NonNull ImageView giftImage1, @NonNull ImageView giftImage2,
                                  @NonNull ImageView giftImage3, @NonNull ImageView giftImage4,
                                  @NonNull TextView giftName1, @NonNull TextView giftName2,
                                  @NonNull TextView giftName3, @NonNull TextView giftName4,
                                  @NonNull LinearLayout mainLayout, @NonNull ImageView energyCoin,
                                  @NonNull TextView energyText, @NonNull TextView getEnergyText,
                                  @NonNull CardView giftCardView, @NonNull ImageView giftCountButton,
                                  @NonNull LinearLayout giftCountLayout,
                                  @NonNull RecyclerView giftCountRecyclerView,
                                  @NonNull TextView giftCountText, @NonNull TextView sendGiftButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.giftLayout1 = giftLayout1;
        this.giftLayout2 = giftLayout2;
        this.giftLayout3 = giftLayout3;
        this.giftLayout4 = giftLayout4;
        this.energyText1 = energyText1;
        this.energyText2 = energyText2;
        this.energyText3 = energyText3;
        this.energyText4 = energyText4;
        this.giftImage1 = giftImage1;
        this.giftImage2 = giftImage2;
        this.giftImage3 = giftImage3;
        this.giftImage4 = giftImage4;
        this.giftName1 = giftName1;
        this.giftName2 = giftName2;
        this.giftName3 = giftName3;
        this.giftName4 = giftName4;
        this.mainLayout = mainLayout;
        this.energyCoin = energyCoin;
        this.energyText = energyText;
        this.getEnergyText = getEnergyText;
        this.giftCardView = giftCardView;
        this.giftCountButton = giftCountButton;
        this.giftCountLayout = giftCountLayout;
        this.giftCountRecyclerView = giftCountRecyclerView;
        this.giftCountText = giftCountText;
        this.sendGiftButton = sendGiftButton;
    }

    /**
     * Returns the same view bind received, which is also contentLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDialogGiftBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out to the failure path below, with id holding the resource id
        // that was not found. The block cannot fall through, because it ends in a return.
        missingId:
        {
            // This cast runs before any child lookup and outside the id bookkeeping. A root that
            // is not a RelativeLayout therefore throws ClassCastException at once, and no
            // missing-id message is produced.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // Lookups go through slot layouts 01 to 04, then energy texts, images and names in the
            // same numbering, then the shared controls. Only the first absent id in this order is
            // reported. For example, with m_live_dialog_gift_03 and m_live_gift_send_btn both
            // missing, the message names m_live_dialog_gift_03.
            id = R.id.m_live_dialog_gift_01;
            LinearLayout giftLayout1 = rootView.findViewById(id);
            if (giftLayout1 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_02;
            LinearLayout giftLayout2 = rootView.findViewById(id);
            if (giftLayout2 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_03;
            LinearLayout giftLayout3 = rootView.findViewById(id);
            if (giftLayout3 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_04;
            LinearLayout giftLayout4 = rootView.findViewById(id);
            if (giftLayout4 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_energy_01;
            TextView energyText1 = rootView.findViewById(id);
            if (energyText1 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_energy_02;
            TextView energyText2 = rootView.findViewById(id);
            if (energyText2 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_energy_03;
            TextView energyText3 = rootView.findViewById(id);
            if (energyText3 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_energy_04;
            TextView energyText4 = rootView.findViewById(id);
            if (energyText4 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_img_01;
            ImageView giftImage1 = rootView.findViewById(id);
            if (giftImage1 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_img_02;
            ImageView giftImage2 = rootView.findViewById(id);
            if (giftImage2 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_img_03;
            ImageView giftImage3 = rootView.findViewById(id);
            if (giftImage3 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_img_04;
            ImageView giftImage4 = rootView.findViewById(id);
            if (giftImage4 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_name_01;
            TextView giftName1 = rootView.findViewById(id);
            if (giftName1 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_name_02;
            TextView giftName2 = rootView.findViewById(id);
            if (giftName2 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_name_03;
            TextView giftName3 = rootView.findViewById(id);
            if (giftName3 == null) {
                break missingId;
            }

            id = R.id.m_live_dialog_gift_name_04;
            TextView giftName4 = rootView.findViewById(id);
            if (giftName4 == null) {
                break missingId;
            }

            // From here on the lookups cover views outside the four numbered slots: the main
            // container, the energy views, the card, the count picker and the send button.
            id = R.id.m_live_dialog_main;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.m_live_energy_coin;
            ImageView energyCoin = rootView.findViewById(id);
            if (energyCoin == null) {
                break missingId;
            }

            id = R.id.m_live_energy_txt;
            TextView energyText = rootView.findViewById(id);
            if (energyText == null) {
                break missingId;
            }

            id = R.id.m_live_get_energy_txt;
            TextView getEnergyText = rootView.findViewById(id);
            if (getEnergyText == null) {
                break missingId;
            }

            id = R.id.m_live_gift_card_view;
            // CardView comes from the androidx cardview library. The assignment casts the result,
            // so a plain layout with this id throws ClassCastException rather than the
            // missing-view exception.
            CardView giftCardView = rootView.findViewById(id);
            if (giftCardView == null) {
                break missingId;
            }

            id = R.id.m_live_gift_count_btn;
            ImageView giftCountButton = rootView.findViewById(id);
            if (giftCountButton == null) {
                break missingId;
            }

            id = R.id.m_live_gift_count_layout;
            LinearLayout giftCountLayout = rootView.findViewById(id);
            if (giftCountLayout == null) {
                break missingId;
            }

            id = R.id.m_live_gift_count_recycler_view;
            // The same cast rule applies here: the view with m_live_gift_count_recycler_view must
            // be an androidx RecyclerView.
            RecyclerView giftCountRecyclerView = rootView.findViewById(id);
            if (giftCountRecyclerView == null) {
                break missingId;
            }

            id = R.id.m_live_gift_count_txt;
            TextView giftCountText = rootView.findViewById(id);
            if (giftCountText == null) {
                break missingId;
            }

            id = R.id.m_live_gift_send_btn;
            TextView sendGiftButton = rootView.findViewById(id);
            if (sendGiftButton == null) {
                break missingId;
            }

            // The root is passed as both rootView and contentLayout. The other twenty-six
            // arguments follow the constructor's parameter order, so adding a view means changing
            // the fields, the constructor and this call together.
            return new LiveDialogGiftBinding((RelativeLayout) rootView, contentLayout, giftLayout1,
                    giftLayout2, giftLayout3, giftLayout4, energyText1, energyText2, energyText3,
                    energyText4, giftImage1, giftImage2, giftImage3, giftImage4, giftName1, giftName2,
                    giftName3, giftName4, mainLayout, energyCoin, energyText, getEnergyText,
                    giftCardView, giftCountButton, giftCountLayout, giftCountRecyclerView,
                    giftCountText, sendGiftButton);
        }
        // getResourceName gives the missing id in package:type/name form. For example, the message
        // names m_live_gift_count_txt when that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
