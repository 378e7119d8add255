package com.ixdenia.jac.station.business.check_car;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import d.s.a.util.LogUtils;
import app.base.BaseActivity;
import app.ui.binding.ExportReportBinding;

import java.io.File;

public class ExportReportActivity extends BaseActivity<ExportReportBinding> {

    public String annexFile;

    @Override
    public ExportReportBinding createBinding() {
        return ExportReportBinding.inflate(getLayoutInflater());
    }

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
    public void loadData() {
        // A non-empty annex_file extra wins. The address extra is shown only when annex_file is
        // null or empty.
        String address = getIntent().getStringExtra("address");
        annexFile = getIntent().getStringExtra("annex_file");
        if (TextUtils.isEmpty(annexFile)) {
            binding.tvFilePath.setText("文件/Download/远航服务/" + address);
        } else {

            // The shown path is a fixed label. The file itself is resolved under the app-specific
            // Downloads directory below.
            binding.tvFilePath.setText("文件/Download/远航服务/" + annexFile);

            File downloadsDir = ExportReportActivity.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(downloadsDir, annexFile);
            LogUtils.log("文件路径: " + file.toString());
            openAnnexFile(annexFile);

        }
    }
    public final void openAnnexFile(String fileName) {
    }

    @Override
    public void showToast(String message) {
    }
}
