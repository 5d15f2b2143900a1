/*
 * Shows one quote category as a strip of numbered tabs kept in step with a ViewPager2, using the
 * category name and page count passed in by QuotesCategory. Page content comes from
 * ItemCatPagerAdapter, whose quote items call back here to save or share. Saving and image sharing
 * both go through SaveRasterImage. The shareStatus flag records which of the two started the save,
 * so onSaveCompleted only sends the saved file to a share chooser after an image-share request.
 */
package com.torroria.quotesandstatus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.viewpager2.widget.ViewPager2;

import com.torroria.quotesandstatus.AdsLib.AdsHelper;
import com.torroria.quotesandstatus.AppAdapters.ItemCatPagerAdapter;
import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;
import com.torroria.quotesandstatus.Utilities.AccountItems;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppDialogs;
import com.torroria.quotesandstatus.Utilities.SaveRasterImage;
import com.example.quotesandstatus.R;
import com.google.android.material.tabs.TabLayout;

public class QuotesActivity extends AppCompatActivity implements QuotesAdapter.AdapterSaveListener, SaveRasterImage.SaveCompleteListener, AppDialogs.ShareOptionsDialog.ShareDialogListener {
    TabLayout tabLayout;
    ViewPager2 viewPager;
    LoaderManager loaderManager;
    Bitmap shareBitmap = null;
    String catName, shareQuote = null;
    /**
     * Set to true by onImageSelection and back to false by onSaveInit; read in onSaveCompleted to
     * decide whether to share.
     */
    boolean shareStatus = false;
    AppDialogs.ShareOptionsDialog shareOptionsDialog;
    int catPagesLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        loaderManager = LoaderManager.getInstance(this);
        shareOptionsDialog = new AppDialogs.ShareOptionsDialog(this);

        // Without extras, catPagesLength stays 0, so no tabs are added and the adapter gets zero
        // pages.
        if (getIntent().getExtras() != null) {
            catName = getIntent().getExtras().getString(AppConstants.SINGLE_CATEGORY_NAME);
            catPagesLength = getIntent().getExtras().getInt(AppConstants.SINGLE_CATEGORY_PAGES);
        }

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);

        tabLayout.setInlineLabel(true);
        tabLayout.setHorizontalScrollBarEnabled(true);
        // Tab labels count from 1 while positions stay 0-based: with 3 pages the labels are Page 1
        // to Page 3 at positions 0 to 2.
        for (int i = 1; i <= catPagesLength; i++) {
            tabLayout.addTab(tabLayout.newTab().setText("Page " + i));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count passed here equals catPagesLength, since one tab was added per page.
        final ItemCatPagerAdapter adapter = new ItemCatPagerAdapter(this, tabLayout.getTabCount(), this, catPagesLength, 0, catName);
        viewPager.setAdapter(adapter);
        // ViewPager2 rejects an offscreen limit of 0
        if (catPagesLength > 1) {
            // With 4 pages the limit is 3, which keeps every page of the category alive while
            // swiping.
            viewPager.setOffscreenPageLimit(catPagesLength - 1);
        }

        // Pager swipes select the matching tab and tab taps move the pager, keeping the two views
        // in step.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        AdsHelper adsHelper = new AdsHelper(this);
        adsHelper.showUnityBanner();
    }

    @Override
    public void onSaveInit(Bitmap qst_bitmap) {
        // Clears shareStatus so that a plain save only shows the toast in onSaveCompleted.
        shareStatus = false;
        new SaveRasterImage(this, loaderManager, qst_bitmap, AccountItems.SAVING_FOLDER);
    }

    @Override
    public void onShareClick(Bitmap bitmap, String quoteStr) {
        this.shareBitmap = bitmap;
        this.shareQuote = quoteStr;
        if (!isFinishing()) {
            shareOptionsDialog.show();
        }
    }

    @Override
    public void onSaveCompleted(Uri path) {
        Toast.makeText(QuotesActivity.this, "Items Saved Successfully :)", Toast.LENGTH_SHORT).show();
        // After onImageSelection the flag is true, so the Uri reported by the save is shared;
        // after onSaveInit it is false and only the toast shows.
        if (shareStatus) {
            shareImage(path);
        }
    }

    @Override
    public void onTextSelection() {
        if (shareQuote != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareQuote);
            startActivity(Intent.createChooser(shareIntent, "Share Using..."));
        }
    }

    @Override
    public void onImageSelection() {
        // The flag is set even when shareBitmap is null; in that case no save starts and nothing
        // is shared.
        shareStatus = true;
        if (shareBitmap != null) {
            new SaveRasterImage(this, loaderManager, shareBitmap, AccountItems.SAVING_FOLDER);
        }
    }

    private void shareImage(Uri uri) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(i, "Share With ..."));
    }
}
