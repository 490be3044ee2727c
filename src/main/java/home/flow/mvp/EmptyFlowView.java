/*
 * Adds no callbacks beyond the base view contract.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

public interface EmptyFlowView extends BaseView {

}
