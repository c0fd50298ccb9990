// Stand-in for top.zibin.luban (Luban 1.1.x): not served; written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：在后台线程把每张图按比例缩到长边不超过 1280 像素，存成 JPEG（质量 60）放进缓存目录；
 * 不超过 ignoreBy KB 或被 filter 排除的图原样返回。回调在主线程。
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<Object> mSources = new ArrayList<>();
        private int mIgnoreBy = 100;
        private CompressionPredicate mFilter;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder load(List<String> paths) {
            if (paths != null) {
                mSources.addAll(paths);
            }
            return this;
        }

        public Builder load(Uri uri) {
            if (uri != null) {
                mSources.add(uri);
            }
            return this;
        }

        /** 不压缩的大小上限，单位 KB */
        public Builder ignoreBy(int size) {
            mIgnoreBy = size;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            mFilter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<Object> sources = new ArrayList<>(mSources);
            new Thread(() -> {
                for (Object source : sources) {
                    main.post(() -> {
                        if (mListener != null) mListener.onStart();
                    });
                    try {
                        File file = compress(source);
                        main.post(() -> {
                            if (mListener != null) mListener.onSuccess(file);
                        });
                    } catch (Exception e) {
                        main.post(() -> {
                            if (mListener != null) mListener.onError(e);
                        });
                    }
                }
            }, "luban").start();
        }

        private File compress(Object source) throws IOException {
            String path = source instanceof Uri ? pathOf((Uri) source) : (String) source;
            File file = new File(path);
            if ((mFilter != null && !mFilter.apply(path)) || file.length() <= mIgnoreBy * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Sampling here only doubles until the long side fits 1280 (a 4000-pixel side goes 1,
            // 2, then 4, giving 1000 pixels), unlike Luban's own size rule, which depends on the
            // aspect ratio.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // JPEGs are not turned by their EXIF orientation here, unlike Luban, which rotates the
            // decoded bitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("无法解码图片: " + path);
            }
            File out = newCacheFile();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        /** file:// 直接取路径，其它 Uri 先复制到缓存目录 */
        private String pathOf(Uri uri) throws IOException {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            File copy = newCacheFile();
            try (InputStream in = mContext.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(copy)) {
                if (in == null) {
                    throw new IOException("无法读取: " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            return copy.getPath();
        }

        private File newCacheFile() throws IOException {
            File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("无法创建缓存目录: " + dir);
            }
            return File.createTempFile("luban_", ".jpg", dir);
        }
    }
}
