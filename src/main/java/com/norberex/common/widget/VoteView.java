/*
 * Renders a poll inside a LinearLayout. The constructor reads a type attribute, inflates the poll
 * layout and calls refreshViews, which sets the anonymity controls and vote button and rebuilds
 * the option list through setupRadioList. The integer type selects single choice (1 to 4),
 * multiple choice (5 to 8) or plain display (9, 10), and VoteAdapter reads it on every bind. A tap
 * in type 2, or the button in type 6, marks RadioVo entries as clicked and calls submitVote, which
 * posts their ids through Retrofit. The response goes to onVoteSuccess, which bumps counts and
 * moves type to its voted state, or to onVoteFailed; both notify the VoteListener.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.VoteBean;
import com.norberex.common.R;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;
import skin.support.content.res.SkinCompatResources;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The public fields are shared state read by the adapter and the click handlers. type has to be in
 * place before rows are bound, because every render branch and click branch tests it.
 */
public class VoteView extends LinearLayout {

    /**
     * Defaults to 1, the not-yet-started single-choice state, unless the XML type attribute
     * overrides it in the constructor.
     */
    public int type = 1;
    /**
     * endTime is only folded into the summary text by getDescriptionTxt. vote_id has to be
     * non-empty, or submitVote stops with a toast before any request.
     */
    public String endTime = "",vote_id;
    /**
     * voteNum is the total used as the progress bar maximum in the voted and ended states.
     * setRadioList recomputes it from the option counts, and onVoteSuccess adds one per clicked
     * option. participantCount only feeds the summary text.
     */
    public int voteNum,participantCount;

    public LinearLayout dialogLayout;
    public TextView questionTxtView,voteDescTxt,descriptionTxt,anonymityTip,voteBtn;
    public RecyclerView radioRecycler;
    public CheckBox anonymityCheck;

    /**
     * Optional; both result paths check it for null before calling it.
     */
    public VoteListener listener;

    public interface VoteListener{
        /**
         * Called after each finished request. On success b is true and the server's VoteBean is
         * passed; on failure b is false and the bean is null. anonymous echoes the 1 or 0 that was
         * sent.
         */
        void onVoteResult(boolean b, VoteBean voteBean, int anonymous);
    }

