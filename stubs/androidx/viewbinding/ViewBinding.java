/*
 * Stand-in for androidx.viewbinding.ViewBinding (the Android Gradle plugin's view-binding runtime), which no
 * registry serves: the one interface the checked-in *Binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
