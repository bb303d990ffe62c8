package com.zalveria.aropay.responses;

public class LoginResponse {
}
