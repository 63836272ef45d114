/*
 * Glide listener for GIF wallpaper loads that puts the ready GifDrawable into the holder's
 * gifImage. Both callbacks return false, so Glide still hands the resource or the failure to the
 * target given to into().
 */
package app.wallpaper.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GifLoadListener implements RequestListener<GifDrawable> {
    public final WallsAdapter.WallsViewHolder holder;

    public GifLoadListener(WallsAdapter.WallsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.gifImage.setImageDrawable(resource);
        return false;
    }
}
