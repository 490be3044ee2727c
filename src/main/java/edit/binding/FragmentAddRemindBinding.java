/*
 * Wraps the add-remind layout and holds direct references to its character index, friend list,
 * search box and empty-state stub. Callers either use inflate, which builds the layout and passes
 * its root to bind, or call bind on a view they already have. bind checks each required child and
 * throws if one is absent, so a binding returned by bind has all five fields set.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.CharIndexView;
import com.norberex.common.widget.searchview.SearchView;
import com.norberex.edit.R;

public final class FragmentAddRemindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CharIndexView charIndex;
    @NonNull
    public final RecyclerView friendList;
    @NonNull
    public final SearchView searchInput;
    @NonNull
    public final ViewStub emptyStub;

    public FragmentAddRemindBinding(@NonNull ConstraintLayout rootLayout, @NonNull CharIndexView charIndex,
                                    @NonNull RecyclerView friendList, @NonNull SearchView searchInput,
                                    @NonNull ViewStub emptyStub) {
        this.rootLayout = rootLayout;
        this.charIndex = charIndex;
        this.friendList = friendList;
        this.searchInput = searchInput;
        this.emptyStub = emptyStub;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentAddRemindBinding bind(@NonNull View view) {
        // Keeps the id tried last, so when a lookup returns null the exception names exactly that
        // view; later lookups never run.
        int id;
        id = R.id.civ_remind_char;
        CharIndexView charIndex = view.findViewById(id);
        if (charIndex != null) {
            id = R.id.rv_add_remind_friend_list;
            RecyclerView friendList = view.findViewById(id);
            if (friendList != null) {
                id = R.id.sv_add_remind_input;
                SearchView searchInput = view.findViewById(id);
                if (searchInput != null) {
                    id = R.id.vs_friend_empty_stub;
                    ViewStub emptyStub = view.findViewById(id);
                    if (emptyStub != null) {
                        // The unchecked cast makes bind throw ClassCastException for a root that
                        // is not a ConstraintLayout.
                        return new FragmentAddRemindBinding((ConstraintLayout) view, charIndex,
                                friendList, searchInput, emptyStub);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params; attaching is done by hand below,
        // so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.edit_fragment_add_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
