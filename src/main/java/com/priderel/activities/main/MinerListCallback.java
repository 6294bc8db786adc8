package com.priderel.activities.main;

import com.priderel.bean.MinerBean;

import java.util.List;

import json.JsonCallback;

// Subclassed so the generic type List<MinerBean> is kept at runtime.
public class MinerListCallback extends JsonCallback<List<MinerBean>> {
}
