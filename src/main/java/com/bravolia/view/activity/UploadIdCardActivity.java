/*
 * Lets the user pick a photo for either side of an ID card and uploads it through the view model.
 * A tap on a side opens the photo dialog and records which side was tapped in isBack. When the
 * base class hands the file to upLogo, that side's number and view go to uploadImg.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseUpLoadActivity;
import com.bravolia.databinding.ActivityUploadIdcardBinding;
import com.bravolia.vm.UploadIdCardViewModel;

import java.io.File;

public class UploadIdCardActivity extends BaseUpLoadActivity<ActivityUploadIdcardBinding, UploadIdCardViewModel> {

    /**
     * false selects idCardA with type 1; true selects idCardB with type 2.
     */
    private boolean isBack = false;

    @Override
    public void createInit() {
        setTitle(R.string.upload_idcard);
        dataBinding.idCardA.setOnClickListener(view -> {
            showPhotoDialog();
            // The flag is set after the dialog opens; upLogo reads it once the file comes back.
            isBack = false;
        });

        dataBinding.idCardB.setOnClickListener(view -> {
            showPhotoDialog();
            isBack = true;
        });
    }

    @Override
    public UploadIdCardViewModel getViewModel() {
        return new UploadIdCardViewModel();
    }

    @Override
    public void upLogo(File file) {
        // Uploads under the side recorded by the last tap, so the chosen file lands on the view
        // that was tapped.
        if(!isBack) {
            viewModel.uploadImg(file, 1, dataBinding.idCardA);
        }else{
            viewModel.uploadImg(file, 2, dataBinding.idCardB);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }

    @Override
    public int getViewModelId() {
        return BR.uploadIdCardViewMol;
    }
}
