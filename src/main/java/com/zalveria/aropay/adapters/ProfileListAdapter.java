package com.zalveria.aropay.adapters;

public class ProfileListAdapter {
}
