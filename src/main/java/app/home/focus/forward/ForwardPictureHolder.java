/*
 * Binds a forwarded picture post: text with clickable mentions, a picture grid laid out by count,
 * and an optional vote panel from a ViewStub. bindItem builds the preview list from the bean's
 * pictures. It then creates a NineImageAdapter whose item click opens ImagePreviewManager over
 * that list at the clicked position. The layout manager and decoration are chosen on each bind
 * from the picture count, so recycled holders are reconfigured. The vote panel is inflated by
 * initVoteViews on the first bean that carries vote options.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.VoteBean;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.preview.bean.ImageInfo;

import app.context.AppContext;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.decoration.GridSpaceDecoration;
import app.decoration.FourItemGridDecoration;
import app.home.adapter.PositionCallback;
import app.home.adapter2.NineImageAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

//简单版本（图片可以为9/4/1）（文本内容）（投票）

public class ForwardPictureHolder extends ForwardBaseHolder
{
    public TextView contentText;
    public RecyclerView contentList;
    //九宫格间距修饰
    public GridSpaceDecoration spaceDecoration;
    /**
     * This decoration spaces the 2x2 layout used for exactly four pictures; the grid spacing
     * decoration serves the three-column counts.
     */
    public FourItemGridDecoration gridDecoration;
    public ViewStub voteStub;
    /**
     * This field stays null until initVoteViews first inflates the stub; the no-vote branch checks
     * for that.
     */
    public ConstraintLayout voteLayout;
    public TextView voteTitle;
    public TextView voteDescription;
    /**
     * The list is cleared before each bind refills it, so on a recycled holder the preview
     * positions match the adapter's pictures.
     */
    public final List<ImageInfo> imageInfos = new ArrayList<>();


    public ForwardPictureHolder(@NonNull @NotNull Context context, ViewGroup parent)
    {
        super(context, parent);

        contentText = findView(R.id.tv_forward_dynamic_content);

        contentList = findView(R.id.v_dynamic_content);

        spaceDecoration = new GridSpaceDecoration(context);
        gridDecoration = new FourItemGridDecoration(context);

        voteStub = findView(R.id.vs_simple_vote_stub);
    }

    @Override
    public void bindItem(final DynamicDetailBean bean)
    {
        if (bean == null)
        {
            return;
        }

        if (!TextUtils.isEmpty(bean.getContent()))
        {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(MentionTextUtils.toClickableMentionText(bean.getContent(), 1));
        }
        else
        {
            contentText.setVisibility(View.GONE);
        }

        ArrayList<RespPicture> pictures = bean.getPicture();
        if (ListUtils.isNotEmpty(pictures))
        {
            //缩略图url集合
            imageInfos.clear();
            // Each picture's URL serves as both thumbnail and origin URL, and its width, height
            // and pos are copied across for the preview.
            for (int i = 0, count = pictures.size(); i < count; i++)
            {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(pictures.get(i).getPic_url());
                imageInfo.setHeight(pictures.get(i).getH());
                imageInfo.setWidth(pictures.get(i).getW());
                imageInfo.setOriginUrl(pictures.get(i).getPic_url());
                imageInfo.setRespPos(pictures.get(i).getPos());

                imageInfos.add(imageInfo);
            }

            contentList.setVisibility(View.VISIBLE);
            contentList.setNestedScrollingEnabled(false);
            NineImageAdapter adapter = new NineImageAdapter(context, new PositionCallback()
            {
                @Override
                public void onItemSelected(int position)
                {
                    // The click handler reads imageInfos at click time, so the preview sees the
                    // list filled by the latest bind.
                    ImagePreviewManager.getInstance().show(context, position, imageInfos, bean.getId(), bean.getUser().getUid());
                }
            });
            // One picture gets a fixed dp_227 width and a vertical LinearLayoutManager;
            // decorations are not touched in this branch.
            if (pictures.size() == 1)
            {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentList.getLayoutParams();
                layoutParams.width = AppContext.getDimen(R.dimen.dp_227);
                contentList.setLayoutParams(layoutParams);

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                contentList.setLayoutManager(layoutManager);
            }
            else if (pictures.size() == 4)
            {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentList.getLayoutParams();
                layoutParams.width = AppContext.getDimen(R.dimen.dp_227);
                contentList.setLayoutParams(layoutParams);

                //两列两排
                contentList.removeItemDecoration(spaceDecoration);
                // Both decorations are removed before one is added, so a recycled holder that
                // switches between counts keeps a single decoration attached instead of stacking
                // the same spacing twice.
                contentList.removeItemDecoration(gridDecoration);
                contentList.addItemDecoration(gridDecoration);

                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                contentList.setLayoutManager(layoutManager);
            }
            else
            {
                // Any count other than 1 or 4, for example 2, 3 or 9, uses three columns at full
                // width; with 5 pictures that gives rows of 3 and 2.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentList.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                contentList.setLayoutParams(layoutParams);

                //三列N排
                contentList.removeItemDecoration(spaceDecoration);
                contentList.removeItemDecoration(gridDecoration);
                contentList.addItemDecoration(spaceDecoration);

                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                contentList.setLayoutManager(layoutManager);
            }

            // The adapter is attached after the layout manager is set, then filled with the
            // pictures.
            contentList.setAdapter(adapter);
            adapter.setPictures(true, pictures);
        }
        else
        {
            contentList.setVisibility(View.GONE);
        }

        //处理投票
        if (bean.getVote_data() != null && ListUtils.isNotEmpty(bean.getVote_data().getVote_options()))
        {
            VoteBean voteBean = bean.getVote_data();
            initVoteViews();

            voteLayout.setVisibility(View.VISIBLE);

            voteTitle.setText(voteBean.getVote_title());
            voteDescription.setText(voteBean.getVote_desc());
        }
        else
        {
            // Before the first inflate, only the stub exists and it is hidden. After inflation the
            // stub has left the hierarchy, so the inflated layout is hidden instead.
            voteStub.setVisibility(View.GONE);
            if (voteLayout != null)
            {
                voteLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.home_item_focus_list_forward_picture;
    }

    public final void initVoteViews()
    {
        // A ViewStub loses its parent once inflated, so only the first call inflates; later calls
        // just look the views up again.
        if (voteStub.getParent() != null)
        {
            voteStub.inflate();
        }

        voteLayout = findView(R.id.cl_simple_vote_layout);
        voteTitle = findView(R.id.tv_simple_vote_title);
        voteDescription = findView(R.id.tv_simple_vote_description);

        // Each call subscribes a click that opens the dynamic detail for detailBean, ignoring
        // repeat clicks within one second.
        RxView.clicks(voteLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                ARouter.getInstance().build("/home/DynamicDetailActivity")
                        .withString("key_content_id", detailBean.getId()).navigation();
            }
        });
    }
}
