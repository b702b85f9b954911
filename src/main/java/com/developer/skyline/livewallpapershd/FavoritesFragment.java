/*
 * Shows up to ten favorite wallpapers kept in the "SETTINGS" preferences as numbered slots
 * (StarPath, StarCategory and StarNumber 1 to 10), and opens a preview dialog when a filled slot's
 * thumbnail is tapped. onCreateView compacts the slots, binds each thumbnail through Glide and
 * makes this fragment the click handler. onClick builds the dialog, plays the video through a
 * caching proxy and wires helper listeners that read and write this fragment's package-private
 * fields. onStop and onResume use the "Save" and "SaveFavorites" keys to close an open dialog on
 * stop and reopen it on resume. onAttach must run before onCreateView, since every step uses
 * activity.
 */
package com.developer.skyline.livewallpapershd;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;

public class FavoritesFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach and used by every method here and by the helper listeners. It stays null
     * until the fragment is attached.
     */
    Activity activity;
    /**
     * Assigned in onCreateView and again while a dialog opens. The select and star listeners write
     * through it, so they all share the one "SETTINGS" file.
     */
    SharedPreferences prefs;
    private VideoView videoView;
    Toast favoritesToast;
    Toast permissionToast;
    /**
     * Reused for each thumbnail address. It is emptied before every append, so one slot's address
     * never carries into the next.
     */
    private StringBuffer urlBuffer = new StringBuffer();
    /**
     * Holds the path of the favorite whose dialog is open. FavoritesStarListener removes the slots
     * matching it, and the video address is built from it.
     */
    String starPath;
    /**
     * Replaced by a new Dialog on each tap, so CloseDialogListener and onStop act on the most
     * recent one.
     */
    Dialog dialog;
    WallpaperManager wallpaperManager;
    Intent wallpaperIntent = new Intent();

    /**
     * A new proxy server is made for each dialog opened. Its getProxyUrl gives the local address
     * the VideoView plays, so the stream goes through the cache.
     */
    private HttpProxyCacheServer newVideoProxy() {
        return new HttpProxyCacheServer(activity);
    }

    /*повторно открываем диалог, который был открыт до паузы*/
    @Override
    public void onResume() {
        super.onResume();
        final int position;
        final Boolean save;
        // The default position 0 means no dialog was opened, so nothing is reopened. Save is true
        // only when onStop closed a showing dialog.
        position = prefs.getInt("SaveFavorites", 0);
        save = prefs.getBoolean("Save", false);
        if (position != 0 && save) {
            // Replays the tap on the saved slot's thumbnail, found through the activity by
            // "imageView" plus the slot (slot 3 gives imageView3). onClick then matches it by view
            // id.
            onClick((ImageView) activity.findViewById(activity.getResources().getIdentifier("imageView" + position, "id", activity.getPackageName())));
            SharedPreferences.Editor editor = prefs.edit();
            // Clearing Save makes the reopen happen once per stop, not on every later resume.
            editor.putBoolean("Save", false);
            editor.apply();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    /*запоминаем открытый диалог и закрываем его*/
    @Override
    public void onStop() {
        // dialog is not null here because onCreateView gives it a placeholder before any tap. Only
        // a showing dialog sets Save.
        if (dialog.isShowing()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("Save", true);
            editor.apply();
            dialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        prefs = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        // Placeholder dialog that is never shown, so onStop can call isShowing even when no
        // favorite was opened.
        dialog = new Dialog(activity);
        wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        final NetworkInfo wifiNetwork;
        final ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing or unconnected active network only shows a toast; the thumbnails are still
        // requested below.
        if (wifiNetwork == null || !wifiNetwork.isConnected()) {
            final View view1 = LayoutInflater.from(activity).inflate(R.layout.toast, null);
            ImageView imageToast = view1.findViewById(R.id.imageToast);
            imageToast.setImageResource(R.drawable.ic_internet);
            TextView textToast = view1.findViewById(R.id.textToast);
            textToast.setText(getString(R.string.no_internet));
            final Toast toast = new Toast(activity);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view1);
            toast.show();
        }
        // Both toasts are built here but shown elsewhere. favoritesToast is shown by
        // FavoritesStarListener after a removal, and permissionToast by SetWallpaperListener when
        // the permission is missing.
        favoritesToast = Toast.makeText(activity, getString(R.string.out_favorites), Toast.LENGTH_SHORT);
        final View view1 = activity.getLayoutInflater().inflate(R.layout.toast, null);
        ImageView imageToast = view1.findViewById(R.id.imageToast);
        imageToast.setImageResource(R.drawable.ic_memory);
        TextView textToast = view1.findViewById(R.id.textToast);
        textToast.setText(getString(R.string.no_permission));
        permissionToast = new Toast(activity);
        permissionToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        permissionToast.setDuration(Toast.LENGTH_SHORT);
        permissionToast.setView(view1);
        /*сдвиг избранного вверх на одну позицию, если предыдущие позиции очищены*/
        for (int i = 1; i <= 10; i++) {
            // Closes gaps: an empty slot takes the next slot's values, and the next slot is then
            // removed. apply updates the in-memory values at once, so later iterations see each
            // move. This runs before the thumbnails are bound, so each icon shows the slot that a
            // tap on it opens.
            final SharedPreferences.Editor editor = prefs.edit();
            // Example: slot 1 is empty, slot 2 holds A and slot 3 holds B. At i = 1, A moves to
            // slot 1 and slot 2 is removed; at i = 2, B moves to slot 2, giving A, B. An empty
            // source writes an empty path and number 0, which every check in this class treats
            // like a missing key.
            if (prefs.getString("StarPath" + i, "").equals("")) {
                editor.putString("StarPath" + i, prefs.getString("StarPath" + (i + 1), ""));
                editor.putString("StarCategory" + i, prefs.getString("StarCategory" + (i + 1), ""));
                editor.putInt("StarNumber" + i, prefs.getInt("StarNumber" + (i + 1), 0));
                editor.apply();
                editor.remove("StarPath" + (i + 1));
                editor.remove("StarCategory" + (i + 1));
                editor.remove("StarNumber" + (i + 1));
                editor.apply();
            }
        }
        /*получение путей и отображение иконок избранного*/
        for (int i = 1; i <= 10; i++) {
            // The layout must contain views named imageView1 to imageView10 and progressBar1 to
            // progressBar10, since they are found by resource name.
            final ImageView imageView = (ImageView) view.findViewById(activity.getResources().getIdentifier("imageView" + i, "id", activity.getPackageName()));
            ProgressBar progressBar = view.findViewById(activity.getResources().getIdentifier("progressBar" + i, "id", activity.getPackageName()));
            // starPath is set for every slot, so an empty slot does not reuse the path left by the
            // slot before it.
            if (prefs.getString("StarPath" + i, "").equals("")) {
                starPath = "";
            }
            if (!prefs.getString("StarPath" + i, "").equals("")) {
                starPath = prefs.getString("StarPath" + i, "");
            }
            int len = urlBuffer.length();
            urlBuffer.delete(0, len);
            // The thumbnail address is the image folder on the media host plus the slot's path and
            // ".jpg".
            urlBuffer.append("http://media-host.example/LiveWallpapersHD/Image/" + starPath + ".jpg");
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(activity).load(urlBuffer.toString());
            // Each slot gets its own listener holding its own spinner, which is hidden when that
            // thumbnail finishes or fails.
            thumbnailRequest.listener(new ThumbnailLoadListener(this, progressBar));
            thumbnailRequest.apply(new RequestOptions().h()).into(imageView);
            // Empty slots get the listener too; onClick ignores them because it only acts on slots
            // with a non-empty path.
            imageView.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Scans every slot and acts only on the filled one whose thumbnail id equals the tapped
        // view's id. A tap on an empty slot changes nothing.
        for (int i = 1; i <= 10; i++) {
            if (!prefs.getString("StarPath" + i, "").equals("")) {
                if (v.getId() == activity.getResources().getIdentifier("imageView" + i, "id", activity.getPackageName())) {
                    /*для информации о категории и номере изображения*/
                    final SharedPreferences.Editor editor = prefs.edit();
                    // SaveFavorites records the slot so onResume can reopen this dialog after a
                    // stop.
                    editor.putInt("SaveFavorites", i);
                    editor.apply();
                    editor.remove("VideoCategory");
                    editor.remove("VideoNumber");
                    editor.apply();
                    // The old VideoCategory and VideoNumber are removed and applied first, then
                    // replaced with the slot's values; slot 4 copies StarCategory4 and
                    // StarNumber4.
                    editor.putString("VideoCategory", prefs.getString("StarCategory" + i, ""));
                    editor.putInt("VideoNumber", prefs.getInt("StarNumber" + i, 0));
                    editor.apply();
                    /*диалоговое окно*/
                    dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog);
                    dialog.show();
                    /*кнока "избранное"*/
                    ImageButton starButton = dialog.findViewById(R.id.star);
                    /*получение положения изображения в избранном*/
                    prefs = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
                    starPath = prefs.getString("StarPath" + i, "");
                    // The star starts selected because the item is a favorite.
                    // FavoritesStarListener removes the item on the first tap and unselects the
                    // star.
                    starButton.setSelected(true);
                    starButton.setOnClickListener(new FavoritesStarListener(this, starButton));
                    /*закрытие диалогового окна*/
                    ImageButton close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(new CloseDialogListener(this));
                    /*при отсутствии соединения уведомляем пользователя о проблемах с подключением*/
                    final NetworkInfo wifiNetwork;
                    final ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    wifiNetwork = cm.getActiveNetworkInfo();
                    if (wifiNetwork == null || !wifiNetwork.isConnected()) {
                        final View view1 = LayoutInflater.from(activity).inflate(R.layout.toast, null);
                        ImageView imageToast = view1.findViewById(R.id.imageToast);
                        imageToast.setImageResource(R.drawable.ic_internet);
                        TextView textToast = view1.findViewById(R.id.textToast);
                        textToast.setText(getString(R.string.no_internet));
                        final Toast toast = new Toast(activity);
                        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(view1);
                        toast.show();
                    }
                    /*видео*/
                    videoView = dialog.findViewById(R.id.videoView);
                    // The preview plays the low-quality video stored under the same path on the
                    // media host.
                    String videoUrl = "http://media-host.example/LiveWallpapersHD/Low/" + starPath + ".mp4"; /*HTTP-адрес видео*/
                    HttpProxyCacheServer proxyServer = newVideoProxy();
                    videoUrl = proxyServer.getProxyUrl(videoUrl);
                    videoView.setVideoURI(Uri.parse(videoUrl));
                    videoView.setZOrderOnTop(true);
                    videoView.start();
                    final ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
                    videoView.setOnPreparedListener(new VideoPreparedListener(this, progressBar));
                    videoView.setOnErrorListener(new VideoErrorListener(this, progressBar));
                    /*настройки положения изображения на экране*/
                    ImageButton buttonLeft = dialog.findViewById(R.id.buttonLeft);
                    ImageButton buttonCenter = dialog.findViewById(R.id.buttonCenter);
                    ImageButton buttonRight = dialog.findViewById(R.id.buttonRight);
                    ImageButton buttonCompression = dialog.findViewById(R.id.buttonCompression);
                    ImageButton buttonStretch = dialog.findViewById(R.id.buttonStretch);
                    prefs = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
                    // Preselects the saved placement: 1 is left, 2 center, 3 right, 4 compression
                    // and 5 stretch. The default 0 (nothing saved) also shows center, and any
                    // other value selects no button.
                    int position = prefs.getInt("ImageButton", 0);
                    if (position == 0) {
                        buttonCenter.setSelected(true);
                    }
                    if (position == 1) {
                        buttonLeft.setSelected(true);
                    }
                    if (position == 2) {
                        buttonCenter.setSelected(true);
                    }
                    if (position == 3) {
                        buttonRight.setSelected(true);
                    }
                    if (position == 4) {
                        buttonCompression.setSelected(true);
                    }
                    if (position == 5) {
                        buttonStretch.setSelected(true);
                    }
                    // Each placement listener gets all five buttons so it can clear the other four
                    // and store its own code.
                    buttonLeft.setOnClickListener(new LeftSelectListener(this, buttonLeft, buttonCenter, buttonRight, buttonCompression, buttonStretch));
                    buttonCenter.setOnClickListener(new CenterSelectListener(this, buttonLeft, buttonCenter, buttonRight, buttonCompression, buttonStretch));
                    buttonRight.setOnClickListener(new RightSelectListener(this, buttonLeft, buttonCenter, buttonRight, buttonCompression, buttonStretch));
                    buttonCompression.setOnClickListener(new CompressionSelectListener(this, buttonLeft, buttonCenter, buttonRight, buttonCompression, buttonStretch));
                    buttonStretch.setOnClickListener(new StretchSelectListener(this, buttonLeft, buttonCenter, buttonRight, buttonCompression, buttonStretch));
                    /*кнока "установить обои" для запуска WallpaperService*/
                    Button buttonSet = dialog.findViewById(R.id.button);
                    buttonSet.setOnClickListener(new SetWallpaperListener(this));
                }
            }
        }
    }
}
