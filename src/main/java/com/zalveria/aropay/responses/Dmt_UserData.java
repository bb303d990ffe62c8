package com.zalveria.aropay.responses;

public class Dmt_UserData {
}
