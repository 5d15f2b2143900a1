/*
 * Draws a row of "Page N" tabs, one for each page, and marks the selected tab with a white
 * indicator. globalPosition holds the selected index and is compared on every bind. A tap paints
 * the tapped tab white at once and asks the previously selected tab to rebind, so that it turns
 * transparent.
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.quotesandstatus.R;

public class TabItemsAdapter extends RecyclerView.Adapter<TabItemsAdapter.MyViewHolder> {

    private Context context;
    private int pagesLength;
    /**
     * Index of the selected tab, starting from the constructor value and updated on each tap.
     */
    private int globalPosition;


    public TabItemsAdapter(Context context, int pagesLength, int globalPosition) {
        this.context = context;
        this.pagesLength = pagesLength;
        this.globalPosition = globalPosition;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout base, indicator;
        TextView pageNum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            base = itemView.findViewById(R.id.base);
            indicator = itemView.findViewById(R.id.indicator);
            pageNum = itemView.findViewById(R.id.page_num);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_tab_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {

        myViewHolder.base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rebind of the old tab runs later, after globalPosition has been set to the
                // tapped position, so the comparison below paints the old tab transparent.
                notifyItemChanged(globalPosition);
                myViewHolder.indicator.setBackgroundColor(Color.WHITE);
                globalPosition = position;
            }
        });

        // Labels are 1-based: position 0 reads "Page 1".
        myViewHolder.pageNum.setText("Page "+(position+1));
        if (position == globalPosition){
            myViewHolder.indicator.setBackgroundColor(Color.WHITE);
        }
        else {
            myViewHolder.indicator.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return pagesLength;
    }
}
