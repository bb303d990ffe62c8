package com.zalveria.aropay.roomdb.dao;

public class ProfileDao_Impl {
}
