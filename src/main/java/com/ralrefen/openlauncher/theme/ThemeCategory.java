/*
 * Plain data holders whose field names must equal the catalogue's JSON keys, including the
 * underscore in list_thumb, or those fields stay unset. Both lists start empty, so an object built
 * without that key still gives an empty list rather than null.
 */
package com.ralrefen.openlauncher.theme;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of the theme catalogue as the server sends it (read by Gson): a name and its
 * themes.
 */
public class ThemeCategory {
    private String name;
    private List<ThemeDetail> list = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<ThemeDetail> getList() {
        return list;
    }

    /**
     * One theme. Its id is its position in the catalogue, the number the detail call is asked
     * with.
     */
    public static class ThemeDetail {
        /**
         * Stays 0 when the JSON has no id.
         */
        private int id;
        private String name;
        private String desc;
        private String icon;
        private String banner;
        private String packageName;
        private List<String> list_thumb = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getBanner() {
            return banner;
        }

        public String getPackageName() {
            return packageName;
        }

        public List<String> getList_thumb() {
            return list_thumb;
        }
    }
}
