/*
 * Builds, in code, a bottom-anchored dialog with a title and a RecyclerView of countries.
 * countries reads "name|code" entries from a string array resource, sets a section letter from the
 * pinyin of each name's first character, and sorts them with CountryComparator; the adapter's
 * click callback forwards the picked code to the CountrySelectListener. The dialog's own code
 * never dismisses it after a pick.
 */
package com.norberex.common.widget.country.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;
import com.norberex.common.widget.country.CountryComparator;
import com.norberex.common.widget.country.CountrySortModel;
import com.norberex.common.widget.country.adapter.MyCountryAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a country or region: the list (by the first letter of the name's pinyin) of names and
 * area codes; a tap hands the area code ("+86") to the listener.
 */
public class MyCountryListDialog extends Dialog {

    public MyCountryListDialog(Activity activity, final CountrySelectListener listener) {
        super(activity);
        // A window feature has to be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText("选择国家和地区");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        content.addView(title);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MyCountryAdapter adapter = new MyCountryAdapter(activity, countries(activity));
        adapter.setOnItemClickListener((position, countryNumber) -> {
            // A null listener is allowed; taps then do nothing.
            if (listener != null) {
                listener.listener(countryNumber);
            }
        });
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Full width and 70% of the screen height, e.g. a 2000px tall screen gives a 1400px
            // dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7f));
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private static List<CountrySortModel> countries(Activity activity) {
        List<CountrySortModel> countries = new ArrayList<>();
        for (String item : activity.getResources().getStringArray(R.array.common_country_codes)) {
            // The bar is escaped because split takes a regex; each entry must hold a '|', name
            // before it and code after it, or reading index 1 throws.
            String[] nameAndCode = item.split("\\|");
            CountrySortModel model = new CountrySortModel(nameAndCode[0], nameAndCode[1], nameAndCode[0]);
            // pinyin4j gives the readings of a Chinese character and null for other characters, in
            // which case the character itself is used.
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(nameAndCode[0].charAt(0));
            char first = pinyin == null || pinyin.length == 0 ? nameAndCode[0].charAt(0) : pinyin[0].charAt(0);
            first = Character.toUpperCase(first);
            // Anything outside A to Z after upper-casing, such as a digit, goes under "#".
            model.sortLetters = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            countries.add(model);
        }
        Collections.sort(countries, new CountryComparator());
        return countries;
    }

    public interface CountrySelectListener {
        void listener(String countryNumber);
    }
}
