// Stand-in for Acp (com.mylhyl.acp.AcpOptions): the permissions to ask for and the text shown when they are refused.
package com.mylhyl.acp;

public class AcpOptions {
    private final String[] permissions;
    private final String deniedMessage;

    private AcpOptions(Builder b) {
        permissions = b.permissions;
        deniedMessage = b.deniedMessage;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public static class Builder {
        private String[] permissions = new String[0];
        private String deniedMessage;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(this);
        }
    }
}
