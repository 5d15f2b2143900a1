/*
 * Collects, on a loader's background thread, the Uris of images saved under one folder name, which
 * is fixed when the loader is built. loadInBackground hands the work to getAllSavedFiles, which
 * picks a source by platform level. From Android Q on, it queries MediaStore for images whose path
 * contains the folder name and returns content Uris built from each row's _ID. Below Q, it lists
 * the DCIM subfolder of that name and returns plain path Uris. Each load stores its result in
 * libraryFiles, replacing the list before it.
 */
package com.torroria.quotesandstatus.Utilities;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import java.io.File;
import java.util.ArrayList;

public class LoaderWithSaveItems extends AsyncTaskLoader<ArrayList<Uri>> {

    private ArrayList<Uri> libraryFiles;
    private String SAVING_FOLDER;
    private Context context;

    public LoaderWithSaveItems(@NonNull Context context, String folderName) {
        super(context);
        this.context = context;
        SAVING_FOLDER = folderName;
        libraryFiles = new ArrayList<>();
        Log.e("saving_items", "loading marks");
    }

    @Nullable
    @Override
    public ArrayList<Uri> loadInBackground() {
        Log.e("saving_items", "start getting marks");
        return getAllSavedFiles();
    }

    /**
     * The work is file or content-provider I/O, which is why it is reached through
     * loadInBackground on a worker thread and not from the main thread.
     */
    public ArrayList<Uri> getAllSavedFiles() {
        // From Android Q on the images are queried through MediaStore instead of listing the folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.e("saving_items", "fetching files from Q");
            libraryFiles = getImagesFromDevice(context);
            return libraryFiles;
        } else {
            Log.e("saving_items", "fetching files");
            // A new list for each load, so that a second load doesn't repeat the files.
            libraryFiles = new ArrayList<>();
            File path = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath() + File.separator + SAVING_FOLDER);

            // listFiles gives null when the folder is missing or unreadable, which leaves the list
            // empty; every entry, subfolders included, becomes a Uri with no scheme, only the
            // absolute path.
            File[] files = path.listFiles();
            if (files != null) {
                for (File item : files) {
                    libraryFiles.add(Uri.parse(item.getAbsolutePath()));
                }
            }
            Log.e("saving_items", "" + libraryFiles.size());
            return libraryFiles;
        }

    }

    private ArrayList<Uri> getImagesFromDevice(Context context) {

        ArrayList<Uri> uris = new ArrayList<>();

        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // DATA is column 0 and _ID is column 1, matching getString(0) and getInt(1) below;
        // reordering the projection breaks those reads.
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
        };

        // Only images whose path contains the saving folder
        String selection = MediaStore.Images.Media.DATA + " like ? ";
        // Any % or _ inside the folder name acts as a LIKE wildcard, and folder "Quotes" also
        // matches a path such as .../MyQuotes/x.jpg.
        String[] selectionArgs = new String[]{
                "%" + SAVING_FOLDER + "%"
        };

        Cursor cursor = context.getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);                   // use index of DATA
                int id = cursor.getInt(1);
                // For _ID 42 this gives the images collection Uri with /42 appended.
                Uri fileUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                );
                Log.e("Path :", "" + fileUri);
                uris.add(fileUri);
            }
            cursor.close();
        }

        Log.e("saving_items", "" + uris.size());
        return uris;
    }
}
