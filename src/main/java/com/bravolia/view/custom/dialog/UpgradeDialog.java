/*
 * Presents an upgrade prompt in a centered, full-width dialog showing the new version, a numbered
 * list of fixed problems and a numbered list of new functions. The constructor binds the views and
 * wires the close icon and the cancel button to dismiss. It wires the upgrade button to the
 * optional listener followed by dismiss, and renders the entity immediately. Taps outside do not
 * close it; back does.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.model.entity.UpgradeEntity;

/**
 * @Describe 升级
 */
public class UpgradeDialog extends Dialog {

    private TextView btnCancel;
    private TextView btnUpgrade;
    private ImageView ivDismiss;
    // 新版本
    private TextView tvGradeCode;
    private TextView tvProblemFixData;
    private TextView tvFunctionUpgradeData;

    /**
     * Read when the upgrade button is tapped, so it may be set after construction; with none set
     * the button only dismisses.
     */
    private OnClickListener listener;

    public UpgradeDialog(@NonNull Context context,UpgradeEntity data) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_upgrade);
        initView(data);
    }

    private void initView(UpgradeEntity data) {
        btnCancel = findViewById(R.id.tv_cancel);
        btnUpgrade = findViewById(R.id.tv_upgrade);
        tvGradeCode = findViewById(R.id.tv_grade_code);
        tvProblemFixData = findViewById(R.id.tv_problem_fix_data);
        tvFunctionUpgradeData = findViewById(R.id.tv_function_upgrade_data);
        ivDismiss = findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(view -> dismiss());
        btnCancel.setOnClickListener(view -> dismiss());
        btnUpgrade.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick();
            }
            dismiss();
        });
        // Data is rendered during construction, so the entity and both of its lists must be
        // present when the dialog is created.
        setData(data);
    }

    private void setData(UpgradeEntity data) {
        // 问题修复
        StringBuffer problemBuffer = new StringBuffer();
        // Items are numbered from 1 and each ends with a newline: problems ["a","b"] become
        // "1.a\n2.b\n", and an empty list leaves the text empty.
        for (int i = 0;i<data.getProblems().size();i++) {
             int j = i +1;
             problemBuffer.append(j+"."+data.getProblems().get(i)+"\n");
        }
        // 功能升级
        StringBuffer functionsBuffer = new StringBuffer();
        for (int i = 0;i<data.getFunctions().size();i++) {
            int j = i +1;
            functionsBuffer.append(j+"."+data.getFunctions().get(i)+"\n");
        }
        tvProblemFixData.setText(problemBuffer.toString());
        tvFunctionUpgradeData.setText(functionsBuffer.toString());
        // The empty-string prefix converts the version to text, so a numeric version is shown as
        // its digits rather than going to the setText overload that takes a resource id.
        tvGradeCode.setText(""+data.getVersion());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 点击升级
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick();
    }

}
