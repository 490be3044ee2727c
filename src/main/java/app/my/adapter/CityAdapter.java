/*
 * Drives a three-level region picker in one list: level 0 lists countries, level 1 the states of
 * the chosen country, and level 2 the cities of the chosen state. Clicks move down a level by
 * changing level, countryIndex and stateIndex. getItemCount and onBindViewHolder both read these
 * fields, so they must agree before the list is redrawn. A country with exactly one state skips
 * straight to its cities at level 1. A finished choice is reported to OnAreaSelectedListener as an
 * Area of country, province and city names.
 */
package app.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.Area;
import com.norberex.my.R;
import com.norberex.my.bean.CityBean;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CountryViewHolder> {
    /**
     * Only 0, 1 and 2 are handled; for any other value rows are counted as at level 0 but bound
     * with no text or listener.
     */
    public int level = 0;
    /**
     * Index into the chosen country's states; read only at level 2.
     */
    public int stateIndex = 0;
    /**
     * Index into regions for the chosen country; read at levels 1 and 2.
     */
    public int countryIndex = 0;
    public LayoutInflater inflater;
    public OnCityItemClickListener itemClickListener;
    public OnAreaSelectedListener resultListener;
    public List<CityBean> regions;
    /**
     * Position of the last city clicked at level 2.
     */
    public int selectedItem;
    public boolean isLimited; //是否限制数量
    public CityAdapter(Context context,List<CityBean> regions,int initialLevel) {
        this.inflater = LayoutInflater.from(context);
        this.regions = regions;
        this.level = initialLevel;
    }

    public static OnAreaSelectedListener getResultListener(CityAdapter adapter) {
        return adapter.resultListener;
    }

    public static OnCityItemClickListener getItemClickListener(CityAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List<CityBean> getRegions(CityAdapter adapter) {
        return adapter.regions;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int getItemCount() {
        // At level 0 the count is the list size, or a fixed 80 when isLimited is set. Levels 1 and
        // 2 replace it with the size of a nested list. A null list gives 0 at every level.
        int count = regions == null ? 0 : (isLimited ? 80 : regions.size());
        if (regions != null) {
            switch (level) {
                case 0:
                    // 初始无需调整
                    break;
                case 1:
                    count = regions.get(countryIndex).getCountryRegion().getStates().size();
                    // 处理省份为空时，展示城市列表
                    if (count == 1) {
                        count = regions.get(countryIndex).getCountryRegion().getStates().get(0).getCitys().size();
                    }
                    break;
                case 2:
                    count = regions.get(countryIndex).getCountryRegion().getStates().get(stateIndex).getCitys().size();
                    break;
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, final int position) {
        switch (level) {
            case 0:
                // 国家级别
                final CityBean countryBean = regions.get(position);
                holder.nameTv.setText(countryBean.getCountryRegion().getName());
                holder.nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // countryIndex and level are set before the empty-states check, so they
                        // change even when the area is reported directly.
                        countryIndex = position;
                        level = 1;
                        if (countryBean.getCountryRegion().getStates().isEmpty()){
                            if (resultListener != null){
                                // A country without states is a complete choice, reported with an
                                // empty province and city.
                                Area area = new Area(countryBean.getCountryRegion().getName(),"","");
                                resultListener.onAreaSelected(area);
                            }
                            return;
                        }
                        // The adapter calls no notify method here; the listener gets the view and
                        // position after level and countryIndex are already updated.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, position);
                        }
                    }
                });
                break;
            case 1:
                // 省份级别
                CityBean countrysOv = regions.get(countryIndex);
                // Must use the same single-state test as getItemCount, or position would index the
                // wrong list.
                if (countrysOv.getCountryRegion().getStates().size() == 1) {
                    holder.nameTv.setText(countrysOv.getCountryRegion().getStates().get(0).getCitys().get(position).getName());
                    holder.nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //省份为空，处理为城市
                            CityBean.CountryRegionBean countryRegion = regions.get(countryIndex).getCountryRegion();
                            CityBean.CountryRegionBean.StateBean state = countryRegion.getStates().get(0);
                            CityBean.CountryRegionBean.StateBean.CityB city = state.getCitys().get(position);
                            String country = countryRegion.getName();
                            String province = state.getName();
                            // A null state name becomes an empty string, so the Area never carries
                            // a null province; the city name is passed as is.
                            province = province == null ? "" : province;
                            String cityName = city.getName();
                            Area area = new Area(country,province,cityName);
                            if (resultListener != null){
                                resultListener.onAreaSelected( area);
                            }
                        }
                    });
                }else {
                    holder.nameTv.setText(countrysOv.getCountryRegion().getStates().get(position).getName());
                    holder.nameTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picking a state only changes the level and redraws; nothing is
                            // reported until a city is chosen.
                            stateIndex = position;
                            level = 2;
                            notifyDataSetChanged();
                        }
                    });
                }
                break;
            case 2:
                // 城市级别
                CityBean bean = regions.get(countryIndex);
                // stateIndex must still point at the state picked at level 1, since both the count
                // and the bound name read it.
                holder.nameTv.setText(bean.getCountryRegion().getStates().get(stateIndex).getCitys().get(position).getName());
                holder.nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedItem = position;
                        CityBean.CountryRegionBean countryRegion = regions.get(countryIndex).getCountryRegion();
                        CityBean.CountryRegionBean.StateBean state = countryRegion.getStates().get(stateIndex);
                        CityBean.CountryRegionBean.StateBean.CityB city = state.getCitys().get(position);
                        String country = countryRegion.getName();
                        String province = state.getName();
                        province = province == null ? "" : province;
                        String cityName = city.getName();
                        Area area = new Area(country,province,cityName);
                        if (resultListener != null){
                            resultListener.onAreaSelected( area);
                        }
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every level uses the same row layout, whose name TextView carries both the text and the
        // click listener.
        View inflate = inflater.inflate(R.layout.my_item_country, parent, false);
        return new CountryViewHolder(inflate);
    }



    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.list_country_name);
        }
    }


//    interface for item's click
    public interface OnCityItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        this.itemClickListener = onCityItemClickListener;
    }

    /**
     * Affects only the level-0 count.
     */
    public void setLimited(boolean limited) {
        isLimited = limited;
    }


    /**
     * setLevel and setCountryIndex change state without redrawing; the caller must refresh the
     * list after changing them.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setCountryIndex(int countryIndex) {
        this.countryIndex = countryIndex;
    }

    public void setOnResultListener( OnAreaSelectedListener listener){
        resultListener = listener;
    }

    public interface OnAreaSelectedListener{
        void onAreaSelected(Area area);
    }

}
