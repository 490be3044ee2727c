/*
 * Chat message holder for a shared content card. It shows a cover sized from the content's type
 * and source size, an optional title, a video tag, a live-status row, a praise count and the
 * author's nickname and avatar. The constructor looks up every view once in initViews, and
 * bindMessage can then be called for each NewsBean. bindMessage fixes the cover width, asks
 * computeHeight for the height, and wires the card tap to openContent, which routes through the
 * login service.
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

public class NewsShareItem extends OtherMessageHolder {


    public CardView contentCard;

    public ImageView avatarImage;

    public ImageView pushPlayImage;//直播标签

    public ImageView videoTagImage;

    public ImageView praiseImage;

    public TextView titleText;

    public TextView usernameText;

    public TextView playStatusText;

    public TextView praiseNumText;

    public ImageView coverImage;//内容封面图


    public LinearLayout playerLayout;

    /**
     * Cover width in pixels, read once from the dp_170 dimension; every bind uses it as the cover
     * width, and computeHeight derives the height from it.
     */
    public int coverWidth = AppContext.getDimen(R.dimen.dp_170);

    /**
     * Animated live indicator, shown only for push status "1" or "2" and hidden for "0" and "3".
     */
    public SVGAImageView playButton;

    public NewsShareItem(@NonNull Context context, ViewGroup parent, ChatMessageListener listener) {
        super(context, parent);
        // Views are found here once, so bindMessage only has to set their content.
        initViews();
    }

    /**
     * The layout must contain every id that initViews looks up.
     */
    @Override
    public int getMessageLayoutId() {
        return R.layout.news_item_msg_share;
    }

    private void initViews() {
        coverImage = (ImageView) findView(R.id.img_cover);
        playerLayout = (LinearLayout) findView(R.id.ll_player);
        pushPlayImage = (ImageView) findView(R.id.img_push_play);
        playButton = (SVGAImageView) findView(R.id.img_play);
        avatarImage = (ImageView) findView(R.id.img_user_avatar);
        praiseImage = (ImageView) findView(R.id.img_praise);
        playStatusText = (TextView) findView(R.id.tv_play_status);
        titleText = (TextView) findView(R.id.tv_title);
        usernameText = (TextView) findView(R.id.tv_username);
        praiseNumText = (TextView) findView(R.id.tv_praise_num);
        contentCard = (CardView) findView(R.id.message_content);
        videoTagImage = (ImageView) findView(R.id.img_video);
    }

    @Override
    public void bindMessage(final NewsBean bean) {

        //封面尺寸动态设置
        ViewGroup.LayoutParams layoutParams= coverImage.getLayoutParams();
        // The existing layout params are edited in place and set back so the cover lays out at the
        // new size before the image loads.
        layoutParams.width=coverWidth;
        layoutParams.height=computeHeight(bean);
        coverImage.setLayoutParams(layoutParams);
        // The no-cover drawable is passed as the placeholder for the cover load.
        ImageLoaderHelper.loadUrlWithPlaceholder(bean.getContentInfo().getCover(), coverImage, 0f, AppContext.getDrawable(R.drawable.bg_news_share_no_cover), false);

        // An empty or null title hides the view so it takes no space; a non-empty one sets it
        // visible again, since the same views can be bound more than once.
        if (TextUtils.isEmpty(bean.getContentInfo().getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(bean.getContentInfo().getTitle());
        }

        // Content type "3" or "4" shows the video tag, and every other type hides it.
        if (TextUtils.equals("3", bean.getContentInfo().getType()) || TextUtils.equals("4", bean.getContentInfo().getType())) {
            videoTagImage.setVisibility(View.VISIBLE);
        } else {
            videoTagImage.setVisibility(View.GONE);
        }

        //直播
        if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK, bean.getContentInfo().getMater_type()) && TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, bean.getContentInfo().getType())) {
            // The live row is used only when the master type is the work type and the content type
            // is the live type. Push status "0" shows 直播 with the static tag, "1" or "2" plays the
            // animation, and "3" shows 已结束 with the static tag. Any other status leaves the label
            // and both icons as they were.
            if (TextUtils.equals("0", bean.getContentInfo().getPush_status())) {
                playStatusText.setText("直播");
                pushPlayImage.setImageDrawable(AppContext.getDrawable(R.drawable.ic_live_tag_dark));
                pushPlayImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            } else if (TextUtils.equals("1", bean.getContentInfo().getPush_status()) || TextUtils.equals("2", bean.getContentInfo().getPush_status())) {
                playStatusText.setText("直播中");
                // The background is cleared before the animation is loaded, so only the SVGA
                // frames show.
                playButton.setBackgroundColor(Color.TRANSPARENT);
                //播放动画
                loadSvg(playButton, "home_status_living.svga");
                playButton.setVisibility(View.VISIBLE);
                pushPlayImage.setVisibility(View.GONE);
            } else if (TextUtils.equals("3", bean.getContentInfo().getPush_status())) {//直播结束
                playStatusText.setText("已结束");
                pushPlayImage.setImageDrawable(AppContext.getDrawable(R.drawable.ic_live_tag_dark));
                pushPlayImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
            }
            // The row is shown for every push status in the live branch, and the count beside it
            // gets the browse icon instead of the unlike icon.
            playerLayout.setVisibility(View.VISIBLE);
            praiseImage.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_live_browse));
        } else {
            // Non-live content hides the row and shows the same praise number with the unlike
            // icon.
            playerLayout.setVisibility(View.GONE);
            praiseImage.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_unlike));
        }

        praiseNumText.setText(bean.getContentInfo().getPraise_num());
        // getAuthorInfo() must be non-null; the avatar loads as a circle with no placeholder.
        usernameText.setText(bean.getAuthorInfo().getNickname());
        ImageLoaderHelper.loadUrlCircle(bean.getAuthorInfo().getProfile_name(), avatarImage, null, false);

        // The listener captures this bean, so each bind replaces the previous one and a tap opens
        // the content that was bound last.
        contentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContent(bean);
            }
        });
    }

    /**
     * A null bean does nothing. Otherwise the ILoginService registered under the ARouter path is
     * fetched and given the master type, type and content id, so that service decides which screen
     * opens.
     */
    public final void openContent(NewsBean bean) {
        if(bean==null){
            return;
        }
        ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);
        loginService.openContentRoute(context, bean.getContentInfo().getMater_type(), bean.getContentInfo().getType(), bean.getContentInfo().getContent_id() );
    }


    /**
     * Returns the cover height in pixels for the fixed coverWidth (the local targetW holds that
     * height). Dynamic content follows the source shape but stays between coverWidth and
     * coverWidth*4/3, review content picks a ratio by type, and other master types get
     * coverWidth*4/3. getMater_type() must be non-null because equals is called on it.
     */
    public int computeHeight(NewsBean newsBean){
        int targetW=0;
        if(newsBean.getContentInfo().getMater_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)){//封面图动态处理
            // A source size that isSizeInvalid rejects falls back to a square cover.
            if(isSizeInvalid(newsBean)){
                targetW=coverWidth;
            }else{
                // A width/height ratio above 1 (wider than tall) gives a square cover.
                if(Float.parseFloat(newsBean.getContentInfo().getWsize())/Float.parseFloat(newsBean.getContentInfo().getHsize())>1){
                    targetW=coverWidth;
                }else if(Float.parseFloat(newsBean.getContentInfo().getWsize())/Float.parseFloat(newsBean.getContentInfo().getHsize())<0.75){
                    // A ratio below 0.75 caps the height at 4/3 of the width; the multiply runs
                    // before the divide, so a width of 300 gives 400.
                    targetW=coverWidth*4/3;
                }else{
                    // Ratios from 0.75 to 1 keep the source shape: a 900x1000 source gives scale
                    // 0.9, and the height is coverWidth/0.9, about 1.11 times the width, truncated
                    // to int.
                    float scale=Float.parseFloat(newsBean.getContentInfo().getWsize())/Float.parseFloat(newsBean.getContentInfo().getHsize());
                    targetW=(int) (coverWidth/scale);
                }
            }
        }else if(newsBean.getContentInfo().getMater_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)){
            // Review types "1" and "2" get coverWidth*4/3 and "6" gets coverWidth*3/4. Types "3"
            // and "4" compare source height with width. Any other type leaves the height at 0.
            // getType() must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (newsBean.getContentInfo().getType()){
                case "1":
                    targetW=coverWidth*4/3;
                    break;
                case "2":
                    targetW=coverWidth*4/3;
                    break;
                case "3"://视频
                    if(isSizeInvalid(newsBean)){
                        targetW=coverWidth;
                    }else{
                        if(Float.parseFloat(newsBean.getContentInfo().getHsize())>Float.parseFloat(newsBean.getContentInfo().getWsize())){
                            targetW=coverWidth*4/3;
                        }else if(Float.parseFloat(newsBean.getContentInfo().getHsize())<Float.parseFloat(newsBean.getContentInfo().getWsize())){
                            // For a wider source, e.g. 1920x1080, the height is three quarters of
                            // the width.
                            targetW=coverWidth*3/4;
                        }else{
                            targetW=coverWidth;
                        }
                    }
                    break;
                case "4"://视频
                    if(isSizeInvalid(newsBean)){
                        targetW=coverWidth;
                    }else{
                        if(Float.parseFloat(newsBean.getContentInfo().getHsize())>Float.parseFloat(newsBean.getContentInfo().getWsize())){
                            targetW=coverWidth*4/3;
                        }else if(Float.parseFloat(newsBean.getContentInfo().getHsize())<Float.parseFloat(newsBean.getContentInfo().getWsize())){
                            targetW=coverWidth*3/4;
                        }else{
                            targetW=coverWidth;
                        }
                    }
                    break;
                case "6":
                    targetW=coverWidth*3/4;
                    break;
            }
        }else{//其他类型
            // Any other master type uses a fixed 4/3 height.
            targetW=coverWidth*4/3;
        }
        return targetW;
    }
}
