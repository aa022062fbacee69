/*
 * Bottom sheet that lists the option strings passed to the constructor through a
 * FunctionListAdapter. Tapping a row reports the row view and position to the
 * ActionSheetDialog.ActionSheetListener, if one is set, and then closes. The cancel button only
 * closes. Window size, gravity and animation are set in initViews.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class ListDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView cancelButton;
    private View lineView;
    private TextView titleText;

    private ArrayList<String> items;
    private FunctionListAdapter adapter;

    private ActionSheetDialog.ActionSheetListener itemListener;
    private ListView listView;
    private String[] options;

    /**
     * The array is stored here and only read in initViews through Arrays.asList, so it must be
     * non-null by then.
     */
    public ListDialog(Context context,  String[] s) {
        super(context);
        options = s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    protected void initViews() {
        lineView = findViewById(R.id.view_line);
        titleText = (TextView) findViewById(R.id.tv_title);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        listView = (ListView) findViewById(R.id.list_function);

        cancelButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        adapter = new FunctionListAdapter(getContext());
        listView.setAdapter(adapter);
        adapter.setData(Arrays.asList(options));

        // Full width, height of the content, anchored to the bottom, with the
        // dialog_fragment_animation style.
        Window window = this.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.dialog_fragment_animation);
        window.setAttributes(params);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {

    }

    public void setItemListener(ActionSheetDialog.ActionSheetListener functionItemListener) {
        this.itemListener = functionItemListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view registered with this listener are ignored.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the index in the options array, so tapping the second string reports 1.
        // The dialog closes whether or not a listener is set.
        if (itemListener != null) {
            itemListener.onFunctionItemClick(view, position);
        }
        dismiss();
    }

    public interface OnListItemClickListener {
        void onListItemClick(View view, int position);
    }
}
