/*
 * Plain holder pairing an image URL with a navigation URL.
 */
package com.priderel.bean;

public class BannerBean {
    public String imageUrl;
    public String navigatorUrl;
}
