package com.elnovo.chaewon_wallpaper.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.elnovo.chaewon_wallpaper.R;

import app.activity.handlers.SwitchClickListener;
import app.model.WallpaperItem;

/**
 * Shows an icon as it would sit on a home screen: the filtered file ("applyBitmapPath") when
 * there is one, otherwise the item's image ("pojo").
 */
public class PreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ImageView icon = findViewById(R.id.icon);
        String path = getIntent().getStringExtra("applyBitmapPath");
        // The filtered file wins. If the file cannot be decoded, decodeFile gives null and the
        // view stays empty.
        if (path != null) {
            icon.setImageBitmap(BitmapFactory.decodeFile(path));
        } else {
            // Without a path, the "pojo" extra is required.
            WallpaperItem item = (WallpaperItem) getIntent().getSerializableExtra("pojo");
            Glide.with(this).load(item.imageUrl).into(icon);
        }
        findViewById(R.id.closeButton).setOnClickListener(new SwitchClickListener(0, this));
    }
}
