package edit.contract;

import com.norberex.edit.bean.RichEditorBlock;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View for the video work editor; showUploadState shows the video upload's state and progress.
 */
public interface BlockView extends BaseView {

    void showOriginalOption();

    List<RichEditorBlock> getBlocks();

    void showUploadState(int type, int progress);

}
