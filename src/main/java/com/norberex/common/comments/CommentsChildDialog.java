/*
 * Shows one top-level comment and its replies in a bottom sheet. The constructor takes the comment
 * and derives the content id and comment id that every request uses. onCreateView builds the
 * header from that comment and starts loading the reply list, and onStart sizes and expands the
 * sheet. Replies come from getSecondCommentList in the order held in `type`; the tab layout and
 * the sort text both change it and reload through changeSort. Likes go through requestPraise and
 * then showPraise, which edits the local bean and its row in place. New replies go through
 * CustomKeyBoardDialog to CommentsUpPresenter, whose showSubmit callback reloads the list.
 * EventBus brings the picked mention in and carries like, draft and count changes out, so the
 * register in onCreateView is paired with the unregister in onDestroy.
 */
package com.norberex.common.comments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPicture;
import app.util.holder.ValueHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.R;
import com.norberex.common.comments.adapter.CommentChildAdapter;
import com.norberex.common.comments.adapter.SquareNineGridAdapter;
import com.norberex.common.comments.view.ThreeGridItemDecoration;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import app.user.session.UserManager;
import com.norberex.common.util.Utils;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;
import com.norberex.preview.ImagePreviewManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * Implements OnClickListener for the back button, avatar, nickname, reply bar and sort text, and
 * CommentsUpContacts.IView so the presenter built in the constructor can report submission results
 * back to this dialog.
 */
