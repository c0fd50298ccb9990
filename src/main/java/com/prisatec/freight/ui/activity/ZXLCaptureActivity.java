/*
 * Adds a title bar and gallery import to the library's capture screen. The title bar is found by a
 * recursive search of the content view and cached; its left button closes the screen, and its
 * right button asks for storage permission before opening the image picker. The picked image comes
 * back through onActivityResult to handleImageIntent. getPathFromIntent and getDataColumn turn its
 * Uri into a file path. A background thread then passes that path to e.m.b.w.a_2.a, and the result
 * is returned to the caller before the screen finishes.
 */
package com.prisatec.freight.ui.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.prisatec.jiuding.R;
import com.king.zxing.CaptureActivity;

import d.b.h0;
import d.b.i0;

import e.j.a.h_2;
import e.m.b.n;

import java.util.List;

public class ZXLCaptureActivity extends CaptureActivity {

    /**
     * onActivityResult handles only this request code and ignores any other.
     */
    public static final int PICK_REQUEST_CODE = 2;
    /**
     * Filled on the first getImmersionBar call and reused after that.
     */
    public h_2 immersionBar;
    /**
     * Filled by getTitleBar; it stays null while no TitleBar exists in the layout.
     */
    public TitleBar titleBar;


    /**
     * Called only from the permission-granted callback set up in onCreate.
     */
    @e.l.a.d.c_2({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startPhotoCode() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    @h0
    public h_2 getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }

        return immersionBar;
    }


    /**
     * Each call starts a new thread, so the runnable must not touch views directly.
     */
    private void runInBackground(final Runnable runnable) {
        new Thread(runnable).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first so the base capture activity still sees every result; cancelled picks
        // and null intents stop here.
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode != RESULT_OK || (intent == null)) {
            return;
        }

        switch (requestCode) {
            case PICK_REQUEST_CODE: {
                handleImageIntent(intent);
                break;
            }
        }
    }

    /**
     *  布局文件
     */
    @Override
    public int q() {
        return R.layout.activity_zxl_capture;
    }

    /**
     * 初始化操作
     */
    @Override
    public void onCreate(@i0 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getImmersionBar().l();
        // When the layout has no TitleBar, no click listener is attached.
        if (getTitleBar() != null) {
            h_2.b(this, getTitleBar());
            getTitleBar().a(new e.k.a.c_2() {

                @Override
                public void a(View v) {

                }

                @Override
                public void onLeftClick(View v) {
                    // Closes without setting a result.
                    finish();
                }

                @Override
                public void onRightClick(View v) {
                    // 申请存储权限
                    e.k.d.h_2.b(v.getContext())
                            .a(e.k.d.c_2.a_2.a)
                            .a(new e.k.d.b() {

                                @Override
                                public void b(List<String> permissions, boolean all) {
                                    // The flag is ignored, so the picker opens whenever this
                                    // callback fires.
                                    startPhotoCode();
                                }

                                @Override
                                public void a(List<String> permissions, boolean never) {
                                    // A permanent denial shows a toast and opens the app's
                                    // permission settings; any other denial only shows a toast.
                                    if (never) {
                                        ToastUtils.c("被永久拒绝授权，请手动授予存储权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        e.k.d.h_2.b(v.getContext(), permissions);
                                    } else {
                                        ToastUtils.c("获取存储权限失败");
                                    }
                                }
                            });
                }
            });
        }
    }

    @h0
    public h_2 createImmersionBar() {
        return h_2.j(this)
                .p(false);
    }

    public ViewGroup getContentView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    @i0
    public TitleBar getTitleBar() {
        // A failed search leaves the cache null, so later calls search the tree again.
        if (titleBar == null) {
            titleBar = findTitleBar(getContentView());
        }

        return titleBar;
    }

    private void handleImageIntent(Intent intent) {
        String path = getPathFromIntent(ZXLCaptureActivity.this, intent);

        e.d.a.d.i0.b("path:" + path);
        // A null or empty path leaves the screen open with no result set.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The work runs off the main thread, and only setResult and finish are posted back to it.
        runInBackground(() -> {
            final String result = e.m.b.w.a_2.a(path);
            runOnUiThread(() -> {
                // Reuses the launching intent, so the caller reads the result under the key n.c.
                setResult(RESULT_OK, getIntent().putExtra(n.c, result));
                finish();
            });
        });
    }

    /**
     * For example, a media-documents Uri with document id "image:42" gives id "42", and the images
     * table is queried with "_id=42".
     */
    public static String getPathFromIntent(Context context, Intent intent) {
        Uri uri = intent.getData();
        String path = null;

        // 判断版本是否在 4.4 以上
        if (Build.VERSION.SDK_INT > 19) {
            // 如果是 document 类型的 uri 则通过 document id 来处理
            Log.d("uri=intent.getData :", String.valueOf(uri));
            // API 20 and above take this branch; API 19 and below query the Uri directly in the
            // else branch.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Log.d("getDocumentId(uri) :", String.valueOf(documentId));
                Log.d("uri.getAuthority() :", String.valueOf(uri.getAuthority()));

                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A document id without a colon throws ArrayIndexOutOfBoundsException here.
                    String id = documentId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    path = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // The document id must be numeric, or Long.parseLong throws
                    // NumberFormatException.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    path = getDataColumn(context, contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是 content 类型的 uri 则使用普通方式处理
                path = getDataColumn(context, uri, null);
            }
        } else {
            // 4.4 以下使用普通方式处理
            path = getDataColumn(context, uri, null);
        }

        // Document Uris from other authorities, and non-content schemes, leave the path null.
        return path;
    }

    public static String getDataColumn(Context context, Uri uri, String selection) {
        // A null selection matches every row the Uri returns, but only the first row is read.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        String path = null;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }



    /**
     * Depth-first in child order; it returns the first TitleBar met, or null when the tree has
     * none.
     */
    public TitleBar findTitleBar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }

            if (view instanceof ViewGroup) {
                TitleBar tmp = findTitleBar((ViewGroup) view);
                if (tmp != null) {
                    return tmp;
                }
            }
        }

        return null;
    }

}
