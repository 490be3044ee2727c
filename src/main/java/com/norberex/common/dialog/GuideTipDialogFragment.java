/*
 * Non-cancelable, centered dialog fragment that shows a recommendation: title and content text, an
 * optional top action button, a list of activity items the user can opt out of, and a confirm
 * button. attachTo finds the fragment by TAG or adds a new one. onCreateView sizes the window,
 * inflates the binding and wires the close and confirm buttons. bindData then fills the views from
 * a RecommendActBean, so the binding must exist before bindData runs. Either button submits every
 * item that was not opted out through OtherPresenter and dismisses; onDismiss then notifies the
 * optional DismissListener.
 */
package com.norberex.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.JoinMoreActBean;
import com.norberex.basebean.RecommendActBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.R;
import com.norberex.common.presenter.OtherPresenter;
import com.norberex.common.service.ILoginService;

import app.ui.binding.YindaoTishiBinding;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 通用的弹窗提示
 */
public class GuideTipDialogFragment extends DialogFragment {
    public static final String TAG = GuideTipDialogFragment.class.getSimpleName();

    /**
     * Reuses an instance already registered under TAG, so repeated calls return the same fragment.
     * commitNow runs the add synchronously instead of queuing it. Nothing is added while the
     * activity is finishing, and the fragment returned in that case may be unattached.
     */
    public static GuideTipDialogFragment attachTo(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        GuideTipDialogFragment fragment = (GuideTipDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) fragment = newInstance();
        if (!activity.isFinishing() && fragment != null && !fragment.isAdded()) {
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * The arguments are an empty Bundle; all content arrives later through bindData.
     */
    public static GuideTipDialogFragment newInstance() {

        Bundle args = new Bundle();

        GuideTipDialogFragment fragment = new GuideTipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public DismissListener dismissListener;

    public GuideTipDialogFragment setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public RecommendActBean recommendAct;
    public YindaoTishiBinding binding;

    @SuppressLint("AutoDispose")
    public final void bindListeners() {
        // The close and confirm buttons behave the same way: first they submit the items that were
        // not cancelled, then they dismiss.
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitJoinActionsFor(GuideTipDialogFragment.this);
                dismiss();
            }
        });
        binding.seenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitJoinActionsFor(GuideTipDialogFragment.this);
                dismiss();
            }
        });
    }

    /**
     * Stores the bean for submitJoinActions and renders it right away. binding must already be
     * inflated, and default_desc must be non-null because its fields are read without a check.
     */
    public GuideTipDialogFragment bindData(RecommendActBean recommendAct) {
        this.recommendAct = recommendAct;
        bindData();
        return this;
    }

    private void bindData() {
        RecommendActBean mData = recommendAct;
        if (TextUtils.isEmpty(mData.default_desc.title)) {
            binding.titleTxt.setVisibility(View.GONE);
        } else {
            binding.titleTxt.setVisibility(View.VISIBLE);
            binding.titleTxt.setText(mData.default_desc.title);
        }
        // Null content is replaced by an empty string in the bean itself, so later reads see ""
        // rather than null.
        if (TextUtils.isEmpty(mData.default_desc.content)) {
            mData.default_desc.content = "";
        }

        binding.contentTxt.setText(mData.default_desc.content);

        if (mData.top_action != null) {

            // The top button appears only when the action has a description. Otherwise it is made
            // INVISIBLE, which keeps its space in the layout.
            if (!TextUtils.isEmpty(mData.top_action.action_desc)) {
                String content;
                binding.chayueBtn.setVisibility(View.VISIBLE);
                binding.chayueBtn.setText(mData.top_action.action_desc);
                // The action's default_desc is added on a new line after the existing content, or
                // used alone when the content is empty. Example: content "A" and default_desc "B"
                // give "A\r\nB".
                if (TextUtils.isEmpty(mData.default_desc.content)) {
                    content = mData.top_action.default_desc;

                    binding.contentTxt.setText(content);
                } else {
                    content = mData.default_desc.content + "\r\n" + mData.top_action.default_desc;

                    binding.contentTxt.setText(content);
                }

                // 强调的文本内容
                if (mData.top_action.replace_strong != null && mData.top_action.replace_strong.length > 0) {
                    SpannableString spannableString = new SpannableString(content);

                    //内容文本中标记强调文本的开始、结束索引范围
                    int[][] indeArray = new int[mData.top_action.replace_strong.length][2];
                    // Each row of indeArray holds an inclusive start and end for the first
                    // occurrence of one strong phrase. A phrase that is not found gets start -1.
                    for (int i = 0; i < mData.top_action.replace_strong.length; i++) {
                        String cell = mData.top_action.replace_strong[i];
                        int start = content.indexOf(cell);
                        // Example: content "Join now" and phrase "now" give start 5 and end 3 + 5
                        // - 1 = 7.
                        int end = cell.length() + start - 1;

                        indeArray[i][0] = start;
                        indeArray[i][1] = end;
                    }


                    for (int[] indexCell : indeArray) {
                        int start = indexCell[0];
                        int end = indexCell[1];
                        // Phrases missing from the content are skipped. setSpan takes an exclusive
                        // end, hence end + 1, so the example above bolds indices 5 to 7.
                        if (start < 0) continue;

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spannableString.setSpan(boldSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    binding.contentTxt.setText(spannableString);
                }


                binding.chayueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without an action the tap does nothing. Otherwise the route service
                        // obtained through ARouter opens the link using the action's type, content
                        // type and data.
                        if (mData.top_action.action != null) {
                            //根据action参数，跳转到对应页面
                            ((ILoginService) ARouter
                                    .getInstance()
                                    .build("/login/StartActivityUtil")
                                    .navigation())
                                    .openLinkRoute(getContext(), mData.top_action.action.action_type, mData.top_action.action.content_type, mData.top_action.action.action_data);
                        }
                    }
                });
            } else {
                binding.chayueBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.chayueBtn.setVisibility(View.INVISIBLE);
        }

        binding.fromDescTxt.setText(mData.from_desc);//底部来源描述

        // With no activity items, the extra description is hidden and the source text is centered.
        // With items, the source text moves to the right beside the description.
        if (mData.act_action == null || mData.act_action.list == null || mData.act_action.list.length == 0) {
            binding.morningDescTxt.setVisibility(View.GONE);//推荐活动产品描述
            binding.fromDescTxt.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            binding.morningDescTxt.setVisibility(View.VISIBLE);//推荐活动产品描述
            binding.fromDescTxt.setGravity(Gravity.RIGHT);

            binding.morningDescTxt.setText(mData.act_action.desc);//推荐活动产品描述

            // 活动列表灌输
            if (mData.act_action.list != null && mData.act_action.list.length > 0) {

                for (int i = 0; i < mData.act_action.list.length; i++) {
                    RecommendActBean.ActActionListItem itemCell = mData.act_action.list[i];
                    View itemView = View.inflate(getContext(), R.layout.home_dialog_yindao_tishi_item, null);
                    // Each item gets a new view inserted at index i + 1, so the items follow
                    // whatever child sits at index 0 and keep list order. The layout needs at
                    // least one existing child for index 1 to be valid.
                    binding.img4Layout.addView(itemView, i + 1);

                    ImageView m_item_blur = itemView.findViewById(R.id.m_item_blur);//商品模糊封面
                    TextView m_item_cancel_btn = itemView.findViewById(R.id.m_item_cancel_btn);//取消参与
                    FrameLayout m_main_layout = itemView.findViewById(R.id.m_main_layout);//点击进入活动详情

                    ImageView m_item_product_img = itemView.findViewById(R.id.m_item_product_img);//商品图
                    TextView m_item_product_name_txt = itemView.findViewById(R.id.m_item_product_name_txt);//商品名称
                    TextView m_item_product_price_txt = itemView.findViewById(R.id.m_item_product_price_txt);//商品价格
                    TextView m_item_product_num_txt = itemView.findViewById(R.id.m_item_product_num_txt);//n人已参与


                    ImageLoaderHelper.loadUrlWithRadius(itemCell.cover, m_item_product_img, 4f);//商品图
                    m_item_product_name_txt.setText(itemCell.title);//商品名称
                    // Price and count are formatted with %s, so each value prints through its
                    // string form, for example "￥" followed by the price.
                    m_item_product_price_txt.setText(String.format("￥%s", itemCell.product_price));//商品价格
                    m_item_product_num_txt.setText(String.format("%s人已参与", itemCell.count));//n人已参与

                    m_main_layout.setOnClickListener(v -> {
                        // 进入详情页
                        //根据action参数，跳转到对应页面
                        ILoginService service = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
                        // Like the top action above, an item without an action does nothing.
                        if (itemCell.action != null) {
                            service.openLinkRoute(getContext(), itemCell.action.action_type, itemCell.action.content_type, itemCell.action.action_data);
                        }
                    });

                    // Cancelling cannot be undone in this dialog. It relabels the button, shows
                    // the blur overlay and flags the bean item, which submitJoinActions then
                    // skips.
                    m_item_cancel_btn.setOnClickListener(v -> {
                        m_item_cancel_btn.setText("已取消");//取消参与
                        m_item_blur.setVisibility(View.VISIBLE);

                        // 记录取消
                        itemCell.isCancel = true;
                    });

                }

            }
        }

        binding.seenBtn.setText(mData.bottom_btn_desc);//我已了解
    }

    /**
     * Builds one JoinMoreActBean for each item not flagged isCancel, copying id into aid along
     * with type and product_id, and sends them all in one presenter call. Nothing is sent when
     * there is no bean, no items, or every item was cancelled.
     */
    public final void submitJoinActions() {
        if (recommendAct == null) return;
        if (recommendAct.act_action == null || recommendAct.act_action.list == null || recommendAct.act_action.list.length <= 0)
            return;

        final List<JoinMoreActBean> joinList = new LinkedList<>();
        for (RecommendActBean.ActActionListItem item : recommendAct.act_action.list) {
            if (!item.isCancel) {
                final JoinMoreActBean bean = new JoinMoreActBean();
                bean.aid = item.id;
                bean.type = item.type;
                bean.product_id = item.product_id;
                joinList.add(bean);
            }
        }

        // 提交参与活动
        if (joinList.size() > 0) {
            new OtherPresenter().joinMoreActivities(joinList);
        }
    }

    /**
     * Static entry point used by the button listeners; it only forwards to the instance method.
     */
    public static void submitJoinActionsFor(GuideTipDialogFragment that) {
        that.submitJoinActions();
    }

    public GuideTipDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager();
        getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog. The no-title feature has
        // to be requested before the dialog's content is set.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.common_BottomToTopAnim;
        getDialog().getWindow().setAttributes(params);

        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null)
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // The width is 90 percent of the display width; for example, 1080 px gives 972 px. The
            // height wraps the content. With no activity, dm keeps its zero width and the window
            // width becomes 0.
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background show without the
            // default dialog background behind it.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The back key and taps outside are disabled, so the binding's close and confirm
            // buttons are what close the dialog.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        binding = YindaoTishiBinding.inflate(inflater, container, false);

        // The listeners are wired as soon as the binding exists, before any bindData call fills in
        // the content.
        bindListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after the framework's dismiss handling, on every dismissal, including
        // ones not started by the two buttons.
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
