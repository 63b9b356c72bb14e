/*
 * Binds DmlsModel rows to a title, a Glide-loaded image and an ivstart icon that is either
 * tab3_tsop or tab3_start depending on selectedPosition.
 */
package com.valberex.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.wallpaper.R;
import com.valberex.wallpaper.entity.DmlsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeAdapter extends BaseQuickAdapter<DmlsModel, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so while it holds every row shows tab3_start.
     */
    private int selectedPosition = -1;

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, DmlsModel item) {
        helper.setText(R.id.title, item.title);
        // ic_qs is shown in iv while img is still loading.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_qs).into((ImageView) helper.getView(R.id.iv));
        helper.setImageResource(R.id.ivstart, selectedPosition == helper.getAdapterPosition() ? R.mipmap.tab3_tsop : R.mipmap.tab3_start);
    }

}
