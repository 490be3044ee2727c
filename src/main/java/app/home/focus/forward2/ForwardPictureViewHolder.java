/*
 * Fills the forwarded card's box when the original is a picture post: its text with clickable
 * mentions, a grid of its images and an optional vote summary. bindExtra builds the picture list
 * and picks a layout manager and a decoration by picture count. It attaches a new adapter on each
 * bind, and a tap on any picture opens the original through the base holder. The vote block lives
 * in a view stub that initVoteView inflates the first time an original carries vote options, and
 * later binds reuse it.
 */
package app.home.focus.forward2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.VoteBean;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;

import app.context.AppContext;
import app.base.util.RxLifecycleUtils;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.decoration.FourItemGridDecoration;
import app.decoration.GridSpaceDecoration;
import app.home.adapter.PositionCallback;
import app.home.adapter2.NineImageAdapter;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ForwardPictureViewHolder extends ForwardBaseViewHolder {


    public TextView dynamicContent;
    public RecyclerView picturesList;
    /**
     * Both decorations are kept as fields so that a later bind can remove the one it added before.
     * This lets the grid and the four-picture layout swap on a reused holder.
     */
    public GridSpaceDecoration gridDecoration;
    public FourItemGridDecoration spacingDecoration;

    /**
     * Remains a stub until the first vote is bound; the vote view fields below stay null until
     * initVoteView runs.
     */
    public ViewStub voteStub;
    public ConstraintLayout voteLayout;
    public TextView voteTitle;
    public TextView voteDesc;


    public ForwardPictureViewHolder(Context context, ViewGroup parent, int viewType) {
        super(context, parent, viewType);
        dynamicContent = (TextView) findView(R.id.tv_forward_dynamic_content);
        picturesList = (RecyclerView) findView(R.id.v_dynamic_content);
        gridDecoration = new GridSpaceDecoration(context);
        spacingDecoration = new FourItemGridDecoration(context);
        voteStub = (ViewStub) findView(R.id.vs_simple_vote_stub);

    }


    @Override
    public void bindExtra(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }
        RespOriginContent originContent = respFocusFlow.getOrigin_content();
        if (originContent == null) {
            return;
        }

        if (!TextUtils.isEmpty(originContent.getContent())) {
            dynamicContent.setVisibility(View.VISIBLE);
            dynamicContent.setText(MentionTextUtils.toClickableMentionText(originContent.getContent(), 1));
        } else {
            dynamicContent.setVisibility(View.GONE);
        }

        // A non-null picture string is parsed into the list; when it is null, the cover URL
        // becomes the only picture, so the list holds exactly one entry.
        String picture = originContent.getPicture();
        ArrayList<RespPicture> list = new ArrayList<>();
        if (picture != null) {
            list = parsePictures(picture);
        } else {
            RespPicture respPicture = new RespPicture();
            respPicture.setPic_url(originContent.getCover());
            list.add(respPicture);
        }
        picturesList.setVisibility(View.VISIBLE);
        picturesList.setNestedScrollingEnabled(false);
        // The position passed back is ignored, so every picture opens the same original.
        NineImageAdapter imageAdapter = new NineImageAdapter(context, new PositionCallback() {

            @Override
            public void onItemSelected(int position) {
                openOriginContent();
            }
        });
        // The picture count picks the layout. One picture gets a single column 227 dp wide, and
        // four pictures get a 2 x 2 grid at the same width. Any other count, zero included, gets a
        // full-width grid of three columns; five pictures, for example, fill one row of three and
        // a second row of two.
        if (list.size() == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picturesList.getLayoutParams();
            layoutParams.width = AppContext.getDimen(R.dimen.dp_227);
            picturesList.setLayoutParams(layoutParams);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            picturesList.setLayoutManager(layoutManager);
        } else if (list.size() == 4) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picturesList.getLayoutParams();
            layoutParams.width = AppContext.getDimen(R.dimen.dp_227);
            picturesList.setLayoutParams(layoutParams);
            // Both decorations are removed before one is added, so repeated binds do not stack
            // spacing.
            picturesList.removeItemDecoration(gridDecoration);
            picturesList.removeItemDecoration(spacingDecoration);
            picturesList.addItemDecoration(spacingDecoration);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            picturesList.setLayoutManager(layoutManager);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picturesList.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            picturesList.setLayoutParams(layoutParams);
            picturesList.removeItemDecoration(gridDecoration);
            picturesList.removeItemDecoration(spacingDecoration);
            picturesList.addItemDecoration(gridDecoration);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            picturesList.setLayoutManager(layoutManager);
        }
        picturesList.setAdapter(imageAdapter);
        imageAdapter.setPictures(true, list);
        // 标记：投票
        if (originContent.getVote_data() != null && ListUtils.isNotEmpty(originContent.getVote_data().getVote_options())) {
            VoteBean voteBean = originContent.getVote_data();
            initVoteView();
            voteLayout.setVisibility(View.VISIBLE);
            voteTitle.setText(voteBean.getVote_title());
            voteDesc.setText(voteBean.getVote_desc());
        } else {
            // Hiding the stub covers the case where it was never inflated; once it has been
            // inflated, voteLayout is the view that gets hidden.
            voteStub.setVisibility(View.GONE);
            if (voteLayout != null) {
                voteLayout.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getExtraLayoutId() {
        return R.layout.home_item_focus_list_forward_picture;
    }

    public final void initVoteView() {
        // A ViewStub loses its parent once inflated, so this check inflates it only on the first
        // call; the lookups that follow then find the inflated views on every call.
        if (voteStub.getParent() != null) {
            voteStub.inflate();
        }
        voteLayout = (ConstraintLayout) findView(R.id.cl_simple_vote_layout);
        voteTitle = (TextView) findView(R.id.tv_simple_vote_title);
        voteDesc = (TextView) findView(R.id.tv_simple_vote_description);

        // Each call adds a click subscription, throttled to one tap per second and tied to the
        // host lifecycle. The flow is read at tap time, and the tap opens the original's post
        // detail screen without the forward flag that openOriginContent passes.
        RxView.clicks(voteLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance()
                                .build("/home/DynamicDetailActivity")
                                .withString("key_content_id", ForwardPictureViewHolder.this.flow.getOrigin_content().getId())
                                .navigation();
                    }
                });
    }
}
