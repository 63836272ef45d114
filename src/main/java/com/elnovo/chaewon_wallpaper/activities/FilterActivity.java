/*
 * Shows a wallpaper image under a live GPU filter preview, with a strip of filtered thumbnails
 * below it, one per label in filterNameIds. onCreate checks the layout, reads the WallpaperItem
 * from the "pojo" extra, sets up banner and interstitial ads when a "caller" extra is present,
 * fills filterMap in a fixed order and starts a Glide bitmap load. The Glide request listener does
 * the rest: it puts the full image into the GPUImageView, then renders each thumbnail off-screen
 * through the shared gpuImage and a PixelBuffer and adds a clickable item for it. Tapping an item
 * runs ItemClickListener, which builds the filter at the same index and hands it to updateFilter
 * to change the preview. The index shared by filterNameIds, filterMap.filterTypes and each
 * listener's position ties these parts together.
 */
package com.elnovo.chaewon_wallpaper.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnovo.chaewon_wallpaper.R;

import databinding.ActivityFilterBinding;
import databinding.ItemImageBinding;

import app.wallpaper.core.FilterFactory;

import app.activity.handlers.FilterActivityClickListener;
import app.activity.handlers.FilterApplyTask;
import app.activity.handlers.FilterBannerAdListener;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

import app.model.WallpaperItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public class FilterActivity extends Activity implements View.OnClickListener {

    /**
     * Labels for the thumbnails, by position. The length is 18, and it sets the loop count in the
     * Glide listener, so thumbnail positions run from 0 to 17. Entry i labels the thumbnail whose
     * filter comes from filterMap.filterTypes at index i, so this array and the addFilter order in
     * onCreate must change together.
     */
    public final int[] filterNameIds = new int[]{
            R.string.text_filter_normal,
            R.string.text_filter_in1977,
            R.string.text_filter_sutro,
            R.string.text_filter_amaro,
            R.string.text_filter_brannan,
            R.string.text_filter_early_bird,
            R.string.text_filter_hefe,
            R.string.text_filter_hudson,
            R.string.text_filter_inkwell,
            R.string.text_filter_lomofi,
            R.string.text_filter_lord_kelvin,
            R.string.text_filter_nashville,
            R.string.text_filter_rise,
            R.string.text_filter_sierra,
            R.string.text_filter_toaster,
            R.string.text_filter_valencia,
            R.string.text_filter_walden,
            R.string.text_filter_xproii};
    /**
     * Off-screen helper used only to render the thumbnails. Each loop iteration replaces its
     * bitmap and filter, so after the loop it holds the last thumbnail's state.
     */
    public GPUImage gpuImage;
    /**
     * Filter shown in the full-size preview. It stays null until the first tap, because only
     * updateFilter assigns it.
     */
    public GPUImageFilter currentFilter;
    /**
     * Rebuilt for every inflated item. After the thumbnail loop ends it refers to the last item
     * added.
     */
    public ItemImageBinding itemBinding;
    /**
     * Created in onCreate only when the intent carries both "pojo" and "caller" and the
     * application context is non-null. Otherwise it stays null, which is why onDestroy checks it.
     */
    public AdView bannerAdView;
    /**
     * Assigned only from the load callback in loadInterstitialAd. It stays null for premium items
     * and until the ad finishes loading.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read from the "pojo" intent extra. Its premium flag gates the interstitial, and its imageUrl
     * is the Glide source.
     */
    public WallpaperItem imageItem;
    public Bitmap previewBitmap;
    /**
     * Holds the 100-px-wide copy of originalBitmap for the thumbnail being built. Every loop
     * iteration overwrites it.
     */
    public Bitmap filteredBitmap;
    /**
     * Full-resolution bitmap from Glide. It is the preview image and the source that every
     * thumbnail is scaled from.
     */
    public Bitmap originalBitmap;
    /**
     * Set from the "caller" extra inside the thumbnail loop. The value "code_icon" switches the
     * card and the items to square shapes.
     */
    public String caller;
    public ActivityFilterBinding binding;
    /**
     * Filled once in onCreate. ItemClickListener and the thumbnail switch both look up its
     * filterTypes list by position, so the order of the addFilter calls is the mapping.
     */
    public final FilterFactory.FilterMap filterMap = new FilterFactory.FilterMap();
    /**
     * ItemClickListener casts each element to ImageView and toggles it by index. Element i must
     * therefore belong to the thumbnail at position i.
     */
    public final ArrayList filterViews = new ArrayList();

    /**
     * Static so the item listeners can pass the activity in. It replaces the preview filter when
     * none is set yet, or when the new filter is non-null and of a different class. The comparison
     * uses the class alone, so a fresh instance of the same class with other settings is ignored.
     * Example: if Sepia is shown and Sepia is tapped again, nothing changes. If currentFilter is
     * null, even a null argument is stored and passed to the view.
     */
    public static void updateFilter(final FilterActivity activity, GPUImageFilter filter) {
        if (activity.currentFilter == null || filter != null && !activity.currentFilter.getClass().equals(filter.getClass())) {
            activity.currentFilter = filter;
            // The view receives the same object that currentFilter holds, so currentFilter always
            // reflects what the preview was last given.
            activity.binding.gpuimageview.setFilter(activity.currentFilter);
        }
    }

    /**
     * Requests an interstitial only for non-premium items. The load is asynchronous, and this
     * method returns before any ad arrives.
     */
    public final void loadInterstitialAd() {
        if (imageItem.premium) {
            return;
        }
        // The ad unit id comes from string resources, so the id can change without touching this
        // code.
        String adId = getString(R.string.interstitial_id);
        InterstitialAd.load(this, adId, new AdRequest.Builder().build()
                , new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd interstitialAd) {
                        // Runs later, on load success only. No failure callback is overridden, so
                        // after a failed load the field keeps its previous value, which is null on
                        // the first load.
                        FilterActivity.this.interstitialAd = interstitialAd;

                    }
                });
    }

    /**
     * Each nested lookup first sets id to the view it is about to look for. If any lookup returns
     * null, control falls through to the throw at the end, and id names the missing view. Example:
     * a layout without gpuimageview leaves id equal to R.id.gpuimageview, and the exception
     * message carries that resource name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false. The root is cast to ConstraintLayout
        // below, so the layout's root element must be a ConstraintLayout or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_filter, null, false);
        int id = R.id.adView;
        FrameLayout adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            id = R.id.applyFilter;
            ImageView applyFilter = ViewBindings.findChildViewById(view, R.id.applyFilter);
            if (applyFilter != null) {
                id = R.id.filterCardView;
                CardView filterCardView = ViewBindings.findChildViewById(view, R.id.filterCardView);
                if (filterCardView != null) {
                    id = R.id.gpuimageview;
                    GPUImageView gpuimageview = ViewBindings.findChildViewById(view, R.id.gpuimageview);
                    if (gpuimageview != null) {
                        id = R.id.images_layout;
                        LinearLayout imagesLayout = ViewBindings.findChildViewById(view, R.id.images_layout);
                        if (imagesLayout != null) {
                            id = R.id.selectFilter;
                            LinearLayout selectFilter = ViewBindings.findChildViewById(view, R.id.selectFilter);
                            if (selectFilter != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    // selectFilter must exist for the activity to open, but it is
                                    // not passed into the binding, so later code cannot reach it
                                    // through binding.
                                    binding = new ActivityFilterBinding(constraintLayout, adView, applyFilter, filterCardView, gpuimageview, imagesLayout, toolbar);
                                    setContentView(constraintLayout);


                                    // GPUImage instance used to render the filter thumbnails
                                    gpuImage = new GPUImage(this);

                                    // The navigation icon's tap is handled by
                                    // FilterActivityClickListener, which receives this activity.
                                    binding.toolbar.setNavigationOnClickListener(new FilterActivityClickListener(this));
                                    // There are three outcomes. Without "pojo", a toast is shown
                                    // and the activity finishes. With "pojo" but without "caller",
                                    // it finishes silently. With both, setup continues and
                                    // onCreate returns normally.
                                    if (getIntent().hasExtra("pojo")) {
                                        // The extra must hold a Serializable WallpaperItem; any
                                        // other type fails this cast.
                                        imageItem = (WallpaperItem) getIntent().getSerializableExtra("pojo");
                                        if (getIntent().hasExtra("caller")) {
                                            if (getApplicationContext() != null) {
                                                // The banner is built on the application context and
                                                // added to the adView container. It is sized to full
                                                // width and 50 dp high, then its first request is
                                                // sent.
                                                bannerAdView = new AdView(getApplicationContext());
                                                bannerAdView.setAdUnitId(getString(R.string.bottom_banner_id));
                                                binding.adView.addView(bannerAdView);
                                                bannerAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
                                                bannerAdView.loadAd(new AdRequest.Builder().build());
                                                // The listener is attached after loadAd. Ad
                                                // callbacks are delivered asynchronously, so it is
                                                // in place before any load result arrives.
                                                bannerAdView.setAdListener(new FilterBannerAdListener());
                                            }
                                            // Called after the banner is set up. It returns at
                                            // once for premium items.
                                            loadInterstitialAd();

                                            // Add filter to filterMap
                                            // Insertion order is the index contract. Thumbnail
                                            // position i and the click handler both read
                                            // filterTypes.get(i), so a reordered or inserted entry
                                            // changes which filter each thumbnail applies.
                                            // Index 0 is registered but never read. Position 0
                                            // always gets a fresh GPUImageFilter instead.
                                            filterMap.addFilter("default", FilterFactory.FilterType.I_1977);
                                            // With 18 labels, thumbnail positions 1 to 17 read
                                            // entries 1 to 17 here, each pairing a label with the
                                            // entry of the same filter. Example: position 9 shows
                                            // the lomofi label and reads the "Lomo" entry.
                                            filterMap.addFilter("1977", FilterFactory.FilterType.I_1977);
                                            filterMap.addFilter("sutro", FilterFactory.FilterType.I_SUTRO);
                                            filterMap.addFilter("Amaro", FilterFactory.FilterType.I_AMARO);
                                            filterMap.addFilter("Brannan", FilterFactory.FilterType.I_BRANNAN);
                                            filterMap.addFilter("Earlybird", FilterFactory.FilterType.I_EARLYBIRD);
                                            filterMap.addFilter("Hefe", FilterFactory.FilterType.I_HEFE);
                                            filterMap.addFilter("Hudson", FilterFactory.FilterType.I_HUDSON);
                                            filterMap.addFilter("Inkwell", FilterFactory.FilterType.I_INKWELL);
                                            filterMap.addFilter("Lomo", FilterFactory.FilterType.I_LOMO);
                                            filterMap.addFilter("LordKelvin", FilterFactory.FilterType.I_LORDKELVIN);
                                            filterMap.addFilter("Nashville", FilterFactory.FilterType.I_NASHVILLE);
                                            filterMap.addFilter("Rise", FilterFactory.FilterType.I_RISE);
                                            filterMap.addFilter("Sierra", FilterFactory.FilterType.I_SIERRA);
                                            filterMap.addFilter("Toaster", FilterFactory.FilterType.I_TOASTER);
                                            filterMap.addFilter("Valencia", FilterFactory.FilterType.I_VALENCIA);
                                            filterMap.addFilter("Walden", FilterFactory.FilterType.I_WALDEN);
                                            filterMap.addFilter("Xproll", FilterFactory.FilterType.I_XPROII);
                                            filterMap.addFilter("Contrast", FilterFactory.FilterType.CONTRAST);
                                            filterMap.addFilter("Brightness", FilterFactory.FilterType.BRIGHTNESS);
                                            filterMap.addFilter("Sepia", FilterFactory.FilterType.SEPIA);
                                            filterMap.addFilter("Vignette", FilterFactory.FilterType.VIGNETTE);
                                            filterMap.addFilter("ToneCurve", FilterFactory.FilterType.TONE_CURVE);
                                            filterMap.addFilter("Lookup (Amatorka)", FilterFactory.FilterType.LOOKUP_AMATORKA);

                                            // The apply button is handed to FilterApplyTask along
                                            // with this activity, which gives it access to the
                                            // public bitmap and filter fields.
                                            binding.applyFilter.setOnClickListener(new FilterApplyTask(this));

                                            // Loads the item's imageUrl as a Bitmap. All thumbnail
                                            // work waits for this load to finish.
                                            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(imageItem.imageUrl);
                                            // Everything that depends on the image runs inside
                                            // this listener, so none of it happens if the load
                                            // fails.
                                            requestBuilder = requestBuilder.listener(new RequestListener<Bitmap>() {

                                                @Override
                                                public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                    // Stored before any thumbnail work, because the
                                                    // scaling code below reads this field for each item.
                                                    originalBitmap = resource;
                                                    // The scale type is set before setImage, so the
                                                    // preview's first draw already uses centre cropping.
                                                    binding.gpuimageview.setScaleType(GPUImage.ScaleType.CENTER_CROP);
                                                    binding.gpuimageview.setImage(originalBitmap);
                                                    binding.gpuimageview.setTag(Boolean.TRUE);

                                                    Log.d("FilterActivity", "imageBitmap size: " + originalBitmap.getWidth() + "x" + originalBitmap.getHeight());


                                                    DisplayMetrics displaymetrics = new DisplayMetrics();
                                                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                                                    // Clear previous views
                                                    binding.imagesLayout.removeAllViews();
                                                    // Builds one item per label. Each pass inflates a
                                                    // view, checks its three children, renders a
                                                    // filtered thumbnail and adds the item to
                                                    // imagesLayout.
                                                    int i = 0;
                                                    while (i < filterNameIds.length) {
                                                        // Inflate the item layout
                                                        View view = LayoutInflater.from(FilterActivity.this).inflate(R.layout.item_image, null);

                                                        // The same id-tracking pattern as in onCreate: id
                                                        // names the view looked up last, so the throw
                                                        // further down reports the one that was missing.
                                                        int id = R.id.card_iv;
                                                        CardView cardIv = ViewBindings.findChildViewById(view, id);
                                                        if (cardIv != null) {
                                                            id = R.id.image_iv;
                                                            ImageView imageIv = ViewBindings.findChildViewById(view, id);
                                                            if (imageIv != null) {
                                                                id = R.id.image_tv;
                                                                TextView imageTv = ViewBindings.findChildViewById(view, id);
                                                                if (imageTv != null) {
                                                                    // The binding is built from the three children found
                                                                    // inside the inflated view.
                                                                    itemBinding = new ItemImageBinding(cardIv, imageIv, imageTv);

                                                                    // Create a filter based on the index
                                                                    GPUImageFilter filter;
                                                                    // Case 0 is the plain GPUImageFilter, matching
                                                                    // ItemClickListener. Every other index reads
                                                                    // filterTypes at that same index.
                                                                    switch (i) {
                                                                        case 0:
                                                                            filter = new GPUImageFilter();
                                                                            break;
                                                                        case 1:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(1));
                                                                            break;
                                                                        case 2:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(2));
                                                                            break;
                                                                        case 3:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(3));
                                                                            break;
                                                                        case 4:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(4));
                                                                            break;
                                                                        case 5:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(5));
                                                                            break;
                                                                        case 6:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(6));
                                                                            break;
                                                                        case 7:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(7));
                                                                            break;
                                                                        case 8:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(8));
                                                                            break;
                                                                        case 9:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(9));
                                                                            break;
                                                                        case 10:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(10));
                                                                            break;
                                                                        case 11:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(11));
                                                                            break;
                                                                        case 12:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(12));
                                                                            break;
                                                                        case 13:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(13));
                                                                            break;
                                                                        case 14:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(14));
                                                                            break;
                                                                        case 15:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(15));
                                                                            break;
                                                                        case 16:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(16));
                                                                            break;
                                                                        case 17:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(17));
                                                                            break;
                                                                        case 18:
                                                                            filter = FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(18));
                                                                            break;
                                                                        default:
                                                                            filter = new GPUImageFilter();
                                                                            break;
                                                                    }

                                                                    // Thumbnail 100 px wide, keeping the aspect ratio
                                                                    Bitmap scaledOriginalBitmap = null;
                                                                    if (originalBitmap != null) {

                                                                        int originalWidth = originalBitmap.getWidth();
                                                                        int originalHeight = originalBitmap.getHeight();

                                                                        int width = 100;
                                                                        float aspectRatio = (float) originalWidth / originalHeight;
                                                                        int height = Math.round(width / aspectRatio);

                                                                        Matrix matrix = new Matrix();
                                                                        float scaleWidth = ((float) width) / originalWidth;
                                                                        float scaleHeight = ((float) height) / originalHeight;
                                                                        matrix.postScale(scaleWidth, scaleHeight);

                                                                        // The last argument, false, turns off bilinear
                                                                        // filtering while scaling down.
                                                                        scaledOriginalBitmap = Bitmap.createBitmap(originalBitmap,
                                                                                0, 0, originalWidth, originalHeight, matrix, false);
                                                                    }
                                                                    // If originalBitmap were null, this becomes null.
                                                                    // The guard below then logs an error and the item
                                                                    // ends up with no image.
                                                                    filteredBitmap = scaledOriginalBitmap;

                                                                    // Shows the unfiltered thumbnail first. It is
                                                                    // replaced by the rendered result, or by null, once
                                                                    // rendering finishes.
                                                                    itemBinding.imageIv.setImageBitmap(filteredBitmap);

                                                                    Bitmap bitmapResult = null;
                                                                    if (filteredBitmap == null || null == filter || null == gpuImage) {
                                                                        Log.e("FilterActivity", "Invalid input: Original bitmap, filter, or mGPUImage is null!");
                                                                    } else {
                                                                        // The order matters: set the image, then the filter,
                                                                        // each followed by requestRender() so the renderer picks
                                                                        // it up before the off-screen pass reads its state.
                                                                        gpuImage.currentBitmap = filteredBitmap;
                                                                        // runOnDraw only queues the task. Nothing reaches GL
                                                                        // until a renderer's onDrawFrame runs the queue.
                                                                        gpuImage.renderer.runOnDraw(new GPUImageRenderer.SetImageBitmap(gpuImage.renderer, filteredBitmap));

                                                                        gpuImage.requestRender();

                                                                        gpuImage.filter = filter;
                                                                        gpuImage.renderer.runOnDraw(new GPUImageRenderer.SetFilter(gpuImage.renderer, filter));
                                                                        gpuImage.requestRender();

                                                                        // Taken after both assignments, so it is the 100-px
                                                                        // thumbnail and sets the size of the off-screen
                                                                        // buffer.
                                                                        Bitmap mCurrentBitmap = gpuImage.currentBitmap;

                                                                        // This branch runs only when gpuImage.glSurfaceView or
                                                                        // gpuImage.glTextureView is set. It queues a filter
                                                                        // teardown and then blocks on the filter's monitor until
                                                                        // it is notified.
                                                                        if (gpuImage.glSurfaceView != null || gpuImage.glTextureView != null) {
                                                                            gpuImage.renderer.runOnDraw(new GPUImageRenderer.DeleteImage(gpuImage.renderer));
                                                                            gpuImage.renderer.runOnDraw(new GPUImage.DestroyFilter(gpuImage));
                                                                            synchronized (gpuImage.filter) {
                                                                                gpuImage.requestRender();
                                                                                try {
                                                                                    gpuImage.filter.wait();
                                                                                } catch (InterruptedException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        }

                                                                        // Render the filtered thumbnail off-screen
                                                                        GPUImageRenderer pixelRenderer = new GPUImageRenderer(gpuImage.filter);
                                                                        Rotation defaultRotation = Rotation.NORMAL;
                                                                        boolean flipHorizontal = gpuImage.renderer.flipHorizontal;
                                                                        boolean flipVertical = gpuImage.renderer.flipVertical;
                                                                        pixelRenderer.flipHorizontal = flipHorizontal;
                                                                        pixelRenderer.flipVertical = flipVertical;
                                                                        pixelRenderer.rotation = defaultRotation;
                                                                        pixelRenderer.adjustImageScaling();

                                                                        pixelRenderer.scaleType = gpuImage.scaleType;

                                                                        // Sized to the thumbnail, for example 100x178. The
                                                                        // constructor sets up the EGL display, context and
                                                                        // pbuffer surface used below and records the name of
                                                                        // the creating thread in mThreadOwner. Because it is
                                                                        // built right here, the ownership checks below
                                                                        // compare against this same thread.
                                                                        PixelBuffer pixelBuffer = new PixelBuffer(mCurrentBitmap.getWidth(), mCurrentBitmap.getHeight());
                                                                        pixelBuffer.renderer = pixelRenderer;

                                                                        // The pixel buffer is bound to the thread that
                                                                        // created it, whose name is kept in
                                                                        // pixelBuffer.mThreadOwner. On any other thread the
                                                                        // renderer is not
                                                                        // initialised and the read-back below returns null.
                                                                        if (!Thread.currentThread().getName().equals(pixelBuffer.mThreadOwner)) {
                                                                            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
                                                                        } else {
                                                                            int pixelWidth = mCurrentBitmap.getWidth();
                                                                            int pixelHeight = mCurrentBitmap.getHeight();
                                                                            GLSurfaceView.Renderer renderer = pixelBuffer.renderer;
                                                                            EGLConfig eglConfig = pixelBuffer.eglConfig;
                                                                            GL10 gl10 = pixelBuffer.gl10;
                                                                            // Creating the surface sets up the filter's GL
                                                                            // program, and the size change sets the viewport to
                                                                            // the thumbnail size. Both must happen before any
                                                                            // draw.
                                                                            renderer.onSurfaceCreated(gl10, eglConfig);
                                                                            pixelBuffer.renderer.onSurfaceChanged(gl10, pixelWidth, pixelHeight);
                                                                        }

                                                                        // Queues the upload of the thumbnail as a texture.
                                                                        // It runs at the start of the next onDrawFrame.
                                                                        pixelRenderer.runOnDraw(new GPUImageRenderer.SetImageBitmap(pixelRenderer, mCurrentBitmap));
                                                                        int width = mCurrentBitmap.getWidth();
                                                                        int height = mCurrentBitmap.getHeight();
                                                                        GLSurfaceView.Renderer renderer = pixelBuffer.renderer;
                                                                        if (renderer == null) {
                                                                            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
                                                                            bitmapResult = null;
                                                                        } else if (Thread.currentThread().getName().equals(pixelBuffer.mThreadOwner)) {
                                                                            // onDrawFrame first runs the queued tasks, including
                                                                            // the upload above, and then draws. The second call
                                                                            // draws again once the texture is in place.
                                                                            renderer.onDrawFrame(pixelBuffer.gl10);
                                                                            pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl10);
                                                                            // A fresh ARGB_8888 bitmap of the thumbnail size.
                                                                            // The native call fills it from the current GL
                                                                            // framebuffer, so the pixels read back are the
                                                                            // filtered frame.
                                                                            pixelBuffer.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                                                            GPUImageNativeLibrary.adjustBitmap(pixelBuffer.bitmap);
                                                                            bitmapResult = pixelBuffer.bitmap;
                                                                        } else {
                                                                            bitmapResult = null;
                                                                            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
                                                                        }
                                                                        // Frees the filter's GL resources while the pbuffer
                                                                        // context is still current. Each thumbnail creates
                                                                        // its own filter, so this does not affect other
                                                                        // items or the preview.
                                                                        gpuImage.filter.destroy();
                                                                        // The two draws that follow run this queued
                                                                        // DeleteImage task, which frees the texture before
                                                                        // the context is torn down.
                                                                        pixelRenderer.runOnDraw(new GPUImageRenderer.DeleteImage(pixelRenderer));
                                                                        renderer = pixelBuffer.renderer;
                                                                        renderer.onDrawFrame(pixelBuffer.gl10);
                                                                        pixelBuffer.renderer.onDrawFrame(pixelBuffer.gl10);

                                                                        // Release the off-screen EGL context
                                                                        EGL10 egl10 = pixelBuffer.egl10;
                                                                        EGLDisplay eglDisplay = pixelBuffer.eglDisplay;
                                                                        EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;
                                                                        // Releases the context from this thread first. The
                                                                        // surface and context are then destroyed, and the
                                                                        // display is terminated last.
                                                                        egl10.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, EGL10.EGL_NO_CONTEXT);

                                                                        egl10.eglDestroySurface(eglDisplay, pixelBuffer.eglSurface);
                                                                        egl10.eglDestroyContext(pixelBuffer.eglDisplay, pixelBuffer.eglContext);
                                                                        egl10.eglTerminate(pixelBuffer.eglDisplay);
                                                                        // Queues gpuImage's own filter and bitmap on its
                                                                        // main renderer again. These tasks wait in its queue
                                                                        // until that renderer draws.
                                                                        gpuImage.renderer.runOnDraw(new GPUImageRenderer.SetFilter(gpuImage.renderer, gpuImage.filter));
                                                                        Bitmap currentBitmap = gpuImage.currentBitmap;
                                                                        if (currentBitmap != null) {
                                                                            gpuImage.renderer.runOnDraw(new GPUImageRenderer.SetImageBitmap(gpuImage.renderer, currentBitmap));
                                                                        }
                                                                        gpuImage.requestRender();
                                                                    }
                                                                    // A null result here leaves this item without an
                                                                    // image.
                                                                    // Show the filtered thumbnail
                                                                    itemBinding.imageIv.setImageBitmap(bitmapResult);
                                                                    // Set the scale type to fit like the full image
                                                                    itemBinding.imageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

                                                                    // Set the filter name text
                                                                    itemBinding.imageTv.setText(getResources().getString(filterNameIds[i]));

                                                                    // Each item gets its own listener with the fixed
                                                                    // position i. A tap on thumbnail i therefore applies
                                                                    // filterTypes entry i, or the plain filter for i =
                                                                    // 0.
                                                                    view.setOnClickListener(new ItemClickListener(i));

                                                                    // Items are added in index order, so the strip's
                                                                    // visual order equals the position used by the
                                                                    // listeners.
                                                                    binding.imagesLayout.addView(view);
                                                                    View filterCard = binding.filterCardView;

                                                                    View itemImageView = itemBinding.cardIv;

                                                                    // Read again on every pass. The extra does not
                                                                    // change, so every item takes the same branch.
                                                                    caller = getIntent().getStringExtra("caller");

                                                                    // Only "code_icon" changes the layout. Any other
                                                                    // value, or null, leaves the card and the items as
                                                                    // the XML defines them.
                                                                    if ("code_wall".equals(caller)) {
                                                                        // Intent from "code_wall": Do nothing (no modifications)
                                                                    } else if ("code_icon".equals(caller)) {
                                                                        // Get the layout parameters of the filter card view
                                                                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) filterCard.getLayoutParams();

                                                                        // Make the card square
                                                                        params.dimensionRatio = "H,1:1";
                                                                        // Applied on every pass with the same values, so
                                                                        // repeating it across the 18 items yields the same
                                                                        // result as doing it once.
                                                                        filterCard.setLayoutParams(params);
                                                                        filterCard.requestLayout();

                                                                        // Set left and right margins programmatically
                                                                        int marginPx = (int) (30 * getResources().getDisplayMetrics().density);
                                                                        ConstraintLayout.LayoutParams paramsL = (ConstraintLayout.LayoutParams) filterCard.getLayoutParams();
                                                                        paramsL.leftMargin = marginPx;
                                                                        paramsL.rightMargin = marginPx;

                                                                        filterCard.setLayoutParams(paramsL);
                                                                        filterCard.requestLayout();

                                                                        // Now adjust the layout parameters of the filter items (changes them to be 1:1 ratio)
                                                                        ConstraintLayout.LayoutParams paramsI = (ConstraintLayout.LayoutParams) itemImageView.getLayoutParams();

                                                                        // Change them to be 1:1 (Height:Width)
                                                                        paramsI.dimensionRatio = "H,1:1";
                                                                        itemImageView.setLayoutParams(paramsI);
                                                                        itemImageView.requestLayout();
                                                                    } else {
                                                                        // Default behavior (if caller is neither "code_wall" nor "code_icon")
                                                                    }

                                                                } else {
                                                                    // Thrown from inside the Glide callback. It stops
                                                                    // the loop, so the items before it stay added and
                                                                    // the rest are never built.
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(view.getResources().getResourceName(id)));
                                                                }
                                                            } else {
                                                                throw new NullPointerException("Missing required view with ID: "
                                                                        .concat(view.getResources().getResourceName(id)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException("Missing required view with ID: "
                                                                    .concat(view.getResources().getResourceName(id)));
                                                        }


                                                        // Advanced only after an item has been fully built
                                                        // and added, because every failure path above throws
                                                        // instead.
                                                        i++;
                                                    }
                                                    // Glide treats true as the resource already being
                                                    // handled and then skips the target's
                                                    // onResourceReady. For a first resource this returns
                                                    // true. Either way, BitmapTarget does nothing with
                                                    // the bitmap.
                                                    return isFirstResource;
                                                }

                                                // For error handling
                                                @Override
                                                public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                    // A failed load closes the screen, since the preview
                                                    // and thumbnails all depend on the bitmap. Returning
                                                    // true keeps Glide from passing the failure to the
                                                    // target.
                                                    finish();

                                                    return true;
                                                }
                                            });
                                            // A CustomTarget built with no size asks Glide for the
                                            // original dimensions. That is why originalBitmap is
                                            // full resolution and the thumbnail code scales it
                                            // down.
                                            requestBuilder.into(new BitmapTarget());
                                            return;
                                        }
                                        // Reached when "pojo" is present but "caller" is missing.
                                        // No ads, filters or image load are set up.
                                        finish();
                                        return;
                                    }
                                    // Reached when the intent has no "pojo" extra.
                                    Toast.makeText(this, "Image Not Valid!", Toast.LENGTH_SHORT).show();
                                    finish();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup in onCreate returned null. id holds the last id
        // tried, which is the missing view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));


    }


    /**
     * Required by View.OnClickListener. Thumbnail taps go to ItemClickListener, and toolbar and
     * apply taps go to their own listeners.
     */
    @Override
    public void onClick(View view) {
    }


    /**
     * One instance per thumbnail. The position is fixed at creation and selects both the filter
     * and which entry of filterViews stays visible.
     */
    public final class ItemClickListener implements View.OnClickListener {

        public final int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // updateFilter ignores a tap on the filter class already shown. Position 0 always maps
            // to a plain GPUImageFilter.
            updateFilter(FilterActivity.this, position == 0 ? new GPUImageFilter() : FilterFactory.createFilter(FilterActivity.this, filterMap.filterTypes.get(position)));
            // Logs the class left in currentFilter. After an ignored same-class tap, this is still
            // the earlier instance.
            Log.d("FilterActivity", "Selected filter: " + currentFilter.getClass().getSimpleName());

            int startIndex = 0;
            // Exactly one view stays VISIBLE, the one at the tapped position. The others become
            // INVISIBLE and keep their space.
            while (startIndex < filterViews.size()) {
                // Each element is cast to ImageView, so adding any other view type to filterViews
                // would throw here.
                ImageView imageView = (ImageView) filterViews.get(startIndex);
                if (startIndex == position) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
                startIndex++;
            }

            // Asks the preview to redraw so the newly selected filter shows without waiting for
            // another invalidation.
            binding.gpuimageview.requestRender();
        }
    }


    /**
     * Only delegates, so Back finishes the activity in the default way.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the activity's own pause handling and resumed after its
        // resume, which brackets the banner inside the visible period.
        bannerAdView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        bannerAdView.resume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner is not created when onCreate finishes early
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }

}
