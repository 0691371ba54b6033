/*
 * Lets the user choose the color and font of the lock-screen clock and date, and previews them
 * live over the device wallpaper before anything is saved. onCreate loads the stored color, font
 * style and weight into fields and sets up the color picker and the eight font labels. It then
 * starts a runnable that refreshes the preview texts every 10 ms until onDestroy removes it. Each
 * font label sets the style and weight fields and calls updateFontSelection, and the picker
 * listener sets selectedColor and calls updateTextColor. Only saveAndFinish writes these fields to
 * AppPreferences; the cancel path finishes without writing. The picker panel slides up from below
 * the preview and back down again.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.service.OverlayService;
import com.alnolor.base.dao.BaseTypeface;

import app.binding.ColorPickerBinding;
import app.core.ActivityUtils;
import app.core.AppPreferences;

import com.skydoves.colorpickerview.ColorEnvelope;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.util.BackgroundTask;
import app.util.NavBarInfo;

public class SettingsLSLayout extends AppCompatActivity {
    /**
     * Inflated in onCreate; every other method reaches its views through it.
     */
    private ColorPickerBinding binding;
    /**
     * White is only the field's start value: onCreate replaces it with the stored color before the
     * picker receives its initial color.
     */
    private int selectedColor = Color.WHITE;
    private Handler handler;
    /**
     * Together with styleWeight, this is the font choice shown in the preview and written by
     * saveAndFinish; resolveTypeface lists the weight codes.
     */
    private BaseTypeface.STYLE fontStyle;
    private int styleWeight;
    /**
     * The runnable posts itself again on handler, so the single post in onCreate keeps it running.
     * Each pass re-reads the stored date and time texts, so the preview follows their current
     * values.
     */
    private Runnable updateTextRunnable = new Runnable() {
        @Override
        public void run() {
            binding.headerSection.dateText.setText(AppPreferences.getInstance().getLsDateText());
            binding.headerSection.timeText.setText(AppPreferences.getInstance().getLsTimeText());
            handler.postDelayed(this, 10); // Repeat every 10 ms
        }
    };

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Color and font are persisted only here. When OverlayService.overlayService is null, no
     * service call is made and only the preferences change.
     */
    private void saveAndFinish(View view) {
        AppPreferences.getInstance().setLsTextColor(selectedColor);
        AppPreferences.getInstance().setLsFont(fontStyle, styleWeight);
        OverlayService overlayService = OverlayService.overlayService;
        if (overlayService != null) {
            overlayService.drawNC(null);
        }
        finish();
    }

    private void onTimeTextClick(View view) {
        showPanel();
    }

    private void onDateTextClick(View view) {
        showPanel();
    }

    private void onHidePanelClick(View view) {
        hidePanel();
    }

    private static void onBackgroundClick(View view) {
        // Consumes clicks so they do not reach the views behind the panel
    }

    /**
     * Each select method pairs a style with the weight code whose typeface initFontPickers shows
     * on the same label, so the preview matches the tapped label. For example, Open Sans uses 2
     * (thin) because label2 is drawn in thin.
     */
    private void selectRoboto(View view) {
        fontStyle = BaseTypeface.STYLE.Roboto;
        styleWeight = 0;
        updateFontSelection();
    }

    private void selectOpenSans(View view) {
        fontStyle = BaseTypeface.STYLE.Open_Sans;
        styleWeight = 2;
        updateFontSelection();
    }

    private void selectBarlowCondensed(View view) {
        fontStyle = BaseTypeface.STYLE.Barlow_Condensed;
        styleWeight = 0;
        updateFontSelection();
    }

    private void selectChanga(View view) {
        fontStyle = BaseTypeface.STYLE.Changa;
        styleWeight = 6;
        updateFontSelection();
    }

    private void selectIbmPlexMono(View view) {
        fontStyle = BaseTypeface.STYLE.IBM_Plex_Mono;
        styleWeight = 1;
        updateFontSelection();
    }

    private void selectCrimsonPro(View view) {
        fontStyle = BaseTypeface.STYLE.Crimson_Pro;
        styleWeight = 5;
        updateFontSelection();
    }

    private void selectFiraCode(View view) {
        fontStyle = BaseTypeface.STYLE.Fira_Code;
        styleWeight = 1;
        updateFontSelection();
    }

    private void selectMuseoModerno(View view) {
        fontStyle = BaseTypeface.STYLE.Museo_Moderno;
        styleWeight = 0;
        updateFontSelection();
    }

    /**
     * The bitmap is wrapped with the activity resources so the drawable takes the display density.
     */
    private void setBackgroundBitmap(Bitmap bitmap) {
        binding.previewLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * This runs inside BackgroundTask from onCreate, so the wallpaper is read off the main thread;
     * only the view update is posted back to the UI thread.
     */
    private void loadWallpaper() {
        Bitmap bitmap = ActivityUtils.getWallpaperBitmap(SettingsLSLayout.this);
        runOnUiThread(() -> setBackgroundBitmap(bitmap));
    }

    /**
     * Proceeds only when the panel sits exactly one height below its slot, which is where
     * hidePanel leaves it. A panel that is already shown or still moving is left alone, so
     * repeated taps on the time or date do not restart the slide.
     */
    private void showPanel() {
        if (binding.constraintContainer.getTranslationY() != binding.constraintContainer.getHeight()) return;
        binding.constraintContainer.setTranslationY(binding.constraintContainer.getHeight());
        binding.constraintContainer.setVisibility(View.VISIBLE);
        // Clearing the listener drops the one hidePanel attached; otherwise its onAnimationEnd
        // would set the panel GONE at the end of this slide-in.
        binding.constraintContainer.animate()
                .translationY(0)  // Move it back to original position
                .setListener(null)
                .start();
    }

    private void updateTextColor() {
        binding.headerSection.iconImage.setColorFilter(selectedColor);
        binding.headerSection.dateText.setTextColor(selectedColor);
        binding.headerSection.timeText.setTextColor(selectedColor);
    }

    /**
     * Applies the chosen typeface to both preview texts and clears the highlight from all eight
     * labels. It then sets one background resource on the label that matches fontStyle, so at most
     * one label is marked at a time.
     */
    private void updateFontSelection() {
        binding.headerSection.dateText.setTypeface(resolveTypeface(fontStyle, styleWeight));
        binding.headerSection.timeText.setTypeface(resolveTypeface(fontStyle, styleWeight));

        binding.label1.setBackground(null);
        binding.label2.setBackground(null);
        binding.label3.setBackground(null);
        binding.label4.setBackground(null);
        binding.label5.setBackground(null);
        binding.label6.setBackground(null);
        binding.label7.setBackground(null);
        binding.label8.setBackground(null);

        switch (fontStyle) {
            case Roboto:
                binding.label1.setBackgroundResource(2131231413);
                break;
            case Open_Sans:
                binding.label2.setBackgroundResource(2131231413);
                break;
            case Barlow_Condensed:
                binding.label3.setBackgroundResource(2131231413);
                break;
            case Changa:
                binding.label4.setBackgroundResource(2131231413);
                break;
            case IBM_Plex_Mono:
                binding.label5.setBackgroundResource(2131231413);
                break;
            case Crimson_Pro:
                binding.label6.setBackgroundResource(2131231413);
                break;
            case Fira_Code:
                binding.label7.setBackgroundResource(2131231413);
                break;
            case Museo_Moderno:
                binding.label8.setBackgroundResource(2131231413);
                break;
        }
    }

    // Weight codes: 0 regular, 1 medium, 2 thin, 5 bold, 6 italic
    private Typeface resolveTypeface(BaseTypeface.STYLE style, int weight) {
        // Maps the weight code to a getter; for example, Changa with 6 returns getItalic(). Codes
        // 3, 4 and any other value fall back to regular, and any exception from a getter yields
        // Roboto regular instead.
        try {
            return switch (weight) {
                case 0 -> style.getRegular();
                case 1 -> style.getMedium();
                case 2 -> style.getThin();
                case 5 -> style.getBold();
                case 6 -> style.getItalic();
                default -> style.getRegular();
            };
        } catch (Exception e) {
            return BaseTypeface.STYLE.Roboto.getRegular();
        }
    }

    /**
     * Skips a panel that is already GONE. Otherwise it slides the panel down by its own height and
     * hides it at the end, which leaves translationY equal to the height that showPanel checks
     * for.
     */
    private void hidePanel() {
        if (binding.constraintContainer.getVisibility() == View.GONE) return;
        binding.constraintContainer.animate()
                .translationY(binding.constraintContainer.getHeight())  // Move it out of the container
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.constraintContainer.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * hexText cancels, rgbText saves, and a tap on the preview area hides the panel.
     */
    private void bindClickListeners() {
        binding.hexText.setOnClickListener(view -> onCancelClick(view));
        binding.rgbText.setOnClickListener(view -> saveAndFinish(view));
        binding.previewLayout.setOnClickListener(view -> onHidePanelClick(view));
        binding.headerSection.timeText.setOnClickListener(view -> onTimeTextClick(view));
        binding.headerSection.dateText.setOnClickListener(view -> onDateTextClick(view));
        binding.constraintContainer.setOnClickListener(view -> onBackgroundClick(view));

        binding.label1.setOnClickListener(view -> selectRoboto(view));
        binding.label2.setOnClickListener(view -> selectOpenSans(view));
        binding.label3.setOnClickListener(view -> selectBarlowCondensed(view));
        binding.label4.setOnClickListener(view -> selectChanga(view));
        binding.label5.setOnClickListener(view -> selectIbmPlexMono(view));
        binding.label6.setOnClickListener(view -> selectCrimsonPro(view));
        binding.label7.setOnClickListener(view -> selectFiraCode(view));
        binding.label8.setOnClickListener(view -> selectMuseoModerno(view));
    }

    private void initFontPickers() {
        binding.headerSection.dateText.setBackgroundResource(2131231412);
        binding.headerSection.timeText.setBackgroundResource(2131231412);

        // Each label is drawn in its own font and weight, so the user sees the look of each choice
        // before tapping it.
        binding.label1.setTypeface(BaseTypeface.STYLE.Roboto.getRegular());
        binding.label2.setTypeface(BaseTypeface.STYLE.Open_Sans.getThin());
        binding.label3.setTypeface(BaseTypeface.STYLE.Barlow_Condensed.getRegular());
        binding.label4.setTypeface(BaseTypeface.STYLE.Changa.getItalic());
        binding.label5.setTypeface(BaseTypeface.STYLE.IBM_Plex_Mono.getMedium());
        binding.label6.setTypeface(BaseTypeface.STYLE.Crimson_Pro.getBold());
        binding.label7.setTypeface(BaseTypeface.STYLE.Fira_Code.getMedium());
        binding.label8.setTypeface(BaseTypeface.STYLE.Museo_Moderno.getRegular());

        // The picker listener only changes the preview; the chosen color reaches preferences only
        // through saveAndFinish.
        binding.colorPicker.attachBrightnessSlider(binding.brightnessBar);
        binding.colorPicker.setInitialColor(selectedColor);
        binding.colorPicker.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                selectedColor = colorEnvelope.getColor();
                updateTextColor();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays the content out behind the status and navigation bars; the separator below is then
        // sized to the navigation bar height.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        binding = ColorPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.separatorView.getLayoutParams();
        params.height = NavBarInfo.getInstance().getNavBarHeight();
        binding.separatorView.setLayoutParams(params);

        // These reads must come before initFontPickers, which hands selectedColor to the picker as
        // its initial color, and before updateFontSelection, which switches on fontStyle.
        selectedColor = AppPreferences.getInstance().getLsTextColor();
        fontStyle = AppPreferences.getInstance().getLsFontStyle();
        styleWeight = AppPreferences.getInstance().getLsFontWeight();
        initFontPickers();
        bindClickListeners();

        // Draws the stored choice once at start, so the highlight and colors are right before any
        // tap.
        updateFontSelection();
        updateTextColor();

        // Created in onCreate on the main thread, so the runnable and its view updates run on that
        // thread.
        handler = new Handler();

        // Start the repeating update
        handler.post(updateTextRunnable);

        BackgroundTask.execute(() -> loadWallpaper());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is null only if onCreate never reached its creation.
        if (handler != null) {
            // Stop the runnable from being executed again
            handler.removeCallbacks(updateTextRunnable);
        }
    }
}
