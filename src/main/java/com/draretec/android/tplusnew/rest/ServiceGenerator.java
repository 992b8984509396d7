/*
 * Builds Retrofit service proxies over one shared OkHttpClient builder and a Retrofit builder that
 * holds the base URL and a Gson converter. Each createService call sets timeouts on the shared
 * builder, builds a new client and Retrofit instance, keeps that instance for retrofit(), then
 * creates the proxy.
 */
package com.draretec.android.tplusnew.rest;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {
  private static String API_BASE_URL = "https://api.payments.example/partnerService.svc/";

  private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

  private static Retrofit.Builder builder = new Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create(new Gson()))
      .baseUrl(API_BASE_URL);

  /**
   * Null until the first createService call; each later call replaces it.
   */
  private static Retrofit retrofit;

  private ServiceGenerator() {

  }
  
  public static Retrofit retrofit() {
    return retrofit;
 }

  public static <S> S createService(Class<S> serviceClass) {
    return createService(serviceClass, null, null);
  }

  public static void changeApiBaseUrl(String newApiBaseUrl) {
    // Adds the trailing slash Retrofit requires on a base URL, so a base ending in svc becomes
    // svc/; only services created after this call use it.
    API_BASE_URL = newApiBaseUrl + "/";
    builder = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(API_BASE_URL);

  }

  private static <S> S createService(Class<S> serviceClass, String username, String password) {
    if (username != null && password != null) {

      // Skipped by the public overload, which passes null credentials. Once set, the authenticator
      // stays on the shared builder for all later clients and answers a challenge by resending the
      // request with a Basic Authorization header.
      httpClient.authenticator(new Authenticator() {

        @Override
        public Request authenticate(Route route, Response response) throws IOException {
          String credential = Credentials.basic(username, password);
          return response.request().newBuilder().header("Authorization", credential).build();
        }
      });
    }
    
    OkHttpClient.Builder httpClient = ServiceGenerator.httpClient;
    httpClient.connectTimeout(25, TimeUnit.SECONDS);
    httpClient.readTimeout(25, TimeUnit.SECONDS);
    httpClient.writeTimeout(35, TimeUnit.SECONDS);

      retrofit = builder.client(httpClient.build()).build();
      return retrofit.create(serviceClass);
  }

  public static OkHttpClient getRetroObject() {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    // Enabling the networking timeout
    return new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.MINUTES)
            .writeTimeout(30, TimeUnit.MINUTES)
            .connectTimeout(30, TimeUnit.MINUTES)
            .build();
  }
}
