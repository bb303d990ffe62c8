package com.zalveria.aropay.responses;

public class PayoutResponse {
}
