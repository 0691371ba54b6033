/*
 * Holds one saved weather location with a fixed id, name and address. Latitude and longitude are
 * strings and are the only fields that can change after construction. Implements Serializable, so
 * a location can travel whole inside an Intent or Bundle.
 */
package com.ralrefen.openlauncher.model;

import java.io.Serializable;

/**
 * A saved weather location: a row of the locations table. Id "1" is the device's own position; a
 * searched place has the id "name-state-country". Coordinates are kept as text.
 */
public class LocationWeather implements Serializable {
    private final String id;
    private final String name;
    /**
     * Mutable, unlike the other fields, so a stored location can take new coordinates without
     * getting a new id.
     */
    private String latitude;
    private String longitude;
    private final String address;

    public LocationWeather(String id, String name, String latitude, String longitude, String address) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }
}
