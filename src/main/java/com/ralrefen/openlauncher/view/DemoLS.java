package com.ralrefen.openlauncher.view;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.WallpaperCatalog;
import app.util.DimensionUtil;

/**
 * A small preview of the lock screen with one wallpaper source: the device wallpaper, the first
 * shuffle image or the lock-screen wallpaper file, with the time drawn on it and a frame when it
 * is the source in use.
 */
public class DemoLS extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean selected;

    public DemoLS(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(0xFF37474F);
    }

    /**
     * Shows the source's current image (nothing yet for a file not saved).
     */
    public void setSource(WallpaperCatalog.WallpaperSource source) {
        if (source == WallpaperCatalog.WallpaperSource.DEVICE) {
            Drawable wallpaper = null;
            try {
                wallpaper = WallpaperManager.getInstance(getContext()).getDrawable();
            } catch (RuntimeException e) {
                // No access to the system wallpaper.
            }
            if (wallpaper == null) {
                setImageResource(WallpaperCatalog.wallpapers[0]);
            } else {
                setImageDrawable(wallpaper);
            }
            return;
        }
        File file = new File(getContext().getFilesDir(), source == WallpaperCatalog.WallpaperSource.SHUFFLE
                ? "wallpaper/shuffle/0.jpg" : "wallpaper/lsWallpaper.jpg");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        setPreviewBitmap(file.exists() ? BitmapFactory.decodeFile(file.getPath(), options) : null);
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void markSelected(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 7f);
        canvas.drawText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), getWidth() / 2f, getHeight() / 4f, paint);
        if (selected) {
            float stroke = DimensionUtil.dpToPx(getContext(), 3);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFF2196F3);
            canvas.drawRect(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
        }
    }
}
