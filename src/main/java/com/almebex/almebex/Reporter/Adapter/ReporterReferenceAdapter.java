/*
 * Holds a list of references, each with a type, name and number, and shows them as rows with a
 * delete button that reports the row position to ClickListnerRef. addData appends items and
 * removeData takes them out by index, each with the matching RecyclerView notification. getData
 * exposes the same list for reading.
 */
package com.almebex.almebex.Reporter.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Model.RefernceModel;

import java.util.ArrayList;
import java.util.List;

public class ReporterReferenceAdapter extends RecyclerView.Adapter<ReporterReferenceAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<RefernceModel> modelList = new ArrayList<>();
    private Context context;
    private ClickListnerRef clickListner;

    public interface ClickListnerRef {
        public void onDelete(int pos);
    }

    public ReporterReferenceAdapter(Context context, ClickListnerRef clickListner) {
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.clickListner = clickListner;
    }

    public void addData(RefernceModel model) {
        modelList.add(model);
        notifyItemInserted(modelList.size() - 1);
    }

    public void removeData(int pos) {
        modelList.remove(pos);
        notifyItemRemoved(pos);
    }

    public List<RefernceModel> getData(){
        // Returns the live list, not a copy.
        return modelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = inflater.inflate(R.layout.row_add_reference, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Only the string "1" maps to "Reporter". Every other value, including an empty string,
        // shows "Personality", and a null rep_type throws NullPointerException.
        if (modelList.get(position).getRep_type().equals("1"))
            holder.type.setText("Reporter");
        else
            holder.type.setText("Personality");

        holder.name.setText(modelList.get(position).getName());
        holder.number.setText(modelList.get(position).getNumber());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView type,name,number;
        ImageView delete;

        public MyViewHolder(View v) {
            super(v);

            type = v.findViewById(R.id.tvType);
            name = v.findViewById(R.id.tvName);
            number = v.findViewById(R.id.tvNumber);
            delete = v.findViewById(R.id.delete_ref_row_iv);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps on a row already removed and not yet laid out again. Otherwise
                    // it passes the current position, which removeData can use directly.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListner.onDelete(getAdapterPosition());
                }
            });
        }
    }
}
