package app.base.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import android.text.TextUtils;

import com.valbelix.vguardrishta.R;

import app.crypto.Encryption;
import app.network.ApiService;
import app.network.AuthInterceptor;

import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;
import com.google.gson.Gson;
import com.valbelix.vguardrishta.models.UserCreds;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** File helpers: opening a document the backend serves, sending a photo a form picked. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Opens the address in the app that views it (a browser or a PDF viewer). */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_LONG).show();
        }
    }

    /** Shows a picked image file in the device's image viewer. */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "image/*");
        context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Sends the file to the backend (POST file/upload, multipart "file" with its "type": PROFILE,
     * CHEQUE, ID_CARD_FRONT, ...), on the same base URL and with the same Digest credentials as
     * ApiService. Blocks; returns the name the backend stored it under, or null on failure.
     */
    public static String uploadFile(File file, String type, String extra) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        if (!TextUtils.isEmpty(extra)) {
            body.addFormDataPart("extra", extra);
        }
        Request request = new Request.Builder().url(ApiService.baseUrl + "file/upload").post(body.build()).build();
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new Gson().fromJson(response.body().string(), String.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The client ServiceFactory builds for ApiService: its interceptor, timeouts and Digest credentials. */
    private static OkHttpClient client() {
        UserCreds creds = AppSession.AppData.getUserCreds();
        Encryption encryption = Encryption.forCredentials();
        String userName = encryption.decrypt(creds.getUserName());
        String password = encryption.decrypt(creds.getPassword());
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor.instance)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(90L, TimeUnit.SECONDS);
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            builder.authenticator(new DigestAuthenticator(new Credentials(userName, password)));
        }
        return builder.build();
    }
}
