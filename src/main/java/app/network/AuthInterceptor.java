/*
 * OkHttp interceptor that reads the auth type from AppSession's stored credentials for each
 * outgoing request, then passes a copy of that request, with three added headers, down the chain.
 */
package app.network;

import app.base.listener.AppSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds the JSON and auth type headers to every request
public final class AuthInterceptor implements Interceptor {
    public static final AuthInterceptor instance = new AuthInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Read on every call, so a change to the stored credentials applies from the next request
        // on.
        final String authType = AppSession.AppData.getUserCreds().getAuthType();
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("authType", authType);
        return chain.proceed(builder.build());
    }

}
