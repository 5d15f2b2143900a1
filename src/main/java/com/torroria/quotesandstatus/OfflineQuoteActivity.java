/*
 * Shows a list of 50 consecutive bundled quotes from AppQuotes.MT_QUOTES, starting at a random
 * index. Each quote is paired with a colour from a randomly rotated copy of
 * AppConstants.COLORS_LIST. QuotesAdapter calls back here to save or share. A save writes the
 * rendered bitmap into the saving folder through SaveRasterImage. A share stores the bitmap and
 * text in fields and opens the share-options dialog, whose text or image choice then reads those
 * fields.
 */
package com.torroria.quotesandstatus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.AdsLib.AdsHelper;
import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;
import com.torroria.quotesandstatus.Utilities.AccountItems;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppDialogs;
import com.torroria.quotesandstatus.Utilities.AppQuotes;
import com.torroria.quotesandstatus.Utilities.SaveRasterImage;
import com.torroria.quotesandstatus.Utilities.UtilityFunctions;
import com.example.quotesandstatus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class OfflineQuoteActivity extends AppCompatActivity implements QuotesAdapter.AdapterSaveListener, SaveRasterImage.SaveCompleteListener, AppDialogs.ShareOptionsDialog.ShareDialogListener {
    private ArrayList<String> quotesArrayList;
    Random random;
    RecyclerView mtRecyclerView;
    ArrayList<String> colorList;
    int randomColorIndex;
    LoaderManager loaderManager;
    /**
     * bitmap and quoteStr hold the last onShareClick arguments until the share-options dialog
     * reports a choice.
     */
    Bitmap bitmap = null;
    String quoteStr = null;
    AppDialogs.ShareOptionsDialog shareOptionsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_quote);
        shareOptionsDialog = new AppDialogs.ShareOptionsDialog(this);

        loaderManager = LoaderManager.getInstance(this);

        colorList = new ArrayList<>();
        quotesArrayList = new ArrayList<>();

        random = new Random();
        randomColorIndex = random.nextInt(AppConstants.COLORS_LIST.length);
        // Rotates the colour list to start at a random offset: with five colours and
        // randomColorIndex 2 the order becomes 2, 3, 4, 0, 1, so every colour still appears once.
        for (int i = randomColorIndex; i < AppConstants.COLORS_LIST.length; i++)
            colorList.add(AppConstants.COLORS_LIST[i]);
        colorList.addAll(Arrays.asList(AppConstants.COLORS_LIST).subList(0, randomColorIndex));


        int fullQuotesLength = AppQuotes.MT_QUOTES.length, maxAccess = 50, exact_length;
        // exact_length bounds the random start so the 50-quote window stays inside the array: with
        // 200 quotes it is 150, starts range over 0 to 149, and a start of 10 takes indices 10 to
        // 59.
        exact_length = fullQuotesLength - maxAccess;
        Log.e("exact_length", exact_length + "");

        // Random.nextInt needs a positive bound, so MT_QUOTES must hold more than 50 entries or
        // this throws IllegalArgumentException.
        int randomQuoteIndex = random.nextInt(exact_length);

        for (int i = randomQuoteIndex; i < randomQuoteIndex + maxAccess; i++)
            quotesArrayList.add(AppQuotes.MT_QUOTES[i]);

        mtRecyclerView = findViewById(R.id.mt_rv);
        // A one-column GridLayoutManager lays the items out as a vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mtRecyclerView.setLayoutManager(layoutManager);
        QuotesAdapter adapter = new QuotesAdapter(quotesArrayList, colorList, this);
        mtRecyclerView.setAdapter(adapter);

        AdsHelper adsHelper = new AdsHelper(this);
        adsHelper.showUnityBanner();
    }

    @Override
    public void onSaveInit(Bitmap bitmap) {
        // Passes this activity, which implements SaveCompleteListener, so the toast in
        // onSaveCompleted can follow the save.
        new SaveRasterImage(this, loaderManager, bitmap, AccountItems.SAVING_FOLDER);
    }

    @Override
    public void onShareClick(Bitmap bitmap, String quoteStr) {
        this.bitmap = bitmap;
        this.quoteStr = quoteStr;
        if (!isFinishing()) {
            shareOptionsDialog.show();
        }
    }

    @Override
    public void onSaveCompleted(Uri path) {
        Toast.makeText(OfflineQuoteActivity.this, "Saved Successfully :)", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTextSelection() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Sends the quote text stored by the last onShareClick.
        shareIntent.putExtra(Intent.EXTRA_TEXT, quoteStr);
        startActivity(Intent.createChooser(shareIntent, "Share Using..."));
    }

    @Override
    public void onImageSelection() {
        // Nothing is shared before onShareClick has stored a bitmap. The image is written with
        // UtilityFunctions.saveImage and sent as a stream, with read permission granted to the
        // receiving app and no chooser.
        if (bitmap != null) {
            Uri file = UtilityFunctions.saveImage(bitmap, this);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, file);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        }
    }

}
