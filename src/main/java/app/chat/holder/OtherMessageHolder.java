/*
 * Frame for messages from other users. After the base holder inflates news_item_base_other, the
 * constructor inflates the subclass's message layout into the vs_message stub. bindData loads the
 * sender's avatar, delegates to bindMessage and routes avatar taps to that sender's home page.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.news.R;
import com.norberex.news.bean.NewsBean;

public abstract class OtherMessageHolder extends BaseChatHolder {
    public ImageView avatarView;
    public ViewStub contentStub;

    public OtherMessageHolder(@NonNull Context context, ViewGroup parent) {
        super(context, parent,1);
        avatarView=findView(R.id.img_avatar);
        contentStub=findView(R.id.vs_message);
        // getMessageLayoutId runs here, before the subclass constructor body, so it must return a
        // constant; subclass views can be looked up only after this inflate.
        contentStub.setLayoutResource(getMessageLayoutId());
        contentStub.inflate();
    }

    @Override
    public void bindData(NewsBean data) {
        ImageLoaderHelper.loadUrlWithThumbFlag(data.getProfile_image(),avatarView,false);
        bindMessage(data);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid",data.getSender_uid())
                        .withInt("key_follow_source",1)
                        .navigation(context);
            }
        });
    }

    public abstract void bindMessage(NewsBean data);

    public abstract int getMessageLayoutId();

    @Override
    public int getLayoutId() {
        return R.layout.news_item_base_other;
    }

}
