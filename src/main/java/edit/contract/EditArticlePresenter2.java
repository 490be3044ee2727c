/*
 * Declares the presenter side of the article editor, tied to EditArticleView through
 * BasePresenter2's type argument. It offers setters and getters for the chosen activity, sub
 * column, circle, product, cover and originality, plus image upload, draft saving and publishing.
 */
package edit.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.edit.bean.RichEditorBlock;

import java.util.List;

import app.mvp.base.BasePresenter2;

public interface EditArticlePresenter2 extends BasePresenter2<EditArticleView> {

    /**
     * Positions for the activity and, further below, the sub column are passed as Strings, not
     * ints.
     */
    void setActCheckPosition(String position);

    String getTitle();

    void setIsOriginal(String isOriginal);

    List<String> getImagePaths();

    void uploadImages(List<LocalMedia> images);

    String getDividerTag();

    void setSubColumnCheckPosition(String position);

    LocalMedia getCoverMedia();

    void setCoverMedia(LocalMedia media);

    List<String> getOriginalDeclareContent();

    /**
     * The upload mode is a bare int; its values are not defined in this interface.
     */
    void setUploadMode(int mode);

    CircleAllData getCircleData();

    void setCircleData(CircleAllData data);

    void setSubColumn(SubColumnData data);

    void saveDraft(boolean isPublish);

    void setActInfo(RespActInfo data);

    String getOriginalDeclareTitle();

    RespRankProducts getProduct();

    void setProduct(RespRankProducts product);

    String getBlockText(RichEditorBlock data);

    void publish();

    /**
     * Restores a draft into the view; position is the draft's place in the draft list.
     */
    void restoreDraft(WorksDraftBean draftInfoBean, int position);

    String getProductLabel(RespRankProducts product);
}
