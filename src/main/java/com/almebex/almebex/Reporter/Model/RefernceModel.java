package com.almebex.almebex.Reporter.Model;

/**
 * A reference on the reporter application; rep_type "1" is a reporter, any other a personality.
 */
public class RefernceModel {
    private String rep_type;
    private String name;
    private String number;

    public RefernceModel(String rep_type, String name, String number) {
        this.rep_type = rep_type;
        this.name = name;
        this.number = number;
    }

    public String getRep_type() {
        return rep_type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
