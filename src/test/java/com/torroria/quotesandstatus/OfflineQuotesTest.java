/*
 * Checks the offline quote list with storage granted. Every card's text is read by binding each
 * adapter position, and the fifty texts must equal some run of fifty consecutive MT_QUOTES
 * entries. The first five card colours must follow COLORS_LIST from some offset, wrapping at its
 * end. An AdView must also fill the banner container.
 */
package com.torroria.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.quotesandstatus.R;
import com.google.android.gms.ads.AdView;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppQuotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Job 5: offline quotes, 50 consecutive entries of MT_QUOTES from a random start, on cards coloured
 * in the order of the rotated colour list.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineQuotesTest {

    @Test
    public void showsFiftyConsecutiveQuotesInRotatedColours() {
        TestSupport.grantStorage();
        OfflineQuoteActivity activity = Robolectric.buildActivity(OfflineQuoteActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.mt_rv);

        List<String> shown = TestSupport.cardTexts(cards);
        assertEquals(50, shown.size());
        List<String> all = Arrays.asList(AppQuotes.MT_QUOTES);
        boolean consecutive = false;
        // Slides a fifty-wide window over every start where it still fits and stops at the first
        // match; with 60 quotes that is starts 0 to 10.
        for (int start = 0; start + 50 <= all.size() && !consecutive; start++) {
            consecutive = all.subList(start, start + 50).equals(shown);
        }
        assertTrue(consecutive);

        int n = AppConstants.COLORS_LIST.length;
        boolean rotated = false;
        // Tries each offset into the colour list, and the modulo wraps. With 8 colours and start
        // 6, the expected colours are indexes 6, 7, 0, 1, 2.
        for (int start = 0; start < n && !rotated; start++) {
            rotated = true;
            for (int position = 0; position < 5; position++) {
                rotated &= Color.parseColor(AppConstants.COLORS_LIST[(start + position) % n]) == cardColor(cards, position);
            }
        }
        assertTrue(rotated);
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    /**
     * Binds a fresh holder instead of reading an attached one, so positions beyond the visible
     * cards can be checked too.
     */
    private static int cardColor(RecyclerView cards, int position) {
        return TestSupport.boundCard(cards, position).cardView.getCardBackgroundColor().getDefaultColor();
    }
}
