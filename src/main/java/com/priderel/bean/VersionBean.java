/*
 * Holder for version data: numeric version, name, title, content and a forced-update flag.
 */
package com.priderel.bean;

public class VersionBean {
    public int version;

    public String title;

    public String versionName;

    public String content;

    public boolean forcedUpdate;
}
