/*
 * Checks the saved gallery end to end with storage granted. An empty gallery must report so in a
 * toast. Two cards saved from the offline list must appear as two gallery items, and one of them
 * must open in ShowSavedActivity, share and delete. Work that finishes on the main looper later is
 * awaited with idleUntil, which idles the looper and polls a condition. The delete path ends by
 * handing ShowSavedActivity's result to the gallery through receiveResult.
 */
package com.torroria.quotesandstatus;

import static com.torroria.quotesandstatus.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.quotesandstatus.R;
import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 4 (save), 8 and 9: cards saved under DCIM/quote_app_saved, the saved gallery that lists
 * them, and the saved-item screen that shows, shares and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGalleryTest {

    @Before
    public void grantStorage() {
        TestSupport.grantStorage();
    }

    @Test
    public void emptyGallerySaysSo() {
        // The toast can arrive after setup returns, so it is awaited rather than asserted at once.
        Robolectric.buildActivity(SavedGalleryActivity.class).setup();
        idleUntil("the empty list", () -> "no user items found !".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savedCardsAreListedShownSharedAndDeleted() {
        OfflineQuoteActivity offline = Robolectric.buildActivity(OfflineQuoteActivity.class).setup().get();
        RecyclerView cards = offline.findViewById(R.id.mt_rv);
        for (int position = 0; position < 2; position++) {
            // Clearing toasts first makes the wait see this save's toast, not the previous save's
            // identical text.
            ShadowToast.reset();
            ((QuotesAdapter.MyViewHolder) cards.findViewHolderForAdapterPosition(position)).saveBtn.performClick();
            idleUntil("the save", () -> "Saved Successfully :)".equals(ShadowToast.getTextOfLatestToast()));
        }

        SavedGalleryActivity gallery = Robolectric.buildActivity(SavedGalleryActivity.class).setup().get();
        RecyclerView saved = gallery.findViewById(R.id.saved_rv);
        // Waits for the adapter to be set and for exactly two laid-out children, one per saved
        // card.
        idleUntil("the saved list", () -> saved.getAdapter() != null && saved.getChildCount() == 2);

        // tapItem sends a down and an up touch at the item's centre; the resulting intent carries
        // the saved item's URI as a string in S_S_K.
        TestSupport.tapItem(saved, 0);
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShowSavedActivity.class.getName(), open.getComponent().getClassName());
        Uri uri = Uri.parse(open.getStringExtra("S_S_K"));

        ShowSavedActivity show = Robolectric.buildActivity(ShowSavedActivity.class, open).setup().get();
        ImageView image = show.findViewById(R.id.saved_image);
        // The image is awaited before sharing, so the share acts on a screen that has finished
        // showing the item.
        idleUntil("the saved image", () -> image.getDrawable() != null);
        show.findViewById(R.id.share_saved_btn).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        // The chooser's inner intent must stream the same URI that the gallery passed in.
        assertEquals(uri, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                .getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        show.findViewById(R.id.delete_btn).performClick();
        // Confirms the delete dialog; the screen must then be finishing with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());

        // Feeds that result to the gallery against the intent it started; the reloaded list must
        // hold the one remaining saved card.
        shadowOf(gallery).receiveResult(open, Activity.RESULT_OK, null);
        idleUntil("the reloaded list", () -> saved.getChildCount() == 1);
    }
}
