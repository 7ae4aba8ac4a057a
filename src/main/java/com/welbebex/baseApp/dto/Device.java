/*
 * A mutable holder of text fields for one device row plus its list position; each setter stores
 * its argument unchanged, with no checks, and each getter returns what was last stored, null until
 * set (0 for position).
 */
package com.welbebex.baseApp.dto;

/**
 * One row of the device list, built from a controller. time is only set, never read here.
 */
public class Device {

    /**
     * Fields have package access, so other classes in this package can read or write them without
     * the accessors, time included.
     */
    String id;
    String title;
    String subTitle;
    String text;
    String time;
    String value;
    /**
     * Kept as the text it was given; nothing here parses or compares it as a time.
     */
    String serverTimestamp;
    String image;
    /**
     * Adapter position of the row, written by the adapter on each bind.
     */
    int position;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
