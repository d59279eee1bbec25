package com.pelvonor.app.healthmanager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.GATGJgsapp.xapp.R;
import com.bumptech.glide.Glide;
import com.pelvonor.app.healthmanager.basic.BasicActivity;
import com.pelvonor.app.healthmanager.utils.RxPictureSelectorTool;
import com.pelvonor.app.healthmanager.utils.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 反馈
 */
@ContentView(R.layout.activity_feedback)
public class FeedbackActivity extends BasicActivity {

    @ViewInject(R.id.et_content)
    private EditText et_content;
    @ViewInject(R.id.iv)
    private ImageView iv;
    @ViewInject(R.id.iv_delete)
    private ImageView iv_delete;

    private static final int REQUEST_SELECT_PHOTO = 2;
    private List<LocalMedia> list_data = new ArrayList<>();

    @Event(value = {R.id.iv, R.id.iv_delete, R.id.tv_submit})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                selectPhoto();
                break;
            case R.id.iv_delete:
                imgPath = "";
                iv.setImageResource(R.mipmap.add_pic);
                iv_delete.setVisibility(View.GONE);
                iv.setEnabled(true);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    RxToast.warn("请输入内容", false);
                } else {
                    RxToast.warn("提交成功 ", false);
                    finish();
                }
                break;
        }
    }

    private void selectPhoto() {
        RxPictureSelectorTool.startPictureSelector(this, 1, list_data, REQUEST_SELECT_PHOTO, true);
    }

    private String imgPath;

    @Override
    public void init() {
        super.init();
        setTitleText("反馈与建议");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {       // 如果返回码是可以用的
            switch (requestCode) {
                case REQUEST_SELECT_PHOTO:   // 选择图片返回
                    list_data = PictureSelector.obtainMultipleResult(data);
                    if (list_data.size() > 0) {
                        LocalMedia localMedia = list_data.get(0);
                        imgPath = TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath();
                        Glide.with(context).load(imgPath).into(iv);
                        iv_delete.setVisibility(View.VISIBLE);
                        iv.setEnabled(false);
                        iv_delete.setEnabled(true);
                    }
                    break;
            }
        } else {
            Logger.e("未获取到结果");

        }

    }
}
