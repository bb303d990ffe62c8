package com.zalveria.aropay.encoder;

public class Base64Encoder {
}
