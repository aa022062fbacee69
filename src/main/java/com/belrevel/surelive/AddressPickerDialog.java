/*
 * Builds two-level province and city lists from a string array resource and hands them to
 * OptionPickerDialog as cascading columns; selection and callbacks go through the parent's
 * position-based methods.
 */
package com.belrevel.surelive;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Province and city picker over R.array.address_regions. */
public class AddressPickerDialog extends OptionPickerDialog {

    public interface OnAddressSelectedListener {
        void onAddressSelected(String province, String city, int provinceIndex, int cityIndex);
    }

    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();

    public AddressPickerDialog(Context context) {
        super(context);
        for (String region : context.getResources().getStringArray(R.array.address_regions)) {
            // Each entry must read province:city,city,...; an entry without a colon makes parts[1]
            // throw.
            String[] parts = region.split(":");
            provinces.add(parts[0]);
            cities.add(Arrays.asList(parts[1].split(",")));
        }
        setCascadeItems(provinces, cities);
    }

    public void setSelected(String province, String city) {
        // An unknown province or city gives indexOf -1, which is clamped to 0, so the first row is
        // selected instead.
        int p = Math.max(0, provinces.indexOf(province));
        setSelectedPositions(p, Math.max(0, cities.get(p).indexOf(city)));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        setOnOptionSelectedListener(listener == null ? null : listener::onAddressSelected);
    }
}
