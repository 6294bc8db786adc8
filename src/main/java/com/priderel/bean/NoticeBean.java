/*
 * Plain holder for a notice's id, title, time and image strings.
 */
package com.priderel.bean;

public class NoticeBean {

    public String id;

    public String title;

    public String time;

    public String image;
}
