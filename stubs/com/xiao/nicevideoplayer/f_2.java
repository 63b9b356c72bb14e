/** Small replacement for NiceVideoPlayer's player manager: remembers the current player so it can be released. */
package com.xiao.nicevideoplayer;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();

    private NiceVideoPlayer currentPlayer;

    private f_2() {
    }

    /** The single instance. */
    public static f_2 a() {
        return INSTANCE;
    }

    void setCurrentPlayer(NiceVideoPlayer player) {
        currentPlayer = player;
    }

    /** Releases the current player. */
    public void b() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
