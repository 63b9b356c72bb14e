/*
 * Lists the entries from TurnModel.getTurnModel(), tinting the selected row's icon and title with
 * one highlight color and every other row white.
 */
package com.valberex.wallpaper.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.entity.TurnModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TurnAdapter extends SingleSelectAdapter<TurnModel, BaseViewHolder> {

    public TurnAdapter() {
        super(R.layout.item_turn, TurnModel.getTurnModel());
        // The first row starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnModel item) {
        ImageView image = helper.getView(R.id.iv_item1);
        TextView view = helper.getView(R.id.tv_item);

        image.setImageResource(item.getIcon());
        view.setText(item.getTitle());

        // The row index comes from looking up item in the data list, and the same color goes to
        // both the icon filter and the text so they always match.
        int color = (getItemPosition(item) == selectedPosition) ?
                Color.parseColor("#7333E3") : Color.WHITE;
        image.setColorFilter(color);
        view.setTextColor(color);
    }

}
