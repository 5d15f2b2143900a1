package com.torroria.quotesandstatus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: waiting for work that other threads (Volley, Glide, loaders) hand to the
 * main looper, and a finger's tap on a list item.
 */
final class TestSupport {

    private TestSupport() {
    }

    /** As a user who granted the storage permissions when the app first asked. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void idleUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The quotes that a list of quote cards holds, in its order, each bound as the list binds it.
     */
    static List<String> cardTexts(RecyclerView cards) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            texts.add(boundCard(cards, i).textView.getText().toString());
        }
        return texts;
    }

    /**
     * The card at this position, bound as the list binds it, whether or not it is on screen.
     */
    @SuppressWarnings("unchecked")
    static QuotesAdapter.MyViewHolder boundCard(RecyclerView cards, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = cards.getAdapter();
        QuotesAdapter.MyViewHolder holder = (QuotesAdapter.MyViewHolder) adapter.createViewHolder(cards, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Taps the item at this adapter position, as a finger does: down, then up, on its centre.
     */
    static void tapItem(RecyclerView recyclerView, int position) {
        View item = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
