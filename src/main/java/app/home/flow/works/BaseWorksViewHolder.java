/*
 * Shared base for work cards in the focus and recommend feeds. The constructor inflates the
 * subclass's content layout into the vs_works_content stub, so getContentLayoutId and
 * getContentHeight run inside the super constructor, before subclass fields are assigned. bindData
 * runs the parent binding first and then fills one header variant: the morning-news date tag, a
 * long-text title with expandable content, or a tag-labelled poster or title line. It then sets
 * the vote tag and finally calls the subclass's bindWorks for the media area.
 */
package app.home.flow.works;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.common.widget.text.LinearTextView;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.base.util.RxLifecycleUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.common.util.ListUtils;
import app.home.flow.adapter.FocusFlowViewHolder;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;

public abstract class BaseWorksViewHolder extends FocusFlowViewHolder {

	public TextView voteTag;

	public TextView worksTitle;
	public ExpandableTextView worksContent;

	public View morningTagLayout;
	public LinearTextView morningNewsLayout;

	public TextView morningNewsText;
	//晨报作品相关
	public TextView morningNewsDate;
	public TextView morningNewsTitle;

	public BaseWorksViewHolder(@NonNull @NotNull Context context, ViewGroup parent, int position) {
		super(context, parent, position);
		initWorksViews();
	}

	/**
	 * The stub has to be given its layout and params before inflate(), because inflating replaces
	 * the stub with that layout using the stub's params. Width is forced to MATCH_PARENT and
	 * height comes from getContentHeight.
	 */
	private void initWorksViews() {
		//投票
		voteTag = findView(R.id.tv_vote_tag);
		//作品标题
		worksTitle = findView(R.id.tv_works_title);

		//普通文字作品
		worksContent = findView(R.id.tv_works_content);
		//作品内容区域
		ViewStub stub = findView(R.id.vs_works_content);
		stub.setLayoutResource(getContentLayoutId());
		ViewGroup.LayoutParams params = stub.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = getContentHeight();
		stub.setLayoutParams(params);
		stub.inflate();
	}

	/**
	 * By default the content area sizes itself. Because this is called from the constructor, any
	 * override must not read subclass fields, which are still unset at that point.
	 */
	public int getContentHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	public abstract int getContentLayoutId();

	/**
	 * After its first inflate, a ViewStub is detached and getParent returns null, so the header is
	 * inflated only once per holder. A second inflate would throw IllegalStateException. Either
	 * way, the views are looked up again from the inflated header.
	 */
	public final void initMorningNews() {
		if (binding.layoutFlowHeader.morningNewsStub.getParent() != null) {
			binding.layoutFlowHeader.morningNewsStub.inflate();
		}
		morningTagLayout = findView(R.id.ll_morning_tag_layout);
		morningTagLayout.setVisibility(View.VISIBLE);
		morningNewsLayout = findView(R.id.ltv_morning_news);
		morningNewsText = morningNewsLayout.getTextView();
		morningNewsDate = findView(R.id.tv_morning_news_date);
		morningNewsTitle = findView(R.id.tv_morning_news);

	}

