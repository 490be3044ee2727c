/*
 * Builds one card per home show-type entry: the type name, a count sentence with the count
 * highlighted, and up to three rounded cover thumbnails. When the count is empty or "0", the card
 * also gets a type-specific background picture. convert calls buildHighlightedDesc for the count
 * sentence, and colors and drawables are read through SkinCompatResources so they come from the
 * active skin.
 */
package com.norberex.my.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespUserHomeShowType;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.my.R;
import com.norberex.my.bean.UserHomeShowTypeBean;

import skin.support.content.res.SkinCompatResources;

public class HomeShowTypeAdapter extends BaseQuickAdapter<UserHomeShowTypeBean, BaseViewHolder> {


    public HomeShowTypeAdapter() {
        super(R.layout.my_item_home_type);
    }

    /**
     * Replaces every "{{count}}" in desc with allCount and makes the first occurrence of allCount
     * color c3 and bold. For desc "Owned {{count}} items" and count "12", the text becomes "Owned
     * 12 items" with the span on indices 6 to 8. An empty desc returns an empty builder, and an
     * empty count returns desc unstyled, placeholder included.
     */
    public final SpannableStringBuilder buildHighlightedDesc(String allCount, String desc) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (TextUtils.isEmpty(desc)) {
            return sb;
        }
        if (TextUtils.isEmpty(allCount)) {
            sb.append(desc);
            return sb;
        }

        String result = desc.replace("{{count}}", allCount);
        // The search covers the whole substituted string, so the span marks the first match of the
        // count text, which is the earlier one if desc already holds those characters before the
        // placeholder.
        int start = result.indexOf(allCount);

        // No match means desc had no placeholder and does not contain the count, so desc is used
        // as it is.
        if (start < 0) {
            sb.append(desc);
            return sb;
        }

        int end = start + allCount.length();
        sb.append(result);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text inserted at their
        // edges.
        sb.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.c3)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserHomeShowTypeBean item) {
        // Nothing on the card is bound when type_data is null.
        if (item.getType_data() == null) return;
        RespUserHomeShowType data = item.getType_data();
        helper.setText(R.id.tv_type_name, data.getDesc());
        helper.setText(R.id.tv_all_num, buildHighlightedDesc(data.getCount(), data.getCount_desc()));
        // The number of covers picks the visible slots: three or more shows all three slots and
        // loads only the first three URLs. Two hides slot 3, one hides slots 2 and 3, and none
        // hides all three. A null cover list leaves slot visibility untouched.
        if (data.getCover() != null) {
            int size = data.getCover().size();
            if (size > 2) {
                helper.setGone(R.id.img_cover_1, false);
                helper.setGone(R.id.img_cover_2, false);
                helper.setGone(R.id.img_cover_3, false);
                ImageLoaderHelper.loadUrlWithRadius(data.getCover().get(0), (ImageView) helper.getView(R.id.img_cover_1), 4.0F);
                ImageLoaderHelper.loadUrlWithRadius(data.getCover().get(1), (ImageView) helper.getView(R.id.img_cover_2), 4.0F);
                ImageLoaderHelper.loadUrlWithRadius(data.getCover().get(2), (ImageView) helper.getView(R.id.img_cover_3), 4.0F);
            } else if (size > 1) {
                helper.setGone(R.id.img_cover_1, false);
                helper.setGone(R.id.img_cover_2, false);
                helper.setGone(R.id.img_cover_3, true);
                ImageLoaderHelper.loadUrlWithRadius(data.getCover().get(0), (ImageView) helper.getView(R.id.img_cover_1), 4.0F);
                ImageLoaderHelper.loadUrlWithRadius(data.getCover().get(1), (ImageView) helper.getView(R.id.img_cover_2), 4.0F);
            } else if (size > 0) {
                helper.setGone(R.id.img_cover_1, false);
                helper.setGone(R.id.img_cover_2, true);
                helper.setGone(R.id.img_cover_3, true);
                ImageLoaderHelper.loadUrlWithRadius(data.getCover().get(0), (ImageView) helper.getView(R.id.img_cover_1), 4.0F);
            } else {
                helper.setGone(R.id.img_cover_1, true);
                helper.setGone(R.id.img_cover_2, true);
                helper.setGone(R.id.img_cover_3, true);
            }
        }
        ImageView imgBg = helper.getView(R.id.img_bg);
        // The background picture appears only for an empty or "0" count: showType 1 gets equip, 2
        // gets medal, 3 gets store and any other value gets topic. A nonzero count clears the
        // image.
        if (TextUtils.equals("0", data.getCount()) || TextUtils.isEmpty(data.getCount())) {
            if (item.getShowType() == 1) {
                imgBg.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_showtype_equip));
            } else if (item.getShowType() == 2) {
                imgBg.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_showtype_medal));
            } else if (item.getShowType() == 3) {
                imgBg.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_showtype_store));
            } else {
                imgBg.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.bg_showtype_topic));
            }
        } else {
            imgBg.setImageDrawable(null);
        }
    }
}
