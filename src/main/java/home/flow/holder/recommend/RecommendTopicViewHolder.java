/*
 * Binds a recommended-topic card: cover, name, up to three follower avatars, a user count text, a
 * join link to the topic details screen and an optional content block. The content block comes
 * from one ViewStub, which is inflated into either a wide 16:9 work cover or a square horizontal
 * picture strip, chosen by the content's master type. A stub can inflate only once, so
 * resetContentStub puts the stub back whenever a recycled holder switches layouts. inflatedContent
 * and inflatedLayout carry that state between binds. bindCover and bindDynamicList then fill the
 * inflated view, so they must run after it is in place.
 */
package home.flow.holder.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.adapter.focus.recommend.topic.TopicContentAdapter;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendTopicOpt;
import com.norberex.home.flow.resp.RespTopicContent;
import com.norberex.constant.app.Content;

import app.common.util.ListUtils;
import app.context.AppContext;
import app.home.binding.RecommendTopicItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopicViewHolder extends FocusFlowViewHolder2<RecommendTopicItemBinding> {

    /**
     * Holds the view the stub produced, or null while the stub itself sits in the layout.
     */
    private View inflatedContent;
    /**
     * Holds the layout resource asked for on the latest content bind; it is zero before the first
     * one. resetContentStub compares against it.
     */
    private int inflatedLayout;

    public RecommendTopicViewHolder(@NonNull Context context, ViewGroup parent, int viewType) {
        super(context, RecommendTopicItemBinding.inflate(LayoutInflater.from(context), parent, false), viewType);
    }

    @Override
    public void bindData(RespFocusFlow flow) {
        // Nothing is bound when the flow or its topic options are missing, so the card stays as
        // last bound.
        if (null == flow || null == flow.getList_circle()) return;
        final RespRecommendTopicOpt topicOpt = flow.getList_circle();
        // Cover
        ImageLoaderHelper.loadUrlWithRadius(topicOpt.getCover(), binding.ivRecommendTopicCover, 8.0F);
        // Title
        binding.tvRecommendTopicName.setText(topicOpt.getTopic_name());
        // Up to three follower avatars
        List<String> followProfiles = topicOpt.getFollowProfiles();
        if (ListUtils.isNotEmpty(followProfiles)) {
            // List sizes 1 to 3 fill that many avatar views in order. Any other size loads none,
            // and unfilled avatar views keep whatever image they held.
            if (followProfiles.size() == 1) {
                ImageLoaderHelper.loadUrlAuto(followProfiles.get(0), binding.ivProfilesFirst);
            } else if (followProfiles.size() == 2) {
                ImageLoaderHelper.loadUrlAuto(followProfiles.get(0), binding.ivProfilesFirst);
                ImageLoaderHelper.loadUrlAuto(followProfiles.get(1), binding.ivProfilesSecond);
            } else if (followProfiles.size() == 3) {
                ImageLoaderHelper.loadUrlAuto(followProfiles.get(0), binding.ivProfilesFirst);
                ImageLoaderHelper.loadUrlAuto(followProfiles.get(1), binding.ivProfilesSecond);
                ImageLoaderHelper.loadUrlAuto(followProfiles.get(2), binding.ivProfilesThird);
            }
        }
        // Txt
        binding.tvRecommendTopicUserCounts.setText(topicOpt.getTxt());
        // Join
        bindTopicClick(topicOpt);
        // Content
        RespTopicContent topicContent = topicOpt.getContent();
        // Without content, the stub or the previously inflated block is left untouched.
        if (topicContent != null) {
            binding.tvRecommendTopicContent.setText(topicContent.getContent_txt());
            if (TextUtils.equals(topicContent.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
                // Work
                resetContentStub(R.layout.home_item_recommend_topic_content_work);
                binding.vsTopicContentStub.setLayoutResource(R.layout.home_item_recommend_topic_content_work);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vsTopicContentStub.getLayoutParams();
                // Work covers span the screen width minus dp_52 at 16:9. For example, 1080 - 156 =
                // 924 wide, and 924 * 9 / 16 = 8316 / 16 = 519 high. The params are set on the
                // stub, and the inflated view takes them over when it replaces the stub.
                layoutParams.width = screenWidth - AppContext.getDimen(R.dimen.dp_52);
                layoutParams.height = (screenWidth - AppContext.getDimen(R.dimen.dp_52)) * 9 / 16;
                binding.vsTopicContentStub.setLayoutParams(layoutParams);
                // A ViewStub can inflate only once; after that it has no parent, so later binds of
                // a recycled holder skip inflating and reuse the inflated layout of the same type.
                if (binding.vsTopicContentStub.getParent() != null) {
                    inflatedContent = binding.vsTopicContentStub.inflate();
                }
                bindCover(topicContent);
            } else if (TextUtils.equals(topicContent.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)) {
                // Dynamic
                resetContentStub(R.layout.home_item_recommend_topic_content_dynamic);
                binding.vsTopicContentStub.setLayoutResource(R.layout.home_item_recommend_topic_content_dynamic);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vsTopicContentStub.getLayoutParams();
                // Dynamic content uses a fixed dp_104 square.
                layoutParams.width = AppContext.getDimen(R.dimen.dp_104);
                layoutParams.height = AppContext.getDimen(R.dimen.dp_104);
                binding.vsTopicContentStub.setLayoutParams(layoutParams);
                // This is the same single-inflation check as in the work branch.
                if (binding.vsTopicContentStub.getParent() != null) {
                    inflatedContent = binding.vsTopicContentStub.inflate();
                }
                bindDynamicList(topicContent);
            }
        }
    }

    /**
     * A new listener is set on every bind and captures this topicOpt, so a tap opens the details
     * of the topic bound last.
     */
    public final void bindTopicClick(RespRecommendTopicOpt topicOpt) {
        binding.tvRecommendTopicJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shop/TopicDetailsActivity")
                        .withString("key_shop_topic_id", topicOpt.getTopic_id())
                        .navigation();
            }
        });
    }

    /**
     * Expects bindData to have inflated the dynamic layout first. Each call builds a horizontal
     * list with its own TopicContentAdapter. Nested scrolling is turned off so the strip does not
     * take part in the parent's nested scrolling.
     */
    public final void bindDynamicList(RespTopicContent topicContent) {
        RecyclerView rv = (RecyclerView) findView(R.id.rv_topic_content_dynamic);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<RespPicture, BaseViewHolder> adapter = new TopicContentAdapter();
        rv.setAdapter(adapter);
        adapter.setList(topicContent.getPicture());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A tap on any picture, at any position, goes through refreshItem to this holder's
                // navigateToDetail.
                refreshItem(RecommendTopicViewHolder.this);
            }
        });
    }

    /**
     * Expects bindData to have inflated the work layout first. Content types "3" and "4" get the
     * play icon and a duration, taken only from the first picture's video options. The duration
     * text stays as before when the picture list or the video is missing.
     */
    public final void bindCover(RespTopicContent topicContent) {
        ImageView iv = (ImageView) findView(R.id.iv_work_picture);
        TextView tvDuration = (TextView) findView(R.id.tv_video_duration);
        ImageView play = (ImageView) findView(R.id.iv_video_play);
        ImageLoaderHelper.loadUrlWithRadius(topicContent.getCover(), iv, 8.0F);
        if (TextUtils.equals("3", topicContent.getType()) || TextUtils.equals("4", topicContent.getType())) {
            play.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            ArrayList<RespPicture> picture = topicContent.getPicture();
            if (ListUtils.isNotEmpty(picture)) {
                RespPicture respPicture = picture.get(0);
                RespPlayOption respPlayOption = respPicture.getVideo();
                if (null != respPlayOption) {
                    // The duration is printed as the raw number from getPlayer_duration, with no
                    // formatting.
                    tvDuration.setText(String.valueOf(respPlayOption.getPlayer_duration()));
                }
            }
        } else {
            play.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a holder bound first as work and then as dynamic has inflatedLayout set to the work
     * layout. The work view is removed and the stub is reinserted at the same child index with its
     * own layout params, so the next inflate builds the dynamic layout. When the layout is the
     * same, or nothing has been inflated yet, only inflatedLayout is updated and the existing view
     * is reused.
     */
    private void resetContentStub(int layoutRes) {
        if (inflatedContent != null && inflatedLayout != layoutRes) {
            // After inflation, the content view occupies the stub's former place in this parent.
            ViewGroup parent = (ViewGroup) inflatedContent.getParent();
            int index = parent.indexOfChild(inflatedContent);
            parent.removeViewAt(index);
            parent.addView(binding.vsTopicContentStub, index, binding.vsTopicContentStub.getLayoutParams());
            inflatedContent = null;
        }
        inflatedLayout = layoutRes;
    }

    /**
     * Static entry point used by the picture click listener. It only forwards to the holder's
     * navigateToDetail.
     */
    public static void refreshItem(RecommendTopicViewHolder viewHolder) {
        viewHolder.navigateToDetail();
    }
}
