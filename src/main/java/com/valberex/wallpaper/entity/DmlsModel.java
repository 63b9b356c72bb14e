/*
 * LitePal-persisted row holding public title, img and path strings.
 */
package com.valberex.wallpaper.entity;

import org.litepal.crud.LitePalSupport;

public class DmlsModel extends LitePalSupport {
    public String title;
    public String img;
    public String path;
}
