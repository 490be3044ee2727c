/*
 * Declares what the article editor view must do: insert dividers, product cards, uploaded or draft
 * images and blocks, and show circle data, the title and the cover. Each insert takes its own span
 * data type: PlainSpanData, EmptySpanData or TextSpanData.
 */
package edit.contract;

import com.norberex.basebean.CircleAllData;
import com.norberex.edit.bean.RichEditorBlock;

import edit.span.EmptySpanData;
import edit.span.PlainSpanData;
import edit.span.TextSpanData;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View for the article editor; the presenter reads title, content and blocks back through these
 * getters.
 */
public interface EditArticleView extends BaseView {

    void showCircleData(CircleAllData data);

    String getContentHtml();

    void insertDivider(PlainSpanData plainSpanData);

    List<RichEditorBlock> getBlocks();

    void insertProductCard(EmptySpanData spanData);

    void showContentTitle(String text);

    void insertUploadedImage(TextSpanData spanData);

    void insertBlock(RichEditorBlock data);

    void insertDraftImage(TextSpanData data);

    void showCover(String coverPath);

    String getTitleText();
}
