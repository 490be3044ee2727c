package com.app.common.widget.search;

/**
 * The search box's cancel text was tapped (onCancelClick).
 */
public interface SearchCancelListener extends CancelClickListener {
}
