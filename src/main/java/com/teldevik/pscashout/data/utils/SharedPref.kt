package com.teldevik.pscashout.data.utils

import android.content.Context

/**
 * The SDK's own preferences (the chosen RD device). A missing key reads as "".
 */
object SharedPref {
    private const val PREFS_NAME = "ps_upi_prefs"

    fun getString(context: Context, key: String): String {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "") ?: ""
    }

    fun saveString(key: String, value: String, context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
