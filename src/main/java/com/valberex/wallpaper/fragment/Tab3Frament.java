/*
 * Fills a vertical list from the DmlsModel table, and a four-column type row swaps which rows it
 * holds. A type tap calls loadRingtones, which queries LitePal and hands the rows to
 * ringtoneAdapter. An item tap only records selectedPos and calls requestOpenPage. openPendingPage
 * then copies title, path and img from the adapter item at that position into extras for
 * BoFangActivity and clears selectedPos.
 */
package com.valberex.wallpaper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.activty.BoFangActivity;
import com.valberex.wallpaper.ad.AdFragment;
import com.valberex.wallpaper.adapter.HomeAdapter;
import com.valberex.wallpaper.adapter.TypeAdapter;
import com.valberex.wallpaper.entity.DmlsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Ringtone tab. The type row picks which DmlsModel rows fill rv1, and a tap opens BoFangActivity for
 * that row.
 */
public class Tab3Frament extends AdFragment {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.title)
    ImageView title;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    /**
     * openPendingPage reads its items, so selectedPos indexes this adapter's current list.
     */
    HomeAdapter ringtoneAdapter = new HomeAdapter();

    int typeIndex;
    /**
     * Last query result; it is kept when loadRingtones gets a type with no case.
     */
    List<DmlsModel> dataList = new ArrayList<>();

    /**
     * -1 means no ringtone is pending. openPendingPage reads it and then resets it.
     */
    private int selectedPos = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        TypeAdapter typeAdapter = new TypeAdapter();
        rv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                typeIndex = position;
                // position is passed straight through, so only positions 0–3 change the list.
                loadRingtones(position);
                typeAdapter.setSelectedPosition(position);
            }
        });

        rv1.setLayoutManager(new LinearLayoutManager(activity));
        rv1.setAdapter(ringtoneAdapter);
        ringtoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectedPos = position;
                requestOpenPage();

            }
        });

        // Starts on type 0, the whole table.
        loadRingtones(0);
    }

    @Override
    protected void openPendingPage() {
        // Posted through the title view, so the bundle is built and the activity started from the
        // UI thread's queue.
        title.post(new Runnable() {
            @Override
            public void run() {
                if (selectedPos != -1) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(), BoFangActivity.class);
                    // The keys title1, url and img take the item's title, path and img fields. The
                    // item is looked up when this runs, so a list swap after the tap changes which
                    // row is sent.
                    bundle.putString("title1", ringtoneAdapter.getItem(selectedPos).title);
                    bundle.putString("url", ringtoneAdapter.getItem(selectedPos).path);
                    bundle.putString("img", ringtoneAdapter.getItem(selectedPos).img);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                selectedPos =-1;
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadRingtones(int type) {
        // Type 0 returns every row. Types 1–3 return up to 20 rows after skipping 10, 30 and 50;
        // for example, type 2 gives indices 30–49. Rows outside indices 10–69 therefore appear
        // only under type 0.
        switch (type) {
            case 0:
                dataList = LitePal.findAll(DmlsModel.class);
                break;
            case 1:
                dataList = LitePal.limit(20).offset(10).find(DmlsModel.class);
                break;
            case 2:
                dataList = LitePal.limit(20).offset(30).find(DmlsModel.class);
                break;
            case 3:
                dataList = LitePal.limit(20).offset(50).find(DmlsModel.class);
                break;
        }
        ringtoneAdapter.setList(dataList);
    }
}
