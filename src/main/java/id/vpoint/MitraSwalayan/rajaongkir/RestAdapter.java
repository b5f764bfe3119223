/*
 * Gives rajaongkirAPI and mapsAPI one shared construction. Each call builds a fresh OkHttp client,
 * Gson and Retrofit instance, so the two services never share a client.
 */
package id.vpoint.MitraSwalayan.rajaongkir;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the RajaOngkir and Google Maps services the same way connection.RestAdapter builds the
 * web service, each on its own base URL from mdlPublic.
 */
public class RestAdapter {
    public static API rajaongkirAPI() {
        return createAPI(mdlPublic.URL_RajaOngkir);
    }

    public static API mapsAPI() {
        return createAPI(mdlPublic.URL_Maps);
    }

    private static API createAPI(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // A connect may take up to one minute, reading a response 120 s and writing a request 60
        // s; the HTTP response cache is turned off.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(null)
                .build();

        // Lenient parsing tolerates slightly malformed JSON, and date fields are read and written
        // with the pattern shown.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit.create(API.class);
    }
}
