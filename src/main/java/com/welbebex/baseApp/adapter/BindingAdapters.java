/*
 * Data-binding adapter for app:imageUrl that loads the URL with Picasso, resized to 320×480 and
 * center-cropped, into the ImageView.
 */
package com.welbebex.baseApp.adapter;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class BindingAdapters {
    @androidx.databinding.BindingAdapter({"app:imageUrl"})
    public static void setImageResource(ImageView view, String url) {
        Picasso.get()
                .load(url)
                .resize(320, 480)
                .centerCrop()
                .into(view);
    }
}
