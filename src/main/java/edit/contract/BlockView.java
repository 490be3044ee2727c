package edit.contract;

import com.norberex.edit.bean.RichEditorBlock;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View for reordering editor blocks; positions given to moveBlock are indexes into getBlocks.
 */
public interface BlockView extends BaseView {

    void showOriginalOption();

    List<RichEditorBlock> getBlocks();

    void moveBlock(int fromPosition, int toPosition);

}
