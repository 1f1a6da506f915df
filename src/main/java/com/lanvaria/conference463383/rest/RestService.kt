/*
 * Creates Retrofit services for base URLs other than the default one, parsing JSON with Gson.
 */
package com.lanvaria.conference463383.rest

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service for any base URL, on the same client as ApiClient (auth header,
 * timeouts, logging).
 */
object RestService {
    /**
     * Each call builds a new Retrofit instance; Retrofit requires baseUrl to end with "/" and
     * throws otherwise.
     */
    fun <S> createServiceWithUrl(baseUrl: String, serviceClass: Class<S>): S =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(ApiClient.okHttpClient)
            .build()
            .create(serviceClass)
}
