package com.norberex.my.bean;

/**
 * System settings shown on the about page.
 */
public class EmailBean {
    public String email;

    public String getEmail() {
        return email;
    }
}
