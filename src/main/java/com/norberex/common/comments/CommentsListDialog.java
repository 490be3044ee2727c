/*
 * Shows a paged list of comments for one content id in a bottom sheet and lets the user post,
 * reply to, like, re-sort and delete comments. The constructor requests page 1 before any view
 * exists. Load-more fetches the later pages, and each non-empty response is appended to
 * commentBeans and handed to the adapter. Posting goes through a keyboard dialog and
 * CommentsUpPresenter, whose success callback reloads the list from page 1. EventBus events carry
 * picked mention targets, comment counts, draft text and praise refreshes between this dialog and
 * others; registration lasts from onCreateView to onDestroy.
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
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import app.util.holder.ValueHolder;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.R;
import com.norberex.common.comments.adapter.CommentAdapter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.share.widget.RemindDialog;
import app.user.session.UserManager;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.constant.app.EventType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

public class CommentsListDialog extends BottomSheetDialogFragment implements View.OnClickListener, CommentsUpContacts.IView {
    /**
     * Content id, sent as the "id" parameter of every list request and given to the up presenter.
     */
    private int cid;
    /**
     * Next page to request, starting at 1; showList advances it only when a page returns items,
     * and refreshComments resets it.
     */
    int pageNum = 1;
    /**
     * Sort mode sent as the "type" parameter: 0 shows 综合 with the down arrow, 1 shows 时间 with the
     * up arrow; sort_tv toggles it.
     */
    int type = 0;
    /**
     * Count text from the caller, shown in the title only when it parses to a positive number.
     */
    private String commentNum;
    private final CommentsUpPresenter upPresenter;
    RecyclerView rv_base_list;
    CommentAdapter commentAdapter;
    /**
     * Every row from all loaded pages, in adapter order; showPraise indexes it by adapter
     * position, so it must stay the list given to the adapter.
     */
    List<CommentBean> commentBeans;
    ViewStub emptyView;
    NestedScrollView list_l;
    CommentsChildDialog childDialog;
    ImageView close;
    TextView sort_tv,title;
    LoadingDialog loadingDialog;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout comment_l;
    CustomKeyBoardDialog customKeyBoardDialog;
    RemindDialog addRemindDialog;

    /**
     * Attaches the presenter and fires the page 1 request at construction time, so the response
     * can arrive before onCreateView; requestCommentList shows it only if getView() is non-null by
     * then.
     */
    public CommentsListDialog(int cid, String commentNum) {
        this.cid = cid;
        this.commentNum = commentNum;
        upPresenter = new CommentsUpPresenter(cid, false);
        upPresenter.attachView(this);
        upPresenter.setCid(this.cid);
        commentBeans = new ArrayList<>();
        requestCommentList();
    }

    /**
     * Uses the bottom-sheet dialog with the app style only when attached to an activity, otherwise
     * the superclass default.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getActivity(), R.style.style_dialog_bottom);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_comment_list, container, false);
        EventBus.getDefault().register(this);

        setCancelable(true);
        initView(view);
        initListener();

        return view;
    }

    private BottomSheetBehavior<FrameLayout> behavior;

    /**
     * Fixes the sheet container height to getPeekHeight(), uses the same value as peek height and
     * opens it expanded, so the sheet always sits at that one height; a 2000 px tall screen gives
     * a 1500 px sheet.
     */
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.anim_bottom_to_top);


        //设置背景透明
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow())
                    .findViewById(R.id.design_bottom_sheet)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The container is a child of the dialog's CoordinatorLayout, so its height is changed
        // through CoordinatorLayout params before the behavior is looked up from it.
        FrameLayout parentFragment = (FrameLayout) Objects.requireNonNull(dialog).getDelegate()
                .findViewById(R.id.design_bottom_sheet);

        if (parentFragment != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) parentFragment.getLayoutParams();
            lp.height = getPeekHeight();
            parentFragment.setLayoutParams(lp);
            behavior = BottomSheetBehavior.from(parentFragment);
            behavior.setPeekHeight(getPeekHeight());
            //设置初始为展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Three quarters of the display height in pixels, truncated toward zero; 1921 px gives 1440.
     */
    protected int getPeekHeight() {
        double ratio = 0.75;
        return (int) (getResources().getDisplayMetrics().heightPixels * ratio);
    }

    /**
     * Binds views, inflates the empty-state stub up front, turns off pull-to-refresh so only
     * load-more fetches data, and wires the adapter's tap callbacks.
     */
    private void initView(View view) {
        EventBus.builder();
        close = view.findViewById(R.id.close);
        title = view.findViewById(R.id.title);
        sort_tv = view.findViewById(R.id.sort_tv);
        comment_l = view.findViewById(R.id.comment_l);
        rv_base_list = view.findViewById(R.id.rv_base_list);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        emptyView = view.findViewById(R.id.empty_view);
        list_l = view.findViewById(R.id.list_l);
        // Inflating once here lets showList toggle emptyView later; ViewStub passes setVisibility
        // on to the inflated view.
        emptyView.inflate();
        smartRefreshLayout.setEnableRefresh(false);
        // For example "12" gives 12条评论, while null, "" or "0" keeps the layout's own title text.
        if (!TextUtils.isEmpty(commentNum) && Integer.parseInt(commentNum) > 0) {
            title.setText(commentNum + "条评论");
        }

        rv_base_list.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter(getContext(), new CommentAdapter.OnTabClickListener() {
            @Override
            public void onOutItemClickListener(int position, CommentBean commentBean) {
                ToastUtils.show("评论二级页");
                // Opens the thread for the tapped top-level comment as a child of this fragment.
                childDialog = new CommentsChildDialog(commentBean,false);
                childDialog.show(getChildFragmentManager(), "CommentsChildDialog");
            }

            @Override
            public void onOutTextClickListener(int position, CommentBean commentBean) {
                // Replies to this comment: the author's nickname becomes the input hint, and the
                // comment id and author uid become comment_id and to_id of the post.
                sendComment(commentBean.getUser_nickname(), Integer.parseInt(commentBean.getId()), Integer.parseInt(commentBean.getFrom_uid()));
            }

            @Override
            public void onOutLoveClickListener(int position, CommentBean commentBean) {
                // Sends the row's current praise status; the row flips locally in showPraise only
                // after the server returns data.
                requestPraise(commentBean.getId(), commentBean.getComment_praise_status(), position);
            }

            @Override
            public void onOutClickPhotoListener(int position, CommentBean commentBean) {
            }

            @Override
            public void onInnerItemClickListener(int position, CommentBean commentBean) {
                childDialog = new CommentsChildDialog(commentBean,false);
                childDialog.show(getFragmentManager(), "CommentsChildDialog");
            }
        });
        rv_base_list.setAdapter(commentAdapter);
    }

    /**
     * Wires the close, sort and input-bar clicks, load-more paging and the long-press options
     * popup.
     */
    private void initListener() {
        close.setOnClickListener(this);
        sort_tv.setOnClickListener(this);
        comment_l.setOnClickListener(this);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops the footer animation at once, then requests the current pageNum; new rows
                // appear when the response reaches showList.
                smartRefreshLayout.finishLoadMore();
                loadComments();
            }
        });

        commentAdapter.setLongClickListener(new CommentAdapter.OnItemLongClickListener() {
            @Override
            public boolean onClick(int position, CommentBean commentBean) {
                // Long press opens the options popup with the author uid, comment id and text; on
                // delete, the bean is removed from the adapter data and that position animates
                // out.
                CommentsSetPopWindows commentsSetPopWindows = new CommentsSetPopWindows(getActivity(), commentBean.getFrom_uid(), Integer.parseInt(commentBean.getId()), commentBean.getContent());
                commentsSetPopWindows.setDeleteListener(new CommentsSetPopWindows.DeleteListener() {
                    @Override
                    public void onDelete() {
                        commentAdapter.getData().remove(commentBean);
                        commentAdapter.notifyItemRemoved(position);
                    }
                });
                commentsSetPopWindows.show();
                return false;
            }
        });

    }

    /**
     * Separate if checks, each matching a different view. The input bar posts a top-level comment
     * with an empty hint and ids 0, and sort_tv flips type between 0 and 1 before reloading.
     */
    @Override
    public void onClick(View v) {
        if (v == close) {
            dismiss();
        }
        if (v == comment_l) {
            sendComment("", 0, 0);
        }
        if (v == sort_tv) {
            type = type == 0 ? 1 : 0;
            changeSort();
        }
    }

    /**
     * Checks the payload before the event type: a RespPersonList.ListBean value is a mention
     * picked in RemindDialog and goes to the keyboard dialog and RemindDialog that sendComment and
     * at() opened. Other events are told apart by type. Draft text is kept in the presenter so the
     * next keyboard dialog can restore it.
     */
    @Subscribe
    public void onEvent(ValueHolder baseEventBusBean) {
        if (baseEventBusBean.getValue() instanceof RespPersonList.ListBean) {
            customKeyBoardDialog.setRemindsData((RespPersonList.ListBean) baseEventBusBean.getValue());
            addRemindDialog.dismiss();
        } else if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_NUM_STATUS) {
            // comment count changed
            String commentNum = (String) baseEventBusBean.getValue();
            title.setText(commentNum + "条评论");
        } else if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_SAVE_STATUS) {
            // draft text of the comment input changed
            String content = (String) baseEventBusBean.getValue();
            upPresenter.setContent(content);
        } else if (baseEventBusBean.getType() == EventType.TYPE_COMMENTS_PARIS_STATUS) {
            // refresh the item whose id was posted
            int position = 0;
            // position counts every row, so it stays equal to the adapter index, and each row
            // whose id matches the posted string is redrawn.
            for (CommentBean commentBean : commentAdapter.getData()) {
                if (TextUtils.equals(commentBean.getId(), (String) baseEventBusBean.getValue())) {
                    commentAdapter.notifyItemChanged(position);
                }
                position++;
            }
        }
    }

    /**
     * Updates the label and arrow for the current type, then reloads from page 1 so rows in the
     * new order replace the old ones.
     */
    private void changeSort() {
        if (type == 0) {
            sort_tv.setText("综合");
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_comment_sort_down);
            // setCompoundDrawables draws with the bounds already set, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sort_tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            sort_tv.setText("时间");
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.ic_comment_sort_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            sort_tv.setCompoundDrawables(null, null, drawable, null);
        }
        refreshComments();
    }

    /**
     * Builds a new keyboard dialog on each call, prefilled with the presenter's saved draft.
     * Typing posts TYPE_COMMENTS_SAVE_STATUS, which onEvent stores back with
     * upPresenter.setContent, so the draft survives closing the dialog. Send shows the loading
     * dialog and passes the text, media and mentions to the presenter; showSubmit or showError
     * closes it.
     */
    private void sendComment(String hint, int comment_id, int to_id) {
        customKeyBoardDialog = new CustomKeyBoardDialog(hint, getActivity(), new CustomKeyBoardDialog.OnClickBoardListener() {
            @Override
            public void send(String content, List<LocalMediaEntity> list, List<RespPersonList.ListBean> listBeans) {
                showLoading();
                upPresenter.requestUpComments(content, to_id, comment_id, list, listBeans);
            }

            @Override
            public void at() {
                addRemindDialog = new RemindDialog();
                addRemindDialog.show(getFragmentManager(), "RemindDialog");
            }

            @Override
            public void onTextChange(String content) {
                EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_SAVE_STATUS,
                        content));
            }
        });
        customKeyBoardDialog.setContent(upPresenter.getContent());
        customKeyBoardDialog.show();
    }

    /**
     * Creates the loading dialog once and reuses it; hintLoading dismisses the same instance.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingMessage("评论发布中...").show();
    }

    private void hintLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showListError(String message) {
    }

    /**
     * 展示评论列表
     *
     * @param data
     */
    private void showList(List<CommentBean> data) {
        hintLoading();
        if (pageNum == 1) {
            if (data == null || data.size() == 0) {
                this.emptyView.setVisibility(View.VISIBLE);
                this.list_l.setVisibility(View.GONE);
                title.setText("评论");
            } else {
                this.emptyView.setVisibility(View.GONE);
                this.list_l.setVisibility(View.VISIBLE);
            }
        }
        if (data.size() > 0) {
            pageNum++;
            commentBeans.addAll(data);
            commentAdapter.setData(commentBeans);
        }
    }

    /**
     * 刷新评论
     */
    public void refreshComments() {
        pageNum = 1;
        commentBeans.clear();
        showLoading();
        requestCommentList();
    }

    /**
     * 加载评论
     */
    public void loadComments() {
        requestCommentList();
    }

    /**
     * 获取评论列表
     */
    private void requestCommentList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("id", "" + cid);
        map.put("type", "" + type);
        map.put("pageSize", "15");

        RetrofitManager.getInstance().create(CommentsApiService.class).getDetailCommentList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<CommentBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<CommentBean>> response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            showList(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        showListError(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showListError(e.getMessage());
                    }
                });
    }

    /**
     * 评论点赞
     *
     * @param commentId
     * @param praiseStatus
     * @param position
     */
    public void requestPraise(String commentId, int praiseStatus, int position) {
        RetrofitManager.getInstance().create(CommentsApiService.class).commentPraise(commentId, praiseStatus)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null && response.getData() != null) {
                            showPraise(position);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        ToastUtils.show(response.getMsg());
                    }
                });
    }

    /**
     * 评论点赞
     *
     * @param position
     */
    public void showPraise(int position) {
        if (commentAdapter != null) {
            if (commentBeans.get(position).getComment_praise_status() == 0) {
                if (TextUtils.equals(commentBeans.get(position).getAuthor_content_id(), UserManager.getInstance().getUid())) {
                    commentBeans.get(position).setIs_author_support(1);
                }
                commentBeans.get(position).setPraise_num("" + (Integer.parseInt(commentBeans.get(position).getPraise_num()) + 1));
            } else {
                if (TextUtils.equals(commentBeans.get(position).getAuthor_content_id(), UserManager.getInstance().getUid())) {
                    commentBeans.get(position).setIs_author_support(0);
                }
                commentBeans.get(position).setPraise_num("" + (Integer.parseInt(commentBeans.get(position).getPraise_num()) - 1));
            }
            commentBeans.get(position).setComment_praise_status(commentBeans.get(position).getComment_praise_status() == 0
                    ? 1 : 0);
            commentAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showSubmit(CommentInfo commentInfo) {
        hintLoading();
        refreshComments();
        if (commentInfo.getCommentBean() != null) {
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_COMMENTS_NUM_STATUS, commentInfo.getCommentBean().getComments_num() + ""));
        }

    }

    @Override
    public void showError(String throwable, String errorMessage) {
        hintLoading();
    }

    @Override
    public <R> BehaviorSubject<R> getLifeCycleSubject() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (upPresenter != null) {
            upPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

}
