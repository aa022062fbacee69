/*
 * Shows a full-screen place search dialog backed by a LocationConnectionPresenter. initView
 * creates the presenter and registers this dialog for location and POI results, and initData asks
 * for the current location. A successful location fix fills the search field, and the text watcher
 * then turns that text into the search keyword. POI results replace the adapter data, and tapping
 * an item reports it to the listener and closes the dialog.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.surelive.mvp.ui.adapter.POIAdapter;

import java.util.List;

public class PoiSearchDialog extends BaseDialog implements LocationConnectionPresenter.LocationUpdateListener, LocationConnectionPresenter.PoiListener {
    private RecyclerView recyclerView;
    private POIAdapter poiAdapter;
    private EditText searchEdit;
    private TextView closeView;
    private LocationConnectionPresenter locationPresenter;
    /**
     * Optional; when it is null, item taps do nothing.
     */
    private PoiSelectListener selectListener;

    public PoiSearchDialog(Context context, PoiSelectListener poiSelectListener) {
        super(context);
        this.selectListener = poiSelectListener;
    }

    @Override
    protected void initView() {
        setDialogCancelable(true);
        // Created here rather than in the constructor, so initData and initListener, which both
        // use it, depend on initView having run first.
        locationPresenter = new LocationConnectionPresenter(getContext());
        locationPresenter.setLocationUpdateListener(this);
        locationPresenter.setPoiListener(this);
        closeView = findViewById(R.id.tv_close);
        searchEdit = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recycler_view);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        poiAdapter = new POIAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(poiAdapter);
    }

    @Override
    protected void initData() {
        locationPresenter.requestCurrentLocation();
    }

    @Override
    protected void initListener() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keyword = charSequence.toString();
                // Every change is passed on, including text set by code such as the located
                // address.
                locationPresenter.setKeyword(keyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiItem item = poiAdapter.getItem(position);
                // Without an item or a listener nothing happens, and the dialog stays open.
                if (item != null && selectListener != null) {
                    selectListener.onPoiSelected(item);
                    dismiss();
                }
            }
        });
    }

    public interface PoiSelectListener {
        void onPoiSelected(PoiItem poiItem);
    }

    @Override
    public void show() {
        // Skips showing when the owning activity is finishing, so no window is attached to an
        // activity that is closing.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        super.show();
        // Resizes the window to fill the whole screen once it has been shown.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        // let the soft keyboard work with the search field
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onLocationSuccess(LocationInfo locationInfo) {
        // setText fires the TextWatcher, so the address immediately becomes the presenter's
        // keyword.
        searchEdit.setText(locationInfo.getAddress());
        Logger.e("定位成功呢" + locationInfo.getDescription());
    }

    @Override
    public void onLocationFailed(String errorInfo) {
        // A failure is only logged. The field stays as it was, and the user can still type a
        // keyword.
        Logger.e("定位失败" + errorInfo);
    }

    @Override
    public void showPoiList(List<PoiItem> poiItemList) {
        // Replaces the whole list rather than appending to it.
        poiAdapter.setNewData(poiItemList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_location;
    }
}
