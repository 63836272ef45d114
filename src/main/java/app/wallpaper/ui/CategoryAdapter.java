package app.wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elnovo.chaewon_wallpaper.R;

import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List<CategoryItem> categories;
    public final Context context;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView t;
        public final ImageView u;
        public final ImageView v;
        public final TextView w;
        public final TextView x;
        public final View y;

        public CategoryViewHolder(View view) {
            super(view);
            this.x = (TextView) view.findViewById(R.id.subtitle);
            this.t = (ImageView) view.findViewById(R.id.image1);
            this.u = (ImageView) view.findViewById(R.id.image2);
            this.v = (ImageView) view.findViewById(R.id.image3);
            this.w = (TextView) view.findViewById(R.id.title);
            this.y = view.findViewById(R.id.card);
        }
    }

    public CategoryAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.categories = arrayList;
    }


    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.category_layout, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Context context = this.context;
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.wall_card_space);
        // Two-column spacing: even positions get left padding, odd positions get right padding, so
        // the gap between columns is not doubled.
        if (i % 2 == 0) {
            categoryViewHolder.itemView.setPadding(dimensionPixelOffset, 0, 0, 0);
        } else {
            categoryViewHolder.itemView.setPadding(0, 0, dimensionPixelOffset, 0);
        }
        ImageView imageView = categoryViewHolder.t;
        // Size taken from the first image is applied to all three loads. Before layout this can be
        // 0.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        CategoryItem categoryItem = this.categories.get(i);
        RequestManager requestManager = Glide.with(context);
        requestManager.load(categoryItem.imageUrl1).override(width, height).into(imageView);
        requestManager = Glide.with(context);
        requestManager.load(categoryItem.imageUrl2).override(width, height).into(categoryViewHolder.u);
        requestManager = Glide.with(context);
        requestManager.load(categoryItem.imageUrl3).override(width, height).into(categoryViewHolder.v);
        // Only the language code is checked, so "ko" in any region shows koreanName. Every other
        // language shows name.
        String locale = Locale.getDefault().getLanguage();
        String str2 = categoryItem.name;
        if (locale.equals("ko")) {
            str2 = categoryItem.koreanName;
        }
        categoryViewHolder.w.setText(str2);
        int i2 = categoryItem.wallpaperCount;
        // The plural form is chosen from the count, which is also the format argument, e.g. 1 and
        // 5 can pick different strings.
        categoryViewHolder.x.setText(context.getResources().getQuantityString(R.plurals.wallpaper_s, i2, Integer.valueOf(i2)));
        categoryViewHolder.y.setOnClickListener(new MoreWallsAction(this, categoryItem));
    }
}
