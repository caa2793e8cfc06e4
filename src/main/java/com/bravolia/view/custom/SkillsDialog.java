/*
 * Dialog that shows skills in a three-column grid and lets the user toggle each one. The selected
 * state of each entity is kept in its icon field as the strings "true" and "false". Confirm
 * gathers the ids and names of the selected entities, hands them to the optional listener, and
 * dismisses. The list is copied, but the entities are shared with the caller, so toggles stay on
 * them even after cancel.
 */
package com.bravolia.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.view.adapter.SkillsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SkillsDialog extends Dialog {

    private List<RepairEntity> skillslist = new ArrayList<>();
    private TextView btnCancel;
    private TextView btnDetermine;
    private RecyclerView recyclerView;
    private SkillsAdapter adapter;
    private DetermineClickListener listener;

    public SkillsDialog(@NonNull Context context, List<RepairEntity> list) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_skills);

        // The content view must be set first so the findViewById calls in initView find the
        // widgets.
        initView(list);
    }

    /**
     * 在dialog中回显已勾选的技能
     */
    private void initView(List<RepairEntity> list) {
        skillslist.clear();
        skillslist.addAll(list);

        btnCancel = (TextView) findViewById(R.id.tv_cancel);
        btnDetermine = (TextView) findViewById(R.id.tv_determine);
        recyclerView = (RecyclerView) findViewById(R.id.rv_skills);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new SkillsAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any icon value other than "true", including null, becomes "true" on tap.
                if ("true".equals(adapter.getItem(position).getIcon())) {
                    adapter.getItem(position).setIcon("false");
                } else {
                    adapter.getItem(position).setIcon("true");
                }
                adapter.notifyDataSetChanged();
            }
        });

        //取消
        btnCancel.setOnClickListener(view -> dismiss());
        //确定
        btnDetermine.setOnClickListener(view -> {
            List<Integer> ids = new ArrayList<>();
            StringBuffer names = new StringBuffer();

            for (int i = 0; i < adapter.getData().size(); i++) {
                if ("true".equals(adapter.getData().get(i).getIcon())) {
                    ids.add(adapter.getData().get(i).getId());
                    // Every name is followed by 、, including the last; selecting A and B gives
                    // "A、B、", and selecting nothing gives "" with an empty id list.
                    names.append(adapter.getData().get(i).getName() + "、");
                }
            }

            if (listener != null) {
                listener.onDetermine(ids, names.toString());
            }

            // The dialog closes whether or not a listener is set.
            dismiss();
        });

        // The grid is filled only after the listeners are attached.
        adapter.resetData(skillslist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is full width, as tall as its content, centered, and closes on back press or
        // a tap outside.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public interface DetermineClickListener {
        void onDetermine(List<Integer> ids, String names);
    }

    public void setDetermineClickListener(DetermineClickListener listener) {
        this.listener = listener;
    }
}
