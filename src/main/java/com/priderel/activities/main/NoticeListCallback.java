package com.priderel.activities.main;

import com.priderel.bean.NoticeBean;

import java.util.List;

import json.JsonCallback;

// Subclassed so the generic type List<NoticeBean> is kept at runtime.
public class NoticeListCallback extends JsonCallback<List<NoticeBean>> {
}
