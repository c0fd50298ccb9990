// Stand-in for com.qw.curtain.lib (Curtain 0.0.x): not served; written from the app's calls.
package com.qw.curtain.lib;

/** 高亮区域四周的留白 */
public class Padding {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Padding all(int size) {
        return new Padding(size, size, size, size);
    }
}
