package edit.textlink;

import androidx.fragment.app.Fragment;

/**
 * Callback that receives a fragment to close together with a path string.
 */
public interface ResultListener {

    void onResult(Fragment fragmentToClose, String path);
}
