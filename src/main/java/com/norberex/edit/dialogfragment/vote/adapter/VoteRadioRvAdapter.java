/*
 * Binds vote option rows, where each item is either an editable option (type 0) or the trailing
 * "add option" entry (type -1). Text typed into a row is written straight back into that item's
 * option field, and each change posts a CheckCanAdd event on the default EventBus. The current
 * watcher is kept in the EditText's tag. A recycled row can then detach the previous item's
 * watcher before it sets new text and attaches its own.
 */
package com.norberex.edit.dialogfragment.vote.adapter;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.edit.R;
import com.norberex.edit.dialogfragment.vote.VoteCreatorDialogFragment;
import com.norberex.edit.dialogfragment.vote.vo.VoteOptionVo;

import app.core.common.filter.MaxLengthFilter;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class VoteRadioRvAdapter extends BaseQuickAdapter<VoteOptionVo, BaseViewHolder> {

    public VoteRadioRvAdapter() {
        super(R.layout.edit_vote_item_radio);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoteOptionVo item) {
        EditText editText = (EditText) helper.getView(R.id.m_radio_edit);
        // Input is capped at 14 characters, and typing past the cap only shows a short toast.
        MaxLengthFilter maxLengthInputFilter = new MaxLengthFilter(14);
        maxLengthInputFilter.setOverflowListener(new MaxLengthFilter.OnOverflowListener() {
            @Override
            public void onOverflow() {
                ToastUtils.showShort("最多支持14个字哦");
            }
        });
        // setFilters replaces the whole filter array, so each bind leaves exactly this one filter
        // on the field.
        editText.setFilters(new InputFilter[]{maxLengthInputFilter});
        // setTextCursorDrawable exists only from API 29 (Q), so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
        }
        // Type -1 shows the add label and hides the input, while type 0 does the reverse. Any
        // other type leaves whatever visibility the recycled row already had.
        if (-1 == item.type) {
            helper.setGone(R.id.m_new_radio_txt, false);
            helper.setGone(R.id.m_radio_edit, true);
        } else if (0 == item.type) {
            helper.setGone(R.id.m_new_radio_txt, true);
            helper.setGone(R.id.m_radio_edit, false);
        }

        // The delete button shows only when the list holds more than three rows, counting the add
        // row, and never on the add row itself. For example, two options plus the add row gives a
        // count of 3, so no delete button appears.
        if (getItemCount() > 3 && -1 != item.type) {
            helper.setGone(R.id.m_del_radio_btn, false);
        } else {
            helper.setGone(R.id.m_del_radio_btn, true);
        }

        // The old watcher must go before setText below. Otherwise it would fire and copy this
        // item's text into the item the row was last bound to.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        switch (item.type) {
            case -1:
                break;
            case 0:
                helper.setText(R.id.m_radio_edit, item.option);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The item in the adapter's list is updated in place, so reading the data
                        // list later yields the typed text without any notify call.
                        item.option = s.toString();
                        // Posted on every edit, so listeners see each keystroke.
                        EventBus.getDefault().post(new VoteCreatorDialogFragment.CheckCanAdd());
                    }
                };
                editText.addTextChangedListener(textWatcher);
                // Stored so the next bind of this row can find and remove exactly this watcher.
                editText.setTag(textWatcher);
                break;
        }
    }
}
