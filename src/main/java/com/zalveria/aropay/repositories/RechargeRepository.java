package com.zalveria.aropay.repositories;

public class RechargeRepository {
}
