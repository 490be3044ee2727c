/*
 * Lets a caller decide, per view, whether dragging may start.
 */
package com.norberex.common.listener;

import android.view.View;

public interface IDragChecker {
//6. 是否可以开始拖动
    boolean canDrag(View v);
}
