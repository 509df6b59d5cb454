/*
 * Loads the image at a URL into an ImageView through Glide, with the request tied to the given
 * context.
 */
package app.base.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
