/*
 * Opens PictureSelector's gallery limited to images and returns the picks to the calling
 * activity's onActivityResult under requestCode; the nested engine routes every image the selector
 * displays through one plain Glide load.
 */
package com.pelvonor.app.healthmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 图片选择
 */
public class RxPictureSelectorTool {

    /**
     * maxSelectNum caps how many items can be checked, selected pre-marks earlier picks, and
     * camera adds a capture entry to the grid.
     */
    public static void startPictureSelector(Activity activity, int maxSelectNum, List<LocalMedia> selected, int requestCode, boolean camera) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .maxSelectNum(maxSelectNum)
                .selectionData(selected)
                .isCamera(camera)
                .forResult(requestCode);
    }

    /**
     * 图片选择器用 Glide 加载图片
     */
    public static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Glide binds the request to the given context's lifecycle.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and completion callback are not used, so every image, however
            // tall, goes into the plain ImageView.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers, like grid cells below, get the same load with no sizing or
            // placeholder.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    }
}