    public void setOnVoteListener(VoteListener listener){
        this.listener = listener;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    /**
     * Changing type reapplies button and anonymity visibility and rebuilds the adapter through
     * refreshViews, so the rows render in the new state.
     */
    public void setType(int type) {
        this.type = type;
        refreshViews();
    }

    public int getType() {
        return type;
    }

    public void setVoteBtn(String voteBtnStr) {
        this.voteBtn.setText(voteBtnStr);
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    /**
     * Takes a View visibility constant and applies it to the anonymity checkbox and its tip text
     * together.
     */
    public void setNiMingVisible(int visibility) {
        this.anonymityCheck.setVisibility(visibility);
        this.anonymityTip.setVisibility(visibility);
    }

    /**
     * Null or empty text leaves the question view as it was rather than hiding it.
     */
    public void setQuestionTxt(String questionTxt) {
        if(!TextUtils.isEmpty(questionTxt)){
            this.questionTxtView.setVisibility(VISIBLE);
            this.questionTxtView.setText(questionTxt);
        }
    }

    /**
     * A null or empty list is ignored and the current options stay. Otherwise the shared radio
     * list is refilled in place, because the adapter holds that same list object. voteNum is then
     * reset to the sum of the option counts: counts 3, 5 and 2 give a bar maximum of 10.
     */
    public void setRadioList(List<RadioVo> list) {
        if(list == null || list.isEmpty()){
            return;
        }
        radio.clear();
        radio.addAll(list);
        adapter.notifyDataSetChanged();
        // Resetting before summing keeps an earlier total from being added to the new one.
        voteNum = 0;
        for (RadioVo radioVo : list) {
            voteNum += radioVo.progress;
        }
    }

    public void setDescriptionTxt(String desciptionTxt) {
        this.descriptionTxt.setText(desciptionTxt);
    }

    public void setVoteDesc(String str){
        this.voteDescTxt.setText(str);
    }

    /**
     * Builds the summary from a single or multiple choice label, the optional end time and, for
     * types 1 to 8, the participant count. Types 9 and 10 leave out the count, and any other type
     * yields an empty string.
     */
    @Deprecated
    public String getDescriptionTxt() {
        // An empty end time contributes nothing; otherwise it is wrapped with a separator and an
        // end suffix, and the result is stored back into endTime.
        endTime = TextUtils.isEmpty(endTime)?"":String.format(" · %s结束",endTime);
        String descriptionStr = "";
        if(1 <= type && type <= 4){
            descriptionStr = "单选"+endTime+" · "+participantCount+"人投票";
        }else if(5 <= type && type <= 8){
            descriptionStr = "多选"+endTime+" · "+participantCount+"人投票";
        }else if(9 == type) {
            descriptionStr = "单选"+endTime;
        }else if(10 == type){
            descriptionStr = "多选"+endTime;
        }
        return descriptionStr;
    }

    /**
     * Backing list for VoteAdapter. It is final and is only cleared and refilled, so the adapter's
     * reference stays valid. Each entry's clicked flag records the user's current selection.
     */
    public final List<RadioVo> radio = new LinkedList<>();

    public VoteView(Context context) {
        this(context,null);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * The shorter constructors all delegate here with null or zero defaults. This four-argument
     * LinearLayout constructor needs API 21 or later.
     */
    public VoteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VoteView, defStyleAttr, defStyleRes);
        // Only the type attribute is read; when it is absent from XML the field keeps its default
        // of 1.
        for(int i=0;i<typedArray.getIndexCount();i++){
            int index = typedArray.getIndex(i);
            if(index == R.styleable.VoteView_type){
                type = typedArray.getInt(index,1);
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this point.
        typedArray.recycle();
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.common_vote,this,true);
        dialogLayout = findViewById(R.id.m_dialog);
        questionTxtView = findViewById(R.id.m_question_txt);
        voteDescTxt = findViewById(R.id.m_user_vote_desc_txt);
        descriptionTxt = findViewById(R.id.m_description_txt);
        anonymityCheck = findViewById(R.id.m_niming_check_box);
        anonymityTip = findViewById(R.id.m_niming_tip);
        radioRecycler = findViewById(R.id.m_radio_list);
        voteBtn = findViewById(R.id.m_vote_btn);
        // Runs last because it uses the views just looked up and builds the adapter.
        refreshViews();
    }

    /**
     * 投票接口数据
     */
    public class VoteResult implements Serializable{
        /**
         * When this is null, or the data object itself is null, onSuccess passes the response to
         * onVoteFailed.
         */
        public VoteBean vote_data;
    }

    /**
     * Retrofit form POST used by submitVote. ids is a comma-joined list of option ids, and
     * anonymity is 1 or 0.
     */
    public interface VoteApi {
        @FormUrlEncoded
        @POST("content/vote/conductVote")
        Observable<BaseResponse<VoteResult>> conductVote(@Field("vote_id") @NonNull String vote_id,
                                                         @Field("ids") @NonNull String ids,
                                                         @Field("anonymity") @NonNull int anonymity);
    }

    /**
     * One poll option. id is sent to the server, value is the shown text, progress is its vote
     * count, and clicked marks the user's selection.
     */
    public static class RadioVo implements Serializable{
        public int id;
        public String value;
        public boolean clicked = false;
        public int progress;

        public RadioVo() {
        }

        public RadioVo(String value) {
            this.value = value;
        }
    }

    /**
     * Binds each RadioVo according to the enclosing view's type. A row shows a text button, a
     * checkbox row, or a result row with a progress bar.
     */
    public class VoteAdapter extends BaseQuickAdapter<RadioVo, BaseViewHolder> {

        public VoteAdapter(@Nullable List<RadioVo> data) {
            super(R.layout.common_vote_item, data);
        }

        /**
         * For types 1 to 10, every branch sets all four row parts, because RecyclerView reuses
         * rows and a reused row must not keep parts from another state. In setGone, true hides a
         * view and false shows it. Any other type binds nothing.
         */
        @Override
        public void convert(@NotNull BaseViewHolder helper, RadioVo item) {
            if(1 == type || 2 == type || 3 == type || 4 == type){
                helper.setGone(R.id.m_vote_radio_layout,true);
                if(1 == type){  //活动未开始单选
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,true);
                    helper.setGone(R.id.m_vote_txt_btn,false);
                    helper.setText(R.id.m_vote_txt_btn,item.value);
                    helper.setTextColor(R.id.m_vote_txt_btn,SkinCompatResources.getColor(getContext(), R.color.vote_c1));
                }else if(2 == type){    //活动开始单选
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,true);
                    helper.setGone(R.id.m_vote_txt_btn,false);
                    helper.setText(R.id.m_vote_txt_btn,item.value);
                    helper.setTextColor(R.id.m_vote_txt_btn,SkinCompatResources.getColor(getContext(), R.color.vote_c2));
                }else if(3 == type){    //已投单选
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,false);
                    helper.setGone(R.id.m_vote_txt_btn,true);
                    helper.setText(R.id.m_vote_txt,item.value);
                    helper.setText(R.id.m_vote_count_txt,item.progress+"票");
                    // The bar's maximum is the poll total voteNum and its progress is this
                    // option's count, so 2 of 10 votes fills a fifth of the bar. The animated
                    // setProgress overload exists only from API 24 (N), hence the version check.
                    ProgressBar progressBar = (ProgressBar) helper.getView(R.id.m_progress_bar);
                    progressBar.setMax(voteNum);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        progressBar.setProgress(item.progress, true);
                    }else{
                        progressBar.setProgress(item.progress);
                    }
                    // The user's own choice is drawn with a different drawable from the other
                    // options.
                    if(item.clicked){
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar2));
                    }else{
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar));
                    }
                }else if(4 == type){    //投票结束单选
                    // Renders exactly like type 3; the two states differ only in what a tap does.
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,false);
                    helper.setGone(R.id.m_vote_txt_btn,true);
                    helper.setText(R.id.m_vote_txt,item.value);
                    helper.setText(R.id.m_vote_count_txt,item.progress+"票");
                    ProgressBar progressBar = (ProgressBar) helper.getView(R.id.m_progress_bar);
                    progressBar.setMax(voteNum);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        progressBar.setProgress(item.progress, true);
                    }else{
                        progressBar.setProgress(item.progress);
                    }
                    if(item.clicked){
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar2));
                    }else{
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar));
                    }
                }
            }else if(5 == type || 6 == type || 7 == type || 8 == type){
                helper.setGone(R.id.m_vote_txt_btn,true);
                if(5 == type){  //活动未开始多选
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,true);
                    helper.setGone(R.id.m_vote_radio_layout,false);
                    helper.setText(R.id.m_vote_radio_txt,item.value);
                    helper.setTextColor(R.id.m_vote_radio_txt,SkinCompatResources.getColor(getContext(), R.color.vote_c1));
                    // The checkbox is shown but disabled and unchecked while voting has not
                    // started.
                    helper.setEnabled(R.id.m_vote_radio_btn,false);
                    ((CheckBox)helper.getView(R.id.m_vote_radio_btn)).setChecked(false);
                }else if(6 == type){    //活动开始多选
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,true);
                    helper.setGone(R.id.m_vote_radio_layout,false);
                    helper.setText(R.id.m_vote_radio_txt,item.value);
                    helper.setTextColor(R.id.m_vote_radio_txt,SkinCompatResources.getColor(getContext(), R.color.vote_c2));
                    // Enabled and restored from clicked, so a reused row shows this option's own
                    // selection.
                    helper.setEnabled(R.id.m_vote_radio_btn,true);
                    ((CheckBox)helper.getView(R.id.m_vote_radio_btn)).setChecked(item.clicked);
                }else if(7 == type){    //已投多选
                    // Result rendering for multiple choice, with the same bar maximum and drawable
                    // rules as the single-choice result rows.
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,false);
                    helper.setGone(R.id.m_vote_radio_layout,true);
                    helper.setText(R.id.m_vote_txt,item.value);
                    helper.setText(R.id.m_vote_count_txt,item.progress+"票");
                    ProgressBar progressBar = (ProgressBar) helper.getView(R.id.m_progress_bar);
                    progressBar.setMax(voteNum);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        progressBar.setProgress(item.progress, true);
                    }else{
                        progressBar.setProgress(item.progress);
                    }
                    if(item.clicked){
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar2));
                    }else{
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar));
                    }
                }else if(8 == type){    //投票结束多选
                    helper.setGone(R.id.m_progress_bar,false);
                    helper.setGone(R.id.m_voted_layout,false);
                    helper.setGone(R.id.m_vote_radio_layout,true);
                    helper.setText(R.id.m_vote_txt,item.value);
                    helper.setText(R.id.m_vote_count_txt,item.progress+"票");
                    ProgressBar progressBar = (ProgressBar) helper.getView(R.id.m_progress_bar);
                    progressBar.setMax(voteNum);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        progressBar.setProgress(item.progress, true);
                    }else{
                        progressBar.setProgress(item.progress);
                    }
                    if(item.clicked){
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar2));
                    }else{
                        progressBar.setProgressDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_bar));
                    }
                }
            }else if(9 == type){    //单选
                // Plain text rows with no results. The click handler has no branch for types 9 and
                // 10, so taps on these rows do nothing.
                helper.setGone(R.id.m_vote_radio_layout,true);
                helper.setGone(R.id.m_progress_bar,false);
                helper.setGone(R.id.m_voted_layout,true);
                helper.setGone(R.id.m_vote_txt_btn,false);
                helper.setText(R.id.m_vote_txt_btn,item.value);
                helper.setTextColor(R.id.m_vote_txt_btn, SkinCompatResources.getColor(getContext(), R.color.vote_c2));
            }else if(10 == type){   //多选
                helper.setGone(R.id.m_vote_radio_layout,true);
                helper.setGone(R.id.m_progress_bar,false);
                helper.setGone(R.id.m_voted_layout,true);
                helper.setGone(R.id.m_vote_txt_btn,false);
                helper.setText(R.id.m_vote_txt_btn,item.value);
                helper.setTextColor(R.id.m_vote_txt_btn, SkinCompatResources.getColor(getContext(), R.color.vote_c2));
            }
        }
    }

    /**
     * Set before a single-choice request and cleared on every submitVote exit and in both
     * callbacks. A type 2 tap returns early while it is true.
     */
    public boolean submitting = false;
    /**
     * Replaced by setupRadioList on every refreshViews call.
     */
    public VoteAdapter adapter;
    /**
     * Disables vertical scrolling in the list's own layout manager, binds a new VoteAdapter to the
     * shared radio list, and routes child taps to the handler below.
     */
    public final void setupRadioList(){
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        radioRecycler.setLayoutManager(manager);
        adapter = new VoteAdapter(radio);
        radioRecycler.setAdapter(adapter);
        // Only these four child ids raise onItemChildClick; taps elsewhere in a row are ignored.
        adapter.addChildClickViewIds(R.id.m_vote_txt_btn,R.id.m_vote_radio_btn,R.id.m_vote_radio_layout,R.id.m_progress_bar);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            // Dispatches first on which child was tapped, then on type. On the text button, types
            // 1, 3 and 4 only show a toast, while type 2 selects the tapped option alone and
            // submits at once.
            @Override
            public synchronized void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(R.id.m_vote_txt_btn == view.getId()) {
                    if (1 == type) {
                        ToastUtils.showShort("请在活动开始后再投票");
                        return;
                    } else if (2 == type) {
                        if (submitting) {   //往服务器请求中
                            return;
                        }
                        // Set before submitting, so a second tap during the request returns at the
                        // check above.
                        submitting = true;
                        // Clearing every flag first makes the choice exclusive, so submitVote
                        // sends exactly one id.
                        for (RadioVo rv : radio) {
                            rv.clicked = false;
                        }
                        radio.get(position).clicked = true;
                        submitVote();
                    } else if (3 == type) {
                        ToastUtils.showShort("你已投票");
                        return;
                    } else if (4 == type) {
                        ToastUtils.showShort("投票活动已结束");
                        return;
                    }
                }else if(R.id.m_vote_radio_btn == view.getId()){
                    if(5 == type){
                        ToastUtils.showShort("请在活动开始后再投票");
                        return;
                    }else if(6 == type){
                        // The checkbox has already toggled itself when its click listener runs, so
                        // its new state is copied into the option.
                        CheckBox checkBox = (CheckBox) view;
                        if(checkBox.isChecked()){
                            radio.get(position).clicked = true;
                        }else{
                            radio.get(position).clicked = false;
                        }
                        // The vote button is styled active when at least one option is selected
                        // and inactive when none are.
                        boolean b = false;
                        for (RadioVo rv : radio) {
                            if(rv.clicked){
                                b = true;
                                break;
                            }
                        }
                        if(b){
                            voteBtn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c4));
                            voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_btn));
                        }else{
                            voteBtn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c3));
                            voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(),R.drawable.common_bg_vote_btn2));
                        }
                        return;
                    }else if(8 == type){
                        ToastUtils.showShort("投票活动已结束");
                        return;
                    }
                }else if(R.id.m_vote_radio_layout == view.getId()){
                    if(5 == type){
                        ToastUtils.showShort("请在活动开始后再投票");
                        return;
                    }else if(6 == type){
                        // A tap on the row, not on the box, has to toggle the checkbox by hand
                        // before its state is read; the box is found inside the tapped row.
                        CheckBox checkBox = view.findViewById(R.id.m_vote_radio_btn);
                        checkBox.setChecked(!checkBox.isChecked());
                        if(checkBox.isChecked()){
                            radio.get(position).clicked = true;
                        }else{
                            radio.get(position).clicked = false;
                        }
                        boolean b = false;
                        for (RadioVo rv : radio) {
                            if(rv.clicked){
                                b = true;
                                break;
                            }
                        }
                        if(b){
                            voteBtn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c4));
                            voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_bg_vote_btn));
                        }else{
                            voteBtn.setTextColor(SkinCompatResources.getColor(getContext(),R.color.vote_c3));
                            voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(),R.drawable.common_bg_vote_btn2));
                        }
                        return;
                    }
                }else if(R.id.m_progress_bar == view.getId()){
                    if(4 == type){
                        ToastUtils.showShort("投票活动已结束");
                        return;
                    }
                }
            }
        });
    }

    /**
     * Sends the ids of all clicked options. A missing vote_id, an empty option list or no
     * selection ends with a toast and clears submitting, so taps work again.
     */
    public final void submitVote(){
        if(TextUtils.isEmpty(vote_id) || radio.isEmpty()){
            ToastUtils.showShort("参数异常");
            submitting = false;
            return;
        }
        // Joins the ids with a trailing comma that is cut afterwards: ids 4 and 9 give 4,9, with a
        // final comma, then 4,9.
        StringBuilder idsBuilder = new StringBuilder();
        for (RadioVo vo : radio) {
            if(vo.clicked){
                idsBuilder.append(vo.id);
                idsBuilder.append(',');
            }
        }
        String ids = idsBuilder.toString();
        if(TextUtils.isEmpty(ids)){
            ToastUtils.showShort("没有投票选项");
            submitting = false;
            return;
        }
        // Reached only after the empty case has returned, so at least one id and its comma are
        // present.
        ids = ids.substring(0,ids.length()-1);
        boolean checked = anonymityCheck.isChecked();
        // The same value is captured by both callbacks, so the listener receives the flag that was
        // actually sent.
        int anonymity = checked ? 1 : 0;    // 1 匿名 0 不匿名

        // Shows the progress layout while the request runs; onVoteSuccess and onVoteFailed both
        // hide it again.
        dialogLayout.setVisibility(VISIBLE);
        com.norberex.basecore.retrofit.RetrofitManager.getInstance().create(VoteApi.class).conductVote(vote_id, ids, anonymity)
                .compose(com.norberex.base.net.RxSchedulers.applySchedulers())
                .subscribe(new com.norberex.common.observer.BaseObserver<BaseResponse<VoteResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<VoteResult> t) {
                        // A success response without vote data is reported as a failure with the
                        // server's message.
                        if (t.getData() == null || t.getData().vote_data == null) {
                            onVoteFailed(t.getMsg(), anonymity);
                        } else {
                            String desc = t.getData().vote_data.getVote_desc();
                            onVoteSuccess(t.getMsg(), desc, t.getData().vote_data, anonymity);
                        }
                        // Cleared after the handling above, so the type change made by
                        // onVoteSuccess is already in place before another tap is accepted.
                        submitting = false;
                    }

                    @Override
                    public void onFail(BaseResponse t) {
                        // The failure handler also clears submitting, so a failed request does not
                        // block later taps.
                        onVoteFailed(t.getMsg(), anonymity);
                        submitting = false;
                    }
                });
    }

    /**
     * 投票失败
     */
    public final void onVoteFailed(String msg, int anonymity){
        // Hides the progress layout, shows the message and passes null data to the listener.
        // Selections and type stay as they were, so the user can try again.
        dialogLayout.setVisibility(GONE);
        ToastUtils.showShort(msg);
        if(listener != null){
            listener.onVoteResult(false,null, anonymity);
        }
    }

    /**
     * 投票成功
     */
    public final void onVoteSuccess(String msg, String desc, VoteBean voteBean, int anonymity){
        // Adds the user's vote locally so the bars show it without a reload: with a total of 10
        // and the picked option at 2, it becomes 3 of 11.
        for (RadioVo radioVo : radio) {
            if(radioVo.clicked){
                radioVo.progress = radioVo.progress + 1;
                voteNum++;
            }
        }
        // The anonymity choice can no longer be changed once the vote is in.
        anonymityCheck.setEnabled(false);
        anonymityCheck.setVisibility(GONE);
        anonymityTip.setVisibility(GONE);
        // Moves the open states 2 and 6 to their voted states 3 and 7; other types keep their
        // value. Only the multiple-choice path restyles the button, because single choice hides
        // it.
        if(type == 2){
            type = 3;
        }else if(type == 6){
            type = 7;
            voteBtn.setText("已投票");
            voteBtn.setTextColor(SkinCompatResources.getColor(getContext(), R.color.vote_c3));
            voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(),R.drawable.common_bg_vote_btn2));
        }
        // Rebinding every row makes them render with the new type and counts.
        adapter.notifyDataSetChanged();
        // The server's description replaces the summary text.
        setDescriptionTxt(desc);
        dialogLayout.setVisibility(GONE);
        ToastUtils.showShort(msg);
        if(listener != null){
            listener.onVoteResult(true,voteBean, anonymity);
        }
    }

    /**
     * 更新投票数据
     */
    @Deprecated
    public void updateVoteData(int type, String questionTxt, String endTime, int participantCount,
                               String vote_id,  List<RadioVo> radio, VoteListener listener) {
        // Replaces all poll data at once. Unlike setRadioList it keeps the current voteNum, and
        // unlike setQuestionTxt it hides the question when the text is empty.
        this.type = type;
        this.listener = listener;
        this.questionTxtView.setVisibility(TextUtils.isEmpty(questionTxt) ? GONE : VISIBLE);
        this.questionTxtView.setText(questionTxt);
        updateVoteInfo(endTime, participantCount);
        this.vote_id = vote_id;
        this.radio.clear();
        this.radio.addAll(radio);

        // Rebuilds the adapter for the new type before the rows are notified.
        refreshViews();
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新投票信息数据
     */
    @Deprecated
    public void updateVoteInfo(String endTime, int participantCount){
        // Stores the raw end time, which getDescriptionTxt then reformats and writes back.
        this.endTime = endTime;
        this.participantCount = participantCount;
        descriptionTxt.setText(getDescriptionTxt());
    }

    /**
     * 刷新视图可见性
     */
    public final void refreshViews() {
        // The anonymity controls appear only in the open states 2 and 6, and tapping the tip text
        // toggles the box.
        if(6 == type || 2 == type){
            anonymityCheck.setVisibility(VISIBLE);
            anonymityTip.setVisibility(VISIBLE);
            anonymityTip.setOnClickListener((v)->{anonymityCheck.setChecked(!anonymityCheck.isChecked());});
        }else{
            anonymityCheck.setVisibility(GONE);
            anonymityTip.setVisibility(GONE);
        }
        // The button is hidden for the listed types and shown for every other value, including any
        // outside 1 to 10. Text and styling are set only for 5, 6 and 7.
        if(1 == type || 2 == type || 3 == type || 4 == type || 8 == type || 9 == type || 10 == type){
            voteBtn.setVisibility(GONE);
        }else{
            voteBtn.setVisibility(VISIBLE);
            if(5 == type){
                voteBtn.setText("多选投票");
                voteBtn.setTextColor(SkinCompatResources.getColor(getContext(),R.color.vote_c3));
                voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(),R.drawable.common_bg_vote_btn2));
            }else if(6 == type){
                voteBtn.setText("多选投票");
                voteBtn.setTextColor(SkinCompatResources.getColor(getContext(),R.color.vote_c3));
                voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(),R.drawable.common_bg_vote_btn2));
            }else if(7 == type){
                voteBtn.setText("已投票");
                voteBtn.setTextColor(SkinCompatResources.getColor(getContext(),R.color.vote_c3));
                voteBtn.setBackground(SkinCompatResources.getDrawable(getContext(),R.drawable.common_bg_vote_btn2));
            }
            // throttleFirst passes the first click and drops further clicks for two seconds, which
            // limits repeated submits. In type 6 the button submits only when an option is
            // selected.
            com.jakewharton.rxbinding3.view.RxView.clicks(voteBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((o)->{
                if(5 == type){
                    ToastUtils.showShort("请在活动开始后再投票");
                    return;
                }else if(6 == type){
                    boolean b = false;
                    for (RadioVo rv : radio) {
                        if(rv.clicked){
                            b = true;
                            break;
                        }
                    }
                    if(!b){
                        ToastUtils.showShort("请先选择你的观点");
                        return;
                    }
                    submitVote();
                }else if(7 == type){
                    ToastUtils.showShort("你已投票");
                    return;
                }
            });
        }
        // Runs on every refresh, so a new adapter is bound over the same radio list each time type
        // changes.
        setupRadioList();
    }
}
