/*
 * Binds a one-to-one chat message list to a RecyclerView. Each message gets one of six row
 * layouts, chosen from who sent it (tag 1 for the other party, tag 2 for the current user) and its
 * type string: text or link, image, or shared work. onBindViewHolder stores the row index in the
 * position field first, because getTime reads that field to compare the message's time with the
 * next message's. Withdrawn messages (isDel 1) collapse to a notice, while shown ones (isDel 2)
 * fill the bubble, avatar and listeners. Taps, long presses and image taps go to optional host
 * callbacks, and link and avatar taps navigate through ARouter.
 */
package com.norberex.news.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.service.ILoginService;
import com.norberex.news.R;
import com.norberex.news.bean.ChatContentBean;
import com.norberex.news.holder.mine.MineImgHolder;
import com.norberex.news.holder.mine.MineTextHolder;
import com.norberex.news.holder.mine.MineWorksHolder;
import com.norberex.news.holder.other.AnotherImgHolder;
import com.norberex.news.holder.other.AnotherTextHolder;
import com.norberex.news.holder.other.AnotherWorksHolder;
import com.norberex.constant.app.Content;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class NewsChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the row being bound. It is written at the start of onBindViewHolder and read by
     * getTime, so getTime only gives a correct result during a bind.
     */
    private int position = 0;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show here, and
     * remove flags entries in it in place.
     */
    private List<ChatContentBean.NewsBean> data;
    private LongItemClickListener longItemClickListener;
    /**
     * View type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder;
     * codes 1 to 3 are the other party's rows and 4 to 6 the current user's.
     */
    public static final int another_text = 1;
    public static final int another_img = 2;
    public static final int another_works = 3;
    public static final int mine_text = 4;
    public static final int mine_img = 5;
    public static final int mine_works = 6;
    private SetOnItemClickListener setOnItemClickListener;
    private BrowseImageList browseImageList;
    /**
     * The other party's avatar URL, drawn on every "another" row; the user's own avatar is instead
     * read from local storage on each bind.
     */
    private String avatar;
    /**
     * The other party's user id. While it is empty their avatar tap does nothing; otherwise it is
     * passed to Integer.parseInt when tapped.
     */
    private String anotherUid = "";
    /**
     * Fixed width of shared-work covers, 170dp in pixels (510 at density 3.0), and the base for
     * every height getCoverHeight returns.
     */
    private final int coverWidth = dp2px(170);

    /**
     * Keeps the given list without copying it and caches an inflater from the context for
     * onCreateViewHolder.
     */
    public NewsChatAdapter(Context context, List<ChatContentBean.NewsBean> data, String avatar) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.avatar = avatar;
    }

    /**
     * Marks the message withdrawn instead of removing it, so the row stays in place and rebinds as
     * the withdrawal notice; indexes at or past the list size are ignored.
     */
    public void remove(int positions) {
        if (data != null && positions < data.size()) {
            data.get(positions).setIsDel(1);
            notifyItemChanged(positions);
        }
    }

    /**
     * Swaps in a new list and redraws every row; overLayData does exactly the same.
     */
    public void setData(List<ChatContentBean.NewsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setData: replaces the list reference and redraws all rows.
     */
    public void overLayData(List<ChatContentBean.NewsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Read when the other party's avatar is tapped, not at bind time, so it can be set after rows
     * are bound.
     */
    public void setAnotherUid(String anotherUid) {
        this.anotherUid = anotherUid;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    private int dp2px(float dpValue) {
        // Uses the system display density rather than the context's, then adds 0.5 before
        // truncating to round to the nearest pixel: 170dp at density 2.75 is 467.5, plus 0.5 gives
        // 468.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 更新好友頭像
     */
    public void setAnotherInfo(String avatar) {

        // Only stores the URL; rows already on screen keep the old avatar until they are rebound,
        // since no notify call is made here.
        this.avatar = avatar;
    }

    /**
     * Returns the same list object the adapter draws from, including any isDel flags set by
     * remove.
     */
    public List<ChatContentBean.NewsBean> getData() {
        return this.data;
    }


    /**
     * Inflates the layout for each view type code without attaching it, since RecyclerView
     * attaches it itself. An unknown code falls back to the other party's text row, matching
     * getItemViewType's own fallback.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == another_text) return new AnotherTextHolder(inflater.inflate(R.layout.news_item_chat_another_text, parent, false));
        else if (viewType == another_img) return new AnotherImgHolder(inflater.inflate(R.layout.news_item_chat_another_img, parent, false));
        else if (viewType == another_works) return new AnotherWorksHolder(inflater.inflate(R.layout.news_item_chat_another_works, parent, false));
        else if (viewType == mine_text) return new MineTextHolder(inflater.inflate(R.layout.news_item_chat_mine_text, parent, false));
        else if (viewType == mine_img) return new MineImgHolder(inflater.inflate(R.layout.news_item_chat_mine_img, parent, false));
        else if (viewType == mine_works) return new MineWorksHolder(inflater.inflate(R.layout.news_item_chat_mine_works, parent, false));
        else return new AnotherTextHolder(inflater.inflate(R.layout.news_item_chat_another_text, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Must come first: getTime reads this field rather than taking the index as an argument.
        this.position = position;
        final ChatContentBean.NewsBean newsBean = data.get(position);
        // The current user's avatar URL from local storage, empty if none was saved; only the
        // three "mine" branches use it.
        String netAvatar = DataSaveUtils.getInstance().decodeString("user_profile_image", "");
        // Branches on the holder class rather than the view type. Each branch first sets the
        // timestamp, then shows either the withdrawal notice (isDel 1) or the message itself
        // (isDel 2).
        if (holder instanceof AnotherTextHolder) {
            AnotherTextHolder anotherTextHolder = (AnotherTextHolder) holder;
            getTime(anotherTextHolder.sendTime);
            // Withdrawn: the bubble and avatar are hidden and only the notice text is shown.
            if (newsBean.getIsDel() == 1) {
                anotherTextHolder.relativeLayout.setVisibility(View.GONE);
                anotherTextHolder.sendAvatar.setVisibility(View.GONE);
                anotherTextHolder.withDrawText.setVisibility(View.VISIBLE);
                anotherTextHolder.withDrawText.setText(R.string.news_other_withdraw);
            } else if (newsBean.getIsDel() == 2) {
                anotherTextHolder.relativeLayout.setVisibility(View.VISIBLE);
                anotherTextHolder.sendAvatar.setVisibility(View.VISIBLE);
                anotherTextHolder.sendContent.setText(newsBean.getContent());
                // Plain text when link_type is empty or "0". The listeners and link views are
                // cleared here because a recycled holder may still carry them from an earlier link
                // row.
                if (TextUtils.isEmpty(newsBean.getLink_type()) || newsBean.getLink_type().equals("0")) {
                    anotherTextHolder.relativeLayout.setOnClickListener(null);
                    anotherTextHolder.sendContent.setOnClickListener(null);
                    anotherTextHolder.img_link.setVisibility(View.GONE);
                    anotherTextHolder.tv_link_line.setVisibility(View.GONE);
                    anotherTextHolder.tv_link.setVisibility(View.GONE);
                } else {
                    // Type "4" messages carry an image above the link; other link messages show
                    // the link views without an image.
                    if(newsBean.getType().equals("4")){
                        anotherTextHolder.img_link.setVisibility(View.VISIBLE);
                        // The height is scaled as if the image spanned the screen width minus
                        // 140dp, keeping the source aspect ratio. On a 1080px screen at density
                        // 3.0 that width is 660, so a 600 wide by 300 high image (ratio 0.5) gets
                        // height 330.
                        float linkWidth = SystemUtils.getScreenWidth() - dp2px(140);
                        // h and w arrive as strings and are parsed here; the ratio is height over
                        // width.
                        float linkRadio = Float.parseFloat(newsBean.getImg().getH()) / Float.parseFloat(newsBean.getImg().getW());
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) anotherTextHolder.img_link.getLayoutParams();
                        // Only the height is changed; the width stays as the layout defines it.
                        layoutParams.height = (int) (linkWidth * linkRadio);
                        anotherTextHolder.img_link.setLayoutParams(layoutParams);
                        ImageLoaderHelper.loadUrlWithRadius(newsBean.getImg().getUrl(), anotherTextHolder.img_link, 2);
                    } else {
                        anotherTextHolder.img_link.setVisibility(View.GONE);
                    }
                    anotherTextHolder.tv_link_line.setVisibility(View.VISIBLE);
                    anotherTextHolder.tv_link.setVisibility(View.VISIBLE);
                    // These click listeners are set only on link rows; plain rows clear them.
                    anotherTextHolder.relativeLayout.setOnClickListener(v->setClickLink(newsBean));
                    anotherTextHolder.sendContent.setOnClickListener(v -> setClickLink(newsBean));
                }
                // The other party's rows always use the avatar passed to the constructor or to
                // setAnotherInfo.
                ImageLoaderHelper.loadUrlCircle(avatar, anotherTextHolder.sendAvatar, null, true);
                anotherTextHolder.withDrawText.setVisibility(View.GONE);
                toPersonCenter(false, anotherTextHolder.sendAvatar);
                // Long presses report type code 1, the shown text and the text's line height to
                // the host listener, if one is set. Returning true consumes the press, so no tap
                // follows it. The index is the position parameter captured at bind time, not the
                // shared field.
                anotherTextHolder.sendContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longItemClickListener != null) {
                            longItemClickListener.onClick(v, position, anotherTextHolder.sendContent.getText().toString(), 1, anotherTextHolder.sendContent.getLineHeight());
                        }
                        return true;
                    }
                });
                // The bubble container reports the same values, so a long press anywhere on the
                // bubble acts like one on the text.
                anotherTextHolder.relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longItemClickListener != null) {
                            longItemClickListener.onClick(v, position, anotherTextHolder.sendContent.getText().toString(), 1, anotherTextHolder.sendContent.getLineHeight());
                        }
                        return true;
                    }
                });
            }
        } else if (holder instanceof AnotherImgHolder) {
            AnotherImgHolder anotherImgHolder = (AnotherImgHolder) holder;
            getTime(anotherImgHolder.sendTime);
            // Same withdrawn layout as the text row, with the other party's notice string.
            if (newsBean.getIsDel() == 1) {
                anotherImgHolder.relativeLayout.setVisibility(View.GONE);
                anotherImgHolder.sendAvatar.setVisibility(View.GONE);
                anotherImgHolder.withDrawText.setVisibility(View.VISIBLE);
                anotherImgHolder.withDrawText.setText(R.string.news_other_withdraw);
            } else if (newsBean.getIsDel() == 2) {
                anotherImgHolder.relativeLayout.setVisibility(View.VISIBLE);
                anotherImgHolder.sendAvatar.setVisibility(View.VISIBLE);
                anotherImgHolder.withDrawText.setVisibility(View.GONE);
                ImageLoaderHelper.loadUrlCircle(avatar, anotherImgHolder.sendAvatar, null, true);
                // Sizes the image box from the message's stored height and width before loading,
                // so the row already has its final size while the image downloads.
                anotherImgHolder.sendImg.setLayoutParams(setImageViewWH(newsBean.getHeight(), newsBean.getWidth(), anotherImgHolder.sendImg));
                // For image messages the content field holds the image address, used both to load
                // the image and to open the preview.
                ImageLoaderHelper.loadUrlWithPlaceholder(newsBean.getContent(), anotherImgHolder.sendImg, 4, null, true);
                // Taps hand the same address to the preview callback; the other party's images get
                // no long-press action.
                anotherImgHolder.sendImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (browseImageList != null) {
                            browseImageList.setCurrentImgPath(newsBean.getContent());
                        }
                    }
                });
                toPersonCenter(false, anotherImgHolder.sendAvatar);
            }
        } else if (holder instanceof AnotherWorksHolder) {
            AnotherWorksHolder anotherWorksHolder = (AnotherWorksHolder) holder;
            getTime(anotherWorksHolder.sendTime);
            if (newsBean.getIsDel() == 1) {
                anotherWorksHolder.relativeLayout.setVisibility(View.GONE);
                anotherWorksHolder.sendAvatar.setVisibility(View.GONE);
                anotherWorksHolder.withDrawText.setVisibility(View.VISIBLE);
                anotherWorksHolder.withDrawText.setText(R.string.news_other_withdraw);
            } else if (newsBean.getIsDel() == 2) {
                anotherWorksHolder.relativeLayout.setVisibility(View.VISIBLE);
                anotherWorksHolder.sendAvatar.setVisibility(View.VISIBLE);
                anotherWorksHolder.withDrawText.setVisibility(View.GONE);
                //封面

                ViewGroup.LayoutParams cover = anotherWorksHolder.worksCover.getLayoutParams();
                // The cover width is fixed and its height comes from getCoverHeight, so the
                // cover's shape depends on the work's kind and stated size.
                cover.width = coverWidth;
                cover.height = getCoverHeight(newsBean);
                anotherWorksHolder.worksCover.setLayoutParams(cover);
                // With no cover URL the drawable is cleared and a placeholder background is shown,
                // so a recycled row does not keep another work's picture.
                if (TextUtils.isEmpty(newsBean.getContentInfo().getCover())) {
                    anotherWorksHolder.worksCover.setImageDrawable(null);
                    anotherWorksHolder.worksCover.setBackground(ApplicationContext.getDrawable(R.drawable.bg_news_share_no_cover));
                } else {
                    ImageLoaderHelper.loadUrlWithPlaceholder(newsBean.getContentInfo().getCover(), anotherWorksHolder.worksCover, 4, null, true);
                }
                if (TextUtils.isEmpty(newsBean.getContentInfo().getTitle())) {
                    anotherWorksHolder.worksTitle.setVisibility(View.GONE);
                } else {
                    anotherWorksHolder.worksTitle.setVisibility(View.VISIBLE);
                    anotherWorksHolder.worksTitle.setText(newsBean.getContentInfo().getTitle());
                }
                // Only works whose master type is the work type and whose type is live get the
                // status area. push_status "0" shows a static tag, "1" or "2" play the animated
                // marker, and "3" shows the static tag with a different label.
                if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK, newsBean.getContentInfo().getMater_type()) && TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, newsBean.getContentInfo().getType())) {
                    // 直播
                    if (TextUtils.equals("0", newsBean.getContentInfo().getPush_status())) {
                        anotherWorksHolder.tv_status.setText("直播");
                        anotherWorksHolder.img_push_status.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_live_tag));
                        anotherWorksHolder.img_push_status.setVisibility(View.VISIBLE);
                        anotherWorksHolder.img_play.setVisibility(View.GONE);
                    } else if (TextUtils.equals("1", newsBean.getContentInfo().getPush_status()) || TextUtils.equals("2", newsBean.getContentInfo().getPush_status())) {
                        anotherWorksHolder.tv_status.setText("直播中");
                        // Clears the background so only the animation shows on this view.
                        anotherWorksHolder.img_play.setBackgroundColor(Color.TRANSPARENT);
                        // The animation is decoded from assets each time a live row binds; see
                        // loadAnimation.
                        loadAnimation(anotherWorksHolder.img_play, "home_status_living.svga");
                        anotherWorksHolder.img_push_status.setVisibility(View.GONE);
                        anotherWorksHolder.img_play.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("3", newsBean.getContentInfo().getPush_status())) {
                        anotherWorksHolder.tv_status.setText("已结束");
                        anotherWorksHolder.img_push_status.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_live_tag));
                        anotherWorksHolder.img_push_status.setVisibility(View.VISIBLE);
                        anotherWorksHolder.img_play.setVisibility(View.GONE);
                    }
                    anotherWorksHolder.constraint_player.setVisibility(View.VISIBLE);
                    // The counter icon depends on the kind: the browse icon for live works and the
                    // like icon for everything else, while the number is always praise_num.
                    anotherWorksHolder.works_praise_img.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_live_browse));
                } else {
                    anotherWorksHolder.constraint_player.setVisibility(View.GONE);
                    anotherWorksHolder.works_praise_img.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_unlike));
                }
                anotherWorksHolder.worksPraiseNum.setText(newsBean.getContentInfo().getPraise_num());
                anotherWorksHolder.worksUsername.setText(newsBean.getAuthorInfo().getNickname());
                ImageLoaderHelper.loadUrlCircle(avatar, anotherWorksHolder.sendAvatar, null, true);
                // This second avatar belongs to the shared work's author, taken from author info,
                // not to the message sender.
                ImageLoaderHelper.loadUrlCircle(newsBean.getAuthorInfo().getProfile_name(), anotherWorksHolder.worksAvatar, null, true);
            }
            // Set outside the isDel check, so the avatar and bubble stay clickable on withdrawn
            // works rows as well.
            toPersonCenter(false, anotherWorksHolder.sendAvatar);
            // Bubble taps go to the host listener with the bind-time index; opening the work is
            // left to the host.
            anotherWorksHolder.relativeLayout.setOnClickListener(v -> {
                if (setOnItemClickListener != null) {
                    setOnItemClickListener.onItemClickListener(v, position);
                }
            });
        } else if (holder instanceof MineTextHolder) {
            MineTextHolder mineTextHolder = (MineTextHolder) holder;
            getTime(mineTextHolder.sendTime);
            if (newsBean.getIsDel() == 1) {
                mineTextHolder.relativeLayout.setVisibility(View.GONE);
                mineTextHolder.sendAvatar.setVisibility(View.GONE);
                mineTextHolder.withDrawText.setVisibility(View.VISIBLE);
                // The user's own withdrawn messages use a different notice string from the other
                // party's.
                mineTextHolder.withDrawText.setText(R.string.news_mine_withdraw);
            } else if (newsBean.getIsDel() == 2) {
                mineTextHolder.relativeLayout.setVisibility(View.VISIBLE);
                mineTextHolder.sendAvatar.setVisibility(View.VISIBLE);
                mineTextHolder.withDrawText.setVisibility(View.GONE);
                mineTextHolder.sendContent.setText(newsBean.getContent());
                // The user's own rows use the stored avatar rather than the adapter's avatar
                // field.
                ImageLoaderHelper.loadUrlCircle(netAvatar, mineTextHolder.sendAvatar, null, true);
                // Type code 2 marks the user's own text; here only the text view reacts to long
                // presses, not the bubble, and no link handling is applied.
                mineTextHolder.sendContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longItemClickListener != null) {
                            longItemClickListener.onClick(v, position, mineTextHolder.sendContent.getText().toString(), 2, mineTextHolder.sendContent.getLineHeight());
                        }
                        return true;
                    }
                });
                toPersonCenter(true, mineTextHolder.sendAvatar);
            }
        } else if (holder instanceof MineImgHolder) {
            MineImgHolder mineImgHolder = (MineImgHolder) holder;
            getTime(mineImgHolder.sendTime);
            if (newsBean.getIsDel() == 1) {
                mineImgHolder.relativeLayout.setVisibility(View.GONE);
                mineImgHolder.sendAvatar.setVisibility(View.GONE);
                mineImgHolder.withDrawText.setVisibility(View.VISIBLE);
                mineImgHolder.withDrawText.setText(R.string.news_mine_withdraw);
            } else if (newsBean.getIsDel() == 2) {
                mineImgHolder.relativeLayout.setVisibility(View.VISIBLE);
                mineImgHolder.sendAvatar.setVisibility(View.VISIBLE);
                mineImgHolder.withDrawText.setVisibility(View.GONE);
                // Same sizing rule as the other party's image row; see setImageViewWH.
                mineImgHolder.sendImg.setLayoutParams(setImageViewWH(newsBean.getHeight(), newsBean.getWidth(), mineImgHolder.sendImg));
                ImageLoaderHelper.loadUrlCircle(netAvatar, mineImgHolder.sendAvatar, null, true);
                ImageLoaderHelper.loadUrlWithPlaceholder(newsBean.getContent(), mineImgHolder.sendImg, 4, null, true);
                toPersonCenter(true, mineImgHolder.sendAvatar);
                // Own images report type code 3 with the image address and the image view's
                // current height.
                mineImgHolder.sendImg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longItemClickListener != null) {
                            longItemClickListener.onClick(v, position, newsBean.getContent(), 3, mineImgHolder.sendImg.getHeight());
                        }
                        return true;
                    }
                });
                mineImgHolder.sendImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (browseImageList != null) {
                            browseImageList.setCurrentImgPath(newsBean.getContent());
                        }
                    }
                });
            }
        } else if (holder instanceof MineWorksHolder) {
            MineWorksHolder mineWorksHolder = (MineWorksHolder) holder;
            getTime(mineWorksHolder.sendTime);
            if (newsBean.getIsDel() == 1) {
                mineWorksHolder.relativeLayout.setVisibility(View.GONE);
                mineWorksHolder.sendAvatar.setVisibility(View.GONE);
                mineWorksHolder.withDrawText.setVisibility(View.VISIBLE);
                mineWorksHolder.withDrawText.setText(R.string.news_mine_withdraw);
            } else if (newsBean.getIsDel() == 2) {
                mineWorksHolder.relativeLayout.setVisibility(View.VISIBLE);
                mineWorksHolder.sendAvatar.setVisibility(View.VISIBLE);
                mineWorksHolder.withDrawText.setVisibility(View.GONE);
                // Keeps the bubble at least as wide as the cover.
                mineWorksHolder.relativeLayout.setMinimumWidth(coverWidth);
                ViewGroup.LayoutParams cover = mineWorksHolder.worksCover.getLayoutParams();
                cover.width = coverWidth;
                cover.height = getCoverHeight(newsBean);
                mineWorksHolder.worksCover.setLayoutParams(cover);
                if (TextUtils.isEmpty(newsBean.getContentInfo().getCover())) {
                    mineWorksHolder.worksCover.setImageDrawable(null);
                    mineWorksHolder.worksCover.setBackground(ApplicationContext.getDrawable(R.drawable.bg_news_share_no_cover));
                } else {
                    ImageLoaderHelper.loadUrlWithPlaceholder(newsBean.getContentInfo().getCover(), mineWorksHolder.worksCover, 4, null, true);
                }
                if (TextUtils.isEmpty(newsBean.getContentInfo().getTitle())) {
                    mineWorksHolder.worksTitle.setVisibility(View.GONE);
                } else {
                    mineWorksHolder.worksTitle.setText(newsBean.getContentInfo().getTitle());
                    mineWorksHolder.worksTitle.setVisibility(View.VISIBLE);
                }
                // Same live-status rules as the other party's works row, with the static tag held
                // in a differently named view.
                if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK, newsBean.getContentInfo().getMater_type()) && TextUtils.equals(Content.Type.CONTENT_TYPE_LIVE, newsBean.getContentInfo().getType())) {
                    // 直播
                    if (TextUtils.equals("0", newsBean.getContentInfo().getPush_status())) {
                        mineWorksHolder.tv_status.setText("直播");
                        mineWorksHolder.mine_img_push_play.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_live_tag));
                        mineWorksHolder.mine_img_push_play.setVisibility(View.VISIBLE);
                        mineWorksHolder.img_play.setVisibility(View.GONE);
                    } else if (TextUtils.equals("1", newsBean.getContentInfo().getPush_status()) || TextUtils.equals("2", newsBean.getContentInfo().getPush_status())) {
                        mineWorksHolder.tv_status.setText("直播中");
                        mineWorksHolder.img_play.setBackgroundColor(Color.TRANSPARENT);
                        loadAnimation(mineWorksHolder.img_play, "home_status_living.svga");
                        mineWorksHolder.mine_img_push_play.setVisibility(View.GONE);
                        mineWorksHolder.img_play.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals("3", newsBean.getContentInfo().getPush_status())) {
                        mineWorksHolder.tv_status.setText("已结束");
                        mineWorksHolder.mine_img_push_play.setImageDrawable(ApplicationContext.getDrawable(R.drawable.ic_live_tag));
                        mineWorksHolder.mine_img_push_play.setVisibility(View.VISIBLE);
                        mineWorksHolder.img_play.setVisibility(View.GONE);
                    }
                    mineWorksHolder.constraint_player.setVisibility(View.VISIBLE);
                    mineWorksHolder.worksPraiseImg.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_live_browse));
                } else {
                    mineWorksHolder.constraint_player.setVisibility(View.GONE);
                    mineWorksHolder.worksPraiseImg.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.ic_unlike));
                }
                mineWorksHolder.worksPraiseNum.setText(newsBean.getContentInfo().getPraise_num());
                mineWorksHolder.worksUsername.setText(newsBean.getAuthorInfo().getNickname());
                ImageLoaderHelper.loadUrlCircle(netAvatar, mineWorksHolder.sendAvatar, null, true);
                ImageLoaderHelper.loadUrlCircle(newsBean.getAuthorInfo().getProfile_name(), mineWorksHolder.worksAvatar, null, true);
                // Own works report type code 3 with empty text and the bubble's height; the other
                // party's works rows get no long-press action.
                mineWorksHolder.relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longItemClickListener != null) {
                            longItemClickListener.onClick(v, position, "", 3, mineWorksHolder.relativeLayout.getHeight());
                        }
                        return true;
                    }
                });
            }
            // As in the other party's works row, these are set whatever the withdrawal state.
            toPersonCenter(true, mineWorksHolder.sendAvatar);
            mineWorksHolder.relativeLayout.setOnClickListener(v -> {
                if (setOnItemClickListener != null) {
                    setOnItemClickListener.onItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setData or the constructor can supply, shows no rows.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * Shows a timestamp on the last row and on any row whose send_at is at least 60 above the next
     * row's; otherwise it hides it. With send_at 1000 and a next value of 970, 940 < 970 hides it;
     * with a next value of 900 it is shown.
     */
    private void getTime(TextView sendTime) {
        // The last row has no next message to compare with, so it always shows its time and the
        // lookup never reads past the end.
        if (position == data.size() - 1) {
            sendTime.setVisibility(View.VISIBLE);
            // send_at is handed to the formatter as a decimal string.
            sendTime.setText(TimeDateUtils.formatRelativeTime(String.valueOf(data.get(position).getSend_at())));
        } else {
            if (data.get(position).getSend_at() - 60L < data.get(position + 1).getSend_at()) {
                sendTime.setVisibility(View.GONE);
            } else {
                sendTime.setVisibility(View.VISIBLE);
                sendTime.setText(TimeDateUtils.formatRelativeTime(String.valueOf(data.get(position).getSend_at())));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Tag 1 is the other party and tag 2 the current user. Types "1" and "4" both use the text
        // row, which handles links, "2" is an image and "3" a shared work; for example, tag 2 with
        // type "2" gives mine_img (5). Any other tag or type falls to the other party's text row.
        if (data.get(position).getTag() == 1) {//好友
            if (data.get(position).getType().equals("1") || data.get(position).getType().equals("4")) {
                return another_text;
            } else if (data.get(position).getType().equals("2")) {
                return another_img;
            } else if (data.get(position).getType().equals("3")) {
                return another_works;
            }
        } else if (data.get(position).getTag() == 2) {
            //自己
            if (data.get(position).getType().equals("1") || data.get(position).getType().equals("4")) {
                return mine_text;
            } else if (data.get(position).getType().equals("2")) {
                return mine_img;
            } else if (data.get(position).getType().equals("3")) {
                return mine_works;
            }
        }
        return another_text;
    }

    //item长按
    public void setLongItemClickListener(LongItemClickListener listener) {
        // Optional; with none set, long presses are still consumed but nothing happens.
        this.longItemClickListener = listener;
    }

    //item点击
    public void setOnItemClickListener(SetOnItemClickListener listener) {
        // Receives taps on works bubbles only; text and image rows never call it.
        this.setOnItemClickListener = listener;
    }

    //预览图片
    public void setBrowseImageList(BrowseImageList imageList) {
        // Receives the image address when an image bubble from either side is tapped.
        this.browseImageList = imageList;
    }

    public interface LongItemClickListener {
        /**
         * type is 1 for the other party's text, 2 for the user's text, and 3 for the user's image
         * or work. height is the text line height for text and the view's height otherwise, and
         * postion is the index at bind time.
         */
        void onClick(View view, int postion, String messageStr, int type, int height);
    }

    public interface SetOnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    public interface BrowseImageList {
        void setCurrentImgPath(String imagePath);
    }

    private void setClickLink(ChatContentBean.NewsBean bean) {
        // Looks up the login module's navigation service by route path at tap time, then passes it
        // the message's link fields, with link_content trimmed of surrounding whitespace.
        ILoginService iLoginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);
        iLoginService.goDetailNavigation(context, bean.getLink_type(), bean.getLink_content_type(), bean.getLink_content().trim());
    }

    /**
     * Heights derive from coverWidth. For dynamic posts a width/height ratio above 1 gives a
     * square, below 0.75 a portrait at 4/3 of the width, and otherwise the true ratio. Reviews of
     * types 1 and 2 are portrait, 3 and 4 follow the size's orientation, 6 is landscape at 3/4,
     * and other types leave height 0. All other master types use the portrait height.
     */
    private int getCoverHeight(ChatContentBean.NewsBean dataBean) {
        int height = 0;
        // mater_type is dereferenced here, so works messages need it set.
        if (dataBean.getContentInfo().getMater_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)) {
            // Missing or zero sizes fall back to a square before any parsing, so the divisions
            // below never use them.
            if (isWidthAndHeightError(dataBean)) {
                height = coverWidth;
            } else if (Float.parseFloat(dataBean.getContentInfo().getWsize()) / Float.parseFloat(dataBean.getContentInfo().getHsize()) > 1) {
                height = coverWidth;
            } else if (Float.parseFloat(dataBean.getContentInfo().getWsize()) / Float.parseFloat(dataBean.getContentInfo().getHsize()) < 0.75) {
                // Integer arithmetic truncates: 4 × 510 / 3 is exactly 680, while the landscape 3
                // × 510 / 4 gives 382.
                height = (4 * coverWidth) / 3;
            } else {
                float radio = Float.parseFloat(dataBean.getContentInfo().getWsize()) / Float.parseFloat(dataBean.getContentInfo().getHsize());
                // Between 0.75 and 1 the cover keeps its real shape, so heights here run from
                // coverWidth up to 4/3 of it; with coverWidth 510, a 900 by 1000 cover (ratio 0.9)
                // gets 566.
                height = (int) (coverWidth / radio);
            }
        } else if (dataBean.getContentInfo().getMater_type().equals(Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
            // A review type with no matching case leaves height at 0.
            switch (dataBean.getContentInfo().getType()) {
                case "1":
                case "2":
                    height = (4 * coverWidth) / 3;
                    break;
                case "3":
                case "4":
                    if (isWidthAndHeightError(dataBean)) {
                        height = coverWidth;
                    } else if (Float.parseFloat(dataBean.getContentInfo().getHsize()) > Float.parseFloat(dataBean.getContentInfo().getWsize())) {
                        height = (4 * coverWidth) / 3;
                    } else if (Float.parseFloat(dataBean.getContentInfo().getHsize()) < Float.parseFloat(dataBean.getContentInfo().getWsize())) {
                        height = (3 * coverWidth) / 4;
                    } else {
                        height = coverWidth;
                    }
                    break;
                case "6":
                    height = (3 * coverWidth) / 4;
                    break;
            }
        } else {
            height = (4 * coverWidth) / 3;
        }
        return height;
    }

    private boolean isWidthAndHeightError(ChatContentBean.NewsBean dataBean) {
        // The null checks come first, so the later equals calls are never made on null; the string
        // "0" and empty strings also count as unusable sizes.
        return dataBean.getContentInfo().getHsize() == null ||
                dataBean.getContentInfo().getWsize() == null ||
                dataBean.getContentInfo().getWsize().equals("0") ||
                dataBean.getContentInfo().getHsize().equals("0") ||
                TextUtils.isEmpty(dataBean.getContentInfo().getWsize()) ||
                TextUtils.isEmpty(dataBean.getContentInfo().getHsize());
    }

    /**
     * Decodes an SVGA animation from the app's assets through a callback and starts it on the view
     * once ready. Failures are only logged, so the view keeps whatever it showed before.
     */
    private void loadAnimation(SVGAImageView imageView, String url) {
        try {
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    LogHelper.d("加载SVGA成功！！！！！！！！！！！！！！！！");
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);//设置Drawable
                    imageView.startAnimation();//开始播放
                }

                @Override
                public void onError() {
                    LogHelper.e("加载SVGA异常！！！！！！！！！！！！！！！！");
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the decode; failures reported later arrive
            // through onError instead.
            LogHelper.e("加载SVGA异常！！！！！！！！！！！！！！！！", e);
        }
    }


    /**
     * Fits an image into a box whose longer side is 140dp, keeping the aspect ratio but never
     * letting the shorter side fall below 56dp. At density 1, a 400 high by 100 wide image gets
     * height 140 and width 35, raised to 56, while a 100 high by 200 wide image gets width 140 and
     * height 70. The view's layout params must be ConstraintLayout params; they are changed in
     * place and returned.
     */
    private ConstraintLayout.LayoutParams setImageViewWH(float height, float width, ImageView imageView) {
        int minWH = dp2px(56);
        int maxWH = dp2px(140);
        float radio = height / width;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        if (height > width) {
            layoutParams.height = maxWH;
            float ratio1 = maxWH / radio;
            layoutParams.width = ratio1 > minWH ? (int) ratio1 : minWH;
        } else if (height == width) {
            layoutParams.height = maxWH;
            layoutParams.width = maxWH;
        } else {
            layoutParams.width = maxWH;
            float ratio1 = maxWH * radio;
            layoutParams.height = ratio1 > minWH ? (int) ratio1 : minWH;
        }
        return layoutParams;
    }

    /**
     * The user's own avatar opens the profile page with no user id. The other party's avatar opens
     * it with their id and follow source 2, and does nothing while anotherUid is empty.
     */
    private void toPersonCenter(boolean isMine, ImageView imageView){
        if(isMine){
            imageView.setOnClickListener(v->ARouter.getInstance().build("/my/PersonCenterOtherActivity").navigation());
        } else {
            imageView.setOnClickListener(v->{
                if(TextUtils.isEmpty(anotherUid)) return;
                ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(anotherUid))
                        .withInt("key_follow_source", 2)
                        .navigation();
            });
        }
    }
}
