/*
 * Shows a list of Country rows in a RecyclerView, each with a name and a num, plus a letter header
 * only on the first row of each run of rows with the same initial. getSectionForPosition turns a
 * row into the char code of its letter's first character. getPositionForSection scans from the top
 * for the first row whose uppercased letter starts with that code. So a header appears only where
 * that scan lands, and rows sharing an initial must be adjacent to be grouped. A listener set
 * through setOnItemClickListener gets the clicked position and the row's num text.
 */
package app.country.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import app.country.Country;
import com.norberex.base.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> implements SectionIndexer {
    public LayoutInflater inflater;
    public List<Country> countries;

    public CountryAdapter(Context context, List<Country> countries) {
        inflater = LayoutInflater.from(context);
        // A null list is swapped for an empty one, so binding and counting never see null.
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, not copied, so the caller's later edits show
            // up after a notify call.
            this.countries = countries;
        }
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryViewHolder(inflater.inflate(R.layout.common_item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        // Example: Albania (A) at 0 and Algeria (A) at 1; for position 1 the section is 65,
        // getPositionForSection(65) returns 0, 1 != 0, so Algeria's header is hidden.
        int section = getSectionForPosition(position);
        Logger.d("MyCountryAdapter", this.countries.get(position).name);
        if (position == getPositionForSection(section)) {
            CountryViewHolder.getLetterView(holder).setVisibility(View.VISIBLE);
            CountryViewHolder.getLetterView(holder).setText(country.letter);
        } else {
            CountryViewHolder.getLetterView(holder).setVisibility(View.GONE);
        }
        CountryViewHolder.getNameView(holder).setText(this.countries.get(position).name);
        CountryViewHolder.getNumView(holder).setText(this.countries.get(position).num);
        // The click handler is only attached when a listener was set before this bind; rows
        // already bound get it on their next bind.
        if (clickListener != null) {
            // getLayoutPosition is read at click time, so the reported position follows moves
            // since binding; the data passed is the num text as currently shown in the row.
            holder.itemView.setOnClickListener(v -> clickListener.onItemClick(holder.getLayoutPosition(), CountryViewHolder.getNumView(holder).getText().toString()));
        }
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // '*' stands for the top of the list and maps to position 0 without scanning.
        if (sectionIndex != '*') {
            for (int i = 0; i < getItemCount(); i++) {
                // The row's letter is uppercased with Locale.CHINESE before its first char is
                // compared with the section code.
                if (countries.get(i).letter.toUpperCase(Locale.CHINESE).charAt(0) == sectionIndex) {
                    return i;
                }
            }
            // -1 means no row starts with this letter.
            return -1;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first char's code unchanged, e.g. "B" gives 66; an empty letter string makes
        // charAt(0) throw.
        return countries.get(position).letter.charAt(0);
    }

    /**
     * Looks up the three TextViews once per inflated row so binding can reuse them.
     */
    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView letterView;
        public TextView nameView;
        public TextView numView;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            letterView = itemView.findViewById(R.id.item_country_letter);
            nameView = itemView.findViewById(R.id.item_country_name);
            numView = itemView.findViewById(R.id.item_country_num);
        }

        public static TextView getLetterView(CountryViewHolder holder) {
            return holder.letterView;
        }

        public static TextView getNameView(CountryViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getNumView(CountryViewHolder holder) {
            return holder.numView;
        }
    }

    /**
     * Callback for row taps: the layout position and the row's num text.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, String data);
    }

    public void setOnItemClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public OnItemClickListener2 clickListener;
}
