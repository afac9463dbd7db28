/*
 * Holds a list of document entries shown by title and passes title taps and delete taps to a
 * ClickListener. Items enter through addData and leave through removeData, and both tell the
 * RecyclerView which row changed. The delete tap reports only the row position, so the handler
 * uses that index with removeData.
 */
package com.almebex.almebex.Reporter.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Model.DocumentModel;

import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.MyViewHolder> {

    private ArrayList<DocumentModel> modelList = new ArrayList<>();
    private Context context;
    private ClickListener clickListener;

    public DocumentAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void addData(DocumentModel model) {
        modelList.add(model);
        notifyItemInserted(modelList.size()-1);
        // Logs the whole list through its toString on every add.
        Log.d("testt11",modelList+"");
    }

    public List<DocumentModel> getDocuments(){
        // Returns the adapter's own list, not a copy. Changes made through it bypass the notify
        // calls, so the shown rows can fall out of step.
        return modelList;
    }

    public void removeData(int pos) {
        // Removes by index; a position outside 0..size-1 throws IndexOutOfBoundsException.
        modelList.remove(pos);
        notifyItemRemoved(pos);
    }

    public interface ClickListener {
        void onClick(DocumentModel model);

        void onDelete(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView delete;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            delete = view.findViewById(R.id.delete_doc_row_iv);

            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips taps on a row that is mid-removal and has no position yet.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onClick(modelList.get(getAdapterPosition()));
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onDelete(getAdapterPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent's context rather than the stored one.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_add_document, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DocumentAdapter.MyViewHolder holder, int position) {

        holder.title.setText(modelList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
