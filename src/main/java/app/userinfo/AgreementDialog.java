/*
 * Dialog with two buttons and two links. The left button reports disagreement and the right button
 * reports agreement to the listener, if set, and both close the dialog. The links open fixed pages
 * in CommonWebActivity and leave the dialog open.
 */
package app.userinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.CommonWebActivity;

public class AgreementDialog extends Dialog {
    /**
     * Kept so the link handlers can start the web activity from the context the dialog was built
     * with.
     */
    public Context mContext;
    public AgreementListener listener;
    public AgreementDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_secret);
        findViewById(R.id.btn_operation_left).setOnClickListener(v->onLeftClick(v));
        findViewById(R.id.btn_operation_right).setOnClickListener(v->onRightClick(v));
        findViewById(R.id.tv_tiaokuan).setOnClickListener(v->onAgreementClick(v));
        findViewById(R.id.tv_secret).setOnClickListener(v->onPrivacyClick(v));
    }
    private void onLeftClick(View view){
        // Without a listener, either button only dismisses the dialog.
        if (listener != null) {
            listener.onDisagree();
        }
        dismiss();
    }
    private void onRightClick(View view){
        if (listener != null) {
            listener.onAgree();
        }
        dismiss();
    }
    private void onAgreementClick(View view){
        // The title and address are fixed strings, so changing either page means editing them
        // here.
        CommonWebActivity.start(mContext,"用户服务协议","http://portal.example:10000/app/tiaokuan/");
    }
    private void onPrivacyClick(View view){
        CommonWebActivity.start(mContext,"隐私政策","http://portal.example:10000/app/privacy_team/");
    }
    public interface AgreementListener {
        void onAgree();
        void onDisagree();
    }
}
