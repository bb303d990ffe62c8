package com.example.matm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Constructing an instance overwrites the static retrofit field, so the latest construction
 * applies to all users. baseUrl is the setting: set it before getInstance to use another server.
 */
public final class RetrofitClient {
    public static String baseUrl = "https://api.teldevik.in/api/v1/service/matmfino/";

    public static Retrofit retrofit;
    public static RetrofitClient instance;


    public RetrofitClient() {
        // Lenient parsing accepts slightly malformed JSON instead of failing the conversion.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Request bodies carry tokens and keys, so only request and response lines are logged
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // 180 seconds applies to both connect and read. The write timeout keeps OkHttp's default.
        final int TIMEOUT = 180;

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();

        // The base URL ends in a slash, which Retrofit requires for relative paths such as
        // accountvalidate.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();
    }

    /** Built again when baseUrl has changed since. */
    public static RetrofitClient getInstance() {
        if (instance == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            instance = new RetrofitClient();
        }
        return instance;
    }
}
