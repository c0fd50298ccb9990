// Stand-in for com.hjq.language (MultiLanguages 9.x): not served; written from the app's calls.
package com.hjq.language;

import java.util.Locale;

/** 常用语种 */
public final class LocaleContract {

    private LocaleContract() {}

    /** 简体中文 */
    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }
}
