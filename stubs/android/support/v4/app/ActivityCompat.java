/*
 * Stand-in for the support library's android.support.v4.app.ActivityCompat, which arouter-api 1.5.2 calls when it
 * starts an activity (startActivity / startActivityForResult with an options bundle). On Gradle, jetifier rewrites
 * that call to androidx; here this class takes the old name and inherits androidx.core's static methods.
 */
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
