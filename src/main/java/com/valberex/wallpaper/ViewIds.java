/*
 * Gives BzActivity and MakeAlbumActivity their view ids as final constants copied from R.id, and
 * its private constructor prevents instances. topBar and topbar are two distinct ids that differ
 * only in case, so each must be kept as it is.
 */
package com.valberex.wallpaper;

/**
 * The view ids that BzActivity and MakeAlbumActivity look up; each equals the same-named R.id.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int topbar = R.id.topbar;
    public static final int gl_texture = R.id.gl_texture;
    public static final int banner_container = R.id.banner_container;
    public static final int view_mask = R.id.view_mask;
    public static final int recycler_filter = R.id.recycler_filter;
    public static final int recycler_turn = R.id.recycler_turn;
    public static final int qib_filter = R.id.qib_filter;
    public static final int qib_turn = R.id.qib_turn;
    public static final int qib_music = R.id.qib_music;
    public static final int ll_make_album = R.id.ll_make_album;

    private ViewIds() {
    }
}
