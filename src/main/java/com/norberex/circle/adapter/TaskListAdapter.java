/*
 * Fills each task row from an ActiveTaskBean: the action label, an optional invite image, the
 * score display, and the title and HTML description.
 */
package com.norberex.circle.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.basebean.ActiveTaskBean;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class TaskListAdapter extends BaseQuickAdapter<ActiveTaskBean, BaseViewHolder> {

  public TaskListAdapter(List<ActiveTaskBean> data) {
    super(R.layout.circle_item_task_info, data);
  }

  @Override protected void convert(BaseViewHolder helper, ActiveTaskBean item) {
    TextView doTaskTv = helper.getView(R.id.do_task_tv);

    // The note becomes the action label; an empty note hides it.
    if (TextUtils.isEmpty(item.getNote())) {
      doTaskTv.setVisibility(View.GONE);
    }else {
      doTaskTv.setVisibility(View.VISIBLE);
      doTaskTv.setText(item.getNote());
    }

    // flag 1 marks a finished task, so the label text is replaced, greyed and disabled; any other
    // flag re-enables it and restores the normal look, since recycled rows keep the previous
    // item's state.
    if (item.getFlag() == 1) {
      doTaskTv.setText("已完成");
      doTaskTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv2));
      doTaskTv.setEnabled(false);
      doTaskTv.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.circle_btn_line_task_ok));
    } else {
      doTaskTv.setEnabled(true);
      doTaskTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c2));
      doTaskTv.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.common_btn_line_bg));
    }

    if (item.getType() == 1) {
      // setGone with false shows the view, so the invite image appears only for type 1.
      helper.setGone(R.id.invite_user_img, false);
    }else {
      helper.setGone(R.id.invite_user_img, true);

    }

    // With is_denominator 1 the score reads as score over count_score, such as 5 and "/10";
    // otherwise the total is hidden, and a score of "0" hides the score too.
    if (item.getIs_denominator() == 1) {
      helper.setGone(R.id.task_all_score_tv, false);
      helper.setText(R.id.task_all_score_tv, "/" + item.getCount_score());
      helper.setGone(R.id.task_my_score_tv, false);
      helper.setText(R.id.task_my_score_tv, item.getScore());
    }else {
      helper.setGone(R.id.task_all_score_tv, true);
      if (item.getScore().equals("0")) {
        helper.setGone(R.id.task_my_score_tv, true);
      }else {
        helper.setGone(R.id.task_my_score_tv, false);
        helper.setText(R.id.task_my_score_tv, item.getScore());
      }
    }

    helper.setText(R.id.task_name_tv, item.getTitle());
    helper.setText(R.id.task_info_tv, Html.fromHtml(item.getDesc()));
    helper.setText(R.id.task_my_score_tv, item.getScore());
  }
}
