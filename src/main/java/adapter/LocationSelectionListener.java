/*
 * Both callbacks may arrive many times; onCancel fires each time the user starts dragging the
 * results list.
 */
package adapter;

import com.ralrefen.openlauncher.model.SearchLocation;

/**
 * Hears the place-search results: a place picked, or the list scrolled by hand (the query is
 * left).
 */
public interface LocationSelectionListener {
    void onLocationSelected(SearchLocation location);

    void onCancel();
}
