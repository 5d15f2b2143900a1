/*
 * Robolectric tests that drive the quotes screens against a local QuotesServer. The main screen
 * fetches categories; a tap opens the category grid; a category opens a paged quotes screen whose
 * tabs and pager stay in step; cards save or share images. Robolectric records started activities
 * without launching them, so each test builds the next screen from the recorded Intent. Storage is
 * granted before every test and the server is stopped after every test. The retry test starts the
 * server only midway, so the retry first fails and then succeeds.
 */
package com.torroria.quotesandstatus;

import static com.torroria.quotesandstatus.TestSupport.idleUntil;
import static com.torroria.quotesandstatus.TestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.quotesandstatus.R;
import com.google.android.material.tabs.TabLayout;
import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Jobs 2 and 3: browsing the categories fetched from the quotes server, and reading a category's
 * quote pages.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseQuotesTest {

    @Before
    public void grantStorage() {
        // Saving cards writes images, so storage access is granted before each test.
        TestSupport.grantStorage();
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, pass or fail, so no server outlives its test.
        QuotesServer.stop();
    }

    @Test
    public void categoriesOpenTheirPagedQuotes() throws Exception {
        QuotesServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fetch is asynchronous, and create_quote opens the categories only once this list has
        // arrived.
        idleUntil("the categories", () -> main.getServerItems.getQuotesList() != null);

        main.findViewById(R.id.create_quote).performClick();
        // The recorded Intent is the only trace of the new screen, so the test builds
        // QuotesCategory from it.
        Intent categoryIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuotesCategory.class.getName(), categoryIntent.getComponent().getClassName());
        QuotesCategory category = Robolectric.buildActivity(QuotesCategory.class, categoryIntent).setup().get();
        RecyclerView grid = category.findViewById(R.id.categoryRv);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Thumbnails load asynchronously; waiting on the third item's icon ensures that item is
        // bound before it is tapped.
        idleUntil("the thumbnails", () -> ((ImageView) grid.getChildAt(2).findViewById(R.id.cat_icon)).getDrawable() != null);

        tapItem(grid, 2);
        Intent quotesIntent = shadowOf(category).getNextStartedActivity();
        // Tapping the third category passes its name and a page count; the count of 3 matches the
        // three tabs checked below.
        assertEquals("success", quotesIntent.getStringExtra("S_Q_N"));
        assertEquals(3, quotesIntent.getIntExtra("S_Q_P", 0));

        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class, quotesIntent).setup().get();
        // The loading dialog is held before the wait, so its dismissal can be checked once the
        // pages have loaded.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(quotes.getString(R.string.loading_quotes),
                ((TextView) loading.findViewById(R.id.user_info)).getText().toString());
        TabLayout tabs = quotes.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Page 3", tabs.getTabAt(2).getText().toString());
        assertCards(quotes, "Discipline is remembering what you want.");
        idleUntil("the loaded pages", () -> !loading.isShowing());

        // Tab to pager: selecting tab 1 must move the pager to page 1 and show that page's quotes.
        tabs.selectTab(tabs.getTabAt(1));
        ViewPager2 pager = quotes.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertCards(quotes, "Failure is a lesson with a timestamp.");
        // Pager to tab: the reverse sync; idling the main looper lets the page-change callback run
        // before the check.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void serverCardsSaveOrShareTheirImage() throws Exception {
        QuotesServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotesActivity.class)
                .putExtra("S_Q_N", "love").putExtra("S_Q_P", 1);
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class, intent).setup().get();
        // Waits until the shown page is bound and has at least one card laid out, so the holder at
        // position 0 exists.
        idleUntil("a page of quotes", () -> shownPage(quotes) != null && shownPage(quotes).getChildCount() > 0);
        QuotesAdapter.MyViewHolder card = (QuotesAdapter.MyViewHolder) shownPage(quotes).findViewHolderForAdapterPosition(0);

        card.saveBtn.performClick();
        idleUntil("the save", () -> "Items Saved Successfully :)".equals(ShadowToast.getTextOfLatestToast()));
        // Saving stays on this screen and starts no activity.
        assertEquals(null, shadowOf(quotes).getNextStartedActivity());

        // Clears the save toast so the next check sees only the toast the share produces.
        ShadowToast.reset();
        card.shareBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_share_btn).performClick();
        idleUntil("the shared image", () -> shadowOf(quotes).peekNextStartedActivity() != null);
        // Sharing shows the same toast, so the image is saved before it is shared.
        assertEquals("Items Saved Successfully :)", ShadowToast.getTextOfLatestToast());
        // The started activity is the chooser; the send Intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(quotes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/*", send.getType());
        // The content scheme shows the image is shared as a content Uri, not a file Uri.
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getScheme());
    }

    /** Waits for the shown page's cards, then checks they hold that page's quotes. */
    private static void assertCards(QuotesActivity quotes, String oneQuote) {
        // Checks for a null page and a null adapter first, since the pager may have just moved and
        // the new page not be bound yet.
        idleUntil("a page of quotes", () -> {
            RecyclerView page = shownPage(quotes);
            return page != null && page.getAdapter() != null && page.getAdapter().getItemCount() == 3;
        });
        assertTrue(oneQuote, TestSupport.cardTexts(shownPage(quotes)).contains(oneQuote));
    }

    private static RecyclerView shownPage(QuotesActivity quotes) {
        ViewPager2 pager = quotes.findViewById(R.id.pager);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the page's
        // holder is found at the pager's current index.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // Null until the current page is bound, so callers poll on it.
        return holder == null ? null : holder.itemView.findViewById(R.id.recycleView);
    }

    @Test
    public void withoutCategoriesRetryReportsOrOpensThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No server is running, so the categories fetch made on creation fails.
        idleUntil("the failed fetch", () -> true);
        main.findViewById(R.id.create_quote).performClick();
        Dialog connection = ShadowDialog.getLatestDialog();
        assertTrue(connection.isShowing());
        // Without categories, the tap shows the connection dialog instead of opening
        // QuotesCategory.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        connection.findViewById(R.id.retry_btn).performClick();
        assertFalse(connection.isShowing());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.server_loading),
                ((TextView) loading.findViewById(R.id.user_info)).getText().toString());
        assertTrue(loading.isShowing());
        // idleFor always returns false, so each unmet check also moves the main looper clock on by
        // one second. This lets delayed work run until the connection dialog comes back.
        idleUntil("the error", () -> main.connectionDialog.isShowing() || idleFor(Duration.ofSeconds(1)));
        assertEquals("Not connected", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        assertTrue(main.connectionDialog.isShowing());
        main.connectionDialog.findViewById(R.id.exit_btn).performClick();
        assertFalse(main.connectionDialog.isShowing());

        // With the server up, the same retry fetches the categories and goes straight on to
        // QuotesCategory.
        QuotesServer.start();
        main.findViewById(R.id.create_quote).performClick();
        main.connectionDialog.findViewById(R.id.retry_btn).performClick();
        idleUntil("the categories", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(QuotesCategory.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns false so it can sit inside an idleUntil condition, adding clock time without ever
     * ending the wait itself.
     */
    private static boolean idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        return false;
    }
}
