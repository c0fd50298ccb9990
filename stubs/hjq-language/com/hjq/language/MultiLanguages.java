// Stand-in for com.hjq.language (MultiLanguages 9.x): not served; written from the app's calls.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/** 应用内语种：选中的语种存进 SharedPreferences，并套到应用的 Resources 上 */
public final class MultiLanguages {

    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private MultiLanguages() {}

    /** 启动时调用：把保存的语种套到应用上 */
    public static void init(Application application) {
        Locale locale = getAppLanguage(application);
        Locale.setDefault(locale);
        // Only the Resources passed in are updated, once, at startup. No activity lifecycle
        // callbacks or system-language listener are registered. MultiLanguages instead also
        // applies the saved language to each activity as it is created.
        apply(application.getResources(), locale);
    }

    /** 当前应用语种：保存过的，否则系统语种 */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    /**
     * 设置应用语种。
     *
     * @return 语种是否有变化（有变化时需重启界面才能生效）
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        if (context == null) {
            return false;
        }
        boolean changed = !locale.equals(getAppLanguage(context));
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            apply(context.getApplicationContext().getResources(), locale);
        }
        return changed;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
