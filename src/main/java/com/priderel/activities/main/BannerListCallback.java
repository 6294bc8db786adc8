package com.priderel.activities.main;

import com.priderel.bean.BannerBean;

import java.util.List;

import json.JsonCallback;

// Subclassed so the generic type List<BannerBean> is kept at runtime.
public class BannerListCallback extends JsonCallback<List<BannerBean>> {
}
