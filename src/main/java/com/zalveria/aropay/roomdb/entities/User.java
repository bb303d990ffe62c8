package com.zalveria.aropay.roomdb.entities;

public class User {
}
