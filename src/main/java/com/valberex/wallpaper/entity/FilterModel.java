/*
 * Pairs a drawable id with a label and keeps a lazily filled shared list of album filter entries.
 * getAlbumModel fills the static list with ten entries on its first call and then returns that
 * same list, and initFilter maps an entry's icon id back to a new d_2 instance, so the icon id is
 * the key linking the two.
 */
package com.valberex.wallpaper.entity;

import android.annotation.SuppressLint;

import com.valberex.wallpaper.R;

import g.d.a.f.b;
import g.d.a.f.c;
import g.d.a.f.d_2;
import g.d.a.f.e_2;
import g.d.a.f.f_2;
import g.d.a.f.g_2;

import java.util.ArrayList;

public class FilterModel {

    private final int icon;

    private final String title;

    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    private static final ArrayList<FilterModel> imageModel = new ArrayList<>();

    private static final ArrayList<FilterModel> videoModel = new ArrayList<>();

    private static final ArrayList<FilterModel> albumModel = new ArrayList<>();

    public static ArrayList<FilterModel> getAlbumModel() {
        // Fills only while empty, so repeated calls return the same ten entries instead of adding
        // duplicates; a caller that clears or edits the returned list changes it for every later
        // caller.
        if (albumModel.isEmpty()) {
            albumModel.add(new FilterModel(R.drawable.filter_default, "原图"));
            albumModel.add(new FilterModel(R.drawable.filter_gray, "黑白"));
            albumModel.add(new FilterModel(R.drawable.filter_kuwahara, "水彩"));
            albumModel.add(new FilterModel(R.drawable.filter_snow, "雪花"));
            albumModel.add(new FilterModel(R.drawable.filter_cameo, "浮雕"));
            albumModel.add(new FilterModel(R.drawable.filter_1, "怀旧"));
            albumModel.add(new FilterModel(R.drawable.filter_2, "奶蓝"));
            albumModel.add(new FilterModel(R.drawable.filter_3, "加州"));
            albumModel.add(new FilterModel(R.drawable.filter_4, "旺角"));
            albumModel.add(new FilterModel(R.drawable.filter_5, "水雾"));
        }
        return albumModel;
    }

    /**
     * Suppresses the lint warning about resource ids used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    public static d_2 initFilter(int filterIcon) {
        switch (filterIcon) {
            case R.drawable.filter_gray:
                return new c();
            case R.drawable.filter_kuwahara:
                return new e_2();
            case R.drawable.filter_snow:
                return new g_2();
            case R.drawable.filter_cameo:
                return new b();
            case R.drawable.filter_1:
                return new f_2(f_2.b.A);
            case R.drawable.filter_2:
                return new f_2(f_2.b.B);
            case R.drawable.filter_3:
                return new f_2(f_2.b.C);
            case R.drawable.filter_4:
                return new f_2(f_2.b.D);
            case R.drawable.filter_5:
                return new f_2(f_2.b.E);
            // filter_default, the first list entry, and any unlisted id return null, so callers
            // must handle a null result.
            default:
                return null;
        }
    }
}
