/*
 * Empty view and presenter contracts for the tabbed content search screen.
 */
package com.norberex.home.search.fragemnt.pager;

import com.norberex.basecore.base.inter.IBaseView;

public class ContentSearchContacts {

  public interface IView extends IBaseView {

  }

  public interface IPresenter {

  }
}
