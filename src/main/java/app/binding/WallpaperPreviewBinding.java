/*
 * Inflates the wallpaper preview layout and looks up its views once, so the preview screen reaches
 * them through fields. All the findViewById calls happen in the constructor when inflate builds
 * the binding. An id missing from the layout would leave its field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrefen.openlauncher.R;

/**
 * Holds the views of R.layout.wallpaper_preview: the wallpaper, its buttons and the home/lock/both
 * sheet over a dimming overlay.
 */
public final class WallpaperPreviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView previewImage;
    /**
     * These fields are typed as plain View, so callers get click listeners and visibility without
     * a cast but no subclass methods.
     */
    public final View setWallpaperButton, homeButton, lockButton, bothButton, cancelButton, backButton,
            overlay, overlayPanel, progressView;

    private WallpaperPreviewBinding(FrameLayout root) {
        rootView = root;
        previewImage = root.findViewById(R.id.preview_image);
        setWallpaperButton = root.findViewById(R.id.preview_set);
        homeButton = root.findViewById(R.id.preview_home);
        lockButton = root.findViewById(R.id.preview_lock);
        bothButton = root.findViewById(R.id.preview_both);
        cancelButton = root.findViewById(R.id.preview_cancel);
        backButton = root.findViewById(R.id.preview_back);
        overlay = root.findViewById(R.id.preview_overlay);
        overlayPanel = root.findViewById(R.id.preview_panel);
        progressView = root.findViewById(R.id.preview_progress);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's XML layout params take effect only
        // once the caller adds it to a container. The cast requires the layout's root to be a
        // FrameLayout.
        return new WallpaperPreviewBinding((FrameLayout) inflater.inflate(R.layout.wallpaper_preview, null, false));
    }
}
