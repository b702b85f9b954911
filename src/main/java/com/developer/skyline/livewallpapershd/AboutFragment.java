package com.developer.skyline.livewallpapershd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class AboutFragment extends Fragment {

    public AboutFragment() {
        // Required empty public constructor
    }

    //onCreateView//
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_about, container, false);

        final ImageView imageView = (ImageView) mRootView.findViewById(R.id.gifImageView1);

        // Loads the raw resource into gifImageView1 through Glide, with a disk-cache strategy.
        Glide
                .with(this)
                .load(R.raw.about)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.c))
                .into(imageView);

        return mRootView;
    }
    ///onCreateView///
}
