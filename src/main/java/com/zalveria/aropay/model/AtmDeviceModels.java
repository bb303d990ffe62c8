/*
 * Pairs a device name with an Integer id, both set once by the constructor. toString returns only
 * the name, so an adapter that calls toString shows the name and not the id.
 */
package com.zalveria.aropay.model;

/**
 * A micro-ATM device choice; lists show its name.
 */
public class AtmDeviceModels {
    String name;
    Integer id;

    public AtmDeviceModels(String name, Integer id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
