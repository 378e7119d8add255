/*
 * Shows where a downloaded file was saved, built from an intent extra, and finishes when the close
 * view is tapped.
 */
package com.ixdenia.jac.station.business.coupon;

import android.view.View;

import app.base.BaseActivity;
import app.ui.binding.DownloadResultBinding;

public class DownLoadResultActivity extends BaseActivity<DownloadResultBinding>{
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void loadData() {
        // The address extra is appended to a fixed Download path; when the extra is absent, Java
        // string concatenation shows the text null.
        String address = getIntent().getStringExtra("address");
        binding.tvFilePath.setText("文件/Download/服务站助手/"+address);
    }

    @Override
    public DownloadResultBinding createBinding() {
        return DownloadResultBinding.inflate(getLayoutInflater());
    }
}
