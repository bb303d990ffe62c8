package com.zalveria.aropay.responses;

/**
 * Named by the listeners and the service; no code reads its members yet.
 */
public class DetailedHistoryResponse {
}
