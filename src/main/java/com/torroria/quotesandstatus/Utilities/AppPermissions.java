/*
 * Requests the storage read or write permission for the activity given at construction, and skips
 * the request when the permission is already granted.
 */
package com.torroria.quotesandstatus.Utilities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the storage permissions that saving and listing quote images need, each only when it
 * is not granted yet.
 */
public class AppPermissions {
    /**
     * Distinct codes let the activity tell the read result from the write result when the system
     * answers.
     */
    private static final int READ_REQUEST_CODE = 101;
    private static final int WRITE_REQUEST_CODE = 102;

    private Activity activity;

    public AppPermissions(Activity activity) {
        this.activity = activity;
    }

    public void checkForReadPermission() {
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, READ_REQUEST_CODE);
    }

    public void checkForWritePermission() {
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_REQUEST_CODE);
    }

    private void checkPermission(String permission, int requestCode) {
        // The request is asynchronous: the user's answer arrives later in the activity's
        // onRequestPermissionsResult with this request code, not as a return value here.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }
}
