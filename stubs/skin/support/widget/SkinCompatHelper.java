/*
 * Stand-in for skin-support 4.x (skin.support), which no registry serves: resource id check shared by the
 * skin helpers.
 */
package skin.support.widget;

public abstract class SkinCompatHelper {

    public static final int INVALID_ID = 0;

    /** Framework (android:) resources are not skinned: their ids count as none. */
    public static int checkResourceId(int resId) {
        return (resId & 0xFF000000) == 0x01000000 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}
