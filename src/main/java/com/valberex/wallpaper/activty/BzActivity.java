/*
 * Shows a two-column grid of images for one category. initViews reads the title, mode and category
 * index from the intent, then sets up the top bar and the grid. loadUrls parses one of two bundled
 * JSON assets with Gson into DtModel entries and keeps their non-empty GIF or small-image URLs.
 * showPage copies a fixed index range, chosen by the category, into selectedUrls, which backs the
 * adapter. Tapping a cell hands selectedUrls and the tapped position to a preview object.
 */
package com.valberex.wallpaper.activty;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.ViewIds;
import com.valberex.wallpaper.ad.AdBaseActivity;
import com.valberex.wallpaper.adapter.ImageAdapter;
import com.valberex.wallpaper.entity.DtModel;
import com.valberex.wallpaper.support.AssetUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BzActivity extends AdBaseActivity {
    /**
     * Created on first use by findCachedView and keyed by view id.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * initViews overwrites this value, and the overwrite defaults to false, so the GIF list is
     * loaded when the isjtbz extra is absent.
     */
    private boolean jtBzMode = true;//是否加载静图壁纸
    /**
     * Category index from the typepos extra. It chooses which slice showPage copies.
     */
    private int typePos;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> selectedUrls = new ArrayList<>();
    /**
     * Backed by selectedUrls, so adapter positions index that list, not imageUrls.
     */
    private ImageAdapter adapter = new ImageAdapter();

    public final ArrayList<String> getImageUrls() {
        return this.imageUrls;
    }

    public final ArrayList<String> getSelectedUrls() {
        return this.selectedUrls;
    }

    /**
     * Called once from initViews, after the adapter is attached.
     */
    private final void loadUrls() {
        if (jtBzMode) {
            loadSmallUrls();
        } else {
            loadGifUrls();
        }
    }

    private void loadGifUrls() {
        imageUrls = new ArrayList<>();
        String str = AssetUtils.readAsset("热门2.json");
        Gson gson = new Gson();
        // GifUrlListType carries the generic collection type that Gson needs. An entry whose GIF
        // URL is empty is skipped.
        List<DtModel> list = gson.fromJson(str, new GifUrlListType().getType());
        for (DtModel m : list) {
            if (!m.getGifUrl().isEmpty()) {
                imageUrls.add(m.getGifUrl());
            }
        }
        showPage();
    }

    private void loadSmallUrls() {
        imageUrls = new ArrayList<>();
        String str = AssetUtils.readAsset("热门3.json");
        Gson gson = new Gson();
        List<DtModel> list = gson.fromJson(str, new SmallUrlListType().getType());
        for (DtModel m : list) {
            if (!m.getSmallUrl().isEmpty()) {
                imageUrls.add(m.getSmallUrl());
            }
        }
        showPage();
    }

    /**
     * Case 0 takes indices 0 to 29, which is 30 items. Cases 1, 2 and 3 each take 20: 30 to 49, 50
     * to 69 and 70 to 89. Case 3 needs at least 90 URLs, or subList throws. Any other typePos adds
     * nothing, so the grid stays empty.
     */
    private void showPage() {
        switch (typePos) {
            case 0:
                selectedUrls.addAll(imageUrls.subList(0, 30));
                break;
            case 1:
                selectedUrls.addAll(imageUrls.subList(30, 50));
                break;
            case 2:
                selectedUrls.addAll(imageUrls.subList(50, 70));
                break;
            case 3:
                selectedUrls.addAll(imageUrls.subList(70, 90));
                break;
            default:
                break;
        }
        adapter.setList(selectedUrls);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bz;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        jtBzMode = getIntent().getBooleanExtra("isjtbz", false);
        typePos = getIntent().getIntExtra("typepos", 0);
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).v(title);
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).o().setOnClickListener(v -> finish());

        ((RecyclerView) findCachedView(ViewIds.recyclerView)).setLayoutManager(new GridLayoutManager(activity, 2));
        ((RecyclerView) findCachedView(ViewIds.recyclerView)).setAdapter(adapter);
        // The preview receives selectedUrls with the tapped position, which matches the adapter's
        // list. The log lines read imageUrls at that position.
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            Log.i("8899", "onItemClick: " + getImageUrls().get(position));
            Log.i("8899", "onItemClick: " + getImageUrls().size());

            f.a.a.a preview = f.a.a.a.l();
            preview.F(activity);
            preview.H(position);
            preview.G(getSelectedUrls());
            preview.J(true);
            preview.I(true);
            preview.K();
        });

        loadUrls();
    }

    /**
     * A null result from findViewById is stored, but it reads back as null, so a missing id is
     * looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cached = this.viewCache.get(id);
        if (cached == null) {
            cached = findViewById(id);
            this.viewCache.put(id, cached);
        }
        return cached;
    }
}
