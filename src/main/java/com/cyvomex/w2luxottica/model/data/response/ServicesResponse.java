/*
 * Decodes a service list container holding titles, a description, a link with its title, a
 * mandatory flag and the selectable service items. The container sits under the serviceList key,
 * and each service item carries only an id and a description.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServicesResponse
        extends ResultResponse {

    @SerializedName("serviceList")
    private Container container;

    public Container getContainer() {
        return container;
    }

    public static final class Container {

        @SerializedName("idservicelist")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * The secondTitle key is stored as placeholder, so getPlaceholder returns the JSON second
         * title.
         */
        @SerializedName("secondTitle")
        private String placeholder;
        @SerializedName("description")
        private String description;
        @SerializedName("url")
        private String url;
        @SerializedName("urlTitle")
        private String urlTitle;
        @SerializedName("isMandatory")
        private boolean isMandatory;
        /**
         * Left null if the JSON has no services key, since Gson leaves missing fields unset.
         */
        @SerializedName("services")
        private List<ServiceItem> services;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public List<ServiceItem> getServices() {
            return services;
        }

    }

    /**
     * Declared at the top level of the response rather than inside Container, though Container's
     * services list is where it is referenced.
     */
    public static final class ServiceItem {

        @SerializedName("idService")
        private String id;
        @SerializedName("description")
        private String description;

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

    }

}
