/*
 * Image bubble for messages from another user: it sizes the image view from the message's height
 * and width, loads the content URL into it and reports taps to the listener with that URL.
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

public class OtherImageMessageHolder extends OtherMessageHolder {
    public ImageView imageView;
    public ChatMessageListener listener;
    public OtherImageMessageHolder(@NonNull Context context, ViewGroup parent,ChatMessageListener listener) {
        super(context, parent);
        this.listener=listener;
        imageView=findView(R.id.img_send);
    }

    @Override
    public void bindMessage(NewsBean data) {
        imageView.setLayoutParams(resizeImage(data.getHeight(),data.getWidth(),imageView));
        ImageLoaderHelper.loadUrlWithPlaceholder(data.getContent(),imageView,8,null,false);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onImageClick(data.getContent());
                }
            }
        });
    }


    @Override
    public int getMessageLayoutId() {
        return R.layout.news_item_msg_img;
    }

    /**
     * Fits the longer side to dp_140 and scales the other by the h/w ratio, never below dp_56.
     * With dp_140 at 140 px and dp_56 at 56 px, h 300 and w 200 give height 140 and width 93,
     * while h 100 and w 400 give width 140 and height 35, raised to 56. Equal sides give a 140
     * square. Params must be FrameLayout params; they are changed and returned as the same object.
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
