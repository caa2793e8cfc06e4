/*
 * Lets the user build a list of skill certificates, each needing a name and an uploaded image, and
 * hands that list back to the calling screen. Tapping an item's upload control stores its position
 * and calls showPhotoDialog. When upLogo receives a file, it passes the file and that stored
 * position to the view model's uploadImg. The updateFile observer then uses the result's request
 * code as the item index and writes the returned URL into that item. Adding a new item and
 * submitting are both refused with a toast until every item has a name and an image URL.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseUpLoadActivity;
import com.bravolia.databinding.ActivitySkillCertificateBinding;
import com.bravolia.model.entity.CertEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.SkillCertificateItemPageAdapter;
import com.bravolia.vm.UploadSkillCertificateViewModel;

import java.io.File;
import java.io.Serializable;

public class UploadSkillCertificateActivity extends BaseUpLoadActivity<ActivitySkillCertificateBinding, UploadSkillCertificateViewModel> {
    private SkillCertificateItemPageAdapter itemAdapter = null;
    /**
     * Item index of the most recent upload tap. upLogo sends it as the request code, so the
     * uploaded URL lands on that same item.
     */
    private int uploadPosition = 0;

    @Override
    public void createInit() {
        setTitle(R.string.upload_skill_certificate);
        itemAdapter = new SkillCertificateItemPageAdapter(this);
        dataBinding.rvCertificateData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvCertificateData.setAdapter(itemAdapter);
        itemAdapter.setUploadImgClickListener(new SkillCertificateItemPageAdapter.UploadImgClickListener() {
            @Override
            public void uploadImgClick(int position) {
                uploadPosition = position;
                showPhotoDialog();
            }
        });
        dataBinding.tvAdd.setOnClickListener(v -> {
            if (getPerfectIngo()) {
                itemAdapter.addData();
            } else {
                ToastUtil.showShort(this, "请先完善证书信息");
            }
        });
        dataBinding.tvSubmit.setOnClickListener(v -> {
            if (getPerfectIngo()) {
                Intent intent = new Intent();
                // The cast works only if the adapter's list object is Serializable at runtime. The
                // caller reads the list from the "certlist" extra.
                intent.putExtra("certlist", (Serializable) itemAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.showShort(this, "请先完善证书信息");
            }
        });
        viewModel.updateFile.observe(this, model -> {
            // getReqCode carries back the uploadPosition given to uploadImg, so it indexes the
            // adapter's items. A full refresh then redraws the new image.
            itemAdapter.getItem(model.getReqCode()).setImgUrl(model.getUrl());
            itemAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Returns false at the first item with an empty or null name or image URL. An empty list
     * returns true, so submitting with no certificates succeeds.
     */
    private boolean getPerfectIngo() {
        for (CertEntity model : itemAdapter.getData()) {
            if (TextUtils.isEmpty(model.getName())
                    || TextUtils.isEmpty(model.getImgUrl())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void upLogo(File file) {
        viewModel.uploadImg(file, uploadPosition);
    }

    @Override
    public UploadSkillCertificateViewModel getViewModel() {
        return new UploadSkillCertificateViewModel();
    }

    @Override
    public int getViewModelId() {
        return BR.uploadSkillCertificateViewMol;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill_certificate;
    }
}
