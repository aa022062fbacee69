/*
 * Picks each row's layout from the item's own type: getDefItemViewType reads getItemType from the
 * item, and getLayoutId maps that type through the table that addItemType fills. Every item must
 * implement MultiItemEntity.
 */
package com.belrevel.common.base.adapter;

import android.util.SparseIntArray;

import com.belrevel.common.base.adapter.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter whose items are MultiItemEntity; each item type has its own row layout,
 * registered with addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T> extends BaseQuickAdapter<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((MultiItemEntity) mData.get(position)).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type never passed to addItemType maps to 0.
        return layouts.get(viewType);
    }
}
