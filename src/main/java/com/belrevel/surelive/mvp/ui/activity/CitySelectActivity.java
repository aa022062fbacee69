/*
 * Shows a two-level list in one ListView: province names first, then the cities of the tapped
 * province, and a city tap closes the screen with the result extras. The province field is the
 * only state that tells the two levels apart, so the item-click handler and the back key both
 * branch on it. Region strings are split on ':' and ',' each time they are read, and only the raw
 * array is kept.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Picks a province, then one of its cities, from R.array.address_regions ("province:city,city").
 * Returns "province", "province_city" (both names) and "city_code" (province and city numbers).
 */
public class CitySelectActivity extends BaseActivity {

    private String[] regions;
    /**
     * -1 while provinces are listed; otherwise the index into regions of the province whose cities
     * are on screen.
     */
    private int province = -1;
    private ListView listView;
    private TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        regions = getResources().getStringArray(R.array.address_regions);
        title = findViewById(R.id.tv_title);
        listView = findViewById(R.id.list_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // One listener serves both levels, so position is a province index or a city index
        // depending on province at the moment of the tap.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (province < 0) {
                showCities(position);
            } else {
                String provinceName = regions[province].split(":")[0];
                String city = cities(province).get(position);
                // The code joins the 1-based province and city numbers, each padded to two digits:
                // the third province's fourth city gives "0304". A position of 100 or more gives
                // three digits for that part.
                setResult(RESULT_OK, new Intent()
                        .putExtra("province", provinceName)
                        .putExtra("province_city", provinceName + " " + city)
                        .putExtra("city_code", String.format(Locale.US, "%02d%02d", province + 1, position + 1)));
                finish();
            }
        });
        showProvinces();
    }

    /**
     * Cities are the text after the first ':' split on ','. Every entry must contain ':', or the
     * [1] lookup throws ArrayIndexOutOfBoundsException.
     */
    private List<String> cities(int index) {
        return Arrays.asList(regions[index].split(":")[1].split(","));
    }

    private void showProvinces() {
        // Resetting to -1 here puts the click handler back in province mode, whether this is the
        // first display or a return from a city list.
        province = -1;
        title.setText("选择省份");
        String[] names = new String[regions.length];
        for (int i = 0; i < regions.length; i++) {
            names[i] = regions[i].split(":")[0];
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void showCities(int index) {
        province = index;
        title.setText(regions[index].split(":")[0]);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities(index)));
    }

    @Override
    public void onBackPressed() {
        // From the city level, back returns to the province list instead of closing the screen.
        if (province >= 0) {
            showProvinces();
        } else {
            super.onBackPressed();
        }
    }
}
