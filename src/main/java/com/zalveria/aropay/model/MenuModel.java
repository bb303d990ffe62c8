package com.zalveria.aropay.model;

/**
 * One entry of a menu list: an icon resource and the title that also selects the action.
 */
public class MenuModel {
    int image;
    String title;

    public MenuModel(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
