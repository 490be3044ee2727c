/*
 * Text bubble for the current user's messages, which may carry a link. bindMessage caps the text
 * width and shows the look row and divider only when link_type is set and not "0"; for message
 * type "4" it also adds a cover scaled to the image's aspect ratio. Taps open the link through the
 * login service route, and long presses go to the listener.
 */
package app.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.bean.NewsBean;

import app.chat.listener.ChatMessageListener;
import app.util.ScreenUtils;
import app.context.AppContext;
import app.common.util.JsonUtils;

public class TextMessageHolder extends SelfMessageHolder {
    public TextView contentText;
    public ConstraintLayout contentLayout;
    public View divider;
    public ImageView coverImage;
    public TextView lookText;
    public ChatMessageListener listener;
    public TextMessageHolder(@NonNull Context context, ViewGroup parent,ChatMessageListener listener) {
        super(context, parent);
        this.listener=listener;
        initViews();
    }

    /**
     * Runs after super has inflated news_item_msg_text into the stub, so these ids resolve inside
     * the message layout.
     */
    private void initViews() {
        contentText=findView(R.id.tv_content);
        divider=findView(R.id.v_line);
        coverImage=findView(R.id.img_cover);
        lookText=findView(R.id.tv_look_content);
        contentLayout=findView(R.id.message_content);
    }

    @Override
    public void bindMessage(NewsBean data) {
        contentText.setMaxWidth(AppContext.getDimen(R.dimen.dp_232));
        contentText.setText(data.getContent());
        // An empty or "0" link_type hides every link extra, including the cover.
        if(TextUtils.isEmpty(data.getLink_type())|| TextUtils.equals("0",data.getLink_type())){
            lookText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            coverImage.setVisibility(View.GONE);
        }else {
            lookText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            if(TextUtils.equals("4",data.getType())){
                coverImage.setVisibility(View.VISIBLE);
                // Cover width is the screen width minus dp_152, and height is width times the
                // image's h/w, or equal to the width when either size string is empty. For
                // example, a 1080 px screen with dp_152 at 456 px gives a width of 624, and an
                // image with h 500 and w 1000 gives ratio 0.5 and height 312. Non-numeric sizes
                // throw NumberFormatException.
                float width= ScreenUtils.getScreenWidth()-AppContext.getDimen(R.dimen.dp_152);
                float ratio=!TextUtils.isEmpty(data.getImg().getH())&&!TextUtils.isEmpty(data.getImg().getW())?
                (Float.parseFloat(data.getImg().getH())/Float.parseFloat(data.getImg().getW())):1;

                ConstraintLayout.LayoutParams params=(ConstraintLayout.LayoutParams)coverImage.getLayoutParams();
                params.height=(int)(ratio*width);
                params.width=(int)width;
                coverImage.setLayoutParams(params);
                ImageLoaderHelper.loadUrlWithPlaceholder(data.getImg().getUrl(), coverImage, 2,null,false);
            }else {
                coverImage.setVisibility(View.GONE);
            }
        }
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(data.getLink_type())){
                    return;
                }
                jumpToLink(data);
            }
        });
        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener!=null){
                    // Sends the text with kind code 2 and the bubble's height.
                    listener.onMessageLongPress(v,position,data.getContent(),2,v.getHeight());
                }
                return true;
            }
        });

    }

    @Override
    public int getMessageLayoutId() {
        return R.layout.news_item_msg_text;
    }

    /**
     * 跳转链接路由
     *
     * @param data 消息
     */
    public final void jumpToLink(NewsBean data) {
        if (data != null) {
            try {
                ILoginService service = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);
                service.openLinkRouteWithData(context, data.getLink_type(), data.getLink_content_type(), data.getLink_content().trim(),
                        data.getJson_data() == null ? "" : JsonUtils.toJson(data.getJson_data()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
