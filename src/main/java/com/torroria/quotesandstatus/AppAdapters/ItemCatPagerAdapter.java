/*
 * Supplies ViewPager2 with mNoOfTabs pages. Each page is a new ItemsTab_1 whose arguments carry
 * its page position under "key_1" and the category name under "catName".
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torroria.quotesandstatus.ItemsTabs.ItemsTab_1;

public class ItemCatPagerAdapter extends FragmentStateAdapter {

    private ItemsTab_1 itemTab_1;
    private Bundle bundle;
    private int mNoOfTabs;
    Context context;
    private int itemTabs;
    private int cat_position;
    private String catName;


    public ItemCatPagerAdapter(@NonNull AppCompatActivity fragmentManager,
                               int mNoOfTabs, Context context, int itemTabs, int cat_position, String catName) {
        super(fragmentManager);
        this.mNoOfTabs = mNoOfTabs;
        this.context = context;
        this.itemTabs = itemTabs;
        this.cat_position = cat_position;
        this.catName = catName;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Only positions 0 through itemTabs inclusive produce a tab; for position 2 with itemTabs
        // 3, the loop matches at i 2 and returns a fresh fragment.
        for (int i = 0; i <= itemTabs; i++) {
            if (position == i) {
                dynamicFragments(position);
                return itemTab_1;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mNoOfTabs;
    }

    /**
     * Overwrites the shared itemTab_1 and bundle fields each time, so they only refer to the last
     * fragment created.
     */
    private void dynamicFragments(int position) {

        itemTab_1 = new ItemsTab_1(context);
        bundle = new Bundle();
        bundle.putInt("key_1", position);
        bundle.putString("catName", catName);
        itemTab_1.setArguments(bundle);

    }
}
