/*
 * Saves a bitmap into a named folder on a loader thread while a progress dialog shows, then
 * reports the resulting Uri to the hosting context. The constructor shows the dialog and starts
 * loader 0. onLoadFinished dismisses the dialog, asks the media scanner to index the Uri, notifies
 * the listener and destroys the loader.
 */
package com.torroria.quotesandstatus.Utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class SaveRasterImage implements LoaderManager.LoaderCallbacks<Uri> {

    private Context context;
    private Bitmap bitmap;
    private String SAVING_FOLDER;
    SaveCompleteListener saveCompleteListener;
    LoaderManager loaderManager;
    private ProgressDialog dialog;

    public interface SaveCompleteListener {
        void onSaveCompleted(Uri uri);
    }

    public SaveRasterImage(Context context, LoaderManager loaderManager, Bitmap bitmap, String folderName) {
        this.context = context;
        this.bitmap = bitmap;
        SAVING_FOLDER = folderName;
        this.loaderManager = loaderManager;
        // The context must implement SaveCompleteListener, or this cast throws ClassCastException.
        saveCompleteListener = (SaveCompleteListener) context;
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setMessage("Saving In Progress");
        dialog.show();
        // forceLoad starts the save at once, so the dialog shown just before covers it.
        loaderManager.initLoader(0, Bundle.EMPTY, this).forceLoad();
    }

    @NonNull
    @Override
    public Loader<Uri> onCreateLoader(int id, @Nullable Bundle args) {
        Log.e("saving_img", "loader created : " + id);
        return new GetLoaderResult(context, bitmap, SAVING_FOLDER);
    }

    @Override
    public void onLoadFinished(Loader<Uri> loader, Uri uri) {
        dialog.dismiss();
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        saveCompleteListener.onSaveCompleted(uri);
        // With loader 0 destroyed, the next SaveRasterImage gets a new loader from onCreateLoader
        // carrying its own bitmap; otherwise initLoader would reuse this one.
        loaderManager.destroyLoader(loader.getId());
        Log.e("saving_img", loader.getId() + " : loader finished : " + uri);
    }

    @Override
    public void onLoaderReset(Loader<Uri> loader) {
        Log.e("saving_img", "loader reset");
    }

}
