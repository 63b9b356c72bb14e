/*
 * Shows a wallpaper grid filled from one of two bundled JSON assets, chosen by a two-button mode
 * toggle and cut into four fixed slices picked from a four-column type row. loadData reads the
 * asset for the current isJtMode into urls. refreshPage then takes the slice for tabIndex into
 * pUrls and hands it to adapter1; a type tap only reruns refreshPage over the urls already loaded.
 * The four shortcut buttons store a type in pendingTypePos and call requestOpenPage, and
 * openPendingPage later reads that value, starts BzActivity with it and the current mode, and
 * resets it to -1.
 */
package com.valberex.wallpaper.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.activty.BzActivity;
import com.valberex.wallpaper.ad.AdFragment;
import com.valberex.wallpaper.adapter.ImageAdapter;
import com.valberex.wallpaper.adapter.TypeAdapter;
import com.valberex.wallpaper.support.AssetUtils;
import com.valberex.wallpaper.entity.DtModel;
import com.valberex.wallpaper.entity.Jtmodel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HomeFrament extends AdFragment {

    @BindView(R.id.cl)
    ConstraintLayout cl;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;
    @BindView(R.id.qib6)
    QMUIAlphaImageButton qib6;

    @BindView(R.id.iv)
    ImageView iv;

    /**
     * True selects the Jtmodel asset and its img fields; false selects the DtModel asset and its
     * gifUrl fields. The value is also sent to BzActivity as the isjtbz extra.
     */
    boolean isJtMode = true;
    /**
     * Slice selector for refreshPage, 0 to 3; any other value leaves pUrls as it was.
     */
    int tabIndex = 0;
    /**
     * Type index 0–3 waiting for openPendingPage; -1 means nothing is pending.
     */
    int pendingTypePos = -1;

    /**
     * Every non-empty URL from the current asset, in file order; it is cleared before each load.
     */
    List<String> urls = new ArrayList<>();
    /**
     * The slice of urls on screen; after refreshPage it is a subList view backed by urls, not a
     * separate list.
     */
    List<String> pUrls = new ArrayList<>();
    ImageAdapter adapter1 = new ImageAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        TypeAdapter adapter = new TypeAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The asset is not reread here; refreshPage slices the urls already loaded for the
                // current mode.
                tabIndex = position;
                refreshPage();
                adapter.setSelectedPosition(position);
            }
        });
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        rv1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {

                Log.i("8899", "onItemClick: " + urls.get(position));
                Log.i("8899", "onItemClick: " + urls.size());
                // position comes from adapter1, whose data is pUrls, so it indexes the visible
                // slice, and that same slice is passed along below.
                f.a.a.a preview = f.a.a.a.l();
                preview.F(activity);
                preview.H(position);
                preview.G(pUrls);
                preview.J(true);
                preview.I(true);
                preview.K();
            }
        });
        // The first load runs in the default mode, isJtMode true, with tabIndex 0.
        loadData();

    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                // Tapping the mode that is already active returns before any image change or
                // reload.
                if (isJtMode) return;
                isJtMode = true;
                iv.setImageResource(R.mipmap.tab1_jthead);
                qib1.setImageResource(R.mipmap.tab1_jts);
                qib2.setImageResource(R.mipmap.tab1dtu);
                // urls is rebuilt from the other asset while tabIndex is kept, so the same slice
                // of the new list is shown.
                loadData();
                break;

            case R.id.qib2:
                if (!isJtMode) return;
                isJtMode = false;
                iv.setImageResource(R.mipmap.tab1_dthead);
                qib1.setImageResource(R.mipmap.tab1_jtu);
                qib2.setImageResource(R.mipmap.tab1_dts);
                loadData();
                break;

            case R.id.qib3:
                // Buttons qib3 to qib6 map to types 0 to 3; nothing opens here, and
                // openPendingPage reads this value later.
                pendingTypePos = 0;
                requestOpenPage();
                break;
            case R.id.qib4:
                pendingTypePos = 1;
                requestOpenPage();
                break;
            case R.id.qib5:
                pendingTypePos = 2;
                requestOpenPage();
                break;
            case R.id.qib6:
                pendingTypePos = 3;
                requestOpenPage();
                break;
        }
    }


    /**
     * The loading dialog shown here is dismissed at the end of refreshPage, which both load paths
     * reach.
     */
    private void loadData() {
        showLoadingDialog("加载中");
        if (isJtMode) loadAnimeData();
        else loadHotData();
    }

    private void loadAnimeData() {
        urls.clear();
        String json = AssetUtils.readAsset("dongman.json");
        List<Jtmodel> list = new Gson().fromJson(json, new TypeToken<Collection<Jtmodel>>() {
        }.getType());
        // Entries with an empty img are dropped, so an index in urls can differ from that entry's
        // index in the JSON array.
        for (Jtmodel m : list) if (!m.getImg().isEmpty()) urls.add(m.getImg());
        refreshPage();
    }

    private void loadHotData() {
        urls.clear();
        String json = AssetUtils.readAsset("热门1.json");
        List<DtModel> list = new Gson().fromJson(json, new TypeToken<Collection<DtModel>>() {
        }.getType());
        // Same filtering as the other load, applied to gifUrl.
        for (DtModel m : list) if (!m.getGifUrl().isEmpty()) urls.add(m.getGifUrl());
        refreshPage();
    }


    // Each tab shows a fixed slice of the loaded list
    private void refreshPage() {
        // Slices by tab: 0 takes indices 0–29 (30 items), while 1, 2 and 3 take 30–49, 50–69 and
        // 70–89 (20 each). List.subList throws IndexOutOfBoundsException when urls is shorter than
        // the end index, so tab 3 needs at least 90 URLs after filtering.
        switch (tabIndex) {
            case 0:
                pUrls = urls.subList(0, 30);
                break;
            case 1:
                pUrls = urls.subList(30, 50);
                break;
            case 2:
                pUrls = urls.subList(50, 70);
                break;
            case 3:
                pUrls = urls.subList(70, 90);
                break;
        }
        adapter1.setList(pUrls);
        adapter1.notifyDataSetChanged();
        dismissLoadingDialog();
    }

    @Override
    protected void openPendingPage() {
        // The launch is posted through qib1, so it runs later from the UI thread's message queue
        // rather than inside the caller.
        qib1.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(activity, BzActivity.class);
                // The cases differ only in the title text and typepos. For example, a qib5 tap
                // leaves 2 here, giving typepos 2 and the third title. isjtbz carries the mode
                // active when this runs, not when the button was tapped.
                switch (pendingTypePos) {
                    case 0:
                        intent.putExtra("title", "热门排行");
                        intent.putExtra("isjtbz", isJtMode);
                        intent.putExtra("typepos", 0);
                        break;
                    case 1:
                        intent.putExtra("title", "精选推荐");
                        intent.putExtra("isjtbz", isJtMode);
                        intent.putExtra("typepos", 1);
                        break;
                    case 2:
                        intent.putExtra("title", "最近火爆");
                        intent.putExtra("isjtbz", isJtMode);
                        intent.putExtra("typepos", 2);
                        break;
                    case 3:
                        intent.putExtra("title", "新品推荐");
                        intent.putExtra("isjtbz", isJtMode);
                        intent.putExtra("typepos", 3);
                        break;
                    default:
                        // Any other value, including -1 from an already consumed request, opens
                        // nothing.
                        pendingTypePos = -1;
                        return;
                }

                startActivity(intent);
                // Resetting after the start means a later call with no new button tap falls into
                // default and does nothing.
                pendingTypePos = -1;
            }
        });

    }
}
