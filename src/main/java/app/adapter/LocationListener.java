/*
 * onItemClick gets the row's current position, while onItemDelete gets the removed LocationWeather
 * after it has left the list.
 */
package app.adapter;

import com.ralrefen.openlauncher.model.LocationWeather;

/**
 * Hears the saved-location list: a tapped row, and a row removed by swipe or its delete button.
 */
public interface LocationListener {
    void onItemClick(int position);

    void onItemDelete(LocationWeather locationWeather);
}
