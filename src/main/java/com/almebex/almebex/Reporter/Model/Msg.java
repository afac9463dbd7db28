/*
 * Profile fields Gson fills from the login answer. Every field is a String, including the upload
 * limit, so any code that compares sizes must first parse it as a number.
 */
package com.almebex.almebex.Reporter.Model;

/**
 * A reporter's profile; mrp_upload_limit is the upload limit in megabytes.
 */
public class Msg {
    private String mrpId;
    private String mrpName;
    private String mrpProfilePic;
    private String mrpNewsLanguage;
    private String mrp_upload_limit;

    public String getMrpId() {
        return mrpId;
    }

    public String getMrpName() {
        return mrpName;
    }

    public String getMrpProfilePic() {
        return mrpProfilePic;
    }

    public String getMrpNewsLanguage() {
        return mrpNewsLanguage;
    }

    public String getMrp_upload_limit() {
        return mrp_upload_limit;
    }
}
