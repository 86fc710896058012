/*
 * Builds a new ApiService on each createService call. It decrypts the stored username and password
 * and builds an OkHttp client with AuthInterceptor and fixed timeouts. It adds digest
 * authentication only when both credentials are non-empty, then hands the client to Retrofit with
 * a lenient Gson converter and the RxJava2 adapter.
 */
package app.network;

import android.text.TextUtils;
import android.util.Log;

import app.base.listener.AppSession;
import app.crypto.Encryption;

import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valbelix.vguardrishta.models.UserCreds;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

    /**
     * Credentials are read when the service is built, not per request. A service created before
     * login keeps running without digest credentials until createService is called again.
     */
    public final ApiService createService() {
        final UserCreds loginUser = AppSession.AppData.getUserCreds();
        Encryption encryption = Encryption.forCredentials();
        Log.d("test", "");
        final String email = encryption.decrypt(loginUser.getUserName());
        final String password = encryption.decrypt(loginUser.getPassword());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor.instance)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(90L, TimeUnit.SECONDS);

        OkHttpClient client;

        // Lenient Gson accepts slightly malformed JSON, such as unquoted names or strings, that
        // strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        // Digest authentication is only set up when stored credentials are present
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            // OkHttp consults the authenticator only after a 401 challenge. A request therefore
            // first goes out without credentials and is retried with a digest answer.
            final DigestAuthenticator auth = new DigestAuthenticator(new Credentials(email, password));

            clientBuilder.authenticator(auth);

            client = clientBuilder.build();
        } else {
            client = clientBuilder.build();
        }
        Retrofit retrofit = builder.client(client).build();

        return retrofit.create(ApiService.class);
    }
}
