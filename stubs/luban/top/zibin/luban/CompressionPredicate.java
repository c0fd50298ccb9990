// Stand-in for top.zibin.luban (Luban 1.1.x): not served; written from the app's calls.
package top.zibin.luban;

/** 是否压缩这张图 */
public interface CompressionPredicate {
    boolean apply(String path);
}
