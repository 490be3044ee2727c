/*
 * Shows countries in a RecyclerView and puts a letter header on the first row of each run sharing
 * a sort letter. A section is the first character of an entry's sortLetters as an int, and a row
 * shows its header only when its position equals the first position found for its section. The
 * list must already be sorted so equal letters sit together. Row clicks pass the row position and
 * the displayed number to the listener.
 */
package com.norberex.common.widget.country.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.log.LogHelper;
import com.norberex.common.R;
import com.norberex.common.widget.country.CountrySortModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyCountryAdapter extends RecyclerView.Adapter<MyCountryAdapter.countryHolder> implements SectionIndexer {
    private List<CountrySortModel> countryList;

    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;


    public MyCountryAdapter(Context mcontext, List<CountrySortModel> countryList) {
        super();
        this.inflater = LayoutInflater.from(mcontext);
        // A null list becomes an empty one, so item counts and lookups never touch null.
        if (countryList == null) {
            this.countryList = new ArrayList<>();
        } else {
            // Keeps the caller's list reference directly, so the adapter reads whatever that list
            // holds at bind time.
            this.countryList = countryList;
        }
    }

    @Override
    public countryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_item_country, parent, false);
        return new countryHolder(view);
    }

    @Override
    public void onBindViewHolder(countryHolder holder, int position) {
        CountrySortModel data = countryList.get(position);
        int section = getSectionForPosition(position);
        LogHelper.d("MyCountryAdapter", countryList.get(position).countryName);
        // With letters "A", "A", "B", position 1 has section 'A' whose first position is 0, so its
        // header is hidden.
        if (position == getPositionForSection(section)) {
            holder.country_letter.setVisibility(View.VISIBLE);
            holder.country_letter.setText(data.sortLetters);
        } else {
            holder.country_letter.setVisibility(View.GONE);
        }
        holder.country_name.setText(countryList.get(position).countryName);
        holder.country_num.setText(countryList.get(position).countryNumber);
        // Only rows bound after a listener is set get a click handler; set it before the list is
        // shown.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Takes the number from the row's text view and the position from the holder at
                // click time, not from the position captured when binding.
                String num = holder.country_num.getText().toString();
                mOnItemClickListener.onItemClick(holder.getLayoutPosition(), num);
            });
        }
    }

    // get the position where display Sortletters for each section
    public int getPositionForSection(int section) {
        // The '*' section always maps to the top of the list.
        if (section != '*') {
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = countryList.get(i).sortLetters;
                // Only the first character of the uppercased letters is compared with the section.
                char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        } else {
            return 0;
        }

        // No entry starts with the requested section.
        return -1;
    }

    // Get Sortletters of inner position
    public int getSectionForPosition(int position) {
        // Requires a non-empty sortLetters, since charAt(0) throws on an empty string.
        return countryList.get(position).sortLetters.charAt(0);
    }

    @Override
    public int getItemCount() {
        return countryList == null ? 0 : countryList.size();
    }


    public static class countryHolder extends RecyclerView.ViewHolder {
        private TextView country_letter;
        private TextView country_name;
        private TextView country_num;

        public countryHolder(View itemView) {
            super(itemView);
            country_letter = (TextView) itemView.findViewById(R.id.item_country_letter);
            country_name = (TextView) itemView.findViewById(R.id.item_country_name);
            country_num = (TextView) itemView.findViewById(R.id.item_country_num);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String countrynum);
    }


    @Override
    public Object[] getSections() {
        // Supplies no section labels, so callers get an empty array.
        return new Object[0];
    }
}
