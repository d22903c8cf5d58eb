/*
 * Backs the picker's ListView with CountryItems and tracks one selected row. The constructor takes
 * the first item flagged as selected, and selectCountry moves the flag and refreshes the list.
 * getView then lets the previous and the new row animate their check box, while every other row
 * sets it directly.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.ui.view.FillCheckBox;

import java.util.List;

/**
 * Adapter used to display the items available inside the country picker fragment.
 */
public final class CountryPickerAdapter extends ArrayAdapter<CountryItem> {

    private final LayoutInflater inflater;

    /**
     * Stays 0 when no item is flagged, so getSelectedCountry then returns the first country.
     */
    private int selectedPosition;
    /**
     * The row that held the selection before the last selectCountry call; it is also 0 until the
     * first change.
     */
    private int previousPosition;

    public CountryPickerAdapter(Context context, List<CountryItem> objects) {
        super(context, R.layout.country_item, objects);
        inflater = LayoutInflater.from(context);
        findSelectedPosition(objects);
    }

    private void findSelectedPosition(List<CountryItem> objects) {
        for (int counter = 0, size = objects.size(); counter < size; counter++) {
            if (objects.get(counter).isSelected()) {
                selectedPosition = counter;
                break;
            }
        }
    }

    private boolean isSelectedPosition(int position) {
        // True only for the row just left and the row just chosen. For example, after moving from
        // 2 to 5, rows 2 and 5 animate and the rest do not.
        return position == previousPosition || position == selectedPosition;
    }

    /**
     * @return Return the currently selected country.
     */
    public CountryItem getSelectedCountry() {
        return getItem(selectedPosition);
    }

    /**
     * Updates the selected country to the one at the position provided.
     *
     * @param position The position to be selected.
     */
    public void selectCountry(int position) {
        previousPosition = selectedPosition;
        // Clears the old item's flag before setting the new one, so choosing the already selected
        // row unsets it and then sets it again, leaving it selected.
        getItem(previousPosition).setSelected(false);
        getItem(position).setSelected(true);

        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        CountryItem item;

        if (view == null) {
            view = inflater.inflate(R.layout.country_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        item = getItem(position);
        // A recycled row already carries its ViewHolder in the tag, so the holder is always read
        // back from the tag, whether the row is new or reused.
        holder = (ViewHolder) view.getTag();
        holder.bind(item, isSelectedPosition(position));
        return view;
    }

    public final class ViewHolder {

        @BindView(R.id.name)
        TextView nameView;

        @BindView(R.id.country_check_box)
        FillCheckBox fillCheckView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * animation chooses between an animated check or uncheck and a direct setChecked. In both
         * cases the name view's selected state follows the item.
         */
        public void bind(CountryItem item, boolean animation) {
            nameView.setText(item.getCountryName());
            nameView.setSelected(item.isSelected());

            if (animation) {
                if (item.isSelected()) {
                    fillCheckView.check();
                } else {
                    fillCheckView.uncheck();
                }
            } else {
                fillCheckView.setChecked(item.isSelected());
            }
        }
    }
}
