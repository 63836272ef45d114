/*
 * Binds a mixed list of WallpaperItem rows to a RecyclerView in a staggered grid. Each item's id
 * picks the row kind: -1 is a loading placeholder, -2 a native ad, and anything else a wallpaper
 * card. Wallpaper cards set the image frame's aspect ratio from the item type and load the image
 * with Glide, as a GIF or as a bitmap for CropBitmapTarget depending on the URL suffix. They also
 * get a type-specific ClickAction and a FavoriteClickListener. Ad rows span the full grid width
 * and fill a NativeAdView from the item's NativeAd. The items list and listener are shared with
 * FavoriteClickListener, which removes rows while favourites are shown.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnovo.chaewon_wallpaper.R;

import app.common.ContextHelper;
import app.favorites.FavoritesManager;
import app.model.WallpaperItem;
import app.wallpaper.core.ClickAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public final class WallsAdapter extends RecyclerView.Adapter {
    /**
     * Starts null and is assigned from outside. FavoriteClickListener reads it to reach the
     * hosting WallsFragment, so it must be set before a favourite is removed.
     */
    public WallsCallback listener;
    public final Context context;
    /**
     * Stored by reference, not copied, so row removals by FavoriteClickListener change this list
     * directly.
     */
    public final List<WallpaperItem> items;
    public final int viewType;

    /**
     * Only the views of its own row kind are looked up. Type 1 fills the card fields, type 2 only
     * nativeAd, and the loading type none, so the other fields stay null.
     */
    public static final class WallsViewHolder extends RecyclerView.ViewHolder {
        public View card;
        public ImageView gifIcon;
        public ImageView heartImage;
        public ImageView icon;
        public LottieAnimationView premiumImage;
        public TextView title;
        public GifImageView gifImage;
        public NativeAdView nativeAd;
        public FrameLayout wallsLayout;

        public WallsViewHolder(View view, int viewType) {
            super(view);
            if (viewType == 1) {
                this.heartImage = view.findViewById(R.id.heartImage);
                this.premiumImage = view.findViewById(R.id.premiumImage);
                this.gifIcon = view.findViewById(R.id.ivGif);
                this.icon = view.findViewById(R.id.ivIcon);
                this.gifImage = view.findViewById(R.id.image);
                this.wallsLayout = view.findViewById(R.id.walls_layout);
                this.title = view.findViewById(R.id.title);
                this.card = view.findViewById(R.id.card);
                return;
            }
            if (viewType == 2) {
                this.nativeAd = view.findViewById(R.id.unifiedNativeAd);
            }
        }
    }

    /**
     * Declares no methods; code that needs more casts it to a concrete class.
     */
    public interface WallsCallback {
    }

    public WallsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.viewType = 0;
        new ContextHelper(context);
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: id -1 gives 0, id -2 gives 2, and id 57 or 0 gives 1.
        if (this.items.get(position).id == -1) {
            return 0;
        }
        return this.items.get(position).id == -2 ? 2 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Picks the layout from the type returned by getItemViewType: 1 wallpaper, 2 ad, otherwise loading.
        return new WallsViewHolder(LayoutInflater.from(this.context).inflate(viewType == 1 ? R.layout.walls_layout : viewType == 2 ? R.layout.ad_layout : R.layout.loading_layout, recyclerView, false), viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallsViewHolder wallsViewHolder = (WallsViewHolder) viewHolder;
        WallpaperItem wallpaperItem = this.items.get(position);
        String type = wallpaperItem.type;
        String imageUrl = wallpaperItem.imageUrl;
        // The loading row has nothing to bind, so it returns before any view is touched.
        if (getItemViewType(position) == 0) {
            return;
        }
        // Type 1 rows are bound inside this block. Ad rows skip it and are made to span every
        // column, which requires a StaggeredGridLayoutManager cast, before being filled below.
        if (getItemViewType(position) != 2) {
            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            GifImageView gifImageView = wallsViewHolder.gifImage;
            // Half the view's current size is the Glide override, so a 540 by 720 view decodes at
            // 270 by 360.
            int width = gifImageView.getWidth() / 2;
            int height = gifImageView.getHeight() / 2;
            FrameLayout frameLayout = wallsViewHolder.wallsLayout;
            boolean isGif = true;
            ConstraintLayout.LayoutParams layoutParams = null;
            // "icon", "아이콘" and "gif" make the frame square; null or any other type falls through
            // to 9:12.
            if (type != null) {
                if (type.equals("icon")) {
                    layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.dimensionRatio = "H,1:1";
                } else if (type.equals("아이콘")) {
                    layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.dimensionRatio = "H,1:1";
                } else if (type.equals("gif")) {
                    layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.dimensionRatio = "H,1:1";
                }
            }
            if (layoutParams == null) {
                layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
                // The H prefix derives height from width, so a 300-pixel-wide frame becomes 400
                // pixels tall.
                layoutParams.dimensionRatio = "H,9:12";
            }
            // Params are set on every bind because holders are recycled, and a frame left square
            // by an icon row must be reset for a wallpaper row.
            frameLayout.setLayoutParams(layoutParams);
            frameLayout.requestLayout();
            // Premium items show the animation instead of the favourite heart.
            wallsViewHolder.premiumImage.setVisibility(wallpaperItem.premium ? View.VISIBLE : View.GONE);
            ImageView heartImage = wallsViewHolder.heartImage;
            heartImage.setVisibility(wallpaperItem.premium ? View.GONE : View.VISIBLE);
            // ALL keeps both the downloaded data and the resized result in the disk cache.
            RequestOptions loadOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            // A null URL starts no load. Only a URL ending in ".gif", in any letter case, takes
            // the GIF path: "a.GIF" does, while a "gif"-typed item with a ".png" URL loads as a
            // bitmap.
            if (imageUrl != null) {
                if (!imageUrl.toLowerCase().endsWith(".gif")) {
                    isGif = false;
                }
                RequestManager requestManager = Glide.with(this.context);
                if (isGif) {
                    // GifLoadListener sets the drawable on gifImage when the GIF is ready, and the
                    // request also targets gifImageView itself.
                    requestManager.asGif().load(imageUrl).apply(loadOptions).override(width, height).listener(new GifLoadListener(wallsViewHolder)).into(gifImageView);
                } else {
                    RequestBuilder<Bitmap> bitmapRequest = requestManager.asBitmap().load(imageUrl).apply(loadOptions).override(width, height);
                    // Bitmaps go to a CropBitmapTarget, which may trim them before setting
                    // gifImage. It gets the screen height to place its edge scan.
                    bitmapRequest.into(new CropBitmapTarget(screenHeight, width, height, wallsViewHolder));
                }
            }
            wallsViewHolder.title.setText(wallpaperItem.title);
            ImageView icon = wallsViewHolder.icon;
            ImageView gifIcon = wallsViewHolder.gifIcon;
            // A null type opens WallpaperActivity through DefaultWallpaperAction. "icon" and "아이콘"
            // open IconActivity, and "gif" opens GifWallpaperActivity. Any other type opens
            // WallpaperActivity through WallpaperAction.
            ClickAction wallpaperAction = type == null ? new DefaultWallpaperAction(this, wallpaperItem) : type.equals("icon") ? new IconAction(this, wallpaperItem) : type.equals("아이콘") ? new IconAction(this, wallpaperItem) : type.equals("gif") ? new GifWallpaperAction(this, wallpaperItem) : new WallpaperAction(this, wallpaperItem);
            wallsViewHolder.card.setOnClickListener(wallpaperAction);
            // Badges follow the type, not the URL: the icon badge for "icon" and "아이콘", the GIF
            // badge for "gif", and neither otherwise. Both are set on each bind, so recycled rows
            // lose stale badges.
            if (type == null) {
                icon.setVisibility(View.GONE);
                gifIcon.setVisibility(View.GONE);
            } else if (type.equals("icon")) {
                icon.setVisibility(View.VISIBLE);
                gifIcon.setVisibility(View.GONE);
            } else if (type.equals("아이콘")) {
                icon.setVisibility(View.VISIBLE);
                gifIcon.setVisibility(View.GONE);
            } else if (type.equals("gif")) {
                icon.setVisibility(View.GONE);
                gifIcon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
                gifIcon.setVisibility(View.GONE);
            }
            // The heart reflects FavoritesManager on every bind. The listener captures this
            // position, which FavoriteClickListener relies on when it removes the row.
            heartImage.setImageResource(FavoritesManager.getInstance().isFavorite(wallpaperItem) ? R.drawable.ic_menu_04_sel : R.drawable.ic_menu_04);
            heartImage.setOnClickListener(new FavoriteClickListener(this, wallpaperItem, position, heartImage));
            return;
        }
        ((StaggeredGridLayoutManager.LayoutParams) wallsViewHolder.itemView.getLayoutParams()).setFullSpan(true);
        NativeAd nativeAd = wallpaperItem.nativeAd;
        // With no NativeAd, the ad view is left as inflated.
        if (nativeAd != null) {
            NativeAdView nativeAdView = wallsViewHolder.nativeAd;
            nativeAdView.setVisibility(View.VISIBLE);
            // Each asset view is registered with the NativeAdView before being filled, so the ad
            // view knows which child shows which field.
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_rating));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            // Headline is required; the other asset views are hidden when the ad lacks that field,
            // and shown again when a recycled row gets an ad that has it.
            View headlineView = nativeAdView.getHeadlineView();
            // Throws NullPointerException if ad_layout has no ad_headline view, so that view is
            // mandatory.
            Objects.requireNonNull(headlineView);
            ((TextView) headlineView).setText(nativeAd.getHeadline());
            if (nativeAdView.getBodyView() != null) {
                if (nativeAd.getBody() == null) {
                    nativeAdView.getBodyView().setVisibility(View.GONE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
            }
            if (nativeAdView.getCallToActionView() != null) {
                if (nativeAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(View.GONE);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
            if (nativeAdView.getIconView() != null) {
                if (nativeAd.getIcon() == null) {
                    nativeAdView.getIconView().setVisibility(View.GONE);
                } else {
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                    ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                }
            }
            if (nativeAdView.getPriceView() != null) {
                if (nativeAd.getPrice() == null) {
                    nativeAdView.getPriceView().setVisibility(View.GONE);
                } else {
                    nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                }
            }
            if (nativeAdView.getStarRatingView() != null) {
                if (nativeAd.getStarRating() == null) {
                    nativeAdView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    // The rating arrives as a Double and is narrowed to float for the RatingBar
                    // below.
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                    ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                }
            }
            if (nativeAdView.getStoreView() != null) {
                if (nativeAd.getStore() == null) {
                    nativeAdView.getStoreView().setVisibility(View.GONE);
                } else {
                    nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                }
            }
            if (nativeAdView.getAdvertiserView() != null) {
                if (nativeAd.getAdvertiser() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                }
            }
            // Called last, once every asset view is registered and filled, to attach the ad to
            // this view.
            nativeAdView.setNativeAd(nativeAd);
        }
    }
}
