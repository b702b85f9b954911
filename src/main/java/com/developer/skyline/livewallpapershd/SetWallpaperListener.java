package com.developer.skyline.livewallpapershd;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

class SetWallpaperListener implements View.OnClickListener {

    final FavoritesFragment fragment;

    SetWallpaperListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If the check does not return PERMISSION_GRANTED, the permission is requested with code 1
        // and no chooser opens on this tap.
        if (ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Only this app's own live wallpaper is cleared, so that the chosen video loads in
                // a new engine; any other wallpaper stays until the user sets this one. An
                // IOException is only printed and the flow continues.
                if (Service.isCurrent(fragment.wallpaperManager, fragment.activity))
                    fragment.wallpaperManager.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                /*сразу открываем превью живых обоев этого приложения*/
                fragment.wallpaperIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // This ComponentName only resolves while Service's Java package is the same as the
                // application package name.
                String pkg = Service.class.getPackage().getName();
                String cls = Service.class.getCanonicalName();
                fragment.wallpaperIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
            } else {
                /*на старых версиях открываем общий выбор живых обоев*/
                fragment.wallpaperIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            fragment.activity.startActivityForResult(fragment.wallpaperIntent, 0);
        } else {
            ActivityCompat.requestPermissions(fragment.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            fragment.permissionToast.show();
        }
    }
}
