/*
 * Stand-in for skin-support 4.x (skin.support), which no registry serves: a view that re-reads its resources
 * when the skin changes.
 */
package skin.support.widget;

public interface SkinCompatSupportable {

    void applySkin();
}
