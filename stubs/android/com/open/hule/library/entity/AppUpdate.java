// Stand-in for hule AppUpdate (com.open.hule.library.entity.AppUpdate): what the update dialog shows and where the new version is.
package com.open.hule.library.entity;

public class AppUpdate {
    private final String newVersionUrl;
    private final int updateResourceId;
    private final String updateInfo;
    private final boolean silentMode;
    private final int forceUpdate;

    private AppUpdate(Builder b) {
        newVersionUrl = b.newVersionUrl;
        updateResourceId = b.updateResourceId;
        updateInfo = b.updateInfo;
        silentMode = b.silentMode;
        forceUpdate = b.forceUpdate;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public int getUpdateResourceId() {
        return updateResourceId;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    /** 0: the update may be put off; otherwise it is forced. */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public static class Builder {
        private String newVersionUrl;
        private int updateResourceId;
        private String updateInfo;
        private boolean silentMode;
        private int forceUpdate;

        public Builder newVersionUrl(String url) {
            newVersionUrl = url;
            return this;
        }

        public Builder updateResourceId(int layoutId) {
            updateResourceId = layoutId;
            return this;
        }

        public Builder updateInfo(String info) {
            updateInfo = info;
            return this;
        }

        public Builder isSilentMode(boolean silent) {
            silentMode = silent;
            return this;
        }

        public Builder forceUpdate(int force) {
            forceUpdate = force;
            return this;
        }

        public AppUpdate build() {
            return new AppUpdate(this);
        }
    }
}
