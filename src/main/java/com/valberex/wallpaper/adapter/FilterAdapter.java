/*
 * Shows FilterModel rows with an icon and a title, and marks the chosen row by making iv_item2
 * visible; the inherited selectPosition moves the choice.
 */
package com.valberex.wallpaper.adapter;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.entity.FilterModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FilterAdapter extends SingleSelectAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> data) {
        super(R.layout.item_filter, data);
        // The first row starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterModel item) {
        helper.setImageResource(R.id.iv_item1, item.getIcon());
        helper.setText(R.id.tv_item, item.getTitle());
        // getItemPosition finds the row by searching the data list for item, then compares that
        // index with the selection.
        helper.setVisible(R.id.iv_item2, selectedPosition == getItemPosition(item));
    }

}
