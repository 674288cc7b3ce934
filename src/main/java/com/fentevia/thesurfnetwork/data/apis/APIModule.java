package com.fentevia.thesurfnetwork.data.apis;

import com.google.gson.Gson;
import com.fentevia.thesurfnetwork.BuildConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network chain: logging interceptor, OkHttpClient, Retrofit and the APIs proxy.
 */
@Module
public class APIModule {

    /**
     * The base URL is the system property "baseURL" when set, else BuildConfig.baseURL. Relative
     * URLs passed to APIs resolve against it, so it must end with "/".
     */
    public static String baseURL() {
        return System.getProperty("baseURL", BuildConfig.baseURL);
    }

    /**
     * The beacon URL is the system property "beaconURL" when set, else BuildConfig.beaconURL.
     */
    public static String beaconURL() {
        return System.getProperty("beaconURL", BuildConfig.beaconURL);
    }

    @Provides
    @Singleton
    Interceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Interceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseURL())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    APIs providesAPIs(Retrofit retrofit) {
        return retrofit.create(APIs.class);
    }
}
