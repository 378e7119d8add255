/*
 * Binds R.layout.activity_parts_goods, a screen with a CodeEditText, a RecyclerView, an operation
 * button and many labels, into one object with typed final fields. The inflate overloads create
 * the tree and forward it to bind. bind resolves eighteen required ids one after another, breaking
 * out on the first null and throwing a NullPointerException that carries that id's resource name.
 * After a successful bind, every field is non-null for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.R;
import com.melvator.common.base.toolbar.CommonToolbar;
import com.melvator.common.widget.codeedittext.CodeEditText;

public final class PartsGoodsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The operation control is declared as a TextView, so code using it gets TextView methods
     * only.
     */
    @NonNull
    public final TextView btnOperation;

    /**
     * This field's type is CodeEditText, not a plain EditText, and the cast in bind requires the
     * layout to declare that class.
     */
    @NonNull
    public final CodeEditText etVin;

    @NonNull
    public final RelativeLayout rlTuhao;

    /**
     * The project list uses a RecyclerView, which still needs a layout manager and adapter from
     * the caller before it shows rows.
     */
    @NonNull
    public final RecyclerView rvProject;

    @NonNull
    public final TextView tvCishu;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCouponInfo;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvDateStart;

    @NonNull
    public final TextView tvDateValid;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTuhao;

    /**
     * There are many consecutive TextView parameters here. A call that transposes two of them
     * compiles without error but swaps which label each field controls, so bind must pass
     * arguments in exactly this order.
     */
    public PartsGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOperation,
            @NonNull CodeEditText etVin, @NonNull LinearLayout lnlCoupon,
            @NonNull LinearLayout lnlOperation, @NonNull RelativeLayout rlTuhao,
            @NonNull RecyclerView rvProject, @NonNull CommonToolbar titleScanCode,
            @NonNull TextView tvCishu, @NonNull TextView tvContent, @NonNull TextView tvCouponInfo,
            @NonNull TextView tvCouponTitle, @NonNull TextView tvDateStart,
            @NonNull TextView tvDateValid, @NonNull TextView tvHint, @NonNull TextView tvPhone,
            @NonNull TextView tvPrice, @NonNull TextView tvTuhao) {
        this.rootView = rootView;
        this.btnOperation = btnOperation;
        this.etVin = etVin;
        this.rlTuhao = rlTuhao;
        this.rvProject = rvProject;
        this.tvCishu = tvCishu;
        this.tvContent = tvContent;
        this.tvCouponInfo = tvCouponInfo;
        this.tvCouponTitle = tvCouponTitle;
        this.tvDateStart = tvDateStart;
        this.tvDateValid = tvDateValid;
        this.tvHint = tvHint;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvTuhao = tvTuhao;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartsGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the inflated RelativeLayout itself. When the
        // caller asks to attach, the addView below does so after the layout params from parent are
        // already applied.
        View root = inflater.inflate(R.layout.activity_parts_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartsGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id into id. A null result jumps past the return to the
        // throw, so the id reported is the first missing one. For example, a layout lacking
        // tv_hint passes the twelve earlier checks and reports tv_hint.
        missingId: {
            id = R.id.btn_operation;
            TextView btnOperation = (TextView) rootView.findViewById(id);
            if (btnOperation == null) {
                break missingId;
            }

            id = R.id.et_vin;
            // The cast throws ClassCastException if et_vin is declared as a different view class.
            // That error is separate from the missing-view path below.
            CodeEditText etVin = (CodeEditText) rootView.findViewById(id);
            if (etVin == null) {
                break missingId;
            }

            id = R.id.lnl_coupon;
            LinearLayout lnlCoupon = (LinearLayout) rootView.findViewById(id);
            if (lnlCoupon == null) {
                break missingId;
            }

            id = R.id.lnl_operation;
            LinearLayout lnlOperation = (LinearLayout) rootView.findViewById(id);
            if (lnlOperation == null) {
                break missingId;
            }

            id = R.id.rl_tuhao;
            RelativeLayout rlTuhao = (RelativeLayout) rootView.findViewById(id);
            if (rlTuhao == null) {
                break missingId;
            }

            id = R.id.rv_project;
            RecyclerView rvProject = (RecyclerView) rootView.findViewById(id);
            if (rvProject == null) {
                break missingId;
            }

            // title_scan_code must be a CommonToolbar for this cast to succeed.
            id = R.id.title_scan_code;
            CommonToolbar titleScanCode = (CommonToolbar) rootView.findViewById(id);
            if (titleScanCode == null) {
                break missingId;
            }

            id = R.id.tv_cishu;
            TextView tvCishu = (TextView) rootView.findViewById(id);
            if (tvCishu == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_coupon_info;
            TextView tvCouponInfo = (TextView) rootView.findViewById(id);
            if (tvCouponInfo == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = (TextView) rootView.findViewById(id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_date_start;
            TextView tvDateStart = (TextView) rootView.findViewById(id);
            if (tvDateStart == null) {
                break missingId;
            }

            id = R.id.tv_date_valid;
            TextView tvDateValid = (TextView) rootView.findViewById(id);
            if (tvDateValid == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // tv_tuhao is the last required id. A missing tv_tuhao is caught only after all
            // seventeen earlier lookups succeed.
            id = R.id.tv_tuhao;
            TextView tvTuhao = (TextView) rootView.findViewById(id);
            if (tvTuhao == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout for this cast. Arguments follow the
            // constructor's parameter order exactly.
            return new PartsGoodsBinding((RelativeLayout) rootView, btnOperation, etVin, lnlCoupon,
                    lnlOperation, rlTuhao, rvProject, titleScanCode, tvCishu, tvContent, tvCouponInfo,
                    tvCouponTitle, tvDateStart, tvDateValid, tvHint, tvPhone, tvPrice, tvTuhao);
        }
        // getResourceName turns the numeric id into its package-qualified name, so the message
        // identifies the layout entry by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
