package com.zalveria.aropay;

public class GetProvider {
}
