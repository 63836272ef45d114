/*
 * Shows wallpapers in a two-column staggered grid, with native ads mixed in and a banner at the
 * bottom. The host chooses the source through loadWallpapers. Type 0 fetches from the API,
 * shuffles and shows the list at once, then replaces the Realm store on a background thread and
 * notifies the WallsCallback on the handler's thread. Type 1 reads one category from Realm, and
 * type 2 reads the favorites. Each list is passed through addAdsToList into the list the adapter
 * was built with. onCreateView must run first, because binding and adapter are created there.
 */
package com.elnovo.chaewon_wallpaper.fragments;

import app.favorites.FavoritesManager;
import app.model.WallpaperItem;
import app.wallpaper.ui.WallsAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import data.RealmProvider;
import data.WallpaperRecord;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import databinding.ListBinding;

import com.elnovo.chaewon_wallpaper.R;

import listeners.WallsBannerListener;
import utils.WallsItemDecoration;

import api.ApiClient;
import api.ApiService;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.activity.handlers.SplashNativeAdListener;

import utils.NativeAdStore;

public class WallsFragment extends Fragment {

    public ListBinding binding;
    public WallsAdapter adapter;
    /**
     * Rebuilt in place and never replaced after onCreateView. It holds both wallpapers and ad
     * entries wrapped as WallpaperItem.
     */
    public ArrayList<WallpaperItem> wallpapers;
    /**
     * Two background threads, shared by every instance, used for writing the server list into
     * Realm.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment; the
     * background Realm write posts its completion through it.
     */
    public final Handler handler = new Handler();
    // 0: wallpapers from the server, 1: a category, 2: favorites
    public int sourceType = 0;
    public AdView adView;
    /**
     * Told when a server load finishes, fails or returns nothing. If it is null, nobody is
     * notified.
     */
    public WallsCallback listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListBinding.inflate(inflater, container);
        Log.d("WallsFragment", "init");
        wallpapers = new ArrayList<>();
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        adapter = new WallsAdapter(getContext(), wallpapers);
        adapter.listener = new SplashNativeAdListener(this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new WallsItemDecoration());
        if (getActivity() != null) {
            adView = new AdView(getActivity());
            adView.setAdUnitId(getString(R.string.bottom_banner_id));
            binding.adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
            adView.loadAd(adRequest);
            adView.setAdListener(new WallsBannerListener());
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The banner made with the view is destroyed with it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }

    // Copies the wallpapers into the target list, putting an ad in front of every 16th one
    public static void addAdsToList(ArrayList<WallpaperItem> source, ArrayList<WallpaperItem> target) {
        // count always equals i, so the check below is true for i = 0, 16, 32 and so on.
        int count = 0;
        int adsIndex = 0;
        for (int i = 0; i < source.size(); i++) {
            WallpaperItem item = source.get(i);
            // Example with 40 wallpapers and 2 stored ads: ad0 goes before item 0, ad1 before item
            // 16 and ad0 again before item 32, giving 43 entries.
            if (count == 0 || count % 16 == 0) {
                // With no stored ads the wallpapers are copied unchanged.
                if (NativeAdStore.nativeAds.size() > 0) {
                    // Taking the index modulo the store size cycles through the ads and keeps the
                    // index in range if the store has shrunk.
                    adsIndex = adsIndex % NativeAdStore.nativeAds.size();
                    WallpaperItem adItem = new WallpaperItem(NativeAdStore.nativeAds.get(adsIndex));
                    target.add(adItem);
                    adsIndex++;
                }
            }
            // position is the index in the source list, not in the target. In the example above,
            // item 16 keeps position 16 although it sits at target index 18.
            item.position = i;
            target.add(item);
            count++;
        }
    }

