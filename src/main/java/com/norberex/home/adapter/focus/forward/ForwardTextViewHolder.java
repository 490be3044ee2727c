/*
 * Shows a forwarded text post as its origin cover image, in a box 16:9 to the screen width, inside
 * a wrap-content area.
 */
package com.norberex.home.adapter.focus.forward;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;

public class ForwardTextViewHolder extends BaseForwardWorkViewHolder {
    private ImageView v_forward_content_layout;

    public ForwardTextViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        v_forward_content_layout = itemView.findViewById(R.id.v_forward_content_layout);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_forward_text;
    }

    @Override
    protected int getContentHeight() {
        return RelativeLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void bindForwardData(RespFocusFlow forwardWorkRespFocusFlow) {
        if (forwardWorkRespFocusFlow == null) return;

        ViewGroup.LayoutParams layoutParams = v_forward_content_layout.getLayoutParams();
        // Integer math truncates: with a 1080 px screen, 1080 * 9 / 16 = 9720 / 16 = 607.
        layoutParams.height = screenWidth * 9 / 16;
        v_forward_content_layout.setLayoutParams(layoutParams);

        RespOriginContent originContent = forwardWorkRespFocusFlow.getOrigin_content();

        // Without origin content no image is loaded, so the view keeps whatever drawable it
        // already holds.
        if (originContent != null) {
            ImageLoaderHelper.loadUrlWithPlaceholder(originContent.getCover(), v_forward_content_layout, 4.0f, null, true);
        }
    }
}
