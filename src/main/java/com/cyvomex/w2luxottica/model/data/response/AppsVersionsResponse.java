/*
 * Holds the decoded list of per-platform app version entries, each with an OS name, a version
 * string and an integer build number. Unlike the other responses it does not extend
 * ResultResponse, so it carries no result code or description.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AppsVersionsResponse {

    @SerializedName("apps")
    private List<AppVersionInfo> apps;

    public List<AppVersionInfo> getApps() {
        return apps;
    }

    public static final class AppVersionInfo {

        @SerializedName("os")
        private String os;
        @SerializedName("version")
        private String version;
        @SerializedName("build")
        private int build;

        public String getOs() {
            return os;
        }

        public String getVersion() {
            return version;
        }

        public int getBuild() {
            return build;
        }

    }

}
