package com.priderel.activities.main;

import com.priderel.bean.NoticeBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Subclassed so the generic type List<NoticeBean> is kept at runtime.
public class NoticeListType extends TypeToken<List<NoticeBean>> {
}
