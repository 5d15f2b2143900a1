/*
 * Exercises the first card of the offline list in OfflineQuoteActivity. Tapping the card recolours
 * it. Copy fills the clipboard and shows a toast. Edit starts EditorActivity with the quote and
 * the current colour. Share opens a dialog offering text or image. openOfflineQuotes stores the
 * attached holder and its text before each test, and color() reads the card's live background, so
 * each assertion compares against current state.
 */
package com.torroria.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.example.quotesandstatus.R;
import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;
import com.torroria.quotesandstatus.Utilities.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 4 on offline cards: recolour, copy, edit, and sharing as text or as an image.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteCardTest {
    /**
     * Set by openOfflineQuotes before each test. quote is the card text captured before any click,
     * and each action's output is compared against it.
     */
    private OfflineQuoteActivity activity;
    private QuotesAdapter.MyViewHolder card;
    private String quote;

    @Before
    public void openOfflineQuotes() {
        TestSupport.grantStorage();
        activity = Robolectric.buildActivity(OfflineQuoteActivity.class).setup().get();
        // Drains whatever the activity started during setup, so later getNextStartedActivity calls
        // return only what the test's own clicks start.
        shadowOf(activity).getNextStartedActivity();
        RecyclerView cards = activity.findViewById(R.id.mt_rv);
        // Position 0 is attached after setup, so this returns the holder whose clicks reach the
        // activity; a cast of null here would fail every test.
        card = (QuotesAdapter.MyViewHolder) cards.findViewHolderForAdapterPosition(0);
        quote = card.textView.getText().toString();
    }

    @Test
    public void tapRecoloursFromTheColourList() {
        int before = color();
        // A tap may leave the same colour, so the loop taps up to 20 times and stops at the first
        // change; twenty unchanged taps fail the assertion below.
        for (int i = 0; i < 20 && color() == before; i++) {
            card.cardView.performClick();
        }
        assertNotEquals(before, color());
        List<Integer> colors = new ArrayList<>();
        // Each listed colour is parsed to an int so it compares directly with CardView's default
        // background colour.
        for (String c : AppConstants.COLORS_LIST) {
            colors.add(Color.parseColor(c));
        }
        assertTrue(colors.contains(color()));
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        card.copyBtn.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quote Copied Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheEditorWithQuoteAndCardColour() {
        // Recolours first, so the CLR_COD extra must carry the colour set by a tap. The default of
        // 0 makes a missing extra fail unless the card were transparent black.
        card.cardView.performClick();
        card.editBtn.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(quote, editor.getStringExtra("Q_STR"));
        assertEquals(color(), editor.getIntExtra("CLR_COD", 0));
    }

    @Test
    public void shareOffersTheQuoteAsTextOrTheCardAsAnImage() {
        // The text choice must start a chooser whose inner intent carries the quote; the image
        // choice is then tried from a freshly fetched dialog.
        card.shareBtn.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        options.findViewById(R.id.text_share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(quote, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));

        card.shareBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_share_btn).performClick();
        // The image choice starts ACTION_SEND directly, not a chooser. The stream URI's path is
        // read as a file on disk, and a non-empty file shows the card image was written.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        File image = new File(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath());
        assertTrue(image.length() > 0);
    }

    private int color() {
        return card.cardView.getCardBackgroundColor().getDefaultColor();
    }
}
