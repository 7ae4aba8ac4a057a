package com.welbebex.baseApp.network;

import android.content.pm.ApplicationInfo;

import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.dto.response.RefreshTokenResponse;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.util.JWTUtils;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One client and one Retrofit are built when the class loads, and every service from createService
 * shares their interceptors.
 */
public class RetrofitService {
    /**
     * The logging interceptor is added first, so it logs requests before the Authorization header
     * is attached.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(httpLoggingLevel()))
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Requests go out unchanged when no access token is saved.
                    if (JApp.getInstance().isSTExist()) {

                        try {
                            // exp is read in seconds and multiplied by 1000 to compare with epoch
                            // milliseconds. For example, exp 1700000000 triggers a refresh from
                            // 1699999970000 ms onwards.
                            double expTime = Double.parseDouble(JWTUtils.getExpAccessToken(JApp.getInstance().getStringFromCache(Constants.security_token)));
                            double currentDate = new Date().getTime();

                            // Refresh the token from 30 seconds before its expiry time
                            if ((currentDate) >= (expTime*1000 - 30000)) {

                                // Only one thread at a time refreshes through this interceptor.
                                synchronized (this) {
                                    // This Retrofit has no custom client, so the refresh request
                                    // skips these interceptors and cannot re-enter this code.
                                    Call<RefreshTokenResponse> call = new Retrofit.Builder()
                                            .baseUrl(baseUrl())
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .build().create(AccessTokenProviderInterface.class)
                                            .getRefreshToken("Bearer " + JApp.getInstance().getStringFromCache(Constants.refresh_token));

                                    retrofit2.Response<RefreshTokenResponse> response = call.execute();
                                    RefreshTokenResponse resp = response.body();

                                    // On an unsuccessful response the stored tokens stay as they
                                    // are, and the request still goes out with the old token.
                                    if (response.isSuccessful()) {
                                        // Save
                                        JApp.getInstance().saveToCache(Constants.security_token, resp.getToken());
                                        JApp.getInstance().saveToCache(Constants.refresh_token, resp.getRefresh_token());
                                    }

                                    call.cancel();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The header is read after the refresh so that a newly saved token is
                        // used. The request goes out once, also when the refresh failed.
                        Request authorizedRequest = request.newBuilder()
                                .header("Authorization", JApp.getInstance().getAuthenticationHeader())
                                .build();
                        return chain.proceed(authorizedRequest);
                    }
                    return chain.proceed(request);
                }
            }).build();

    /**
     * BODY logging is used only for debuggable builds. If the class loads before JApp.onCreate,
     * instance is null and logging stays off.
     */
    private static HttpLoggingInterceptor.Level httpLoggingLevel() {
        JApp app = JApp.getInstance();
        boolean debuggable = app != null
                && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * The backend's address: Constants.WELBEBEX_BASE_URL unless the system property "backend.url"
     * names another (the start and the tests point it at the stand-in).
     */
    static String baseUrl() {
        return System.getProperty("backend.url", Constants.WELBEBEX_BASE_URL);
    }

    /**
     * Retrofit requires the base URL to end with "/".
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Create interface service
     * @param apiService: interface service
     * @param <S> type object
     * @return service implementation
     */
    public static <S> S createService(Class<S> apiService) {
        return retrofit.create(apiService);
    }
}
