/*
 * Image bubble for the current user's own messages: it is sized and loaded like the other-user
 * image bubble, taps report the image URL, and long presses are reported to the listener together
 * with the bubble's position.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.news.R;
import com.norberex.news.bean.NewsBean;

import app.chat.listener.ChatMessageListener;
import app.context.AppContext;

public class SelfImageMessageHolder extends SelfMessageHolder {
    public ImageView imageView;
    public ChatMessageListener listener;
    public SelfImageMessageHolder(@NonNull Context context, ViewGroup parent,ChatMessageListener listener) {
        super(context, parent);
        this.listener=listener;
        imageView=findView(R.id.img_send);
    }

    @Override
    public void bindMessage(NewsBean data) {
        imageView.setLayoutParams(resizeImage(data.getHeight(),data.getWidth(),imageView));
        ImageLoaderHelper.loadUrlWithPlaceholder(data.getContent(),imageView, 8,null,false);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onImageClick(data.getContent());
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener!=null){
                    // Passes the URL as content, with kind code 3 and the image's measured height;
                    // position is the value last stored by bindDeleteState.
                    listener.onMessageLongPress(v,position,data.getContent(),3,imageView.getHeight());
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getMessageLayoutId() {
        return R.layout.news_item_msg_img;
    }


    /**
     * Same sizing as the other-user image holder: with dp_140 at 140 px, h 200 and w 600 give a
     * ratio of 0.33, width 140 and height 46, which is raised to the dp_56 floor of 56.
     */
    public final FrameLayout.LayoutParams resizeImage(float h, float w, ImageView v) {
        int dimen56 = AppContext.getDimen(R.dimen.dp_56);
        int dimen140 = AppContext.getDimen(R.dimen.dp_140);
        float ratio = h / w;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        if (h > w) {
            //竖图
            params.height = dimen140;
            int newWidth = (int) (params.height / ratio);
            params.width = newWidth > dimen56 ? newWidth : dimen56;
        } else if (h == w) {
            //正方形
            params.width = params.height = dimen140;
        } else {
            //横图
            params.width = dimen140;
            int newHeight = (int) (params.width * ratio);
            params.height = newHeight > dimen56 ? newHeight : dimen56;
        }
        return params;
    }
}
