/*
 * Static helpers the form screens use for files. They start the camera or gallery and copy the
 * returned photo into the app cache, show a photo in a dialog or viewer, open web addresses, and
 * send a photo to the backend. uploadFile builds its own OkHttp client for each call from the
 * credentials AppData keeps. It decrypts them and adds Digest authentication only when both parts
 * are present. uploadFile, encodeFile and fileFromResult report failure by returning null.
 */
package app.base.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import android.text.TextUtils;

import com.valbelix.vguardrishta.R;

import app.crypto.Encryption;
import app.network.ApiService;
import app.network.AuthInterceptor;

import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;
import com.desmond.squarecamera.CameraActivity;
import com.google.gson.Gson;
import com.valbelix.vguardrishta.models.UserCreds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** File helpers: opening a document the backend serves; picking, sending and showing a photo a form needs. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Opens the address in the app that views it (a browser or a PDF viewer). */
    public static void openUrl(Context context, String url) {
        try {
            // Uri.parse does not validate, so a string that no app can view ends in the toast
            // below.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_LONG).show();
        }
    }

    /** Shows a picked image file in the device's image viewer. */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "image/*");
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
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
        // Null and empty both skip this part, so the backend then gets no extra field at all
        // rather than an empty one.
        if (!TextUtils.isEmpty(extra)) {
            body.addFormDataPart("extra", extra);
        }
        // The path is appended directly to baseUrl, so baseUrl must end with a slash.
        Request request = new Request.Builder().url(ApiService.baseUrl + "file/upload").post(body.build()).build();
        // execute blocks until a reply or a timeout, so this must run off the main thread. On the
        // main thread Android throws NetworkOnMainThreadException, a RuntimeException, which the
        // catch below turns into null. The try closes the response either way.
        try (Response response = client().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // The body is read as a JSON string value: a reply of "DOC_1.jpg" in quotes yields
            // DOC_1.jpg. A body that Gson cannot read as a string raises JsonSyntaxException,
            // which is also caught.
            return new Gson().fromJson(response.body().string(), String.class);
        } catch (IOException | RuntimeException e) {
            // Network errors, timeouts and unreadable replies all give the same null, so callers
            // cannot tell them apart.
            return null;
        }
    }

    /** The client ServiceFactory builds for ApiService: its interceptor, timeouts and Digest credentials. */
    private static OkHttpClient client() {
        // Reads the credentials from Paper again on each upload, so credentials saved after
        // sign-in apply to the next call.
        UserCreds creds = AppSession.AppData.getUserCreds();
        Encryption encryption = Encryption.forCredentials();
        String userName = encryption.decrypt(creds.getUserName());
        String password = encryption.decrypt(creds.getPassword());
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor.instance)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(90L, TimeUnit.SECONDS);
        // Without both parts no authenticator is set. A server that demands Digest then answers
        // 401, which uploadFile returns as null.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            builder.authenticator(new DigestAuthenticator(new Credentials(userName, password)));
        }
        return builder.build();
    }

    /** The file's bytes as Base64 text, or null if it cannot be read. The type and third argument are unused. */
    public static String encodeFile(File file, String type, String unused) {
        try {
            // Reads the whole file into memory. NO_WRAP keeps the Base64 on one line with no
            // newlines. java.nio.file.Files needs Android API 26 or later.
            return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /** Takes a photo with the camera; it comes back to onActivityResult under requestCode. */
    public static void takePhoto(Activity activity, int requestCode) {
        // CameraActivity comes from the square-camera library. Its result, like the gallery's, is
        // read with fileFromResult.
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    /** Picks a photo from the gallery; it comes back to onActivityResult under requestCode. */
    public static void pickPhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    /**
     * The photo takePhoto or pickPhoto brought back, copied into a file of the app's cache; null if
     * none was taken or picked, or it cannot be read.
     */
    public static File fileFromResult(Context context, int resultCode, Intent data) {
        // A cancelled camera or gallery returns a result code other than RESULT_OK, which ends
        // here as null.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        // The name uses the current time in milliseconds so that each photo gets its own file. The
        // .jpg suffix is fixed whatever the picked image's format.
        File file = new File(context.getCacheDir(), "DOC_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null. try-with-resources skips closing a null resource,
            // so this return is reached without an exception.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Shows the photo in a dialog. */
    public static void showImageFile(Activity activity, File file) {
        ImageView image = new ImageView(activity);
        // setAdjustViewBounds lets the image keep its aspect ratio inside the dialog.
        image.setAdjustViewBounds(true);
        image.setImageURI(Uri.parse(file.toString()));
        // A null listener on OK just dismisses the dialog.
        new AlertDialog.Builder(activity).setView(image).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Shows the photo the path names in a dialog. */
    public static void openFile(Activity activity, String path) {
        showImageFile(activity, new File(path));
    }

    /** Opens the photo's address in a viewer (the browser). */
    public static void showImageUrl(Activity activity, String url) {
        // Goes through openUrl, so a missing viewer shows the toast instead of throwing.
        openUrl(activity, url);
    }
}
