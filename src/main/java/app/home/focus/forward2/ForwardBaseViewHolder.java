/*
 * Common base for feed cards that show a forwarded item: the forwarder's own text, then a box for
 * the original content. The constructor lets the parent inflate the shared layout, finds the
 * common views, then fills a view stub with the layout each subclass names. Because of that,
 * subclass constructors can find their own views as soon as super returns. bindData renders the
 * forward text and either the original's author or a deleted notice, wires taps on the box, and
 * ends by calling the subclass's bindExtra.
 */
package app.home.focus.forward2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;
import com.norberex.home.flow.resp.RespOriginUserInfo;

import app.base.util.RxLifecycleUtils;
import app.util.ScreenUtils;
import app.user.session.UserManager;
import app.common.util.MentionTextUtils;
import app.home.flow.adapter.FocusFlowViewHolder;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public abstract class ForwardBaseViewHolder extends FocusFlowViewHolder {

    public Group forwardContentGroup;
    public TextView deleteText;
    public TextView originTypeText;
    public ConstraintLayout originLayout;
    public ImageView originAvatar;
    public TextView originNickname;
    public ExpandableTextView contentText;

    /**
     * Called at the end of bindData, only when the flow and its origin content are both non-null;
     * fills the views from the subclass layout.
     */
    public abstract void bindExtra(RespFocusFlow respFocusFlow);

    /**
     * Read inside the base constructor, before subclass fields are assigned, so it has to return a
     * constant that does not depend on instance state.
     */
    public abstract int getExtraLayoutId();

    public ForwardBaseViewHolder(Context context, ViewGroup parent, int viewType) {
        super(context, parent, viewType);
        initForwardViews();
    }


    private void initForwardViews() {
        forwardContentGroup = (Group) findView(R.id.g_forward_content_group);
        deleteText = (TextView) findView(R.id.tv_forward_delete_text);
        contentText = (ExpandableTextView) findView(R.id.tv_forward_content);
        originLayout = (ConstraintLayout) findView(R.id.cl_forward_original_layout);
        originAvatar = (ImageView) findView(R.id.iv_forward_original_avatar);
        originNickname = (TextView) findView(R.id.tv_forward_original_nickname);
        originTypeText = (TextView) findView(R.id.tv_forward_type);
        // The stub needs its layout before inflate; once inflated, its views sit in this holder's
        // tree, so findView calls in subclass constructors reach them.
        ViewStub contentViewStub = (ViewStub) findView(R.id.vs_forward_content_layout);
        contentViewStub.setLayoutResource(getExtraLayoutId());
        contentViewStub.inflate();
    }

    @Override
    public void bindData(RespFocusFlow respFocusFlow) {
        super.bindData(respFocusFlow);
        if (respFocusFlow == null) {
            return;
        }

        String title = respFocusFlow.getTitle();
        if (!TextUtils.isEmpty(title)) {
            contentText.setVisibility(View.VISIBLE);
            // When the title begins or ends with a line break, every \n in it is removed, interior
            // ones too: "\nhi\nall" becomes "hiall". A title with breaks only in the middle keeps
            // them.
            if (title.startsWith("\n") || title.endsWith("\n") || title.startsWith("\r\n") || title.endsWith("\r\n")) {
                title = title.replace("\n", "").replace("\r\n", "");
            }
            SpannableStringBuilder spanString = MentionTextUtils.toClickableMentionText(title, 1);
            // Text is measured for the screen width less 32 dp of margin; on a 1080 px screen at
            // density 3 that is 1080 - 96 = 984 px.
            int textWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32.0F);
            contentText.setTextWithWidth(spanString, textWidth);
            // Expanding the text leads to the card's own detail screen through reloadContent;
            // shrinking does nothing.
            contentText.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView textView) {
                    //跳转详情
                    reloadContent(ForwardBaseViewHolder.this);
                }

                @Override
                public void onShrink(ExpandableTextView textView) {

                }
            });
        } else {
            contentText.setVisibility(View.GONE);
        }

        RespOriginContent respOriginContent = respFocusFlow.getOrigin_content();
        // Without origin content the method returns here, so bindExtra is skipped and the box
        // keeps whatever the previous bind set.
        if (respOriginContent == null) return;
        // is_del is compared as the string "1"; any other value, null included, is treated as a
        // live original.
        if (TextUtils.equals("1", respOriginContent.getIs_del())) {
            // 如果原动态被删除，直接显示无法转发的文案
            if (UserManager.getInstance().getAppInfo() != null) {
                deleteText.setText(UserManager.getInstance().getAppInfo().getOrigin_content_desc());
                deleteText.setVisibility(View.VISIBLE);
                forwardContentGroup.setVisibility(View.GONE);
                // throttleFirst passes the first tap and drops any others in the following second,
                // and the subscription is tied to the host's lifecycle owner. A tap on a deleted
                // original opens the card's own detail screen.
                RxView.clicks(originLayout).
                        throttleFirst(1, TimeUnit.SECONDS).as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                        .subscribe(o -> {
                            reloadContent(this);
                        });
            }
        } else {
            // 原内容正常
            deleteText.setVisibility(View.GONE);
            forwardContentGroup.setVisibility(View.VISIBLE);
            RespOriginUserInfo respOriginUserInfo = respFocusFlow.getOrigin_userinfo();
            if (respOriginUserInfo != null) {
                ImageLoaderHelper.loadUrlCircle(respOriginUserInfo.getProfile_image(), originAvatar, null, true);
                if (!TextUtils.isEmpty(respOriginUserInfo.getNickname())) {
                    originNickname.setVisibility(View.VISIBLE);
                    originTypeText.setVisibility(View.VISIBLE);
                    originNickname.setText(respOriginUserInfo.getNickname());
                    // Item types 9, 10 and 11 label the original as a poster, video or article;
                    // any other type is labelled as a post.
                    if (respFocusFlow.getItemType() == 9) {
                        originTypeText.setText(" 的海报");
                    } else if (respFocusFlow.getItemType() == 10) {
                        originTypeText.setText(" 的视频");
                    } else if (respFocusFlow.getItemType() == 11) {
                        originTypeText.setText(" 的文章");
                    } else {
                        originTypeText.setText(" 的动态");
                    }
                } else {
                    // With no nickname, both the name and its suffix are hidden; with no user info
                    // at all, neither view is changed.
                    originTypeText.setVisibility(View.GONE);
                    originNickname.setVisibility(View.GONE);
                }
            }
            // Same one-second throttle as above; a tap on a live original opens it through
            // openOriginContent.
            RxView.clicks(originLayout).
                    throttleFirst(1, TimeUnit.SECONDS).as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                    .subscribe(o -> {
                        openOriginContent();
                    });

        }


        bindExtra(respFocusFlow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_focus_list_base_forward;
    }

    /**
     * Delegates to the holder's navigateToDetail; used by the expand listener and by taps on a
     * deleted original.
     */
    public static void reloadContent(ForwardBaseViewHolder viewHolder) {
        viewHolder.navigateToDetail();
    }


    /**
     * Does nothing when no flow is bound or the flow has no origin content; every route passes the
     * original's id, not the card's id.
     */
    public void openOriginContent() {
        if (flow == null || flow.getOrigin_content() == null) {
            return;
        }

        // 按内容类型打开原内容的详情页
        switch (flow.getItemType()) {
            case 18:
            case 20:
                ARouter.getInstance()
                        .build("/home/DynamicDetailActivity")
                        .withString("key_content_id", flow.getOrigin_content().getId())
                        .withBoolean("key_is_forward", true)
                        .navigation();
                break;
            case 19:
                host.showPlayIcon(position);
                ARouter.getInstance()
                        .build("/home/DynamicDetailActivity")
                        .withString("key_content_id", flow.getOrigin_content().getId())
                        .withBoolean("key_is_forward", true)
                        .navigation();
                break;
            case 10:
                host.showPlayIcon(position);
                ARouter.getInstance()
                        .build("/home/WorkDetailVideoActivity")
                        .withString("key_content_id", flow.getOrigin_content().getId())
                        .navigation();
                break;
            case 11:
                ARouter.getInstance()
                        .build("/home/WorkDetailArticleActivity")
                        .withString("key_content_id", flow.getOrigin_content().getId())
                        .navigation();
                break;
            case 9:
                ARouter.getInstance()
                        .build("/home/RecommendVideoActivity")
                        .withString("key_content_id", flow.getOrigin_content().getId())
                        .navigation();
                break;
            default:
                break;
        }
    }
}
