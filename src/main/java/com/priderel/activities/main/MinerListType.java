package com.priderel.activities.main;

import com.priderel.bean.MinerBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Subclassed so the generic type List<MinerBean> is kept at runtime.
public class MinerListType extends TypeToken<List<MinerBean>> {
}
