/*
 * LitePal-persisted row of nine public strings, including score, which is kept as text rather than
 * a number.
 */
package com.valberex.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 游戏
 */
public class YouxiModel extends LitePalSupport {
    public String title;
    public String image;
    public String type;
    public String yunyingshang;
    public String score;
    public String renqi;
    public String huamian;
    public String biaoqian;
    public String sysId;

}
