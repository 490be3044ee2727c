/*
 * Stand-in for the GPUImage fork's manager.FilterType (a class the served GPUImage 2.1.0 does not have, and no
 * registry serves the fork): the picture filters the app offers.
 */
package jp.co.cyberagent.android.gpuimage.manager;

public enum FilterType {
    /** 透亮 */
    BRIGHT,
    /** 文艺 */
    ART,
    /** 冷调 */
    COOL_TONE,
    /** 冬日 */
    WINTER,
    /** 黑白 */
    BLACK_WHITE
}
