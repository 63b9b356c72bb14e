/*
 * Pairs an icon id and label with a b.b_2 constant, and keeps a shared static list of seven such
 * entries filled on the first getTurnModel call.
 */
package com.valberex.wallpaper.entity;

import com.valberex.wallpaper.R;

import g.d.a.b;

import java.util.ArrayList;

public class TurnModel {

    private final int icon;

    private final String title;

    /**
     * The b.b_2 value each entry carries, from HORIZONTAL_TRANS through THAW in the list below;
     * fixed at construction.
     */
    private final b.b_2 type;

    public TurnModel(int icon, String title, b.b_2 type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public b.b_2 getType() {
        return type;
    }

    private static final ArrayList<TurnModel> turnModel = new ArrayList<>();

    public static ArrayList<TurnModel> getTurnModel() {
        // Filled only while empty, so later calls return the same seven entries without
        // duplicates; edits to the returned list affect every caller.
        if (turnModel.isEmpty()) {
            turnModel.add(new TurnModel(R.mipmap.ic_turn01, "从右往左", b.b_2.HORIZONTAL_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn02, "从下往上", b.b_2.VERTICAL_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn03, "上下左右", b.b_2.SCALE_TRANS));
            turnModel.add(new TurnModel(R.mipmap.ic_turn04, "分屏进入", b.b_2.WINDOW));
            turnModel.add(new TurnModel(R.mipmap.ic_turn05, "放大", b.b_2.GRADIENT));
            turnModel.add(new TurnModel(R.mipmap.ic_turn06, "缩小", b.b_2.SCALE));
            turnModel.add(new TurnModel(R.mipmap.ic_turn07, "闪动", b.b_2.THAW));
        }
        return turnModel;
    }
}
