/*
 * Shows a list of videos in a RecyclerView, giving position 0 the large row layout and every other
 * position the small one. Both layouts yield the same three views, so one ViewHolder type serves
 * both, and onBindViewHolder fills title, date and thumbnail the same way for each. Taps go
 * through the clickListener passed in, which receives the VideoModel at the tapped position.
 */
package com.almebex.almebex.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.Application.Constants;
import com.almebex.almebex.R;
import com.almebex.almebex.databinding.RowVideosLatestBinding;
import com.almebex.almebex.databinding.RowVideosNormalBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The video news list: the first video large (row_videos_latest), the rest small
 * (row_videos_normal). A tap reports the video.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context context;
    private List<VideoModel> videos;
    private clickListener listener;

    public VideoAdapter(Context context, List<VideoModel> videos, clickListener listener) {
        this.context = context;
        // Kept as passed, not copied; binding, counting and taps all index into this same list.
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For three videos the types are 0, 1, 1: only the first item uses the large layout.
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because the RecyclerView adds the row itself.
        if (viewType == 0) {
            RowVideosLatestBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_videos_latest, parent, false);
            return new ViewHolder(binding.getRoot(), binding.ivThumbnail, binding.tvVideoTitle, binding.tvVideoDate);
        }
        RowVideosNormalBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_videos_normal, parent, false);
        return new ViewHolder(binding.getRoot(), binding.ivThumbnail, binding.tvVideoTitle, binding.tvVideoDate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel video = videos.get(position);
        holder.title.setText(video.getTitle());
        holder.date.setText(Constants.parseDate(video.getDate()));
        // Glide loads the thumbnail off the main thread and sets it on the ImageView when ready.
        Glide.with(context).load(video.getThumbnail()).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;
        TextView date;

        ViewHolder(View root, ImageView thumbnail, TextView title, TextView date) {
            super(root);
            this.thumbnail = thumbnail;
            this.title = title;
            this.date = date;
            // One listener per holder, set at creation. getAdapterPosition is read at tap time, so
            // it reflects the item shown now rather than the one first bound.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(videos.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface clickListener {
        void onItemClick(VideoModel video);
    }
}
