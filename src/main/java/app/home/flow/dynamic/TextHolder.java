/*
 * Text-only post holder: text, review and vote all bind in BaseDynamicHolder, so bindContent adds
 * nothing and the content stub gets a text layout.
 */
package app.home.flow.dynamic;

import android.content.Context;
import android.view.ViewGroup;

import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

public class TextHolder extends BaseDynamicHolder {
    public TextHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    @Override
    public void bindContent(RespFocusFlow respFocusFlow) {

    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.home_item_focus_list_dynamic_text;
    }
}
