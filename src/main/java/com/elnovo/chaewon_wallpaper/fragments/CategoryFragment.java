/*
 * Shows the wallpaper categories in a two-column grid with a banner ad below it. onCreateView
 * builds the view and the categories list, hands that list to the adapter, and then calls
 * loadCategories. loadCategories fetches the categories from the API asynchronously and gives each
 * item a wallpaper count read from the local Realm store. The callback clears and refills the same
 * list object the adapter received, so notifyDataSetChanged is what makes the new contents appear.
 */
package com.elnovo.chaewon_wallpaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.wallpaper.ui.CategoryAdapter;

import data.RealmProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import databinding.ListBinding;

import com.elnovo.chaewon_wallpaper.R;

import listeners.CategoryBannerListener;

import app.model.CategoryItem;

import api.ApiClient;
import api.ApiService;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CategoryFragment extends Fragment {

    /**
     * Created once per view and filled in place by loadCategories. It is never replaced, because
     * the adapter was built around this object.
     */
    public ArrayList<CategoryItem> categories;
    public ListBinding binding;
    public CategoryAdapter adapter;
    public AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListBinding.inflate(inflater, container);

        // Two spans per row, so the categories lay out in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recycler.setLayoutManager(gridLayoutManager);

        this.categories = new ArrayList<>();
        adapter = new CategoryAdapter(getContext(), categories);
        binding.recycler.setAdapter(adapter);

        binding.loading.setVisibility(View.VISIBLE);
        loadCategories();
        // getActivity is null while the fragment is detached; in that case no banner is created
        // and the list still loads.
        if (getActivity() != null) {
            adView = new AdView(getActivity());
            adView.setAdUnitId(getString(R.string.bottom_banner_id));
            binding.adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The banner spans the full width and is 50dp tall.
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
            adView.loadAd(adRequest);
            adView.setAdListener(new CategoryBannerListener());
        }

        return binding.getRoot();
    }

    public void loadCategories() {
        binding.loading.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClient.getInstance();
        Call<ArrayList<CategoryItem>> call = apiService.getCategories();
        call.enqueue(new Callback<ArrayList<CategoryItem>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<CategoryItem>> call,
                                   @NonNull Response<ArrayList<CategoryItem>> response) {
                // If the response is not successful or the body is null, the previous categories
                // stay as they were, and the spinner is still hidden below.
                if (response.isSuccessful()) {
                    ArrayList<CategoryItem> list = response.body();
                    if (list != null) {
                        // Clearing first keeps repeated loads from appending duplicates.
                        categories.clear();
                        for (CategoryItem item: list) {
                            // The count comes from the records last written to Realm, not from the
                            // server. For example, if 12 stored records match this name, the item
                            // shows 12. The long is narrowed to int.
                            long count = RealmProvider.getInstance().countByCategory(item.name);
                            item.wallpaperCount = (int) count;
                            categories.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                binding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<CategoryItem>> call, @NonNull Throwable t) {
                // On failure the spinner is hidden and the current list is kept unchanged.
                binding.loading.setVisibility(View.GONE);
            }
        });
    }
}
