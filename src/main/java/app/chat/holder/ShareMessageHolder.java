/*
 * Card for a piece of shared content sent by the current user. bindMessage sizes the cover with
 * computeCoverHeight, loads the cover, title, author and counter, and shows a status row only for
 * work-type live content, with an icon or an SVGA animation chosen by push_status. Tapping the
 * card opens the content through the login service's route lookup, and a long press goes to the
 * listener.
 */
package app.chat.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.bean.NewsBean;
import com.norberex.constant.app.Content;

import app.chat.listener.ChatMessageListener;
import app.context.AppContext;
import skin.support.content.res.SkinCompatResources;

public class ShareMessageHolder extends SelfMessageHolder {

    public ChatMessageListener listener;
    /**
     * avatarView2 holds the shared content's author avatar, separate from the sender avatar
     * inherited as avatarView.
     */
    public ImageView coverView,pushPlayIcon,avatarView2,praiseIcon,videoIcon;
    public LinearLayout playerLayout;
    public SVGAImageView playButton;
    public TextView statusText,titleText,userNameText,praiseNumText;
    public CardView contentCard;
    /**
     * Fixed cover width in pixels; computeCoverHeight derives every height from it. It is assigned
     * after the superclass constructor, and is read only during binding.
     */
    public final int COVER_WIDTH=AppContext.getDimen(R.dimen.dp_170);
    public ShareMessageHolder(@NonNull Context context, ViewGroup parent,ChatMessageListener listener) {
        super(context, parent);
        this.listener=listener;
        // Looks up the card's views after super has inflated news_item_msg_share into the stub;
        // this private initViews is separate from the one in SelfMessageHolder.
        initViews();
    }

    private void initViews() {
        coverView=findView(R.id.img_cover);
        playerLayout=findView(R.id.ll_player);
        pushPlayIcon=findView(R.id.img_push_play);
        playButton=findView(R.id.img_play);
        avatarView2=findView(R.id.img_user_avatar);
        praiseIcon=findView(R.id.img_praise);
        statusText=findView(R.id.tv_play_status);
        titleText=findView(R.id.tv_title);
        userNameText=findView(R.id.tv_username);
        praiseNumText=findView(R.id.tv_praise_num);
        contentCard=findView(R.id.message_content);
        videoIcon=findView(R.id.img_video);

    }

