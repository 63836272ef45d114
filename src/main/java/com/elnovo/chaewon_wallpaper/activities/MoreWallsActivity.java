package com.elnovo.chaewon_wallpaper.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.WallsFragment;

import app.activity.handlers.MoreWallsCloseListener;

/**
 * The wallpapers of one category ("category" extra), from the local store.
 */
public class MoreWallsActivity extends AppCompatActivity {
    public WallsFragment wallsFragment;
    public String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state is restored, so a recreated screen holds only the fragment added below.
        super.onCreate(null);
        setContentView(R.layout.activity_more_walls);
        // May be null when the extra is missing, and is passed on as is.
        category = getIntent().getStringExtra("category");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(category);
        toolbar.setNavigationOnClickListener(new MoreWallsCloseListener(this));
        wallsFragment = new WallsFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, wallsFragment).commitNow();
    }

    // The list loads once the fragment has its view, which it gets in onStart.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Mode 1 reads this category from the local store.
        wallsFragment.loadWallpapers(1, category);
    }
}
