/*
 * Binds a list of app sections to category tiles in a RecyclerView. Each holder pairs a section's
 * title with a CategoryFolder that shows up to four icons. The adapter's tap listener and the text
 * color from preferences are handed to each holder when it is created. The blur color is checked
 * again on every bind.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.CategoryFolderBinding;

import app.core.AppPreferences;

import data.AppSection;

/**
 * Adapter for category tiles. getSections returns the live list, so callers who change it must
 * notify the adapter.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<AppSection> items = new ArrayList<>();

    /**
     * Passed to folders only in the view holder constructor, so it should be set before holders
     * are created; later changes do not reach existing holders.
     */
    private CategoryFolder.CategoryFolderListener listener;

    public ArrayList<AppSection> getSections() {
        return items;
    }

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    public void setListener(CategoryFolder.CategoryFolderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder h = (CategoryViewHolder) holder;
        AppSection item = items.get(position);
        h.binding.nameText.setText(item.getTitle());

        h.binding.folderView.setCategoryItem(item);

        // Only writes the color and redraws when the stored blur color differs from the folder's,
        // so rebinding with an unchanged color skips the invalidate.
        if (h.binding.folderView.blurColor != AppPreferences.getInstance().getBlurColor()) {
            h.binding.folderView.blurColor = AppPreferences.getInstance().getBlurColor();
            h.binding.folderView.invalidate();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(CategoryFolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        private CategoryFolderBinding binding;

        public CategoryViewHolder(CategoryFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.folderView.setCategoryFolderListener(listener);
            // Applied once per holder rather than per bind, so a changed text color preference
            // shows only on newly created holders.
            binding.nameText.setTextColor(AppPreferences.getInstance().getTextColor());
        }
    }
}
