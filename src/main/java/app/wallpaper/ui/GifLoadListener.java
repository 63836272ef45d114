package app.wallpaper.ui;

import app.engine.LoadException;
import app.gif.AnimatedGifDrawable;
import app.request.LoadListener;

public final class GifLoadListener implements LoadListener<AnimatedGifDrawable> {
    public final WallsAdapter.WallsViewHolder holder;

    public GifLoadListener(WallsAdapter.WallsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(LoadException exception) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, boolean z) {
        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) obj;
        this.holder.gifImage.setImageDrawable(gifDrawable);
        return false;
    }
}
