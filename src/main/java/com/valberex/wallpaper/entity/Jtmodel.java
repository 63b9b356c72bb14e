/*
 * Mutable bean for an item's image, tags, title, video URL, like state, like count and int id, all
 * set through plain setters without checks.
 */
package com.valberex.wallpaper.entity;

public class Jtmodel {

    private String img;
    /**
     * Held as one String here rather than as a list.
     */
    private String tags;
    private String title;

    private String videoUrl;
    /**
     * Stored as an int, not a boolean, and never tied to likeCnt; changing one does not update the
     * other.
     */
    private int isLike;
    private int likeCnt;
    private int wallpaperId;

    public String getImg() {
        return img;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWallpaperId() {
        return wallpaperId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setWallpaperId(int wallpaperId) {
        this.wallpaperId = wallpaperId;
    }
}
