/*
 * Backs the engineer registration screen. The command routes taps to the ID-card and
 * skill-certificate upload screens. getRepairList loads the fault categories into skillsData for
 * observers. registerEngineer packs the collected fields into a map, submits them through
 * RegisterDao and closes the screen on success.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.RegisterDao;
import com.bravolia.model.dao.RepairDao;
import com.bravolia.model.entity.CategorylistEntity;
import com.bravolia.model.entity.CertEntity;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.model.entity.UserEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.UploadIdCardActivity;
import com.bravolia.view.activity.UploadSkillCertificateActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MaintenanceEngineerViewModel extends TitleBarViewModel {
    /**
     * Filled only by getRepairList, and only when the response is non-null; until then it stays
     * unset.
     */
    public MutableLiveData<List<RepairEntity>> skillsData = new MutableLiveData<>();
    public BindingCommand engineerCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer id) {
            switch (id) {
                case R.id.tv_car_id://身份证信息
                    // Request codes 100 and 200 keep the two upload results apart when they return
                    // to the activity.
                    startActivityForResult(UploadIdCardActivity.class, 100);
                    break;
                case R.id.tv_maintenance_skills://维修技能
                    // Tapping the skills entry does nothing here.
                    break;
                case R.id.tv_skill_certificate://技能证书信息
                    startActivityForResult(UploadSkillCertificateActivity.class, 200);
                    break;
            }
        }
    });
    private RegisterDao registerDao = new RegisterDao();
    private RepairDao repairDao = new RepairDao();

    /**
     * 获取故障类型
     */
    public void getRepairList() {
        repairDao.getCategoryList(new ReqListener<CategorylistEntity>() {
            @Override
            public void onSuccess(CategorylistEntity item) {
                if (item != null) {
                    // setValue must run on the main thread, so this relies on the listener being
                    // called there.
                    skillsData.setValue(item.getItems());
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
     * 注册成维修工程师
     */
    public void registerEngineer(String name, String phone, String province, String city, String district,
                                 String idCardFront, String idCardBack, List<Integer> categoryIds, List<CertEntity> certList) {
        // A TreeMap keeps its keys sorted, so the request map iterates alphabetically:
        // categoryIds, certList, city, district, idCardBack, idCardFront, name, phone, province.
        // Null values are accepted; only a null key would throw.
        Map<String, Object> map = new TreeMap();
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("idCardFront", idCardFront);
        map.put("idCardBack", idCardBack);
        map.put("categoryIds", categoryIds);
        map.put("certList", certList);
        registerDao.registerEngineer(map, new ReqListener<UserEntity>() {
            @Override
            public void onSuccess(UserEntity item) {
                // On success it shows a toast and closes the screen without reading the returned
                // user.
                ToastUtil.showShort(context, "注册成功");
                finish();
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

}
