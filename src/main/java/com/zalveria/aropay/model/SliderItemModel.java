/*
 * Holds one link string, which getLink returns unchanged.
 */
package com.zalveria.aropay.model;

/**
 * One slider image.
 */
public class SliderItemModel {
    String link;

    public String getLink() {
        return link;
    }
}
