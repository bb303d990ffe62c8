package com.zalveria.aropay.roomdb;

public class AppDatabase_Impl {
}
