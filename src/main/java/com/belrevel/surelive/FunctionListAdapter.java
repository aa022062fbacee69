/*
 * An ArrayAdapter of strings using the platform's one-line list item layout.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Rows of a ListDialog: one label each. */
public class FunctionListAdapter extends ArrayAdapter<String> {

    public FunctionListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    /**
     * Clears and then adds, so each call replaces all rows rather than appending.
     */
    public void setData(List<String> data) {
        clear();
        addAll(data);
    }
}
