/*
 * Click action on a category card. It starts MoreWallsActivity with the category's name under the
 * "category" extra, using the adapter's context.
 */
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

    @Override
    public final void perform() {
        Intent intent = new Intent(this.adapter.context, MoreWallsActivity.class);
        // The default name is sent even when the card shows koreanName, so the extra does not
        // depend on the device language.
        intent.putExtra("category", this.category.name);
        this.adapter.context.startActivity(intent);
    }
}
