/*
 * Lists images from the device's external media store on a worker thread, groups them by parent
 * folder name, and shows them in a grid where the user picks up to a given number of them, or
 * takes a photo when nothing is picked. Selection state lives in selectedPaths and changes through
 * the check child click, long press, camera results and the onRestart cleanup; the floating button
 * switches between a camera icon and a confirm icon as that list becomes empty or non-empty. The
 * picked paths leave through startCrop as a result intent, and the static start method receives
 * that intent and passes the paths to compressPictures, which reports the compressed files to an
 * OnPhotoSelectListener. run must finish filling allImagePaths and folderImages before the grid or
 * the album button uses them.
 */
package com.prisatec.jiuding.ui.activity;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.view.FloatActionButton;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.action.StatusAction;
import com.prisatec.jiuding.aop.Log;
import com.prisatec.jiuding.aop.Permissions;
import com.prisatec.jiuding.aop.SingleClick;
import com.prisatec.jiuding.app.AppActivity;
import com.prisatec.jiuding.ui.adapter.ImageSelectAdapter;
import com.prisatec.jiuding.ui.dialog.AlbumDialog;
import com.prisatec.jiuding.widget.GridSpaceDecoration;
import com.prisatec.jiuding.widget.StatusLayout;
import com.wildma.idcardcamera.camera.IDCardCamera;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
public final class ImageSelectActivity extends AppActivity
        implements BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener,
        BaseAdapter.OnChildClickListener, StatusAction, Runnable {

    /**
     * These extra keys are shared by start, initData, startCrop and compressPictures; the output
     * key must match on both sides of the result, or compressPictures reads null and returns
     * without a callback.
     */
    private static final String INTENT_KEY_IN_MAX_SELECT = "amount";
    private static final String INTENT_KEY_IN_IDCARD_INVERSE = "identity";
    private static final String INTENT_KEY_OUT_PHOTO_LIST = "picture";

    public StatusLayout hintLayout;
    public RecyclerView recyclerView;
    public FloatActionButton floatingButton;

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
    public int getLayoutId() {
        return R.layout.image_select_activity;
    }

    @Override
    public void initView() {
        hintLayout = findViewById(R.id.hl_image_select_hint);
        recyclerView = findViewById(R.id.rv_image_select_list);

        floatingButton = findViewById(R.id.fab_image_select_floating);
        setOnClickListener(floatingButton);

        // The adapter is given selectedPaths when it is built, and its check child, item and
        // long-click listeners all route back to this activity, which makes every change to the
        // selection.
        adapter = new ImageSelectAdapter(this, selectedPaths);
        adapter.setOnChildClickListener(R.id.fl_image_select_check, this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);

        // With no item animator, each notifyItemChanged below redraws the cell at once instead of
        // running the default change animation.
        recyclerView.setItemAnimator(null);
        // Grid spacing is 3 dp converted to pixels for the current density, for example 9 px at a
        // density of 3.0.
        recyclerView.addItemDecoration(new GridSpaceDecoration((int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics())));
    }

    /**
     * Both values keep their defaults of 1 and 0 when the launching intent lacks the extras; both
     * start methods put both extras.
     */
    @Override
    public void initData() {
        amount = getInt(INTENT_KEY_IN_MAX_SELECT, amount);
        identity = getInt(INTENT_KEY_IN_IDCARD_INVERSE, identity);
        // The loading state stays until the block posted at the end of run switches to the empty
        // or complete state.
        showLoading();
        // run scans the media store off the main thread; each initData call starts a new thread.
        new Thread(this).start();
    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // 跳转到图片预览界面（选择的图片类型）
        if (selectedPaths.contains(adapter.getItem(position))) {
            // A selected image opens the preview with the whole selection and its index in it, so
            // the user can page through the picks; an unselected image is previewed alone.
            ImagePreviewActivity.start(getActivity(), selectedPaths, selectedPaths.indexOf(adapter.getItem(position)));
            return;
        }
        // 跳转到图片预览界面（未选择的图片类型）
        ImagePreviewActivity.start(getActivity(), adapter.getItem(position));
    }

    /**
     * {@link BaseAdapter.OnItemLongClickListener}
     */
    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
        // 如果已经达到图片最大的选择数，就直接返回，不在执行点击选择的操作
        if (selectedPaths.size() < amount) {
            // 如果是已经选中或者未选中都可以响应点击事件
            return itemView.findViewById(R.id.fl_image_select_check).performClick();
        }
        // At the limit the press returns false, so it is not consumed and no check mark toggles,
        // whether or not the pressed image is already selected.
        return false;
    }

    /**
     * {@link BaseAdapter.OnChildClickListener}
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
        // The child listener is registered only for the check view, but the id is still compared
        // before acting.
        if (itemView.getId() == R.id.fl_image_select_check) { // 选中或者不选中图片
            // When the last pick is removed, the button hides, switches to the camera icon and
            // shows again 200 ms later, so the icon changes while it is hidden.
            if (selectedPaths.contains(adapter.getItem(position))) { //这个图片之前已经选择过了，后面执行取消操作
                selectedPaths.remove(adapter.getItem(position));
                if (selectedPaths.isEmpty()) {
                    floatingButton.hide();
                    postDelayed(() -> {
                        floatingButton.setImageResource(R.drawable.camera_ic);
                        floatingButton.show();
                    }, 200);
                }
            } else { // 这个图片之前没有选择过，后面执行选中操作
                // Single-pick mode replaces instead of refusing: with amount 1 and A selected,
                // tapping B redraws A's cell to clear its mark, drops A and adds B, and the button
                // keeps the confirm icon because the size stays 1.
                if (amount == 1 && selectedPaths.size() == 1) {
                    List<String> paths = adapter.getData();
                    if (paths != null) {
                        // 找到之前选中的 view 并且取消选中状态
                        int index = paths.indexOf(selectedPaths.get(0));
                        // The old check mark is redrawn only when it is in the list shown now.
                        if (index != -1) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                    selectedPaths.remove(0);
                    selectedPaths.add(adapter.getItem(position));
                } else if (selectedPaths.size() < amount) {
                    // Below the limit the pick is appended, so selection order is tap order; only
                    // the first pick switches the button to the confirm icon.
                    selectedPaths.add(adapter.getItem(position));
                    // 说明添加第一个元素
                    if (selectedPaths.size() == 1) {
                        floatingButton.hide();
                        postDelayed(() -> {
                            floatingButton.setImageResource(R.drawable.succeed_ic);
                            floatingButton.show();
                        }, 200);
                    }
                } else {
                    // At the limit with amount above 1, nothing is added and the hint shows the
                    // limit, for example after 3 of 3 picks.
                    toast(String.format(getString(R.string.image_select_max_hint), amount));
                }
            }
            // The tapped cell is redrawn in every branch, including the refused one.
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * {@link Runnable}
     */
    @Override
    public void run() {
        // Clearing first makes a rescan start from empty lists; these collections are filled on
        // the worker thread and read on the main thread only after the posted block runs.
        folderImages.clear();
        allImagePaths.clear();

        // The query covers the external files collection, narrowed below to the image media type
        // and sizes above zero, newest modified first.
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

        // Without read permission the cursor stays null, nothing is listed, and the posted block
        // shows the empty state.
        if (XXPermissions.isGranted((Context) this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            cursor = contentResolver.query(allImageUri, projection,
                    selection, selectionAllArgs, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        }

        // An empty result also skips the loop; the cursor is closed only inside this branch.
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
                    // The query already drops zero-byte rows; this also drops anything under 10 *
                    // 1024 = 10240 bytes, so a 9000-byte image is skipped and a 20000-byte one is
                    // kept.
                    continue;
                }

                if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(imageMimeType)) {
                    continue;
                }
                // 判断图片文件是否存在
                File parentFile = new File(imagePath);
                // Rows whose path is missing on disk or is not a regular file are skipped.
                if (!parentFile.exists() || !parentFile.isFile()) {
                    continue;
                }

                File folderFile = parentFile.getParentFile();
                if (folderFile == null) {
                    continue;
                }

                // 保存当前图片到指定的文件夹
                String folderName = folderFile.getName();
                // Images are keyed by the bare folder name, not the full path, so /a/Camera/x.jpg
                // and /b/Camera/y.jpg land in one list under "Camera".
                List<String> folderList = folderImages.get(folderName);
                if (folderList == null) {
                    folderList = new ArrayList<>();
                    folderImages.put(folderName, folderList);
                }
                // Each kept image goes into its folder list and into allImagePaths in cursor
                // order, so both lists are newest first.
                folderList.add(imagePath);
                // 添加到所有列表里面
                allImagePaths.add(imagePath);
            } while (cursor.moveToNext());
            cursor.close();
        }

        // The UI update is posted 500 ms later: it shows the full list, chooses the button icon
        // from the current selection, animates the grid and sets the album title before leaving
        // the loading state.
        postDelayed(() -> {
            recyclerView.scrollToPosition(0);
            adapter.setData(allImagePaths);
            if (selectedPaths.isEmpty()) {
                floatingButton.setImageResource(R.drawable.camera_ic);
            } else {
                floatingButton.setImageResource(R.drawable.succeed_ic);
            }
            recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                    getActivity(), R.anim.fall_down_layout));
            recyclerView.scheduleLayoutAnimation();
            setRightTitle(getString(R.string.image_select_all));
            if (allImagePaths.isEmpty()) {
                showEmpty();
            } else {
                showComplete();
            }
        }, 500);
    }

    /**
     * SingleClick drops repeated taps with the same arguments within 1000 ms.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_image_select_floating) {
            // With nothing selected, identity chooses the camera: -1 opens the system camera, 0
            // and 1 open the ID card camera with 1 and 2, and any other value does nothing.
            if (selectedPaths.isEmpty()) {

                if (-1 == identity) {
                    // 系统相机拍一张（没有 FileProvider，取相机返回的缩略图）
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), (resultCode, data) -> {
                        // A cancelled capture, missing extras or a failed save give null, and the
                        // screen then stays open.
                        File photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                                ? saveCameraPhoto((Bitmap) data.getExtras().get("data")) : null;
                        if (photo != null) {
                            addPhotoAndCrop(photo);
                        }
                    });
                } else if (identity == 0) {
                    IDCardCamera.create(this).openCamera(1);
                } else if (1 == identity) {
                    IDCardCamera.create(this).openCamera(2);
                }

            } else {
                // With a selection, the button returns it at once.
                startCrop(new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
            }
        }
    }

    @SingleClick
    @Override
    public void onRightClick(View view) {
        // Before the scan finishes, or when no image was found, the album button does nothing.
        if (allImagePaths.isEmpty()) {
            return;
        }

        // 第一项为全部图片，其余为各个文件夹
        ArrayList<AlbumDialog.AlbumInfo> albumList = new ArrayList<>(folderImages.size() + 1);
        // The first entry covers all images, with the newest image as its cover; its count string
        // receives the number of folders, not images. The checked flag compares each list by
        // reference with the adapter's current data.
        albumList.add(new AlbumDialog.AlbumInfo(allImagePaths.get(0), getString(R.string.image_select_all),
                String.format(getString(R.string.image_select_total), folderImages.size()),
                adapter.getData() == allImagePaths));
        // Folders come in HashMap iteration order, which has no defined order; empty lists, such
        // as those left by onRestart removals, are skipped.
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
                    setRightTitle(bean.getName());
                    recyclerView.scrollToPosition(0);
                    // Position 0 is the all-images entry; every other entry is looked up by folder
                    // name, which is unique because it is the map key.
                    if (position == 0) {
                        adapter.setData(allImagePaths);
                    } else {
                        adapter.setData(folderImages.get(bean.getName()));
                    }
                    recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                            getActivity(), R.anim.from_right_layout));
                    recyclerView.scheduleLayoutAnimation();
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back from another screen, picked files that were deleted or moved are removed from the
     * selection, the full list and their folder list; the loop runs over a copy so removing from
     * selectedPaths does not break the iteration.
     */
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
                if (parentFile != null) {
                    List<String> folderList = folderImages.get(parentFile.getName());
                    if (folderList != null) {
                        folderList.remove(path);
                    }
                    // The grid and the button icon refresh only when the missing file has a parent
                    // folder.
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

    /**
     * The loading, empty and complete states from StatusAction are drawn in hintLayout.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return hintLayout;
    }

    /**
     * 图片选择监听
     */
    public interface OnPhotoSelectListener {

        /**
         * 选择图片成功回调
         */
        void onSelected(List<String> data);

        /**
         * 选择已取消
         */
        default void onCancel() {}


    }

    /**
     * 选择图片
     */
    public static void start(BaseActivity activity, OnPhotoSelectListener listener) {
        // Shortcut for one picture with identity -1, so with nothing picked the button opens the
        // system camera.
        start(activity, 1, -1, listener);
    }

    /**
     * 选择图片
     *
     * @param maxSelect     最多可选的图片数量
     * @param identity      选择方式
     */
    @Log
    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public static void start(BaseActivity activity, int maxSelect, int identity, OnPhotoSelectListener listener) {
        // Through Permissions the body runs only after both storage permissions are granted; a
        // limit below 1 is rejected with an exception.
        if (maxSelect < 1) {
            throw new IllegalArgumentException("are you ok?");
        }
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        intent.putExtra(INTENT_KEY_IN_IDCARD_INVERSE, identity);
        // This callback is the only route back to the caller: no listener or no data intent means
        // no callback at all, not even onCancel; RESULT_OK compresses the returned paths and any
        // other code calls onCancel.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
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
        // A missing or empty path list returns silently, so the listener hears nothing.
        ArrayList<String> paths = data.getStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST);
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // 全部压缩完后一次回调选中的列表（顺序同选择顺序）
        ArrayList<String> compressed = new ArrayList<>();
        // A one-element array lets the anonymous listener increment a shared counter; each success
        // or failure adds one, and the callback fires when the count reaches the number of inputs.
        // With 3 paths and 1 failure, the listener gets 2 files after the third result; if every
        // image fails, it is never called.
        int[] finished = {0};
        // ignoreBy(100) leaves images under 100 KB uncompressed.
        Luban.with(context)
                .load(paths)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in .gif, in any letter case, fail the
                        // predicate and are not compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        compressed.add(file.getPath());
                        if (++finished[0] == paths.size()) {
                            listener.onSelected(compressed);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are only logged; the failed image is left out of the list.
                        LogUtils.e(new Object[]{throwable.getMessage()});
                        if (++finished[0] == paths.size() && !compressed.isEmpty()) {
                            listener.onSelected(compressed);
                        }
                    }
                }).launch();
    }

    /**
     * 压缩指定 Uri 的照片
     * @param file      原图地址
     * @param listener  用于回调结果
     */
    public static void compressPicture(Context context, OnPhotoSelectListener listener, Uri file) {
        // Uses the same settings as compressPictures for one Uri; on success the listener gets a
        // one-item list, and on error it is only logged with no callback.
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        ArrayList<String> data = new ArrayList<>();
                        data.add(file.getPath());
                        listener.onSelected(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e(new Object[]{throwable.getMessage()});
                    }
                }).launch();
    }

    //============================================= Crop Util =============================================
    public void addPhotoAndCrop(File file) {
        // A captured photo is added only below the limit, but the current selection is returned
        // either way, so at the limit the new photo is dropped.
        if (selectedPaths.size() < amount) {
            selectedPaths.add(file.getPath());
        }
        startCrop(new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
    }

    /**
     * 创建图片文件
     */
    public static File createMediaFile(boolean isImageFile) {
        // Files go to the public DCIM/Camera folder; if it is missing and cannot be created, the
        // external storage root is used instead.
        File pictureDirectory = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DCIM), "Camera");
        if (!pictureDirectory.exists() || !pictureDirectory.isDirectory()) {
            if (!pictureDirectory.mkdirs()) {
                pictureDirectory = Environment.getExternalStorageDirectory();
            }
        }
        try {
            // The name is a prefix, the local date and time in the _yyyyMMdd_HHmmss. pattern, and
            // an extension; two calls in the same second give the same name, and createNewFile
            // then leaves the existing file in place.
            File mediaFile = new File(pictureDirectory, (isImageFile
                    ? "IMG_"
                    : "VID") + new SimpleDateFormat("_yyyyMMdd_HHmmss.", Locale.getDefault())
                    .format(new Date()) + (isImageFile ? "mp4" : "jpg"));
            mediaFile.createNewFile();
            return mediaFile;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null is returned only when creating the file throws.
        return null;
    }

    /**
     * 把相机返回的照片存成文件
     */
    @Nullable
    private File saveCameraPhoto(@Nullable Bitmap bitmap) {
        // A null bitmap or a failed file creation gives null; the bitmap is written as JPEG at
        // quality 100, and try-with-resources closes the stream even on failure.
        File file = bitmap == null ? null : createMediaFile(false);
        if (file == null) {
            return null;
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回选中的图片（本应用不在这里裁剪，调用方需要时再用 ImageHelper.uCrop）
     */
    private void startCrop(Intent data) {
        // setResult 选中图片的 Path 的集合
        setResult(RESULT_OK, data);
        // finish hands the intent to the launcher's callback in start, which reads
        // INTENT_KEY_OUT_PHOTO_LIST from it.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 17 (IDCardCamera.RESULT_CODE): a non-empty path is added within the
        // limit, and the selection is returned.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            // An empty path leaves the screen open with the selection unchanged.
            String photo = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(photo)) {
                if (selectedPaths.size() < amount) { // 为了避免已经选择到最大数的情况下还添加进集合
                    selectedPaths.add(photo);
                }
                startCrop(new Intent().putStringArrayListExtra(INTENT_KEY_OUT_PHOTO_LIST, selectedPaths));
            }
        }
    }

}