    @Override
    public void bindMessage(NewsBean data) {
        // Without content info the card is cleared, so it shows nothing from the item this holder
        // showed before.
        if(data.getContentInfo()==null){
            coverView.setImageDrawable(null);
            titleText.setVisibility(View.GONE);
            userNameText.setText("");
            avatarView2.setImageDrawable(null);
            contentCard.setOnClickListener(null);
            return;
        }
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        layoutParams.width=COVER_WIDTH;
        layoutParams.height=computeCoverHeight(data);
        coverView.setLayoutParams(layoutParams);
        ImageLoaderHelper.loadUrlWithPlaceholder(data.getContentInfo().getCover(), coverView, 0,
                AppContext.getDrawable(R.drawable.bg_news_share_no_cover),false);
        if(TextUtils.isEmpty(data.getContentInfo().getTitle())){
            titleText.setVisibility(View.GONE);
        }else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(data.getContentInfo().getTitle());
        }
        if(TextUtils.equals("3",data.getContentInfo().getType())||TextUtils.equals("4",data.getContentInfo().getType())){
            //视频
            videoIcon.setVisibility(View.VISIBLE);
        }else {
            videoIcon.setVisibility(View.GONE);
        }
        //直播状态
        if(TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK,data.getContentInfo().getMater_type())&&TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE,data.getContentInfo().getType())){
            if(TextUtils.equals("0",data.getContentInfo().getPush_status())){
                statusText.setText("直播");
                pushPlayIcon.setImageDrawable(AppContext.getDrawable(R.drawable.ic_live_tag_dark));
                pushPlayIcon.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            }else if(TextUtils.equals("1",data.getContentInfo().getPush_status())||TextUtils.equals("2",data.getContentInfo().getPush_status())){
                statusText.setText("直播中");
                playButton.setBackgroundColor(Color.TRANSPARENT);
                loadSvg(playButton,"home_status_living.svga");
                playButton.setVisibility(View.VISIBLE);
                pushPlayIcon.setVisibility(View.GONE);
            }else if(TextUtils.equals("3",data.getContentInfo().getPush_status())){
                statusText.setText("已结束");
                pushPlayIcon.setImageDrawable(AppContext.getDrawable(R.drawable.ic_live_tag_dark));
                pushPlayIcon.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            }
            playerLayout.setVisibility(View.VISIBLE);
            praiseIcon.setImageDrawable(SkinCompatResources.getDrawable(context,R.drawable.ic_live_browse));
        }else {
            playerLayout.setVisibility(View.GONE);
            praiseIcon.setImageDrawable(SkinCompatResources.getDrawable(context,R.drawable.ic_unlike));
        }
        // Author info must be non-null here; unlike content info, it is not checked.
        praiseNumText.setText(data.getContentInfo().getPraise_num());
        userNameText.setText(data.getAuthorInfo().getNickname());
        ImageLoaderHelper.loadUrlCircle(data.getAuthorInfo().getProfile_name(),avatarView2,null,false);
        contentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToContent(data);
            }
        });
        contentCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener!=null){
                    // Sends empty content with kind code 3, the same code image messages use,
                    // along with the card's height.
                    listener.onMessageLongPress(v,position,"",3,v.getHeight());
                }
                return true;
            }
        });

    }

    @Override
    public int getMessageLayoutId() {
        return R.layout.news_item_msg_share;
    }


    /**
     * 跳转内容
     *
     * @param newsBean 消息
     */
    public final void jumpToContent(NewsBean newsBean) {
        if(newsBean==null){
            return;
        }
        ILoginService service=  (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);
        service.openContentRoute(context, newsBean.getContentInfo().getMater_type(), newsBean.getContentInfo().getType(), newsBean.getContentInfo().getContent_id());
    }

    /**
     * Picks the cover height for COVER_WIDTH. Dynamic content uses the ratio r = wsize/hsize:
     * invalid sizes or r > 1 give a square, r < 0.75 is capped at 4:3, and otherwise height =
     * width / r. With COVER_WIDTH at 170, 800x1000 gives r 0.8 and a height of 212, while 600x1000
     * gives r 0.6 and the cap of 226. Review content maps types "1" and "2" to 4:3, "6" to 3:4,
     * "3" and "4" to portrait, landscape or square by their sizes, and any other type to 0. All
     * other master types get 4:3.
     */
    public final int computeCoverHeight(NewsBean newsBean) {
        if(TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC,newsBean.getContentInfo().getMater_type())){
           if(isSizeInvalid(newsBean)){
               return COVER_WIDTH;
           }else {
               if(Float.parseFloat(newsBean.getContentInfo().getWsize())/Float.parseFloat(newsBean.getContentInfo().getHsize())>1){
                   //横版
                   return COVER_WIDTH;
               }else if((Float.parseFloat(newsBean.getContentInfo().getWsize())/Float.parseFloat(newsBean.getContentInfo().getHsize())<0.75)){
                   //长图宽高比小于3:4
                   return COVER_WIDTH*4/3;
               }else {
                   float ratio=Float.parseFloat(newsBean.getContentInfo().getWsize())/Float.parseFloat(newsBean.getContentInfo().getHsize());
                   return (int)(COVER_WIDTH/ratio);
               }
           }
        }else if(TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW,newsBean.getContentInfo().getMater_type())){
            String type = newsBean.getContentInfo().getType();
            // A null type throws NullPointerException from the string switch.
            switch (type){
                case "1":
                case "2":
                    return COVER_WIDTH*4/3;
                case "3":
                case "4":
                    if(isSizeInvalid(newsBean)){
                        return COVER_WIDTH;
                    }else {
                        // Size strings must parse as floats, or NumberFormatException is thrown.
                        // With COVER_WIDTH at 170, a landscape video gets 127.
                        if(Float.parseFloat(newsBean.getContentInfo().getHsize())>Float.parseFloat(newsBean.getContentInfo().getWsize())){
                            return COVER_WIDTH*4/3;
                        }else if(Float.parseFloat(newsBean.getContentInfo().getHsize())<Float.parseFloat(newsBean.getContentInfo().getWsize())){
                            return COVER_WIDTH*3/4;
                        }else {
                            return COVER_WIDTH;
                        }
                    }
                case "6":
                    return COVER_WIDTH*3/4;
                default:
                    return 0;
            }
        }
        return COVER_WIDTH*4/3;
    }
}
