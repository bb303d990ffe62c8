package com.zalveria.aropay.model;

public class AccountModel {
}
