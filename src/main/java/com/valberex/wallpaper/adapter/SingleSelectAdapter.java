/*
 * Base for adapters that highlight one row: subclasses read selectedPosition in convert, and
 * callers move it with selectPosition.
 */
package com.valberex.wallpaper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter that keeps track of a single selected position.
 */

public abstract class SingleSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }


    /**
     * Returns false when the position is already selected or past the last row; with 5 items and
     * row 0 selected, selecting 5 fails, while selecting 2 rebinds rows 0 and 2 and returns true.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position)
            return false;
        if (position > getItemCount() - 1)
            return false;
        // The old value is kept so that row is rebound and loses its highlight.
        int temp = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(temp);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
