package com.zalveria.aropay.roomdb.dao;

public class UserDao_Impl {
}
