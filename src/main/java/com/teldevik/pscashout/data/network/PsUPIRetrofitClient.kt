/*
 * Builds Retrofit clients for the PS UPI API using one shared OkHttp builder. The builder logs
 * request and response headers, with the token header redacted. Each getInstance call reads the
 * current baseUrl, sets 240-second timeouts on the shared builder, and builds a fresh client.
 */
package com.teldevik.pscashout.data.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PsUPIRetrofitClient {
    /**
     * This is a mutable Builder, not a built client, so every getInstance call changes it before
     * building from it.
     */
    val okHttp = OkHttpClient.Builder()
        .addInterceptor(
            HttpLoggingInterceptor().apply { redactHeader("token") }.setLevel(
                HttpLoggingInterceptor.Level.HEADERS
            )
        )
    /** The PS UPI API host; the start or a test may point it elsewhere. */
    var baseUrl = "https://api.cashout.example/"

    fun getInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                okHttp.readTimeout(240, TimeUnit.SECONDS)
                    .connectTimeout(240, TimeUnit.SECONDS)
                    .writeTimeout(240, TimeUnit.SECONDS)
                    .build()
            )
            .build()
    }
}
