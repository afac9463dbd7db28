/*
 * Binds each language to a radio-button row and keeps one selected index, so at most one row is
 * shown checked. A tap stores the row's position, rebinds all rows so the check moves, and then
 * passes that language's key to the listener. The list is used as given and is never copied.
 */
package com.almebex.almebex.Language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almebex.almebex.R;
import com.almebex.almebex.databinding.RowLanguageBinding;

import java.util.List;

/**
 * The languages to pick from; a tap marks that row as picked and reports its key.
 */
public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder> {
    private List<LanguageModel> languages;
    private Context context;
    private clickListener listener;
    /**
     * NO_POSITION (-1) means nothing is picked yet, so at first no row is checked.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public LanguageSelectionAdapter(List<LanguageModel> languages, Context context, clickListener listener) {
        this.languages = languages;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_language, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.rbLanguage.setText(languages.get(position).getLang_name());
        // Set on every bind, not only on a tap, because a recycled holder would otherwise keep the
        // checked state of the row it showed before.
        holder.binding.rbLanguage.setChecked(position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowLanguageBinding binding;

        ViewHolder(RowLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rbLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder that is being removed or is not yet laid out reports NO_POSITION,
                    // and using that would index the list at -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    selectedPosition = getAdapterPosition();
                    // A full refresh is needed because the previously checked row must also be
                    // unchecked, and its position is not kept anywhere.
                    notifyDataSetChanged();
                    // The listener gets the key rather than the position; a tap on row 2, for
                    // example, reports languages.get(2).getLang_key().
                    listener.onItemClick(languages.get(selectedPosition).getLang_key());
                }
            });
        }
    }

    public interface clickListener {
        void onItemClick(String key);
    }
}
