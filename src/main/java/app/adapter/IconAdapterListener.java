/*
 * The position indexes the App list the adapter was built with.
 */
package app.adapter;

/**
 * Hears which icon of an IconAdapter grid was tapped.
 */
public interface IconAdapterListener {
    void onItemClick(int position);
}