    public void loadWallpapers(int sourceType, String category) {
        Log.d("WallsFragment", "set " + sourceType + ", " + category);

        this.sourceType = sourceType;
        if (wallpapers == null) {
            wallpapers = new ArrayList<>();
        } else {
            wallpapers.clear();
        }

        // The server path returns right after enqueuing, and all view updates happen in the
        // callback.
        if (sourceType == 0) {
            binding.loading.setVisibility(View.VISIBLE);
            Log.i("loglog", "start get wallpapers ");
            ApiService apiService = ApiClient.getInstance();
            Call<ArrayList<WallpaperItem>> call = apiService.getWallpapers();
            call.enqueue(new Callback<ArrayList<WallpaperItem>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<WallpaperItem>> call,
                                       @NonNull Response<ArrayList<WallpaperItem>> response) {
                    binding.loading.setVisibility(View.GONE);
                    binding.placeholder.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        ArrayList<WallpaperItem> list = response.body();
                        if (list != null) {
                            // Shuffling changes the order on each load. The same shuffled list is
                            // both stored and shown.
                            Collections.shuffle(list);
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // The whole store is cleared before the new records are
                                    // written, so Realm ends up holding exactly this response. The
                                    // runnable opens, uses and closes its own Realm instance on
                                    // the executor thread, because Realm instances are tied to the
                                    // thread that opened them.
                                    RealmProvider.getInstance().clear();
                                    Realm realm = Realm.getInstance(RealmProvider.getInstance().config);
                                    realm.beginTransaction();
                                    ArrayList<WallpaperRecord> records = new ArrayList<>();
                                    for (WallpaperItem item : list) {
                                        WallpaperRecord record = new WallpaperRecord();
                                        record.id = WallpaperRecord.makeId(item);
                                        record.url = item.imageUrl;
                                        record.thumbnail = item.thumbnail;
                                        record.categories = item.categories;
                                        record.title = item.title;
                                        records.add(record);
                                    }
                                    realm.copyToRealm(records);
                                    realm.commitTransaction();
                                    realm.close();

                                    // Posting after the commit means the listener runs on the
                                    // handler's thread and sees the new records.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.refresh();
                                            }
                                        }
                                    });
                                }
                            };
                            // The write runs in parallel with the display below; the grid does not
                            // wait for it.
                            executor.execute(runnable);
                            Log.i("WallsFragment", "end get wallpapers ");
                            wallpapers.clear();
                            addAdsToList(list, wallpapers);
                            binding.placeholder.setVisibility(View.GONE);
                            updateEmptyView();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // Reached when the response is unsuccessful or the body is null. The list
                    // stays cleared, the store is left untouched and the listener is still
                    // notified.
                    if (listener != null) {
                        listener.refresh();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<WallpaperItem>> call, @NonNull Throwable t) {
                    Log.e("loglog", "get wall fail " + t);
                    binding.loading.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.refresh();
                    }
                }
            });
            return;
        } else if (sourceType == 2) {
            ArrayList<WallpaperItem> list = FavoritesManager.getInstance().getFavorites();
            wallpapers.clear();
            addAdsToList(list, wallpapers);
        } else if (sourceType == 1) {
            ArrayList<WallpaperItem> list = RealmProvider.getInstance().searchByCategory(category);
            wallpapers.clear();
            addAdsToList(list, wallpapers);
        }  else {
            // Any other type returns without touching the placeholder, the empty text or the
            // adapter.
            return;
        }

        binding.placeholder.setVisibility(View.GONE);
        updateEmptyView();
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        Log.d("tagtag", "focus, " +  wallpapers.size() + " " + sourceType);
        // Only favorites are rebuilt, from FavoritesManager; for other types the current list is
        // just redrawn.
        if (sourceType == 2) {
            ArrayList<WallpaperItem> favs = FavoritesManager.getInstance().getFavorites();
            wallpapers.clear();
            addAdsToList(favs, wallpapers);
        }
        adapter.notifyDataSetChanged();
    }

    public void updateEmptyView() {
        if (binding != null) {
            // Types 2 and 4 show the no-favorites text, and any other type shows the no-results
            // text. Nothing happens before the view is bound.
            if (sourceType == 2 || sourceType == 4) {
                binding.emptyText.setText(R.string.no_fav);
            } else {
                binding.emptyText.setText(R.string.no_res);
            }
        }
    }

    /**
     * Implemented by whoever sets listener. refresh is called once a server load completes, fails
     * or comes back empty.
     */
    public interface WallsCallback {
        void refresh();
    }
}
