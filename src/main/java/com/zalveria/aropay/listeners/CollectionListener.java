/*
 * Callback contract that reports start, success and error, each as a text message.
 */
package com.zalveria.aropay.listeners;

public interface CollectionListener {

    void onStart(String msg);

    void onSuccess(String msg);

    void onError(String msg);
}
