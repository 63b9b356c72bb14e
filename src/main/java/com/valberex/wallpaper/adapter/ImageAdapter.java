/*
 * Shows each string from AssetUtils.getCategories() as an image, passing the string straight to
 * Glide as the image source.
 */
package com.valberex.wallpaper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valberex.wallpaper.R;
import com.valberex.wallpaper.support.AssetUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageAdapter() {
        super(R.layout.item_img, AssetUtils.getCategories());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A string Glide cannot load leaves ic_qs in the view; TypeAdapter shows the same list as
        // text labels.
        Glide.with(getContext()).load(item).error(R.mipmap.ic_qs)
                .into((ImageView) helper.getView(R.id.iv));
    }

}
