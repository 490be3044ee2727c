/*
 * Adds no callbacks beyond the base view contract.
 */
package home.search.mvp;

import app.mvp.base.BaseView;

public interface SearchView2 extends BaseView {

}
