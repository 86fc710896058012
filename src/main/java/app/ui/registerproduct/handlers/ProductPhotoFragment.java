/*
 * An abstract base fragment that lets a subclass ask for a photo and receive it as a File.
 * pickPhoto shows a chooser dialog whose item clicks go to ImagePickerClickListener along with the
 * request code. The returned activity result reaches onActivityResult, which turns the returned
 * Uri into a File and passes it to onPhotoPicked under that same request code.
 */
package app.ui.registerproduct.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.auth.contract.BaseFragment;

import com.valbelix.vguardrishta.R;
import com.valbelix.vguardrishta.ui.components.vguard.registerProduct.RegisterProductPresenter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The part of the registration form that takes photos: it asks gallery or camera, and keeps the
 * photo that comes back as a file.
 */
public abstract class ProductPhotoFragment extends BaseFragment<RegisterProductView, RegisterProductPresenter> {

    /** Asks gallery or camera for the photo that comes back under requestCode. */
    public void pickPhoto(int requestCode) {
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.photo_sources_gallery_first, new ImagePickerClickListener(this, requestCode))
                .show();
    }

    /** Called with the picked photo, kept as a file. */
    public abstract void onPhotoPicked(int requestCode, File photo);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result that carries no Uri, ends here without any call to
        // onPhotoPicked.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // A file Uri already names a path, so that file is used in place and nothing is copied.
        if ("file".equals(uri.getScheme())) {
            onPhotoPicked(requestCode, new File(uri.getPath()));
            return;
        }
        // A gallery photo is a content Uri: copy it into a file of our own.
        File photo = new File(requireContext().getCacheDir(), "photo_" + requestCode + ".jpg");
        // If the resolver returns a null stream, Files.copy throws a NullPointerException, which
        // the RuntimeException branch below catches.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            onPhotoPicked(requestCode, photo);
        } catch (IOException | RuntimeException e) {
            // A failed open or copy is only logged; onPhotoPicked is not called, so the subclass
            // never hears about this pick.
            e.printStackTrace();
        }
    }
}
