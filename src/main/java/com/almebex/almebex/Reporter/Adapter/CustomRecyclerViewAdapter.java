/*
 * Shows a growing list of attached media items in a RecyclerView, each tagged "Image", "Video" or
 * "Audio", and reports row taps and delete taps back through ClickListener. Callers change the
 * list through addData and removeData, which keep the list and the view's change notifications in
 * step. They read the items back filtered by type, or as a summed file size. Each row's holder
 * looks up its item by its current adapter position at click time, so it reads the same list the
 * binding code reads.
 */
package com.almebex.almebex.Reporter.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.R;
import com.almebex.almebex.Reporter.Model.DataAttachModel;
import com.almebex.almebex.databinding.RowMediaBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyclerViewAdapter extends RecyclerView.Adapter<CustomRecyclerViewAdapter.SimpleViewHolder>
{
    private Context mContext;
    private ClickListener clickListener;
    /**
     * Backing list for the rows. Every method reads this one instance, and only addData and
     * removeData change it.
     */
    private ArrayList<DataAttachModel> dataList = new ArrayList<>();

    /**
     * Non-static inner class, so the click handlers can reach the enclosing adapter's dataList and
     * clickListener.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        RowMediaBinding binding;

        public SimpleViewHolder(RowMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder whose row has just been removed reports NO_POSITION until the next
                    // layout. Returning here stops a fast second tap from indexing the list with
                    // -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onClick(dataList.get(getAdapterPosition()),getAdapterPosition());
                }
            });

            binding.deleteRowIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Nothing is removed here; the row goes away only if the listener calls
                    // removeData with this item and position.
                    clickListener.onDelete(dataList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }

    }

    public interface ClickListener {
        public void onClick(DataAttachModel item , int pos);

        public void onDelete(DataAttachModel item , int pos);
    }

    public CustomRecyclerViewAdapter(Context context, ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    public void addData(DataAttachModel model) {
        dataList.add(model);
        // The new item is always last, so its index is size minus one. With two items already
        // present, the third is added and index 2 is reported.
        notifyItemInserted(dataList.size() - 1);
    }

    public void removeData(DataAttachModel model,int pos) {
        // Removes the first element equal to model, not the element at pos, so pos must be that
        // element's index for the notification to match the list.
        dataList.remove(model);
        notifyItemRemoved(pos);
    }

    public List<DataAttachModel> getAudioFiles(){
        List<DataAttachModel> audiofiles = new ArrayList<>();

        // Filters by an exact, case-sensitive match on the type string and returns a new list in
        // insertion order. The list is empty when nothing matches, and a null type throws
        // NullPointerException.
        for (int i=0; i<dataList.size(); i++){
            if(dataList.get(i).getType().equals("Audio")){
                audiofiles.add(dataList.get(i));
            }
        }
        return audiofiles;
    }

    public List<DataAttachModel> getVideoFiles(){
        List<DataAttachModel> videofiles = new ArrayList<>();

        // Same filter as getAudioFiles, matching "Video".
        for (int i=0; i<dataList.size(); i++){
            if(dataList.get(i).getType().equals("Video")){
                videofiles.add(dataList.get(i));
            }
        }
        return videofiles;
    }

    public List<DataAttachModel> getImageFiles(){
        List<DataAttachModel> imagefiles = new ArrayList<>();

        // Same filter as getAudioFiles, matching "Image".
        for (int i=0; i<dataList.size(); i++){
            if(dataList.get(i).getType().equals("Image")){
                imagefiles.add(dataList.get(i));
            }
        }
        return imagefiles;
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.row_media,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, final int position) {

        // Each branch sets both views' visibility because holders are recycled: a row last used
        // for a video must hide its video view again when it shows an image. A type outside the
        // three strings leaves both views as the recycled holder last had them and updates only
        // the title.
        if (dataList.get(position).getType().equals("Image")){
            Log.d("msg123","image");
            holder.binding.videoview.setVisibility(View.GONE);
            holder.binding.imageview.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataList.get(position).getUri()).into(holder.binding.imageview);
        } else if (dataList.get(position).getType().equals("Video")){
            Log.d("msg123","video");
            holder.binding.videoview.setVisibility(View.VISIBLE);
            holder.binding.imageview.setVisibility(View.GONE);
            holder.binding.videoview.setVideoURI(dataList.get(position).getUri());
        } else if (dataList.get(position).getType().equals("Audio")) {
            Log.d("msg123", "audio");
            holder.binding.videoview.setVisibility(View.GONE);
            holder.binding.imageview.setVisibility(View.VISIBLE);
            // Audio has no preview, so the image view shows a fixed audio icon instead of loading
            // the URI.
            holder.binding.imageview.setImageResource(R.drawable.ic_audio);
        }
        holder.binding.textview.setText(dataList.get(position).getTitle());
    }

    /**
     * Adds every item's file size in whatever unit getFile_size returns; an empty list gives 0.
     */
    public double getTotalFileSize(){
        double totalSize = 0;
        for (DataAttachModel dataAttachModel : dataList){
            totalSize = totalSize + dataAttachModel.getFile_size();
        }
        return totalSize;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
