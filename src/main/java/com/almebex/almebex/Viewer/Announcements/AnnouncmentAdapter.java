/*
 * Adapter that turns each announcement item into a row showing its headline and a formatted date.
 * It keeps the list it was given and has no method to change it, so AnnouncementActivity shows new
 * data by creating a new adapter.
 */
package com.almebex.almebex.Viewer.Announcements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.R;
import com.almebex.almebex.Viewer.Announcements.Model.AData;
import com.almebex.almebex.databinding.RowAnnouncementsBinding;

import java.util.List;

public class AnnouncmentAdapter extends RecyclerView.Adapter<AnnouncmentAdapter.ViewHolder>{

    private Context context;
    /**
     * Item count and binding both read this list, so it must be non-null; a null list makes
     * getItemCount throw.
     */
    private List<AData> data;

    AnnouncmentAdapter(Context context, List<AData> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        RowAnnouncementsBinding rowAnnouncementsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_announcements, parent, false);
        return new ViewHolder(rowAnnouncementsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.rowAnnouncementsBinding.tvAnnouncementText.setText(data.get(position).getUHeadline());
        // The raw date value is passed through Constants.parseDateAnnouncement before it is shown.
        holder.rowAnnouncementsBinding.tvAnnouncementDate.setText(Constants.parseDateAnnouncement(data.get(position).getUDateTime()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        RowAnnouncementsBinding rowAnnouncementsBinding;

        public ViewHolder(final RowAnnouncementsBinding rowAnnouncementsBinding) {
            super(rowAnnouncementsBinding.getRoot());
            this.rowAnnouncementsBinding = rowAnnouncementsBinding;

        }
    }
}
