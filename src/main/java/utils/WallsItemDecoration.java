/*
 * Gives each grid card half of wall_card_space on all four sides, so two neighbours together leave
 * one full space between them.
 */
package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.chaewon_wallpaper.R;

/**
 * Even gaps around the cards of the wallpaper grid.
 */
public final class WallsItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division rounds down: 16 px gives 8 per side, and 15 px gives 7.
        int space = parent.getResources().getDimensionPixelOffset(R.dimen.wall_card_space) / 2;
        outRect.set(space, space, space, space);
    }
}
