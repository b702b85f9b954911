package com.developer.skyline.livewallpapershd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AboutFragment extends b.j.a.h {

    public AboutFragment() {
        // Required empty public constructor
    }

    //onCreateView//
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_about, container, false);

        final ImageView imageView = (ImageView) mRootView.findViewById(R.id.gifImageView1);

        // Loads the raw resource into gifImageView1 through Glide, with a request option taken
        // from com.bumptech.glide.load.b.s.
        c.c.a.c_2
                .a(this)
                .a(R.raw.about)
                .a(new c.c.a.f.f().a(com.bumptech.glide.load.b.s.c))
                .a(imageView);

        return mRootView;
    }
    ///onCreateView///
}
