/*
 * Binds the chat screen's views for NewsChatActivity by id with ButterKnife: the message list,
 * input box, emoji pager and indicator, bottom bar controls and title bar. The constructor assigns
 * each field once, and unbind nulls the same eighteen fields and detaches from the activity.
 */
package com.norberex.news.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.news.R;

public class NewsChatActivity_ViewBinding implements Unbinder {
    private NewsChatActivity target;

    public NewsChatActivity_ViewBinding(NewsChatActivity target) {
        // The decor view is the lookup root, so the layout must already be inflated into the
        // window before binding.
        this(target, target.getWindow().getDecorView());
    }

    public NewsChatActivity_ViewBinding(NewsChatActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws, with the quoted
        // field name in the message. Fields bound before the failing one stay set.
        target.newsChatRv = Utils.findRequiredViewAsType(source, R.id.news_chat_rv, "field 'newsChatRv'", RecyclerView.class);
        target.newsChatEdit = Utils.findRequiredViewAsType(source, R.id.news_chat_edit, "field 'newsChatEdit'", EditText.class);
        target.newsChatExpression = Utils.findRequiredViewAsType(source, R.id.news_chat_expression, "field 'newsChatExpression'", ImageView.class);
        target.newsChatPhoto = Utils.findRequiredViewAsType(source, R.id.news_chat_photo, "field 'newsChatPhoto'", ImageView.class);
        // The refresh layout is the SmartRefreshLayout widget and is cast directly to that type.
        target.newsChatRefresh = Utils.findRequiredViewAsType(source, R.id.news_chat_refresh, "field 'newsChatRefresh'", SmartRefreshLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        // The field name llindicator differs from its id, indicator, and the error text uses the
        // field name.
        target.llindicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'llindicator'", LinearLayout.class);
        target.ivBottomChange = Utils.findRequiredViewAsType(source, R.id.iv_bottom_change, "field 'ivBottomChange'", ImageView.class);
        target.tvBottomEmo = Utils.findRequiredViewAsType(source, R.id.tv_bottom_emo, "field 'tvBottomEmo'", TextView.class);
        target.tvBottomSend = Utils.findRequiredViewAsType(source, R.id.tv_bottom_send, "field 'tvBottomSend'", TextView.class);
        target.chatBack = Utils.findRequiredViewAsType(source, R.id.chat_back, "field 'chatBack'", ImageView.class);
        target.chatUser = Utils.findRequiredViewAsType(source, R.id.chat_user, "field 'chatUser'", TextView.class);
        target.chatUserInfo = Utils.findRequiredViewAsType(source, R.id.chat_user_info, "field 'chatUserInfo'", ImageView.class);
        target.llEmj = Utils.findRequiredViewAsType(source, R.id.ll_emj, "field 'llEmj'", RelativeLayout.class);
        target.rlChatBottom = Utils.findRequiredViewAsType(source, R.id.rl_chat_bottom, "field 'rlChatBottom'", RelativeLayout.class);
        // These three ids are separate from news_chat_expression, news_chat_photo and
        // tv_bottom_send, so each one gets its own view.
        target.newsChatExpression1 = Utils.findRequiredViewAsType(source, R.id.news_chat_expression1, "field 'newsChatExpression1'", ImageView.class);
        target.newsChatPhoto1 = Utils.findRequiredViewAsType(source, R.id.news_chat_photo1, "field 'newsChatPhoto1'", ImageView.class);
        target.newsChatSend = Utils.findRequiredViewAsType(source, R.id.news_chat_send, "field 'newsChatSend'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsChatActivity target = this.target;
        // A repeated unbind throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound above is nulled here. Any field added to the constructor must also be
        // added here.
        target.newsChatRv = null;
        target.newsChatEdit = null;
        target.newsChatExpression = null;
        target.newsChatPhoto = null;
        target.newsChatRefresh = null;
        target.vp = null;
        target.llindicator = null;
        target.ivBottomChange = null;
        target.tvBottomEmo = null;
        target.tvBottomSend = null;
        target.chatBack = null;
        target.chatUser = null;
        target.chatUserInfo = null;
        target.llEmj = null;
        target.rlChatBottom = null;
        target.newsChatExpression1 = null;
        target.newsChatPhoto1 = null;
        target.newsChatSend = null;
    }
}
