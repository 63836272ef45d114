/*
 * Shows CategoryItem rows as category_layout cards in a RecyclerView. Binding loads the item's
 * three preview URLs with Glide, picks the Korean or default name from the device language, and
 * fills a pluralised wallpaper count. It also attaches a MoreWallsAction, which reads this
 * adapter's context to open the category. The list is stored by reference, so getItemCount reports
 * the caller's current list size.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnovo.chaewon_wallpaper.R;

import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List<CategoryItem> categories;
    public final Context context;

    /**
     * Looks up the six child views once per holder, so binding does not search the view tree
     * again.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image1;
        public final ImageView image2;
        public final ImageView image3;
        public final TextView title;
        public final TextView subtitle;
        public final View card;

        public CategoryViewHolder(View view) {
            super(view);
            this.subtitle = view.findViewById(R.id.subtitle);
            this.image1 = view.findViewById(R.id.image1);
            this.image2 = view.findViewById(R.id.image2);
            this.image3 = view.findViewById(R.id.image3);
            this.title = view.findViewById(R.id.title);
            this.card = view.findViewById(R.id.card);
        }
    }

    public CategoryAdapter(Context context, ArrayList categories) {
        this.context = context;
        this.categories = categories;
    }


    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.category_layout, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(R.dimen.wall_card_space);
        // Alternates horizontal padding: even positions (0, 2, 4) get wall_card_space on the left,
        // and odd ones get it on the right.
        if (position % 2 == 0) {
            categoryViewHolder.itemView.setPadding(dimensionPixelOffset, 0, 0, 0);
        } else {
            categoryViewHolder.itemView.setPadding(0, 0, dimensionPixelOffset, 0);
        }
        // The size is read from image1 at bind time and used as the override for all three loads,
        // so each image decodes to that view's current size.
        int width = categoryViewHolder.image1.getWidth();
        int height = categoryViewHolder.image1.getHeight();
        CategoryItem categoryItem = this.categories.get(position);
        Glide.with(this.context).load(categoryItem.imageUrl1).override(width, height).into(categoryViewHolder.image1);
        Glide.with(this.context).load(categoryItem.imageUrl2).override(width, height).into(categoryViewHolder.image2);
        Glide.with(this.context).load(categoryItem.imageUrl3).override(width, height).into(categoryViewHolder.image3);
        String language = Locale.getDefault().getLanguage();
        String name = categoryItem.name;
        // Only the language code "ko" switches to koreanName. Every other locale shows name, and
        // the click passes name in both cases.
        if (language.equals("ko")) {
            name = categoryItem.koreanName;
        }
        categoryViewHolder.title.setText(name);
        // The count is both the plural selector and the format argument, so a count of 1 picks the
        // singular form and prints 1.
        categoryViewHolder.subtitle.setText(this.context.getResources().getQuantityString(R.plurals.wallpaper_s, categoryItem.wallpaperCount, categoryItem.wallpaperCount));
        categoryViewHolder.card.setOnClickListener(new MoreWallsAction(this, categoryItem));
    }
}
