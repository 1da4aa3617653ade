// Stand-in for Acp (com.mylhyl.acp.AcpOptions): the permissions to ask for.
package com.mylhyl.acp;

public class AcpOptions {
    private final String[] permissions;

    private AcpOptions(Builder b) {
        permissions = b.permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** The callers show their own message on refusal. */
        public Builder setDeniedMessage(String deniedMessage) {
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(this);
        }
    }
}
