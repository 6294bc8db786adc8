package com.priderel.activities.main;

import com.priderel.bean.BannerBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Subclassed so the generic type List<BannerBean> is kept at runtime.
public class BannerListType extends TypeToken<List<BannerBean>> {
}
