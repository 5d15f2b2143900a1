/*
 * Binds an array of category names to grid cells, one cell per array entry. Each cell shows a
 * thumbnail that Glide loads from AccountItems.THUMBS_PREFIX plus the name plus
 * AppConstants.WEBP_EXE.
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.quotesandstatus.R;
import com.torroria.quotesandstatus.Utilities.AccountItems;
import com.torroria.quotesandstatus.Utilities.AppConstants;

public class CategoryNameAdapter extends RecyclerView.Adapter<CategoryNameAdapter.MyViewHolder> {

    Context context;
    String[] nameList;

    /**
     * Shared across binds and overwritten on each one, so it only holds the address of the most
     * recently bound cell.
     */
    String thumb_address = "";

    public CategoryNameAdapter(Context context, String[] nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root layout attributes of category_grid_item are
        // dropped and RecyclerView supplies default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_grid_item, null);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        thumb_address = AccountItems.THUMBS_PREFIX + nameList[position] + AppConstants.WEBP_EXE;
        Glide.with(context)
                .load(thumb_address).into(holder.catIcon);

    }

    @Override
    public int getItemCount() {
        return nameList.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView catIcon;
        TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            catIcon = itemView.findViewById(R.id.cat_icon);
        }
    }
}
