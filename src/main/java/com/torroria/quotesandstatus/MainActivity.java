/*
 * Home screen of the app: it shows a splash overlay that hides itself after 4.5 seconds, asks for
 * storage read and write permissions, and sends each home button to another screen. Category
 * browsing depends on the GetServerItems instance created in onCreate. When it has no category
 * list yet, a connection dialog offers a retry. The retry builds a fresh GetServerItems with this
 * activity as listener, so OnConnected reopens the category flow and OnServerError shows the
 * dialog again. Text typed into the add-text dialog goes to the editor screen with a default
 * colour.
 */
package com.torroria.quotesandstatus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torroria.quotesandstatus.AdsLib.AdsHelper;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppDialogs;
import com.torroria.quotesandstatus.Utilities.AppPermissions;
import com.torroria.quotesandstatus.Utilities.GetServerItems;
import com.example.quotesandstatus.R;
import com.example.quotesandstatus.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, AppDialogs.ConnectionDialog.ConnectionListener, GetServerItems.ServerListener, AppDialogs.AddTextDialog.AddTextListener {
    ActivityMainBinding mainBinding;
    AppDialogs.AddTextDialog addTextDialog;
    GetServerItems getServerItems;
    AppDialogs.ConnectionDialog connectionDialog;
    AdsHelper adsHelper;
    LinearLayout splashLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //loading splash screen
        setContentView(R.layout.activity_main);
        //requesting read and write permissions
        AppPermissions appPermissions = new AppPermissions(this);
        appPermissions.checkForReadPermission();
        appPermissions.checkForWritePermission();

        //initializing the quotes checker
        getServerItems = new GetServerItems(this, false);

        //initializing the binding
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        View rootView = mainBinding.getRoot();
        // This replaces the content view set a few lines above with the bound layout; later
        // findViewById calls, such as the splash lookup, resolve against this tree.
        setContentView(rootView);


        //setting click listeners
        mainBinding.createQuote.setOnClickListener(this);
        mainBinding.mtQuoteBtn.setOnClickListener(this);
        mainBinding.savedQuote.setOnClickListener(this);
        mainBinding.createBtn.setOnClickListener(this);
        mainBinding.shareAppBtn.setOnClickListener(this);

        addTextDialog = new AppDialogs.AddTextDialog(this);

        //resetting the VM policy
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Two AdsHelper instances are used: a throwaway one for the banner, and a kept one built
        // with the inter argument, whose interstitial is loaded here and shown after the create
        // and offline-quote buttons.
        new AdsHelper(this).showRecBanner();
        //initializing ads helper
        adsHelper = new AdsHelper(this, "inter");
        adsHelper.loadFbInterstitialAd();
        splashLayout = findViewById(R.id.splash);
        splashFunc();
    }

    public void splashFunc() {
        Handler handler = new Handler(getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                splashLayout.setVisibility(View.GONE);
            }
        };
        // Posted on the main looper, so the overlay is hidden on the UI thread 4500 ms after
        // onCreate.
        handler.postDelayed(runnable, 4500);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Switching on R.id values relies on them being compile-time constants in this module.
        switch (id) {
            case R.id.create_quote:
                startCategoryActivity();
                adsHelper.showFbInterstitialAd();
                break;
            case R.id.share_app_btn:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The store link is built from the running package name, so it follows whatever
                // application id the build uses.
                String link = "https://play.google.com/store/apps/details?id="+ getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(shareIntent, "Share Using..."));
                break;
            case R.id.create_btn:
                // A dialog cannot be attached to the window of a finishing activity, so the show
                // is skipped then.
                if (!isFinishing()) {
                    addTextDialog.show();
                }
                break;
            case R.id.mt_quote_btn:
                Intent mtIntent = new Intent(MainActivity.this, OfflineQuoteActivity.class);
                startActivity(mtIntent);
                adsHelper.showFbInterstitialAd();
                break;
            case R.id.saved_quote:
                Intent savedIntent = new Intent(MainActivity.this, SavedGalleryActivity.class);
                startActivity(savedIntent);
                break;
        }
    }

    /**
     * Both arrays go into the bundle before the null check, and QuotesCategory reads them by
     * position as parallel arrays. Only a non-null category list opens QuotesCategory. A null list
     * means the server items are not ready, so a ConnectionDialog with this activity as listener
     * is shown instead. That dialog is kept in connectionDialog for the retry and error callbacks.
     */
    private void startCategoryActivity() {
        Bundle bundle = new Bundle();
        bundle.putStringArray(AppConstants.QUOTES_CATEGORY_NAMES, getServerItems.getQuotesList());
        bundle.putIntArray(AppConstants.CATEGORY_PAGES_NUMS, getServerItems.getPagesList());
        if (getServerItems.getQuotesList() != null) {
            Intent intent = new Intent(MainActivity.this, QuotesCategory.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            connectionDialog = new AppDialogs.ConnectionDialog(this);
            connectionDialog.setConnectionListener(this);
            connectionDialog.show();
        }
    }

    @Override
    public void retryListener() {
        // connection retry
        connectionDialog.dismiss();
        // Unlike the instance from onCreate, this one has this activity as its listener, so its
        // outcome arrives through OnConnected or OnServerError.
        getServerItems = new GetServerItems(this, true);
        getServerItems.setServerListener(this);
    }

    @Override
    public void closeListener() {
        connectionDialog.dismiss();
    }

    @Override
    public void OnServerError() {
        Toast.makeText(MainActivity.this, "Not connected", Toast.LENGTH_SHORT).show();
        // Reopening the same dialog lets the user retry again; the dialog was created in
        // startCategoryActivity before any retry could register this listener.
        connectionDialog.show();
    }

    @Override
    public void OnConnected() {
        // Re-running the check reads the refreshed getServerItems, so the category screen opens
        // once the list is present.
        startCategoryActivity();
    }

    /**
     * Builds a message/rfc822 send intent addressed to the feedback mailbox with the app name as
     * subject; when the package checked by isAppInstalled exists, the intent is pinned to that
     * package.
     */
    private void feedbackFunc() {
        Intent feedbackIntent;
        feedbackIntent = new Intent(Intent.ACTION_SEND);
        if (isAppInstalled(this, "com.google.android.gm")) {
            feedbackIntent.setType("message/rfc822");
            feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            feedbackIntent.setPackage("com.google.android.gm");
            startActivity(feedbackIntent);
        } else {
            feedbackIntent.setType("message/rfc822");
            feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        }
        try {
            startActivity(feedbackIntent);
        } catch (ActivityNotFoundException exp) {
            exp.getStackTrace();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, so
     * catching it yields the false result.
     */
    private boolean isAppInstalled(Context context, String pack) {
        try {
            context.getPackageManager().getApplicationInfo(pack, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onTextAdded(String string) {
        Intent i = new Intent(MainActivity.this, EditorActivity.class);
        i.putExtra(AppConstants.QUOTE_STRING, string);
        // Color.BLUE is passed as the starting colour code for text typed into the dialog.
        i.putExtra(AppConstants.COLOR_CODE, Color.BLUE);
        startActivity(i);
    }

    public void splashClickHandler(View view) {
    }
}
