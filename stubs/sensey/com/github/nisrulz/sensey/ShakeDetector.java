// Stand-in for com.github.nisrulz.sensey (Sensey 1.x): not served; written from the app's calls.
package com.github.nisrulz.sensey;

/** 摇一摇检测 */
public class ShakeDetector {

    public interface ShakeListener {
        void onShakeDetected();

        void onShakeStopped();
    }
}
