/*
 * Frame for the current user's own messages, inflated as news_item_base_mine. The constructor
 * fills the vs_message stub with the subclass's message layout. bindData shows the avatar URL
 * stored under "user_profile_image", delegates to bindMessage and routes avatar taps to the
 * current user's home page.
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

import com.norberex.basecore.util.SpUtils;
import app.user.session.UserManager;

public abstract class SelfMessageHolder extends BaseChatHolder {
    public ViewStub contentStub;
    public ImageView avatarView;
    public SelfMessageHolder(@NonNull Context context, ViewGroup parent) {
        super(context, parent,2);
        initViews();
    }

    /**
     * Runs inside the constructor, so getMessageLayoutId is called while subclass fields are still
     * unset and must return a constant; subclasses find their own views after super returns.
     */
    private void initViews() {
        avatarView=findView(R.id.img_avatar);
        contentStub=findView(R.id.vs_message);
        contentStub.setLayoutResource(getMessageLayoutId());
        contentStub.inflate();
    }

    @Override
    public void bindData(NewsBean data) {
        ImageLoaderHelper.loadUrlWithThumbFlag(SpUtils.getInstance().getString("user_profile_image", ""),avatarView,false);
        bindMessage(data);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", UserManager.getInstance().getUid())
                        .withInt("key_follow_source", 1)
                        .navigation(context);
            }
        });
    }

    public abstract void bindMessage(NewsBean data);

    public abstract int getMessageLayoutId();

    @Override
    public int getLayoutId() {
        return R.layout.news_item_base_mine;
    }
}
