/*
 * Renders a mixed list of winning content. Each item's getItemType picks one of three registered
 * layouts: header text with a colored marker, a grid of codes, or footer text. The code grid nests
 * a second RecyclerView driven by CodeAdapter. Types other than 0, 1 and 2 reach the default case
 * and bind nothing.
 */
package com.norberex.shop.adapter.lottery;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.lottery.RespWinningContent;

public class WinningCodeAdapter extends BaseMultiItemQuickAdapter<RespWinningContent, BaseViewHolder> {

    public WinningCodeAdapter() {
        super();
        // item types: 1 header, 0 code grid, 2 footer
        addItemType(1, R.layout.shop_item_winning_header);
        addItemType(0, R.layout.shop_item_winning_content);
        addItemType(2, R.layout.shop_item_winning_footer);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RespWinningContent winningContent) {
        int itemType = winningContent.getItemType();
        switch (itemType) {
            case 0:
                RecyclerView rvWinningCode = (RecyclerView) baseViewHolder.getView(R.id.rv_winning_code);
                // Each bind creates a fresh 4-column grid layout and CodeAdapter, so the nested
                // list is rebuilt from getList every time the row is bound rather than reused from
                // a recycled holder.
                rvWinningCode.setLayoutManager(new GridLayoutManager(getContext(), 4));
                CodeAdapter codeAdapter = new CodeAdapter();
                rvWinningCode.setAdapter(codeAdapter);
                codeAdapter.setList(winningContent.getList());
                break;
            case 1:
                // getHeader must be non-null here, since indexOf on null throws a
                // NullPointerException.
                String header = winningContent.getHeader();
                // The marker is 9 chars long: "@Norberex" is 6, plus 3 escaped characters. The header
                // may lack it. If it does, index is -1 and no span is set.
                int index = header.indexOf("@Norberex\u5c0f\u52a9\u624b");
                SpannableStringBuilder builder = new SpannableStringBuilder(winningContent.getHeader());
                // This span gets color c3 through ApplicationContext, while CodeAdapter resolves
                // its colors through SkinCompatResources with the adapter context.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ApplicationContext.getColor(R.color.c3));
                if (index >= 0) {
                    builder.setSpan(colorSpan, index, index + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                baseViewHolder.setText(R.id.tv_code_header, builder);
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_code_footer, winningContent.getFooter());
                break;
            default:
                break;
        }
    }
}
