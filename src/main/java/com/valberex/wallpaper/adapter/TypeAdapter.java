/*
 * Renders the category strings from AssetUtils.getCategories() as tabs; the row at
 * selectedPosition gets text size 16, the tab1_types background and black text, while other rows
 * get size 14, tab1_typeu and a second color.
 */
package com.valberex.wallpaper.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.support.AssetUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The first tab starts selected.
     */
    private int selectedPosition = 0;

    public TypeAdapter() {
        super(R.layout.item_type, AssetUtils.getCategories());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
        TextView textView = helper.getView(R.id.tv);
        String type;
        // getAdapterPosition gives the holder's current row, which is compared with the stored
        // selection.
        if (selectedPosition == helper.getAdapterPosition()) {
            // setTextSize with one argument uses scaled-pixel units.
            textView.setTextSize(16);
            helper.setBackgroundResource(R.id.tv, R.mipmap.tab1_types);//选中后的背景
            type = "#000000";


        } else {
            textView.setTextSize(14);
            helper.setBackgroundResource(R.id.tv, R.mipmap.tab1_typeu);//选中前的背景
            type = "#545653";
        }

        helper.setTextColor(R.id.tv, Color.parseColor(type));

    }


    /**
     * Rebinds every row rather than only the old and new ones, so one call redraws both affected
     * tabs.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