public class CommentsChildDialog extends BottomSheetDialogFragment implements View.OnClickListener,
        CommentsUpContacts.IView {
    ImageView ivPhoto;
    TextView tvNickName;
    TextView tagAuthor;
    TextView commentInfo;
    TextView ivLoveNum;
    TextView tvComment;
    TextView authorLike;
    LinearLayout llComment;
    ImageView tagHot;
    ImageView tagVip;
    ImageView ivLove;
    RecyclerView nineGridRv, child_rv;
    ImageView back;
    TextView count;
    TextView sort_tv;
    LinearLayout commentL;
    NestedScrollView scroll_view;
    TabLayout tabLayout;
    /**
     * Assigned in onStart only when the sheet's frame is found; it stays null before the first
     * onStart.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * The same object the caller passed in, not a copy, so like counts and statuses changed by
     * showPraise are visible to the caller as well.
     */
    private CommentBean commentBean;
    /**
     * Replies from the latest successful list response, replaced wholesale on each load and null
     * until the first one arrives; showPraise indexes it by adapter position.
     */
    private List<CommentBean.ReplyBean> commentBeans;
    private CommentChildAdapter childAdapter;
    LoadingDialog loadingDialog;
    /**
     * type is sent as the "type" request parameter and mirrors the selected tab position, 0 for
     * the hottest-first order shown in changeSort and 1 for newest. cid and comment_id are parsed
     * once in the constructor and sent with every list request.
     */
    int type = 0, cid = 0, comment_id = 0;
    /**
     * getPeekHeight uses this to pick the full screen height or three quarters of it.
     */
    boolean isMaxHeight;//是否满屏展示
    /**
     * Created per dialog with the content id; it also holds the draft reply text between keyboard
     * openings through setContent and getContent.
     */
    private final CommentsUpPresenter upPresenter;
    private CustomKeyBoardDialog customKeyBoardDialog;
    /**
     * Opened from the keyboard's @ action and dismissed in onEvent once a person arrives on the
     * bus.
     */
    private RemindDialog addRemindDialog;

    /**
     * Both constructors parse content_id and id with Integer.parseInt, so a non-numeric or null id
     * throws NumberFormatException before the dialog exists. The presenter is attached here, not
     * in a lifecycle method, and detached in onDestroy.
     */
    public CommentsChildDialog(CommentBean bean, boolean isMaxHeight) {
        cid = Integer.parseInt(bean.getContent_id());
        comment_id = Integer.parseInt(bean.getId());
        this.commentBean = bean;
        this.isMaxHeight = isMaxHeight;
        upPresenter = new CommentsUpPresenter(cid, false);
        upPresenter.attachView(this);
    }

    /**
     * Same setup as the first constructor, plus a product id handed to the presenter.
     */
    public CommentsChildDialog(CommentBean bean, String productId, boolean isMaxHeight) {
        cid = Integer.parseInt(bean.getContent_id());
        comment_id = Integer.parseInt(bean.getId());
        this.isMaxHeight = isMaxHeight;
        this.commentBean = bean;
        upPresenter = new CommentsUpPresenter(cid, false);
        upPresenter.attachView(this);
        upPresenter.setProductId(productId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an attached activity there is no context for the styled BottomSheetDialog, so
        // the default dialog is built instead.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        return new BottomSheetDialog(getActivity(), R.style.style_dialog_bottom);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_comment_child, container, false);
        // Registered before initView so onEvent can receive the mention picked while replying; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setCancelable(true);
        // initView must run before initListener, because initListener attaches listeners to views
        // and to childAdapter that initView creates.
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.anim_bottom_to_top);

        if (dialog != null) {
            // Clears the default background of the sheet container so only the inflated layout's
            // own background is visible.
            Objects.requireNonNull(dialog.getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The container height and the peek height are both set to getPeekHeight, and the state is
        // forced to expanded, so the sheet opens at its full target height instead of stopping at
        // a partial peek.
        FrameLayout bottomSheet = Objects.requireNonNull(dialog).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);

            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Example on a 2400-pixel-high display: 2400 when isMaxHeight is set, otherwise (int) (2400 *
     * 0.75) = 1800.
     */
    protected int getPeekHeight() {
        if (isMaxHeight) {
            return getResources().getDisplayMetrics().heightPixels;
        }
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.75);
    }

    private void initView(View view) {
        // The request starts before any view is looked up. Its result is delivered on the main
        // thread, which is busy running this method, so the callback cannot run until childAdapter
        // has been created below.
        requestList();
        ivPhoto = view.findViewById(R.id.iv_photo);
        tvNickName = view.findViewById(R.id.tv_nick_name);
        tagAuthor = view.findViewById(R.id.tag_author);
        commentInfo = view.findViewById(R.id.comment_info);
        ivLoveNum = view.findViewById(R.id.iv_love_num);
        tvComment = view.findViewById(R.id.tv_comment);
        authorLike = view.findViewById(R.id.author_like);
        llComment = view.findViewById(R.id.ll_comment);
        tagHot = view.findViewById(R.id.tag_hot);
        tagVip = view.findViewById(R.id.tag_vip);
        ivLove = view.findViewById(R.id.iv_love);
        nineGridRv = view.findViewById(R.id.nine_grid_rv);
        // The header's own reply bar is hidden; replying to the top comment goes through the click
        // on commentL instead.
        llComment.setVisibility(View.GONE);
        sort_tv = view.findViewById(R.id.sort_tv);
        count = view.findViewById(R.id.count);
        back = view.findViewById(R.id.back);
        child_rv = view.findViewById(R.id.child_rv);
        commentL = view.findViewById(R.id.comment_l);
        tabLayout = view.findViewById(R.id.tab_layout);
        scroll_view = view.findViewById(R.id.scroll_view);
        // showFirstComment needs every header view found above it.
        showFirstComment();
        child_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row clicks and text clicks both open the keyboard aimed at that reply's author, passing
        // the reply's id as the comment to answer. Like clicks pass the row position so showPraise
        // updates just that row, and photo clicks do nothing.
        childAdapter = new CommentChildAdapter(getContext(), new CommentChildAdapter.OnTabClickListener() {

            @Override
            public void onOutItemClickListener(int position, CommentBean.ReplyBean bean) {//回复逻辑
                showDialog(Integer.parseInt(bean.getFrom_uid()), bean.getUser_nickname(), Integer.parseInt(bean.getId()));
            }

            @Override
            public void onOutTextClickListener(int position, CommentBean.ReplyBean bean) {//回复逻辑
                showDialog(Integer.parseInt(bean.getFrom_uid()), bean.getUser_nickname(), Integer.parseInt(bean.getId()));
            }

            @Override
            public void onLoveClickListener(int position, CommentBean.ReplyBean bean) {//二级评论的点赞
                requestPraise(bean.getId(), bean.getComment_praise_status(), position);
            }

            @Override
            public void onOutClickPhotoListener(int position, CommentBean.ReplyBean bean) {

            }
        });
        child_rv.setAdapter(childAdapter);
    }

    /**
     * toId 0 with an empty nickname is the form used for replying to the top comment (see
     * onClick). A new keyboard dialog is built on each call and prefilled with the presenter's
     * saved draft, so text typed before closing comes back.
     */
    private void showDialog(int toId, String nickName, int c_id) {//toId 评论者或回复者的id
        customKeyBoardDialog = new CustomKeyBoardDialog(nickName, getActivity(),
                new CustomKeyBoardDialog.OnClickBoardListener() {
                    @Override
                    public void send(String content, List<LocalMediaEntity> list,
                                     List<RespPersonList.ListBean> persons) {
                        // The loading dialog shown here is dismissed by showSubmit or showError.
                        showLoading();
                        upPresenter.requestUpComments(content, toId, c_id, list, persons);
                    }

                    @Override
                    public void at() {
                        // The person chosen in this picker comes back through EventBus to onEvent,
                        // which fills the keyboard and dismisses this dialog.
                        addRemindDialog = new RemindDialog(40);
                        addRemindDialog.show(getChildFragmentManager(), "RemindDialog");
                    }

                    @Override
                    public void onTextChange(String content) {
                        // Each text change is broadcast as a draft under TYPE_COMMENTS_SAVE_STATUS
                        // and also stored in the presenter, which is what the setContent call
                        // below reads back the next time the keyboard opens.
                        EventBus.getDefault().post(new ValueHolder<String>(EventType.TYPE_COMMENTS_SAVE_STATUS, content));
                        upPresenter.setContent(content);
                    }
                });
        customKeyBoardDialog.setContent(upPresenter.getContent());
        customKeyBoardDialog.show();
    }

    private void initListener() {
        back.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tvNickName.setOnClickListener(this);
        commentL.setOnClickListener(this);
        sort_tv.setOnClickListener(this);
        // The menu gets the reply author's uid, the reply id and its text. On delete the same bean
        // is removed from commentBeans and the row at position is notified, keeping the list and
        // the adapter in step. Returning false leaves the long press unconsumed.
        childAdapter.setLongClickListener(new CommentChildAdapter.OnItemLongClickListener() {
            @Override
            public boolean onClick(final int position, final CommentBean.ReplyBean commentBean) {
                CommentsSetPopWindows windows = new CommentsSetPopWindows(getActivity(), commentBean.getFrom_uid(), Integer.parseInt(commentBean.getId())
                        , commentBean.getContent());
                windows.setDeleteListener(new CommentsSetPopWindows.DeleteListener() {
                    @Override
                    public void onDelete() {
                        commentBeans.remove(commentBean);
                        childAdapter.notifyItemRemoved(position);
                    }
                });
                windows.show();
                return false;
            }
        });

        // Swaps the two sort controls by scroll offset. For example, with child_rv's top at 600,
        // scrollY 500 shows the tabs and hides the sort text, and scrollY 650 does the reverse.
        // The visibility checks make each swap happen once per crossing rather than on every
        // scroll event.
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                LogHelper.e("scrollY:" + scrollY + "    child_rv.getTop:" + child_rv.getTop());
                if (scrollY < child_rv.getTop()) {
                    if (sort_tv.getVisibility() == View.VISIBLE) {
                        sort_tv.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (sort_tv.getVisibility() == View.GONE) {
                        sort_tv.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Selecting a tab stores its position as the sort type and reloads. The sort text's click
        // in onClick also ends up here by selecting a tab, so both controls share one reload path.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//最热最新都会走到这里
                type = tab.getPosition();
                changeSort();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Detaching the presenter and unregistering from EventBus balance the attach in the
     * constructor and the register in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (upPresenter != null) {
            upPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    private void showFirstComment() {
        ImageLoaderHelper.loadUrlCircle(commentBean.getUser_avatar(), ivPhoto, null, true);
        tvNickName.setText(commentBean.getUser_nickname());
        tvComment.setText(Utils.string2AtUserSpannable(commentBean.getContent(), 3));
        // Each of these flags shows its badge only when it equals 1; any other value hides it.
        authorLike.setVisibility(commentBean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
        tagHot.setVisibility(commentBean.getIs_hot_comment() == 1 ? View.VISIBLE : View.GONE);
        tagHot.setVisibility(View.GONE);
        tagAuthor.setVisibility(commentBean.getIs_author_comment() == 1 ? View.VISIBLE : View.GONE);
        tagVip.setVisibility("2".equals(commentBean.getUser_type()) ? View.VISIBLE : View.GONE);
        ivLoveNum.setText(commentBean.getPraise_num());
        commentInfo.setText(String.format("%s ", TimeDateUtils.formatRelativeTime(commentBean.getCreatetime()),
                TextUtils.isEmpty(commentBean.getTerminal()) ? "" :
                        String.format("· 来自%s", commentBean.getTerminal())));
        // This branch decides the badge whatever the line above set: "2" shows the official badge,
        // "4" the creation badge, and any other type hides it.
        if (commentBean.getUser_type().equals("2")) {//官方
            tagVip.setVisibility(View.VISIBLE);
            tagVip.setImageResource(R.drawable.ic_office);
        } else if (commentBean.getUser_type().equals("4")) {
            tagVip.setVisibility(View.VISIBLE);
            tagVip.setImageResource(R.drawable.ic_creation);
        } else {
            tagVip.setVisibility(View.GONE);
        }
        if (1 == commentBean.getComment_praise_status()) {//已点赞
            ivLove.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));
        } else {//未点赞
            ivLove.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike));
        }
        // Liking the top comment passes position -1, which showPraise treats as the top-level
        // branch. The current status is sent with the request, and showPraise flips it after a
        // successful reply.
        ivLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPraise(commentBean.getId(), commentBean.getComment_praise_status(), -1);
            }
        });
        // Pictures are laid out in a three-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        SquareNineGridAdapter gridImageAdapter = new SquareNineGridAdapter(commentBean.getPicture());
        nineGridRv.setLayoutManager(layoutManager);
        nineGridRv.addItemDecoration(new ThreeGridItemDecoration(getContext()));
        nineGridRv.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClick(new SquareNineGridAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position, RespPicture respPicture) {
                // Rebuilds the full URL list on each tap and adds an empty string for pictures
                // without a URL, so indices stay aligned with the tapped position. Example:
                // pictures [a, no URL, c] give ["a", "", "c"], and tapping position 2 opens the
                // preview on c.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0, j = commentBean.getPicture().size(); i < j; i++) {
                    if (!TextUtils.isEmpty(commentBean.getPicture().get(i).getPic_url())) {
                        images.add(commentBean.getPicture().get(i).getPic_url());
                    } else {
                        images.add("");
                    }
                }
                ImagePreviewManager.getInstance().show(getContext(), position, images);
            }
        });
    }


    /**
     * Runs after each successful list load: it dismisses the loading dialog, replaces the adapter
     * data, and sets the count to the number of replies in this response.
     */
    private void showSecondComment() {
        hintLoading();
        childAdapter.setData(commentBeans);
        count.setText(String.valueOf(commentBeans.size()));
    }


    /**
     * Type 0 shows 最热 with a down arrow; any other value shows 最新 with an up arrow, and then the
     * list is fetched again. Bounds are set from each drawable's minimum size because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with whatever bounds the
     * drawable already has.
     */
    private void changeSort() {
        if (type == 0) {//最热
            sort_tv.setText("最热");
            Drawable down_icon = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_comment_sort_down);
            down_icon.setBounds(0, 0, down_icon.getMinimumWidth(), down_icon.getMinimumHeight());
            sort_tv.setCompoundDrawables(null, null, down_icon, null);
        } else {
            sort_tv.setText("最新");
            Drawable up_icon = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_comment_sort_up);
            up_icon.setBounds(0, 0, up_icon.getMinimumWidth(), up_icon.getMinimumHeight());
            sort_tv.setCompoundDrawables(null, null, up_icon, null);
        }
        requestList();
    }

    /**
     * Receives every ValueHolder posted on the bus, including the String ones this dialog posts
     * itself. Only a RespPersonList.ListBean value is acted on: it goes to the open keyboard and
     * the mention picker is closed. All other values are ignored.
     */
    @Subscribe
    public void onEvent(ValueHolder eventBusBean) {
        if (eventBusBean.getValue() instanceof RespPersonList.ListBean) {
            customKeyBoardDialog.setRemindsData((RespPersonList.ListBean) eventBusBean.getValue());
            addRemindDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs rather than an else-if chain; each view reference matches at most
        // one of them.
        if (back == v) {
            dismiss();
        }
        if (ivPhoto == v || tvNickName == v) {//跳转个人中心
            // Opens the profile of the top comment's author.
            if (commentBean != null) {
                ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(commentBean.getFrom_uid()))
                        .withInt("key_follow_source", 1).navigation();
            }
        }
        if (commentL == v) {
            // Replying to the top comment: toId 0, no nickname, and the top comment's id as the
            // target.
            showDialog(0, "", comment_id);
        }
        if (sort_tv == v) {
            // Toggles the sort: type 0 becomes 1, and any other value becomes 0. A tab is selected
            // only when it differs from the current one, so the tab listener, which reloads, runs
            // only on a real change. Because this.type is already updated, the listener writes
            // back the same value.
            int type = 0;
            if (this.type == 0) {
                type = 1;
            }
            this.type = type;
            if (type != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(this.type));
            }
        }
    }

    /**
     * Reuses one LoadingDialog, created lazily on first use with the fragment's context.
     */
    private void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setLoadingMessage("").show();
    }

    /**
     * Does nothing when no loading dialog has been created yet.
     */
    private void hintLoading() {
        if (loadingDialog != null)
            loadingDialog.setLoadingMessage("").dismiss();
    }

    /**
     * Fetches the replies of this comment in the current sort order. For example cid 12, type 1
     * and comment_id 345 send {"id":"12","type":"1","comment_id":"345"}. The request runs on an io
     * thread and delivers on the main thread, and each success replaces commentBeans wholesale.
     */
    private void requestList() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", cid + "");
        map.put("type", type + "");
        map.put("comment_id", comment_id + "");
        RetrofitManager.getInstance().create(CommentsApiService.class)
                .getSecondCommentList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CommentBean.ReplyBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CommentBean.ReplyBean>> baseResponse) {
                        // A response with null data only dismisses the loading dialog.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            commentBeans = baseResponse.getData();
                            showSecondComment();
                        } else {
                            hintLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        hintLoading();
                    }
                });
    }

    /*
     * 点赞，position 小于 0 表示一级评论
     */
    public void requestPraise(String id, final int commentPraiseStatus, final int position) {
        // The UI changes only after the server answers with non-null data. On failure the server
        // message is shown as a toast and the bean is left untouched.
        RetrofitManager.getInstance().create(CommentsApiService.class)
                .commentPraise(id, commentPraiseStatus)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.getData() != null) {
                            showPraise(position);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.show(baseResponse.getMsg());
                    }
                });
    }

    public void showPraise(int position) {
        // True when the current user's uid equals the comment's author_content_id. Only then does
        // a like or unlike also set or clear the author-support flag; otherwise that flag keeps
        // its value.
        boolean equals = TextUtils.equals(commentBean.getAuthor_content_id(), UserManager.getInstance().getUid());

        // Top-comment branch: it flips the status, moves the count by one, refreshes the header
        // views, and broadcasts the comment id under TYPE_COMMENTS_PARIS_STATUS. Example:
        // praise_num "7" with status 0 becomes "8" with status 1.
        if (position < 0) {
            if (commentBean.getComment_praise_status() == 0) {//点赞
                commentBean.setPraise_num("" + (Integer.parseInt(commentBean.getPraise_num()) + 1));
                commentBean.setIs_author_support(equals ? 1 : commentBean.getIs_author_support());
                commentBean.setComment_praise_status(1);
                ivLove.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_like));

            } else {
                commentBean.setPraise_num("" + (Integer.parseInt(commentBean.getPraise_num()) - 1));
                commentBean.setIs_author_support(equals ? 0 : commentBean.getIs_author_support());
                commentBean.setComment_praise_status(0);
                ivLove.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.ic_unlike));

            }
            authorLike.setVisibility(commentBean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
            ivLoveNum.setText(commentBean.getPraise_num());
            EventBus.getDefault().post(new ValueHolder<String>(EventType.TYPE_COMMENTS_PARIS_STATUS, commentBean.getId()));
            return;
        }

        // Reply branch: the same toggle is applied to the reply at position in commentBeans, and
        // then only that row is rebound.
        if (childAdapter != null) {
            CommentBean.ReplyBean replyBean = commentBeans.get(position);

            if (replyBean.getComment_praise_status() == 0) {//点赞
                replyBean.setIs_author_support(equals ? 1 : replyBean.getIs_author_support());
                replyBean.setPraise_num("" + (Integer.parseInt(replyBean.getPraise_num()) + 1));
            } else {
                replyBean.setIs_author_support(equals ? 0 : replyBean.getIs_author_support());
                replyBean.setPraise_num("" + (Integer.parseInt(replyBean.getPraise_num()) - 1));
            }
            // Flipped last, after the count has been adjusted according to the old status.
            replyBean.setComment_praise_status(replyBean.getComment_praise_status() == 0 ? 1 : 0);

            childAdapter.notifyItemChanged(position);
        }
    }

    /**
     * After a reply is submitted, this closes the loading dialog and refetches the list, which
     * shows the loading dialog again. When the result carries a comment, its new total is
     * broadcast under TYPE_COMMENTS_NUM_STATUS.
     */
    @Override
    public void showSubmit(CommentInfo commentInfo) {
        hintLoading();
        requestList();
        if (commentInfo.getCommentBean() != null) {
            EventBus.getDefault().post(new ValueHolder<String>(EventType.TYPE_COMMENTS_NUM_STATUS, commentInfo.getCommentBean().getComments_num() + ""));
        }
    }

    /**
     * Only dismisses the loading dialog; no message is shown to the user.
     */
    @Override
    public void showError(String msg, String errorCode) {
        hintLoading();
    }

    @Override
    public <R> BehaviorSubject<R> getLifeCycleSubject() {
        return null;
    }
}
