/*
 * Asks the server for the current app version. When the reported version string differs from the
 * installed one, it shows an UpgradeDialog whose button opens the download URL through an
 * ACTION_VIEW intent.
 */
package com.bravolia.vm;

import android.content.Intent;
import android.net.Uri;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.UpgradeDao;
import com.bravolia.model.entity.UpgradeEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.VersionUtil;
import com.bravolia.view.custom.dialog.UpgradeDialog;

import io.reactivex.disposables.Disposable;

public class MainViewModel extends BaseViewModel {
    private UpgradeDialog upgradeDialog = null;
    private UpgradeDao upgradeDao = new UpgradeDao();

    /**
     * 检查App版本更新
     */
    public void getUpgrade() {
        upgradeDao.getUpgrade(new ReqListener<UpgradeEntity>() {
            @Override
            public void onSuccess(UpgradeEntity item) {
                if (item != null) {
                    String version = VersionUtil.getVersionName(activity);
                    // This is a plain string comparison, not an ordering: installed 1.0.2 against
                    // server 1.0.3 shows the dialog, and so does server 1.0.1.
                    if (!version.equals(item.getVersion())) {
                        //需要更新
                        showUpgradeDialog(item);
                    }

                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });

    }

    /**
     * 显示升级弹窗
     */
    private void showUpgradeDialog(UpgradeEntity entity) {
        // A new dialog is built on every call and stored in the field, replacing the previous
        // reference.
        upgradeDialog = new UpgradeDialog(activity, entity);
        upgradeDialog.setOnClickListener(new UpgradeDialog.OnClickListener() {
            @Override
            public void onClick() {
                // The URL from the upgrade entity is parsed as given and handed to the system to
                // view.
                Uri uri = Uri.parse(entity.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        upgradeDialog.show();
    }

}
