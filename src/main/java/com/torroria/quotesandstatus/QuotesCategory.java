/*
 * Lists the quote categories received from MainActivity in a two-column grid and opens
 * QuotesActivity for the tapped one. The name array and the page-count array arrive in the intent
 * bundle and are read as parallel arrays: position i gives both a category's name and its number
 * of pages.
 */
package com.torroria.quotesandstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.AdsLib.AdsHelper;
import com.torroria.quotesandstatus.AppAdapters.CategoryNameAdapter;
import com.torroria.quotesandstatus.AppAdapters.RecyclerItemClickListener;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.example.quotesandstatus.R;

public class QuotesCategory extends AppCompatActivity {
    RecyclerView recyclerView;
    private String[] quotesCategory;
    private int[] currentCategoryPagesLength;

    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_category);
        recyclerView = findViewById(R.id.categoryRv);
        bundle = getIntent().getExtras();
        // With no extras, both arrays stay null and the adapter receives a null name array.
        if (bundle != null) {
            quotesCategory = bundle.getStringArray(AppConstants.QUOTES_CATEGORY_NAMES);
            currentCategoryPagesLength = bundle.getIntArray(AppConstants.CATEGORY_PAGES_NUMS);
        }
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        CategoryNameAdapter adapter = new CategoryNameAdapter(QuotesCategory.this, quotesCategory);
        recyclerView.setAdapter(adapter);
        // Taps are detected by a touch listener on the RecyclerView, not inside the adapter, and
        // only the item position is passed on.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        startQuotesActivity(position);
                    }
                })
        );
        AdsHelper adsHelper = new AdsHelper(this);
        adsHelper.showUnityBanner();
    }

    private void startQuotesActivity(int position) {
        Intent intent = new Intent(QuotesCategory.this, QuotesActivity.class);
        intent.putExtra(AppConstants.SINGLE_CATEGORY_NAME, quotesCategory[position]);
        // The page count at the same position becomes the tab count in QuotesActivity, so the two
        // arrays need equal length; a shorter page array throws ArrayIndexOutOfBoundsException
        // here.
        intent.putExtra(AppConstants.SINGLE_CATEGORY_PAGES, currentCategoryPagesLength[position]);
        startActivity(intent);
    }
}
