package o;

/**
 * Hears the theme store's lists: a theme tapped (by its catalogue id) and any touch on a list.
 */
public interface ThemePagerListener {
    void onItemClick(int themeId);

    void onListTouch();
}
