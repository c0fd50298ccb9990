package com.prisatec.freight.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.base.BaseVBActivity;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.widget.HintLayout;
import com.prisatec.jiuding.R;
import com.yalantis.ucrop.UCrop;

import app.freight.core.action.StatusAction;
import app.freight.core.aop.DebugLog;
import app.freight.core.aop.Permissions;
import app.freight.core.aop.SingleClick;
import app.freight.core.ui.activity.CameraResultListener;
import app.freight.core.ui.adapter.ImageSelectAdapter;
import app.freight.core.ui.dialog.AlbumDialog;
import app.freight.core.widget.GridSpaceDecoration;

import d.b.i0;

import e.k.b.e_2;
import e.k.d.h_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 *    desc   : 从系统相册中选择图片
 */
public final class ImageSelectVBActivity extends MyActivity
        implements e_2.d_2, e_2.e_3, e_2.b, StatusAction, Runnable {

    /**
     * Intent extra keys. The output key is shared by the caller's result handling and
     * compressPictures.
     */
    private static final String INTENT_KEY_IN_MAX_SELECT = "amount";
    private static final String INTENT_KEY_IN_IDCARD_INVERSE = "identity";
    private static final String INTENT_KEY_OUT_PHOTO_LIST = "picture";

    public HintLayout hintLayout;
    public RecyclerView recyclerView;
    public FloatingActionButton floatingButton;

    /** 选择方式 */
    public int identity = 0;

    /** 适配器对象 */
    public ImageSelectAdapter adapter;

    /** 最多选择图片数量 */
    public int amount = 1;
    /** 已经选中的图片 */
    public final ArrayList<String> selectedPaths = new ArrayList<>();

    /** 所有的图片数据 */
    public final ArrayList<String> allImagePaths = new ArrayList<>();
    /** 所有的文件夹数据 */
    public final HashMap<String, List<String>> folderImages = new HashMap<>();

    @Override
    public int p() {
        return R.layout.image_select_activity;
    }

    @Override
    public void u() {
        hintLayout = findViewById(R.id.hl_image_select_hint);
        recyclerView = findViewById(R.id.rv_image_select_list);

        floatingButton = findViewById(R.id.fab_image_select_floating);
        a(floatingButton);

        adapter = new ImageSelectAdapter(this, selectedPaths);
        adapter.a(R.id.fl_image_select_check, this);
        adapter.a((e_2.d_2) this);
        adapter.a((e_2.e_3) this);
        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(null);
        // 3 dp converted to pixels for this screen. At density 2.0 that is 6 px. The cast drops
        // any fraction.
        recyclerView.addItemDecoration(new GridSpaceDecoration((int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics())));
    }

    @Override
    public void r() {
        // Extras that are absent leave the defaults: amount 1, identity 0.
        amount = getInt(INTENT_KEY_IN_MAX_SELECT, amount);
        identity = getInt(INTENT_KEY_IN_IDCARD_INVERSE, identity);
        showLoading();
        // The media scan runs on a worker thread. run() touches views only inside the lambda at
        // its end.
        new Thread(this).start();
    }

    /**
     * {@link e_2.d_2}
     */
    @Override
    public void a(RecyclerView recyclerView, View itemView, int position) {
        // 跳转到图片预览界面（选择的图片类型）
        if (selectedPaths.contains(adapter.getItem(position))) {
            ImagePreviewActivity.start(getActivity(), selectedPaths, selectedPaths.indexOf(adapter.getItem(position)));
            return;
        }
        // 跳转到图片预览界面（未选择的图片类型）
        ImagePreviewActivity.startSingleImage(getActivity(), adapter.getItem(position));
    }

    /**
     * {@link e_2.e_3}
     */
    @Override
    public boolean b(RecyclerView recyclerView, View itemView, int position) {
        // 如果已经达到图片最大的选择数，就直接返回，不在执行点击选择的操作
        if (selectedPaths.size() < amount) {
            // 如果是已经选中或者未选中都可以响应点击事件
            return itemView.findViewById(R.id.fl_image_select_check).performClick();
        }
        return false;
    }

    /**
     * {@link e_2.b}
     */
    @Override
    public void c(RecyclerView recyclerView, View itemView, int position) {
        if (itemView.getId() == R.id.fl_image_select_check) { // 选中或者不选中图片
            // Removing the last selection switches the button back to the camera icon.
            if (selectedPaths.contains(adapter.getItem(position))) { //这个图片之前已经选择过了，后面执行取消操作
                selectedPaths.remove(adapter.getItem(position));
                if (selectedPaths.isEmpty()) {
                    floatingButton.c();
                    b(() -> {
                        floatingButton.setImageResource(R.drawable.camera_ic);
                        floatingButton.g();
                    }, 200);
                }
            } else { // 这个图片之前没有选择过，后面执行选中操作
                // In single-select mode a new pick replaces the old one instead of being refused.
                // The old item is looked up in the list shown now so that its check mark can be
                // redrawn.
                if (amount == 1 && selectedPaths.size() == 1) {
                    List<String> paths = adapter.getData();
                    if (paths != null) {
                        // 找到之前选中的 view 并且取消选中状态
                        int index = paths.indexOf(selectedPaths.get(0));
                        // The old path is removed only when it is in the list shown now.
                        if (index != -1) {
                            selectedPaths.remove(0);
                            adapter.notifyItemChanged(index);
                        }
                    }
                    selectedPaths.add(adapter.getItem(position));
                } else if (selectedPaths.size() < amount) {
                    selectedPaths.add(adapter.getItem(position));
                    // 说明添加第一个元素
                    if (selectedPaths.size() == 1) {
                        floatingButton.c();
                        b(() -> {
                            floatingButton.setImageResource(R.drawable.succeed_ic);
                            floatingButton.g();
                        }, 200);
                    }
                } else {
                    // The hint is formatted with the current limit.
                    b(String.format(getString(R.string.image_select_max_hint), amount));
                }
            }
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * {@link Runnable}
     */
    @Override
    public void run() {
        // Both collections are cleared first so that running the scan again does not duplicate
        // entries.
        folderImages.clear();
        allImagePaths.clear();

        Uri allImageUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = getContentResolver();

        Cursor cursor = null;
        final String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
        };
        String selectionArgs;
        String[] selectionAllArgs;
        String selection;
        // 获取指定类型的文件
        selectionArgs = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        // 构造查询条件
        selection = "(" + selectionArgs + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
        // 获取指定类型的文件
        selectionAllArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

        // The query runs only when this check passes for the read-storage permission. Otherwise
        // the cursor stays null, both collections stay empty, and the empty hint is shown.
        if (h_2.a((Context) this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            // Rows come newest-modified first. So allImagePaths and every folder list keep that
            // order, and index 0 is the newest image, which onRightClick uses as the album cover.
            cursor = contentResolver.query(allImageUri, projection,
                    selection, selectionAllArgs, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        }

        if (cursor != null && cursor.moveToFirst()) {
            final int columnPath = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            final int columnMimeType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            final int columnFileSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);

            do {
                // 获取图片地址
                String imagePath = cursor.getString(columnPath);
                // 获取图片类型
                String imageMimeType = cursor.getString(columnMimeType);
                // 获取文件大小
                long fileSize = cursor.getLong(columnFileSize);

                // 过滤掉文件大小小于 10KB 的图片
                if (fileSize < 10 * 1024) {
                    continue;
                }

                if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(imageMimeType)) {
                    continue;
                }
                // 判断图片文件是否存在
                File parentFile = new File(imagePath);
                // The DATA column can name files that no longer exist or are not regular files, so
                // those rows are skipped.
                if (!parentFile.exists() || !parentFile.isFile()) {
                    continue;
                }

                File folderFile = parentFile.getParentFile();
                if (folderFile == null) {
                    continue;
                }

                // 保存当前图片到指定的文件夹
                String folderName = folderFile.getName();
                List<String> folderList = folderImages.get(folderName);
                if (folderList == null) {
                    folderList = new ArrayList<>();
                    folderImages.put(folderName, folderList);
                }
                folderList.add(imagePath);
                // 添加到所有列表里面
                allImagePaths.add(imagePath);
            } while (cursor.moveToNext());
            cursor.close();
        }

        b(() -> {
            recyclerView.scrollToPosition(0);
            // The adapter gets the same list object, not a copy. onRightClick compares with == to
            // mark the album on display, so this reference must be kept.
            adapter.setData(allImagePaths);
            if (selectedPaths.isEmpty()) {
                floatingButton.setImageResource(R.drawable.camera_ic);
            } else {
                floatingButton.setImageResource(R.drawable.succeed_ic);
            }
            recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                    getActivity(), R.anim.fall_down_layout));
            recyclerView.scheduleLayoutAnimation();
            c(R.string.image_select_all);
            if (allImagePaths.isEmpty()) {
                showEmpty();
            } else {
                showComplete();
            }
        }, 500);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_image_select_floating) {
            if (selectedPaths.isEmpty()) {

                // With nothing selected, identity -1 opens the camera, and 0 and 1 each pass their
                // own argument. Any other value makes the button do nothing.
                if (-1 == identity) {
                    CameraActivity.start(this, new CameraResultListener(this));
                } else if (identity == 0) {
                    e.r.a.c.c_2.a(this).a(1);
                } else if (1 == identity) {
                    e.r.a.c.c_2.a(this).a(2);
                }

            } else {
                // With a selection, only the first selected path is cropped.
                startCrop(new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
            }
        }
    }

    @SingleClick
    @Override
    public void onRightClick(View view) {
        if (allImagePaths.isEmpty()) {
            return;
        }

        // 第一项为全部图片，其余为各个文件夹
        ArrayList<AlbumDialog.AlbumInfo> albumList = new ArrayList<>(folderImages.size() + 1);
        albumList.add(new AlbumDialog.AlbumInfo(allImagePaths.get(0), getString(R.string.image_select_all),
                String.format(getString(R.string.image_select_total), folderImages.size()),
                adapter.getData() == allImagePaths));
        // HashMap iteration has no fixed order, so folder albums appear in no set sequence after
        // the first "all" entry.
        for (String folderName : folderImages.keySet()) {
            List<String> folderList = folderImages.get(folderName);
            if (folderList != null && !folderList.isEmpty()) {
                albumList.add(new AlbumDialog.AlbumInfo(folderList.get(0), folderName,
                        String.format(getString(R.string.image_select_total), folderList.size()),
                        adapter.getData() == folderList));
            }
        }

        new AlbumDialog.Builder(this)
                .setList(albumList)
                .setListener((dialog, position, bean) -> {
                    c(bean.getName());
                    recyclerView.scrollToPosition(0);
                    // Position 0 is always the "all images" entry, because it is added before any
                    // folder.
                    if (position == 0) {
                        adapter.setData(allImagePaths);
                    } else {
                        adapter.setData(folderImages.get(bean.getName()));
                    }
                    recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                            getActivity(), R.anim.from_right_layout));
                    recyclerView.scheduleLayoutAnimation();
                })
                .g();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // 移除已经不存在的图片
        for (String path : new ArrayList<>(selectedPaths)) {
            // 判断文件是否被删除或者移动位置
            File file = new File(path);
            if (!file.isFile()) {
                selectedPaths.remove(path);
                allImagePaths.remove(path);
                File parentFile = file.getParentFile();
                // The adapter refresh and button update happen only when the removed file has a
                // parent directory.
                if (parentFile != null) {
                    List<String> folderList = folderImages.get(parentFile.getName());
                    if (folderList != null) {
                        folderList.remove(path);
                    }
                    adapter.notifyDataSetChanged();
                    if (selectedPaths.isEmpty()) {
                        floatingButton.setImageResource(R.drawable.camera_ic);
                    } else {
                        floatingButton.setImageResource(R.drawable.succeed_ic);
                    }
                }
            }
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    /**
     * 图片选择监听
     */
    public interface OnPhotoSelectListener {

        /**
         * 选择图片成功回调
         */
        void onPhotoSelected(File file);

        /**
         * 选择已取消
         */
        void onCancel();


    }

    /**
     * 选择图片
     */
    public static void start(BaseVBActivity activity, OnPhotoSelectListener listener) {
        // The default is one image with identity -1, so the button opens the camera while nothing
        // is picked.
        start(activity, 1, -1, listener);
    }

    /**
     * 选择图片
     *
     * @param maxSelect     最多可选的图片数量
     * @param identity      选择方式
     */
    @DebugLog
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public static void start(BaseVBActivity activity, int maxSelect, int identity, OnPhotoSelectListener listener) {
        // maxSelect below 1 is rejected before any intent is built.
        if (maxSelect < 1) {
            throw new IllegalArgumentException("are you ok?");
        }
        Intent intent = new Intent(activity, ImageSelectVBActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        intent.putExtra(INTENT_KEY_IN_IDCARD_INVERSE, identity);
        activity.a(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // A null result intent is dropped silently. onCancel is called only for a non-OK
            // result that carries data.
            if (data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                compressPictures(activity, listener, data);
            }else {
                listener.onCancel();
            }
        });
    }

    /**
     * 压缩选中的照片
     * @param listener  用于回调方法
     * @param data      用于接收原图
     */
    public static void compressPictures(Context context, OnPhotoSelectListener listener, Intent data) {
        j.a.a.e_2.d(context)
                .a(data.getStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST))
                .a(100)
                .a(new j.a.a.b() {
                    @Override
                    public boolean a(String path) {
                        // Returns true only for non-empty paths that do not end in ".gif",
                        // compared without regard to case.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .a(new j.a.a.f_2() {

                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(File file) {
                        listener.onPhotoSelected(file);
                    }

                    @Override
                    public void a(Throwable throwable) {
                        // Failures are only logged. The listener gets neither a file nor onCancel.
                        e.d.a.d.i0.c(new Object[]{throwable.getMessage()});
                    }
                }).b();
    }

    /**
     * 压缩指定 Uri 的照片
     * @param file      原图地址
     * @param listener  用于回调结果
     */
    public static void compressPicture(Context context, OnPhotoSelectListener listener, Uri file) {
        j.a.a.e_2.d(context)
                .a(file)
                .a(100)
                .a(new j.a.a.b() {
                    @Override
                    public boolean a(String path) {
                        // Same path rule as in compressPictures: non-empty and not ending in
                        // ".gif", compared without regard to case.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .a(new j.a.a.f_2() {

                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(File file) {
                        listener.onPhotoSelected(file);
                    }

                    @Override
                    public void a(Throwable throwable) {
                        // As in compressPictures, a failure is only logged and the listener is not
                        // told.
                        e.d.a.d.i0.c(new Object[]{throwable.getMessage()});
                    }
                }).b();
    }

    //============================================= Crop Util =============================================
    public void addPhotoAndCrop(File file) {
        // At the limit the new file is not added. Cropping still starts on the first selected
        // path, which may not be this file.
        if (selectedPaths.size() < amount) {
            selectedPaths.add(file.getPath());
        }
        startCrop(new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
    }

    /**
     * 创建图片文件
     */
    public static File createMediaFile(boolean isImageFile) {
        File pictureDirectory = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DCIM), "Camera");
        // If DCIM/Camera is missing and cannot be created, the storage root is used instead.
        if (!pictureDirectory.exists() || !pictureDirectory.isDirectory()) {
            if (!pictureDirectory.mkdirs()) {
                pictureDirectory = Environment.getExternalStorageDirectory();
            }
        }
        try {
            File mediaFile = new File(pictureDirectory, (isImageFile
                    ? "IMG_"
                    : "VID") + new SimpleDateFormat("_yyyyMMdd_HHmmss.", Locale.getDefault())
                    .format(new Date()) + (isImageFile ? "mp4" : "jpg"));
            // createNewFile returns false when the name already exists, for example two calls in
            // the same second. The existing file is then returned as is.
            mediaFile.createNewFile();
            return mediaFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null only when file creation throws.
        return null;
    }

    /**
     * 跳转图片剪切页
     */
    private void startCrop(Intent data) {
        // Only the first path of the list is used. A missing extra throws here.
        Uri sourceFile = Uri.fromFile(new File(Objects.requireNonNull(data.getStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST)).get(0)));
        Uri destinationFile = Uri.fromFile(createMediaFile(false));
        UCrop.Options options = new UCrop.Options();
        // 隐藏底部布局
        options.setHideBottomControls(true);
        // 不允许自由调整裁剪框
        options.setFreeStyleCropEnabled(false);
        // 不显示网格线
        options.setShowCropGrid(false);
        // 设置裁剪格式
        options.setCompressionFormat(Bitmap.CompressFormat.WEBP);
        // 裁剪动画
        options.setImageToCropBoundsAnimDuration(666);
        // 设置标题栏标题文字颜色
        options.setToolbarWidgetColor(d.k.d.c_2.a(getContext(), R.color.white));
        // 标题栏背景颜色
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        // 状态栏背景颜色
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // 设置允许的手势
        options.setAllowedGestures(1, 0, 3);
        Intent intent = UCrop.of(sourceFile, destinationFile)
                .withOptions(options)
                .useSourceImageAspectRatio()
                .getIntent(this);
        // The UCrop-built intent keeps its extras but is sent to the UCropActivity in this
        // package.
        intent.setClass(this, UCropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @i0 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 17 is handled before the crop check. A non-empty path is added within the
        // limit, and cropping starts again on the first selected path.
        if (resultCode == 17) {
            String photo = e.r.a.c.c_2.a(data);
            if (!TextUtils.isEmpty(photo)) {
                // The size check keeps the list from going over amount.
                if (selectedPaths.size() < amount) { // 为了避免已经选择到最大数的情况下还添加进集合
                    selectedPaths.add(photo);
                }
                startCrop(new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
                return;
            }
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                Uri resultUri = UCrop.getOutput(data);
                // The cropped path is added only while below amount. The list sent back holds
                // every selected path.
                if (selectedPaths.size() < amount) { // 为了避免已经选择到最大数的情况下还添加进集合
                    selectedPaths.add(resultUri.getPath());
                }
                // setResult 截图回的 Path 的集合
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
                finish();
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                // Shows UCrop's error message, or a fixed fallback text when there is none.
                b(cropError.getMessage());
            } else {
                b("裁剪失败");
            }
        }
    }

}
