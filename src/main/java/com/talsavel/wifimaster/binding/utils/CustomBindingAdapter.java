/*
 * Static data-binding adapters for XML attributes: one loads an image URL into an ImageView with
 * Glide, the other sets a TextView typeface from a font name.
 */
package com.talsavel.wifimaster.binding.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class CustomBindingAdapter {

    /**
     * requireAll = false lets either attribute be used alone, and a missing one arrives as null. A
     * null url shows the placeholder, which clears the image if the placeholder is also null.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholderImage) {
        if (url == null) {
            imageView.setImageDrawable(placeholderImage);
        } else {
            Glide.with(imageView.getContext())
                    .load(url)
                    .fitCenter()
                    .centerCrop()

                    .error(placeholderImage)
                    .into(imageView);
        }
    }

    @BindingAdapter("bind:font")
    public static void setFont(TextView textView, String font) {
        textView.setTypeface(CustomFontFamily.getInstance().getFont(font));
    }
}
