/*
 * Shows one wallpaper source as a centre-cropped thumbnail inside a padding ring. setSource draws
 * the system wallpaper for DEVICE. It decodes files/wallpaper/shuffle/0.jpg for SHUFFLE and
 * files/wallpaper/wallpaper.png for any other source. markSelected fills the padding ring with a
 * coloured or transparent stroke.
 */
package com.ralrefen.openlauncher.view;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

import app.core.WallpaperCatalog;

/**
 * Thumbnail of one lock-screen wallpaper source (the system wallpaper, the first shuffle image or
 * the saved wallpaper), framed when it is the source in use.
 */
public class DemoLS extends AppCompatImageView {
    public DemoLS(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        // The padding is 3 dp in pixels, 9 px at density 3.0; markSelected reuses it as the stroke
        // width.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    public void setSource(WallpaperCatalog.WallpaperSource source) {
        try {
            if (source == WallpaperCatalog.WallpaperSource.DEVICE) {
                setImageDrawable(WallpaperManager.getInstance(getContext()).getDrawable());
                return;
            }
            // Every source other than SHUFFLE reads wallpaper.png.
            File file = new File(getContext().getFilesDir(), source == WallpaperCatalog.WallpaperSource.SHUFFLE
                    ? "wallpaper/shuffle/0.jpg" : "wallpaper/wallpaper.png");
            // When the file is missing, the image set before stays. A file that cannot be decoded
            // gives a null bitmap, which clears the image.
            if (file.exists()) {
                setPreviewBitmap(BitmapFactory.decodeFile(file.getPath()));
            }
        } catch (RuntimeException e) {
            // the system wallpaper needs a storage permission on some versions; the frame stays empty
        }
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void markSelected(boolean selected) {
        GradientDrawable frame = new GradientDrawable();
        // A stroke as wide as the padding fills exactly the ring around the image. Unselected uses
        // a transparent stroke of the same width, so the layout does not shift.
        frame.setStroke(getPaddingLeft(), selected ? 0xFF28A8EA : Color.TRANSPARENT);
        setBackground(frame);
    }
}
