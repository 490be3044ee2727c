/*
 * Chat message holder for a text message that may carry a link. It shows the text, and when a link
 * type is set it adds a divider and a look-content label. For type "4" it also adds a cover scaled
 * to the image's aspect ratio. Tapping the bubble routes the link through the login service in
 * openLink. A long press hands the text and row position to the ChatMessageListener passed to the
 * constructor.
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
import app.common.util.JsonUtils;
import app.context.AppContext;

public class NewsTextItem extends OtherMessageHolder {



    public TextView contentText;

    public View dividerView;

    public TextView lookText;

    public ImageView coverImage;

    public ConstraintLayout contentLayout;

    /**
     * May be null; long presses are then still consumed, but nothing is called.
     */
    public ChatMessageListener listener;

    public NewsTextItem(@NonNull Context context, ViewGroup parent, ChatMessageListener listener) {
        super(context, parent);
        this.listener = listener;
        initViews();
    }

    @Override
    public int getMessageLayoutId() {
        return R.layout.news_item_msg_text;
    }

    private void initViews() {
        contentText = (TextView) findView(R.id.tv_content);
        dividerView = findView(R.id.v_line);
        coverImage = (ImageView) findView(R.id.img_cover);
        lookText = (TextView) findView(R.id.tv_look_content);
        contentLayout = (ConstraintLayout) findView(R.id.message_content);
    }

    @Override
    public void bindMessage(final NewsBean bean) {
        // The bubble text width is capped at the dp_232 dimension on every bind.
        contentText.setMaxWidth(AppContext.getDimen(R.dimen.dp_232));
        contentText.setText(bean.getContent());
        // A link type that is empty, null or "0" hides all link views; any other value shows the
        // divider and label.
        if (TextUtils.isEmpty(bean.getLink_type()) || TextUtils.equals("0", bean.getLink_type())) {//没有链接
            lookText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            coverImage.setVisibility(View.GONE);
        } else {
            lookText.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);

            if (TextUtils.equals("4", bean.getType())) {//有图
                coverImage.setVisibility(View.VISIBLE);
                // The cover width is fixed at dp_208 and the height follows the image's h/w. For
                // example, h 300 and w 600 give a ratio of 0.5 and a height of half the width. If
                // h or w is empty the ratio stays 1, which gives a square.
                float screenWidth = AppContext.getDimen(R.dimen.dp_208);
                float scaleRadio = 1.0f;
                if (!TextUtils.isEmpty(bean.getImg().getH()) && !TextUtils.isEmpty(bean.getImg().getW())) {
                    scaleRadio = Float.parseFloat(bean.getImg().getH()) / Float.parseFloat(bean.getImg().getW());
                }
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
                param.height = (int) (screenWidth * scaleRadio);
                param.width = (int) screenWidth;
                coverImage.setLayoutParams(param);

                ImageLoaderHelper.loadUrlWithPlaceholder(bean.getImg().getUrl(), coverImage, 2.0f, null, false);

            } else {//没有图
                coverImage.setVisibility(View.GONE);
            }

        }

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty or null link type is ignored here; a link type of "0" still
                // reaches openLink.
                if (TextUtils.isEmpty(bean.getLink_type())) {
                    return;
                }
                openLink(bean);
            }
        });

        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    // Passes the row position, the text, the value 1 and the bubble height.
                    // Returning true consumes the event, so no click follows the long press.
                    listener.onMessageLongPress(v, position, bean.getContent(),  1, v.getHeight());
                }
                return true;
            }
        });

    }

    public final void openLink(NewsBean bean) {
        if(bean==null){
            return;
        }
        // Any exception while fetching the service, trimming the link content or serializing json
        // data is printed and dropped, so the tap does nothing. Null json data is sent as an empty
        // string.
        try {
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);
            loginService.openLinkRouteWithData(context, bean.getLink_type(), bean.getLink_content_type(), bean.getLink_content().trim(),bean.getJson_data()==null?"":JsonUtils.toJson(bean.getJson_data()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
