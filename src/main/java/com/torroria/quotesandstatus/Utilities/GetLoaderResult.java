/*
 * Writes one bitmap into the shared DCIM gallery off the main thread and yields its Uri as the
 * loader result. loadInBackground picks one of two paths by platform version. From Android Q on,
 * it creates a MediaStore row and writes the PNG to that row's output stream. Before Q, it writes
 * a plain file in the public DCIM folder. Both paths use the same timestamped file name.
 */
package com.torroria.quotesandstatus.Utilities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Background loader that saves one bitmap as a PNG image in DCIM/<folder> and returns its Uri,
 * the counterpart of LoaderWithSaveItems, which lists that folder. Null when saving fails.
 */
public class GetLoaderResult extends AsyncTaskLoader<Uri> {

    private Bitmap bitmap;
    private String SAVING_FOLDER;

    public GetLoaderResult(@NonNull Context context, Bitmap bitmap, String folderName) {
        super(context);
        this.bitmap = bitmap;
        SAVING_FOLDER = folderName;
    }

    @Nullable
    @Override
    public Uri loadInBackground() {
        // A millisecond timestamp, so saves made in different milliseconds get different names.
        String fileName = "quote_" + System.currentTimeMillis() + AppConstants.PNG_EXE;
        try {
            // From Android Q on the image goes through MediaStore, as LoaderWithSaveItems reads it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContext().getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + SAVING_FOLDER);
                // The insert creates the gallery entry under the relative path; the PNG bytes are
                // then written through its output stream.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return uri;
            }
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    SAVING_FOLDER);
            // Creates DCIM/<folder> and any missing parents on the first save; an existing folder
            // is left as it is.
            folder.mkdirs();
            File file = new File(folder, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A file Uri, which ShowSavedActivity deletes through File rather than through the
            // content resolver.
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
