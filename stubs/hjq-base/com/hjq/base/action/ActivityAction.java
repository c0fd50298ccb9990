// Stand-in for com.hjq.base (AndroidProject base module): not served; written from the app's calls.
package com.hjq.base.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/** Context 相关：取 Activity、跳转 */
public interface ActivityAction {

    Context getContext();

    default Activity getActivity() {
        Context context = getContext();
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }

    default void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity == null) {
            // 非 Activity 的 Context 需要新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }
}
