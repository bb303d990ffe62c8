package com.zalveria.aropay.model;

/**
 * One row of the analytics history (the history listener hands a list of them on).
 */
public class HistoryModel {
}
