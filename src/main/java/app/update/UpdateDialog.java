/*
 * Dialog that shows the new version and release text, starts the download through a
 * ConfirmListener, then follows DownloadProgress events with a progress bar and percentage text.
 * The downloading flag blocks a second start until failure, success or 100% clears it. Install
 * mode "1" hides the close control and, on completion, returns to the list layout instead of
 * dismissing.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.binding2.DetailPageBinding;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

public class UpdateDialog extends Dialog {
    public boolean downloading = false;

    public DetailPageBinding binding;
    public String versionName;
    public String installMode;
    public String content;
    public ConfirmListener listener;

    /**
     * binding is only set in onCreate, so this must be called after the dialog has been created.
     * Mode "1" hides the view whose click dismisses the dialog.
     */
    public void setInstallMode(String mode) {
        this.installMode = mode;
        if ("1".equals(installMode)) {
            binding.nameView.setVisibility(View.GONE);
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public UpdateDialog(Context context, int themeResId, String content, String versionName) {
        super(context, themeResId);
        this.content = content;
        this.versionName = versionName;
    }

    public void onProgress(DownloadProgress progress) {
        // Status 0, an event whose status was never set, is treated as failure. The list layout is
        // shown again, so countView can be tapped to retry.
        if (progress.getStatus() == 2 || progress.getStatus() == 0) {
            //失败
            ToastUtils.showAppToast("下载失败");
            downloading = false;
            binding.bottomBar.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);

        } else if (progress.getStatus() == 1) {
            downloading = false;
            binding.progressBar.setVisibility(View.GONE);
            binding.progressBar.setProgress(0);
        } else {//更新进度条
            binding.progressBar.setMax(100);
            // setMax runs first, and a zero total returns before the division. Example: 51200 of
            // 204800 bytes gives 25 and "25%".
            if (progress.getTotal() == 0) return;
            Double dv = (progress.getDownloaded() * 100) / progress.getTotal();
            int progressValue = dv.intValue();
            //更新状态文字
            binding.statusView.setText(progressValue + "%");
            // At 100%, mode "1" keeps the dialog open with the list layout visible; every other
            // mode dismisses it.
            if (progressValue == 100) {
                downloading = false;
                if ("1".equals(installMode)) {
                    binding.bottomBar.setVisibility(View.GONE);
                    binding.listLayout.setVisibility(View.VISIBLE);
                } else {
                    UpdateDialog.this.dismiss();
                }
            }
            binding.progressBar.setProgress(progressValue);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (StringUtils.isEmpty(versionName)) {
            binding.remarkView.setVisibility(View.GONE);
        } else {
            binding.remarkView.setVisibility(View.VISIBLE);
            binding.remarkView.setText("版本号：" + versionName);
        }
        binding.priceView.setText(content);
        binding.countView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a download is running, so the listener is called once per
                // attempt.
                if (downloading) return;
                downloading = true;
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.listLayout.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        binding.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