	@Override
	public void bindData(RespFocusFlow flow) {
		super.bindData(flow);
		if (flow == null) {
			return;
		}
		//晨报作品特殊化处理
		if (flow.isMorningNews()) {
			initMorningNews();
			if (!TextUtils.isEmpty(flow.getCreated_at())) {
				// created_at is parsed as a number string. The day of month goes into the large
				// text and "yyyy.MM" into the date line, and a non-numeric value throws
				// NumberFormatException.
				morningNewsText.setText(TimeUtils.formatTimestamp(Long.parseLong(flow.getCreated_at()), "dd"));
				morningNewsDate.setText(TimeUtils.formatTimestamp(Long.parseLong(flow.getCreated_at()), "yyyy.MM"));
			} else {
				//没有created_at时使用当前时间
				morningNewsText.setText(String.valueOf(TimeUtils.getDayOfMonth()));
				morningNewsDate.setText(TimeUtils.formatNow("yyyy.MM"));
			}
			morningNewsTitle.setText("-晨报-");
			worksTitle.setVisibility(View.GONE);
			if (worksContent != null) {
				worksContent.setVisibility(View.GONE);
			}

		} else {
			// Once a ViewStub has been inflated, setVisibility is forwarded to the inflated view.
			// This hides the morning-news header when a recycled holder shows a normal work.
			binding.layoutFlowHeader.morningNewsStub.setVisibility(View.GONE);
			if (morningTagLayout != null) {
				morningTagLayout.setVisibility(View.GONE);
			}
			//处理作品图文\文本\长文
			if (isTypeThree() && flow.isWorkText()) {
				//====长文====
				//作品内容
				if (!TextUtils.isEmpty(flow.getTitle())) {
					worksTitle.setVisibility(View.VISIBLE);
					worksTitle.setText(flow.getTitle());
				} else {
					worksTitle.setVisibility(View.GONE);
				}
				//作品配文
				if (!TextUtils.isEmpty(flow.getContent())) {
					worksContent.setVisibility(View.VISIBLE);
					//内容宽度为屏幕宽度减去32dp
					final int contentWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32.0F);
					worksContent.setContent(flow.getContent(), contentWidth);
					worksContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
						@Override
						public void onExpand(ExpandableTextView view) {
							if (isTypeThree()) {
								ARouter.getInstance().build("/home/RecommendWorksActivity")
										.withString("key_content_id", flow.getId())
										.navigation(context);
							} else {
								navigateToDetail();
							}
						}

						@Override
						public void onShrink(ExpandableTextView view) {

						}
					});
				} else {
					worksContent.setVisibility(View.GONE);
				}
			} else {
				//====图文===
				//作品内容
				if (flow.isPoster()) {
					if (flow.getContentTag() != null && flow.getContentTag().getType() != 0
							&& !TextUtils.isEmpty(flow.getContentTag().getName())) {
						worksTitle.setVisibility(View.VISIBLE);
						if (!TextUtils.isEmpty(flow.getContent())) {
							// createLabelText receives the tag type and the text prefixed with
							// "x". If the content is empty, the title stays visible with whatever
							// text it already had. LinkMovementMethod lets clickable spans in the
							// label receive taps.
							worksTitle.setText(createLabelText(flow.getContentTag().getType(), "x" + flow.getContent()));
						}

						worksTitle.setMovementMethod(LinkMovementMethod.getInstance());
					} else if (!TextUtils.isEmpty(flow.getContent())) {
						worksTitle.setVisibility(View.VISIBLE);
						worksTitle.setText(flow.getContent());
					} else {
						worksTitle.setVisibility(View.GONE);
					}

				} else {
					if (flow.getContentTag() != null && flow.getContentTag().getType() != 0
							&& !TextUtils.isEmpty(flow.getContentTag().getName())) {
						worksTitle.setVisibility(View.VISIBLE);
						worksTitle.setText(createLabelText(flow.getContentTag().getType(), "x" + flow.getTitle()));
						worksTitle.setMovementMethod(LinkMovementMethod.getInstance());
					} else if (!TextUtils.isEmpty(flow.getTitle())) {
						worksTitle.setVisibility(View.VISIBLE);
						worksTitle.setText(flow.getTitle());

						worksTitle.setMovementMethod(LinkMovementMethod.getInstance());
					} else {
						worksTitle.setVisibility(View.GONE);
					}
				}

				//创建一个 和 TextView 关联的 Observable
				RxView.clicks(worksTitle)
						.throttleFirst(1, TimeUnit.SECONDS)
						.as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
						.subscribe(new Consumer<Object>() {
							@Override
							public void accept(Object o) throws Exception {
								navigateToDetail();
							}
						});
			}
		}

		//投票标签
		if (!isTypeThree() && !flow.isPoster()
				&& flow.getVote_data() != null && ListUtils.isNotEmpty(flow.getVote_data().getVote_options())) {
			voteTag.setVisibility(View.VISIBLE);

		} else {
			voteTag.setVisibility(View.GONE);
		}

		//绑定作品
		bindWorks(flow);
	}

	@Override
	public int getLayoutId() {
		// Picks the recommend-feed layout for type three and the focus-feed layout for all other
		// types.
		if (isTypeThree()) {
			return R.layout.home_item_recommend_list_base_work;
		}
		return R.layout.home_item_focus_list_base_work;
	}

	public abstract void bindWorks(RespFocusFlow flow);

}
