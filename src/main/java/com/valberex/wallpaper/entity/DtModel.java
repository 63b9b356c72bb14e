/*
 * Plain mutable bean of one item's sizes, URLs, tags, flags, author details and several loosely
 * typed values. Each private field has a getter and setter that read or replace it directly with
 * no validation, so a field never set stays null, 0 or false. Boolean fields use is-prefixed
 * getters, which under JavaBeans naming expose properties such as collectionFlag, buyState and
 * pay.
 */
package com.valberex.wallpaper.entity;

import java.util.List;

public class DtModel {
    private boolean collectionFlag;
    /**
     * Set independently of height; neither setter checks the pair for consistency or sign, so 0
     * can mean unset.
     */
    private int width;
    private String authorId;
    private String gifUrl;
    /**
     * Declared as Object, so any value type can be stored here; readers must check its type before
     * casting, and the same holds for showAdType and signature.
     */
    private Object privateAdImgUrl;
    private String id;
    /**
     * getTags returns this same list instance and setTags keeps the caller's list without copying,
     * so changes on either side are shared; it is null until set.
     */
    private List<String> tags;
    private int height;
    private String title;
    private Object showAdType;
    private String smallUrl;
    private Object signature;
    /**
     * Independent of pay; setting one flag leaves the other unchanged.
     */
    private boolean buyState;
    private String remark;
    /**
     * A boolean, while listAdTypeNew and slideAdType are ints; each is stored on its own and none
     * is derived from another.
     */
    private boolean listAdType;
    /**
     * Kept as free text with no fixed set of allowed values checked here.
     */
    private String statDataTypeKey;
    private int listAdTypeNew;
    private String authorName;
    private String visitUrl;
    private String authorAvatar;
    /**
     * Any int is accepted and returned unchanged; no range is enforced.
     */
    private int comType;
    private boolean pay;
    private int slideAdType;
    private boolean followFlag;
    /**
     * Like gifUrl, smallUrl and visitUrl, stored as a plain string with no format or null check,
     * so callers must handle null before loading it.
     */
    private String movUrl;

    public boolean isCollectionFlag() {
        return collectionFlag;
    }

    public int getWidth() {
        return width;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public Object getPrivateAdImgUrl() {
        return privateAdImgUrl;
    }

    public String getId() {
        return id;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public Object getShowAdType() {
        return showAdType;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public Object getSignature() {
        return signature;
    }

    public boolean isBuyState() {
        return buyState;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isListAdType() {
        return listAdType;
    }

    public String getStatDataTypeKey() {
        return statDataTypeKey;
    }

    public int getListAdTypeNew() {
        return listAdTypeNew;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public int getComType() {
        return comType;
    }

    public boolean isPay() {
        return pay;
    }

    public int getSlideAdType() {
        return slideAdType;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public String getMovUrl() {
        return movUrl;
    }

    public void setCollectionFlag(boolean collectionFlag) {
        this.collectionFlag = collectionFlag;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setPrivateAdImgUrl(Object privateAdImgUrl) {
        this.privateAdImgUrl = privateAdImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowAdType(Object showAdType) {
        this.showAdType = showAdType;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public void setBuyState(boolean buyState) {
        this.buyState = buyState;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setListAdType(boolean listAdType) {
        this.listAdType = listAdType;
    }

    public void setStatDataTypeKey(String statDataTypeKey) {
        this.statDataTypeKey = statDataTypeKey;
    }

    public void setListAdTypeNew(int listAdTypeNew) {
        this.listAdTypeNew = listAdTypeNew;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public void setSlideAdType(int slideAdType) {
        this.slideAdType = slideAdType;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }
}
