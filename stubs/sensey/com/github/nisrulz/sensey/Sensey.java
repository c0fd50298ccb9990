// Stand-in for com.github.nisrulz.sensey (Sensey 1.x): not served; written from the app's calls.
package com.github.nisrulz.sensey;

import java.util.ArrayList;
import java.util.List;

/** 传感器手势。此处没有传感器：监听只登记，不会被回调 */
public class Sensey {

    private static final Sensey INSTANCE = new Sensey();

    private final List<ShakeDetector.ShakeListener> mShakeListeners = new ArrayList<>();

    private Sensey() {
    }

    public static Sensey getInstance() {
        return INSTANCE;
    }

    public void startShakeDetection(ShakeDetector.ShakeListener listener) {
        if (!mShakeListeners.contains(listener)) {
            mShakeListeners.add(listener);
        }
    }

    public void stopShakeDetection(ShakeDetector.ShakeListener listener) {
        mShakeListeners.remove(listener);
    }

    public void stop() {
        mShakeListeners.clear();
    }
}
