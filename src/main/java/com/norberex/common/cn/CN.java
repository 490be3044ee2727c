/*
 * Serializable type that returns its Chinese meaning through chinese().
 */
package com.norberex.common.cn;

import java.io.Serializable;

public interface CN extends Serializable {
    /**
     * 中文释义
     */
    String chinese();
}
