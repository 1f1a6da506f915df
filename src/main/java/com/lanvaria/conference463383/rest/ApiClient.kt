/*
 * Builds and caches Retrofit instances for three base URLs: the main API, chat and ERP. All three
 * share one OkHttpClient, so they share its interceptors, timeouts and logging. Each getter first
 * stores the context it is given in retroContext. The auth interceptor reads that field on every
 * request, so the header is built from whichever context was passed last. Each Retrofit instance
 * is built on the first call to its getter and reused afterwards.
 */
package com.lanvaria.conference463383.rest

import android.content.Context

import com.lanvaria.conference463383.BuildConfig
import com.lanvaria.conference463383.utils.Global

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Created on the first getClient call; getClientForPayfort returns this field as it is, so it
     * stays null until then.
     */
    private var retrofit: Retrofit? = null
    private var retrofitV2: Retrofit? = null
    private var retrofitV3: Retrofit? = null
    /**
     * Read when each request is sent, not when the client is built, so a later getter call changes
     * the context for every instance.
     */
    private var retroContext: Context? = null

    // The Authorization header carries the session token, so it is masked in the body logs
    private val logger = HttpLoggingInterceptor().setLevel(
        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    )
        .apply { redactHeader("Authorization") }

    /**
     * One shared OkHttpClient backs all three Retrofit instances, so the auth header, the
     * 45-second timeouts and debug-build body logging apply to every base URL.
     */
    internal val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
            // Added before the logger, so logged requests already carry this header, which the
            // logger then redacts.
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                // Line breaks are stripped because OkHttp rejects header values that contain them;
                // addHeader appends rather than replacing any existing Authorization header.
                return chain.proceed(
                    request.newBuilder()
                        .addHeader("Authorization", Global.getAuthorizationHeader(retroContext).replace("\n",""))
                        .build()

                )
            }
        })
        .connectTimeout(45, TimeUnit.SECONDS)
        .writeTimeout(45, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .addInterceptor(logger)
        .build()
    fun getClient(context: Context): Retrofit {
        retroContext = context
        // Built once per process; later calls only refresh retroContext.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        return retrofit!!
    }

    fun getClientChat(context: Context):  Retrofit {
        retroContext = context
        if (retrofitV2 == null) {
            retrofitV2 = Retrofit.Builder()
                .baseUrl(BuildConfig.CHAT_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        return retrofitV2!!
    }

    fun getClientErp(context: Context):  Retrofit {
        retroContext = context
        if (retrofitV3 == null) {
            retrofitV3 = Retrofit.Builder()
                .baseUrl(BuildConfig.ERP_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }
        return retrofitV3!!
    }

    /**
     * Builds nothing and returns null if getClient has never been called.
     */
    fun getClientForPayfort(context: Context): Retrofit? {
        retroContext = context
        return retrofit
    }
}
