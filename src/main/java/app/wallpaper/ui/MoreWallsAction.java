package app.wallpaper.ui;

import android.content.Intent;

import app.wallpaper.core.ClickAction;
import app.model.CategoryItem;

import com.elnovo.chaewon_wallpaper.activities.MoreWallsActivity;

public final class MoreWallsAction extends ClickAction {
    public final CategoryAdapter adapter;
    public final CategoryItem category;

    public MoreWallsAction(CategoryAdapter categoryAdapter, CategoryItem categoryItem) {
        this.adapter = categoryAdapter;
        this.category = categoryItem;
    }

    @Override // app.wallpaper.core.ClickAction
    public final void perform() {
        CategoryAdapter categoryAdapter = this.adapter;
        Intent intent2 = new Intent(categoryAdapter.context, (Class<?>) MoreWallsActivity.class);
        intent2.putExtra("category", this.category.name);
        categoryAdapter.context.startActivity(intent2);
    }
}
