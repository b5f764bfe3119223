/*
 * Builds a Retrofit implementation of API against mdlPublic.URL_WebService. It uses an OkHttp
 * client with fixed timeouts, full body logging and no response cache, plus a lenient Gson
 * converter. Each call creates a fresh client and proxy, with nothing shared between calls.
 */
package id.vpoint.MitraSwalayan.connection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {
    public static API createAPI() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        // No HTTP response cache
        httpClient.cache(null);
        OkHttpClient client = httpClient.build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mdlPublic.URL_WebService + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit.create(API.class);
    }
}
