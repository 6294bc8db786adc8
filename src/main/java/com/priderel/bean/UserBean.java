/*
 * Plain holder for a user's mail, invitation code and id.
 */
package com.priderel.bean;

public class UserBean {
    public String mail;
    public String invitation_code;
    public String id;
}
