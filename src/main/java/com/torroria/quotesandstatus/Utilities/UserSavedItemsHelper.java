/*
 * Lists the image Uris saved under a folder by running LoaderWithSaveItems as loader 1, with a
 * progress dialog up while it loads. The constructor starts the first load. reloadTheLoader,
 * called directly or through setFolderAndReload, restarts it, while setFolderName only changes the
 * folder read by the next onCreateLoader. onLoadFinished dismisses the dialog, passes the list to
 * the context, which must implement UserSavedItemsHelperListener, and destroys the loader.
 */
package com.torroria.quotesandstatus.Utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;

public class UserSavedItemsHelper implements LoaderManager.LoaderCallbacks<ArrayList<Uri>> {

    private String SAVING_FOLDER;
    private Context context;
    private ProgressDialog dialog;
    private LoaderManager loaderManager;
    UserSavedItemsHelperListener marksHelperListener;
    Loader<ArrayList<Uri>> loader;


    public interface UserSavedItemsHelperListener {
        void onUserMarksReady(ArrayList<Uri> files);
    }

    public UserSavedItemsHelper(Context context, LoaderManager loaderManager, String folderName) {
        this.context = context;
        SAVING_FOLDER = folderName;
        this.loaderManager = loaderManager;
        marksHelperListener = (UserSavedItemsHelperListener) context;
        showLoadingDialog();
        loader = loaderManager.initLoader(1, Bundle.EMPTY, this);
        loader.forceLoad();

    }

    /**
     * Each call creates a new dialog and overwrites the field; reloadTheLoader dismisses the one
     * before, so only the latest is left for onLoadFinished to dismiss.
     */
    private void showLoadingDialog() {
        dialog = new ProgressDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setMessage("Saving In Progress");
        dialog.show();
    }

    public void setFolderAndReload(String folder) {
        SAVING_FOLDER = folder;
        reloadTheLoader();
    }

    /**
     * The new name takes effect only on the next reloadTheLoader, since onCreateLoader reads the
     * field when a loader is made.
     */
    public void setFolderName(String folder) {
        SAVING_FOLDER = folder;
    }

    public void reloadTheLoader() {
        dialog.dismiss();
        showLoadingDialog();
        // restartLoader drops a load that is still running and makes a new loader through
        // onCreateLoader, so the current folder name is used.
        loader = loaderManager.restartLoader(1, Bundle.EMPTY, this);
        loader.forceLoad();
    }


    @NonNull
    @Override
    public Loader<ArrayList<Uri>> onCreateLoader(int id, @Nullable Bundle args) {
        return new LoaderWithSaveItems(context, SAVING_FOLDER);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<Uri>> loader, ArrayList<Uri> data) {
        dialog.dismiss();
        // data is never null, because both branches of getAllSavedFiles return a list, which is
        // empty when nothing is found.
        Log.e("saving_items", "Size : " + data.size());
        marksHelperListener.onUserMarksReady(data);
        Log.e("check_adapter", "loader destroy");
        // Once the loader is destroyed, it delivers no stale list again; a later reloadTheLoader
        // builds a fresh one through restartLoader.
        loaderManager.destroyLoader(loader.getId());
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<Uri>> loader) {

    }
}
