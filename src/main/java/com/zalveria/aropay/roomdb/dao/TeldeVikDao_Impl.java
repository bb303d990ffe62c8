package com.zalveria.aropay.roomdb.dao;

public class TeldeVikDao_Impl {
}
