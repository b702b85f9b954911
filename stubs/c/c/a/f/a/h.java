// Stand-in for Glide's target: where a request's image goes, here always an ImageView.
package c.c.a.f.a;

import android.widget.ImageView;

public class h<R> {

    private final ImageView view;

    public h(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }
}
