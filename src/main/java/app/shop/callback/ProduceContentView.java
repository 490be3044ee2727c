/*
 * Contract with one hook for content items and another for the empty case.
 */
package app.shop.callback;

import com.norberex.shop.bean.resp.RespProduceContent;

import java.util.List;

import app.mvp.base.BaseView;

public interface ProduceContentView extends BaseView {
    void showContents(List<RespProduceContent.ContentBean> data);

    void showContentEmpty();
}
