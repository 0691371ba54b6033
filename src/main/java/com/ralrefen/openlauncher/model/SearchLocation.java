/*
 * Holds one place-search result, with every field a string. The class has no constructor or
 * setters that fill it, so its fields stay null unless populated from outside. The latitude and
 * longitude getters expose the fields coord_lat and coord_lon.
 */
package com.ralrefen.openlauncher.model;

import java.io.Serializable;

/**
 * A place found by the place search, read from its JSON answer field by field.
 */
public class SearchLocation implements Serializable {
    private String name;
    private String state;
    private String country;
    /**
     * Reached through getLatitude; coord_lon is likewise reached through getLongitude.
     */
    private String coord_lat;
    private String coord_lon;
    private String address;

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getLatitude() {
        return coord_lat;
    }

    public String getLongitude() {
        return coord_lon;
    }

    public String getAddress() {
        return address;
    }
}
