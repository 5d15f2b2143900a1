/*
 * Shows the images saved in AccountItems.SAVING_FOLDER in a grid. UserSavedItemsHelper loads them
 * with the activity's LoaderManager and hands the list to onUserMarksReady, which feeds
 * SavedItemsGridAdapter. Tapping an item opens ShowSavedActivity through an activity-result
 * launcher, passing the item's Uri as a string. Whatever result comes back triggers a reload of
 * the folder, so the grid reflects changes made on that screen.
 */
package com.torroria.quotesandstatus;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.AdsLib.AdsHelper;
import com.torroria.quotesandstatus.AppAdapters.SavedItemsGridAdapter;
import com.torroria.quotesandstatus.Utilities.AccountItems;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.UserSavedItemsHelper;
import com.example.quotesandstatus.R;

import java.util.ArrayList;

public class SavedGalleryActivity extends AppCompatActivity implements SavedItemsGridAdapter.ItemGridRvListener, UserSavedItemsHelper.UserSavedItemsHelperListener {
    RecyclerView itemsRv;
    LoaderManager loaderManager;
    UserSavedItemsHelper savedItemsHelper;
    SavedItemsGridAdapter itemsGridAdapter;
    ArrayList<Uri> itemsList;
    ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_gallery);
        itemsRv = findViewById(R.id.saved_rv);
        loaderManager = LoaderManager.getInstance(this);
        itemsList = new ArrayList<>();
        savedItemsHelper = new UserSavedItemsHelper(this, loaderManager, AccountItems.SAVING_FOLDER);
        itemsGridAdapter = new SavedItemsGridAdapter(this, itemsRv);
        itemsGridAdapter.setGridRvListener(this);
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered here in onCreate.
        registeredTheActivity();
        new AdsHelper(this).showUnityBanner();
    }

    public void registeredTheActivity() {
        ActivityResultCallback<ActivityResult> callback = new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Log.e("re_loader", "getting saved items");
                // The result code and data are ignored; every return from ShowSavedActivity
                // reloads the same folder.
                savedItemsHelper.setFolderAndReload(AccountItems.SAVING_FOLDER);
            }
        };
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    @Override
    public void onItemClicked(Uri uri, int position, RecyclerView rv) {
        Intent i = new Intent(this, ShowSavedActivity.class);
        i.putExtra(AppConstants.SHARE_SAVED_KEY, uri.toString());
        resultLauncher.launch(i);
    }

    @Override
    public void onUserMarksReady(ArrayList<Uri> itmLst) {
        // The new list replaces the previous one; an empty list still updates the adapter before
        // the toast appears.
        itemsList = itmLst;
        itemsGridAdapter.setItemsList(itemsList);
        itemsGridAdapter.setAdapter();
        if (itemsList.size() < 1)
            Toast.makeText(this, "no user items found !", Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes the part after the first colon of the document id, so image:42 gives 42. It queries
     * MediaStore images for that _ID and returns the DATA column, or an empty string when no row
     * matches. The document id must contain a colon, or the split index throws.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String id = DocumentsContract.getDocumentId(contentUri).split(":")[1];
        String filePath = "";
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = (getApplicationContext()).getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, MediaStore.Images.Media._ID + "=?", new String[]{id}, null);
        int columnIndex = cursor.getColumnIndex(column[0]);
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }
}
