/*
 * Stand-in for com.ishumei.dfp.SMOption of the device fingerprint SDK: the options given to
 * SMDevice.Init.
 */
package com.ishumei.dfp;

public class SMOption {
    private String organization;

    public void setOrganization(String organization) {
        this.organization = organization;
    }
}
