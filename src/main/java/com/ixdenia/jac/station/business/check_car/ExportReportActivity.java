/*
 * Shows where an exported report file is saved under the Downloads folder, using names from intent
 * extras, and finishes when the close button is tapped. loadData prefers the "annex_file" extra
 * and falls back to "address". When an annex name is present, it also builds the full File under
 * the public Downloads directory, logs it and passes the name to openAnnexFile.
 */
package com.ixdenia.jac.station.business.check_car;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import d.s.a.util.LogUtils;
import app.base.BaseActivity;
import app.ui.binding.ExportReportBinding;

import java.io.File;

public class ExportReportActivity extends BaseActivity<ExportReportBinding> {

    /**
     * Set from the "annex_file" extra in loadData. When it is null or empty, the "address" extra
     * names the shown file instead.
     */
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
        String address = getIntent().getStringExtra("address");
        annexFile = getIntent().getStringExtra("annex_file");
        // TextUtils.isEmpty treats a missing extra and "" alike, so both cases show the address
        // name.
        if (TextUtils.isEmpty(annexFile)) {
            binding.tvFilePath.setText("文件/Download/示例应用/" + address);
        } else {

            // The shown path is the folder ExportDownloader saves to, under the public Downloads
            // directory.
            binding.tvFilePath.setText("文件/Download/示例应用/" + annexFile);

            // This File is only logged; openAnnexFile receives the bare file name, not this full
            // path.
            File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例应用");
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
