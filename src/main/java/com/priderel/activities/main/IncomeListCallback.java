package com.priderel.activities.main;

import com.priderel.bean.IncomeBean;

import java.util.List;

import json.JsonCallback;

// Subclassed so the generic type List<IncomeBean> is kept at runtime.
public class IncomeListCallback extends JsonCallback<List<IncomeBean>> {
}
