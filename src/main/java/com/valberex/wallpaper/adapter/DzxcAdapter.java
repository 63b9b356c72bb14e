package com.valberex.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.b;
import com.bumptech.glide.i_2;
import com.valberex.wallpaper.R;
import com.valberex.wallpaper.entity.DzxcModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DzxcAdapter extends g.a.a.a.a.a<DzxcModel, BaseViewHolder> {


    public DzxcAdapter() {
        super(R.layout.item_dzxc);
    }

    /**
     * Fields image1 to image4 map one-to-one onto views iv1 to iv4, so adding a slot needs a model
     * field, a view in item_dzxc and another load call.
     */
    @Override
    protected void h(BaseViewHolder helper, DzxcModel item) {
        ((i_2) b.t(getContext()).t(item.image1).g(R.mipmap.ic_qs))
                .p0((ImageView) helper.getView(R.id.iv1));

        ((i_2) b.t(getContext()).t(item.image2).g(R.mipmap.ic_qs))
                .p0((ImageView) helper.getView(R.id.iv2));

        ((i_2) b.t(getContext()).t(item.image3).g(R.mipmap.ic_qs))
                .p0((ImageView) helper.getView(R.id.iv3));

        ((i_2) b.t(getContext()).t(item.image4).g(R.mipmap.ic_qs))
                .p0((ImageView) helper.getView(R.id.iv4));
    }
}
