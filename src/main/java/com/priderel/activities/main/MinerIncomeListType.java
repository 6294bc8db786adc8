package com.priderel.activities.main;

import com.priderel.bean.IncomeBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Subclassed so the generic type List<IncomeBean> is kept at runtime.
public class MinerIncomeListType extends TypeToken<List<IncomeBean>> {
}
