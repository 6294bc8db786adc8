/*
 * Holds three boolean flags, all false by default; toString renders them as
 * ShowBean{hasInterstitial=..., hasOpen=..., hasBanner=...}.
 */
package com.priderel.bean;

import androidx.annotation.NonNull;

public class ShowBean {
    public boolean hasInterstitial = false;

    public boolean hasOpen = false;

    public boolean hasBanner = false;

    @NonNull
    @Override
    public String toString() {
        return "ShowBean{" +
                "hasInterstitial=" + hasInterstitial +
                ", hasOpen=" + hasOpen +
                ", hasBanner=" + hasBanner +
                '}';
    }
}
