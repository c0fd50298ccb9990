// Stand-in for com.umeng.message (Umeng push 6.x): push host SDK, not served; written from the app's calls.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/** 推送消息：标题、正文和自定义参数 */
public class UMessage {

    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<>();
}
