/*
 * LitePal-persisted row of four image strings and a path.
 */
package com.valberex.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 电子相册
 */
public class DzxcModel extends LitePalSupport {

    public String image1, image2, image3, image4, path;

}
