/*
 * Creates the Retrofit-backed NetworkService on the first call and returns that same instance
 * afterwards. Synchronized, so concurrent first calls still build only one.
 */
package com.almebex.almebex.Network;

import com.almebex.almebex.Application.AlmebexApplication;
import com.almebex.almebex.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one NetworkService of the app, on the server address of the base_url setting.
 */
public class ApiClient {
    private static NetworkService networkService;

    public static synchronized NetworkService getNetworkService() {
        if (networkService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AlmebexApplication.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            networkService = retrofit.create(NetworkService.class);
        }
        return networkService;
    }
}
