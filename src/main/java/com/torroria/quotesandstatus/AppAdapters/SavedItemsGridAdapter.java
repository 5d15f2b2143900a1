/*
 * Wraps a RecyclerView to show image Uris in a two-column grid, loading each one with Glide, and
 * reports taps to a registered listener. The constructor sets the grid layout and a touch
 * listener. Callers then supply the list with setItemsList and the listener with
 * setGridRvListener, and attach the inner adapter with setAdapter. The wrapper and the inner
 * adapter hold the same list reference, so a tapped position maps to the Uri shown there.
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.quotesandstatus.R;

import java.util.ArrayList;

public class SavedItemsGridAdapter {


    Context context;
    MyItemsGridAdapter itemsGridAdapter;
    RecyclerView recyclerView;
    RecyclerItemClickListener recyclerItemClickListener;
    ArrayList<Uri> itemsList;
    ItemGridRvListener gridRvListener;


    public SavedItemsGridAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        itemsGridAdapter =  new MyItemsGridAdapter(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        setRecyclerItemClickListener();
    }

    private void setRecyclerItemClickListener() {
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped position indexes the wrapper's list, and the listener must be
                        // registered before the first tap.
                        gridRvListener.onItemClicked(itemsList.get(position),position,recyclerView);
                    }
                })
        );
    }


    /**
     * Call this before setAdapter, because the inner getItemCount reads the list's size directly.
     */
    public void setItemsList(ArrayList<Uri> itemsList){
        this.itemsList = itemsList;
        itemsGridAdapter.setNameList(itemsList);
    }

    public void setGridRvListener(ItemGridRvListener gridRvListener){
        this.gridRvListener = gridRvListener;
    }

    public interface ItemGridRvListener {
        void onItemClicked(Uri imageList, int itemPos, RecyclerView recyclerView);
    }

    public void setAdapter(){
        recyclerView.setAdapter(itemsGridAdapter);
    }
    /**
     * Binds the Uri list to image cells. It has no data of its own beyond the list reference set
     * through setNameList.
     */
    private static class MyItemsGridAdapter extends RecyclerView.Adapter<MyItemsGridAdapter.MyViewHolder>{

        Context context;
        ArrayList<Uri> itemsList;
        public MyItemsGridAdapter(Context context){
            this.context = context;
        }

        public void setNameList(ArrayList<Uri> itemsList){
            this.itemsList = itemsList;
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view is inflated with no parent, so the root's layout attributes are not
            // resolved against the RecyclerView.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_item_saved,null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            // On Android 10 (Q) and later, Glide loads the Uri itself; on earlier versions it
            // loads the Uri's path string. thumbnail(0.1f) shows a preview at a tenth of the size
            // first.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                Glide
                        .with(context)
                        .load(itemsList.get(position))
                        .thumbnail(0.1f)
                        .into(holder.imageView);
            }
            else {
                Glide
                        .with(context)
                        .load(itemsList.get(position).getPath())
                        .thumbnail(0.1f)
                        .into(holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            return itemsList.size();
        }

        public static class MyViewHolder extends RecyclerView.ViewHolder{
            ImageView imageView;
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
            }
        }
    }
}
