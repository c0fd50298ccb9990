// Stand-in for com.hjq.http (EasyHttp 10-11.x): not served; written from the app's calls.
package com.hjq.http.model;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** 以 content:// Uri 表示的文件（Android 10+ 拿不到真实路径时用），内容通过 ContentResolver 读取 */
public class FileContentResolver extends File {

    private final Context mContext;
    private final Uri mContentUri;
    private final String mFileName;

    public FileContentResolver(Context context, Uri uri, String fileName) {
        super(uri.toString());
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mContentUri = uri;
        mFileName = fileName;
    }

    public Uri getContentUri() {
        return mContentUri;
    }

    public InputStream openInputStream() throws FileNotFoundException {
        return mContext.getContentResolver().openInputStream(mContentUri);
    }

    @Override
    public String getName() {
        return mFileName;
    }

    @Override
    public boolean exists() {
        try (InputStream ignored = openInputStream()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public long length() {
        try (AssetFileDescriptor descriptor = mContext.getContentResolver().openAssetFileDescriptor(mContentUri, "r")) {
            return descriptor != null ? descriptor.getLength() : 0;
        } catch (IOException e) {
            return 0;
        }
    }
}
