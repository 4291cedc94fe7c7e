/*
 * ARouter provider contract that builds an Intent for a Flutter page from a target string and a
 * map of parameters.
 */
package com.lorsato.common_service.service.flutter;

import android.content.Intent;
import com.alibaba.android.arouter.facade.template.IProvider;
import java.util.Map;

/**
 * Flutter 页面服务（/flutter/service）。
 */
public interface IFlutterService extends IProvider {
    Intent createFlutterIntent(String target, Map<String, Object> params);
}
