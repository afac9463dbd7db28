package com.almebex.almebex.Reporter.Model;

import java.util.List;

/**
 * data is "success" when the credentials match; msg then holds the reporter's profile.
 */
public class LoginResponse {
    private String data;
    private List<Msg> msg;

    public String getData() {
        return data;
    }

    public List<Msg> getMsg() {
        return msg;
    }
}
