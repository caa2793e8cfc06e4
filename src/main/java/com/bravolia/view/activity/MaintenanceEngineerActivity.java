/*
 * Collects an engineer's registration form and sends it through the view model. Area, skills, ID
 * card images and certificates are held in fields filled by the city picker, the skills dialog and
 * onActivityResult. subumit checks the form fields in order and then reads all of them. The skills
 * dialog is built only when the view model's skillsData emits a category list.
 */
package com.bravolia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityMaintenanceEngineerBinding;
import com.bravolia.model.entity.CertEntity;
import com.bravolia.util.AppTools;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.SkillsDialog;
import com.bravolia.vm.MaintenanceEngineerViewModel;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceEngineerActivity extends BaseActivity<ActivityMaintenanceEngineerBinding, MaintenanceEngineerViewModel> {
    private CityPickerView mCityPickerView;
    /**
     * These are the picker defaults and also the values submitted. onSelected replaces all three
     * together.
     */
    private String sProvince = "北京市", sCity = "北京市", sDistrict = "东城区";
    /**
     * Both stay empty until a request-code-100 result arrives, and subumit refuses to send until
     * both are non-empty.
     */
    private String idCardFrontUrl = "", idCardBackUrl = "";
    /**
     * Holds the category ids checked in the skills dialog. The list is replaced as a whole on each
     * confirm, never appended to.
     */
    private List<Integer> categoryIds = new ArrayList<>();
    /**
     * Certificates from the request-code-200 result, passed to registerEngineer as they are. No
     * check requires this list to be non-empty.
     */
    private List<CertEntity> certList = new ArrayList<>();
    private SkillsDialog dialog;

    @Override
    public void createInit() {
        setTitle(R.string.register_maintenance_engineer);
        //  城市选择器
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(this);
        //设置维修区域
        dataBinding.tvMaintenanceArea.setOnClickListener(view -> showCityPicker());
        //提交注册
        dataBinding.tvSubmitRegister.setOnClickListener(view -> subumit());
        //选择技能
        dataBinding.tvMaintenanceSkills.setOnClickListener(v -> {
            // An existing dialog is reused only once a skill has been confirmed. Otherwise the
            // list is fetched again, and the observer below builds and shows a fresh dialog.
            if (dialog != null && categoryIds.size() > 0) {
                dialog.show();
            } else {
                viewModel.getRepairList();
            }
        });
        //设置技能订阅
        viewModel.skillsData.observe(this, categoryEntityList -> {
            dialog = new SkillsDialog(this, categoryEntityList);
            dialog.setDetermineClickListener(new SkillsDialog.DetermineClickListener() {
                @Override
                public void onDetermine(List<Integer> checkedList, String maintenanceSkills) {
                    categoryIds.clear();
                    categoryIds.addAll(checkedList);
                    dataBinding.tvMaintenanceSkills.setText(maintenanceSkills);
                }
            });
            dialog.show();
        });

    }

    /**
     * Validates name, phone, area, skills and ID card in that order. On the first failure it shows
     * a toast and returns without sending a request.
     */
    private void subumit() {
        String name = dataBinding.tvName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(this, getResources().getString(R.string.name_hint));
            return;
        }
        String phone = dataBinding.tvContactNumber.getText().toString();
        if (!AppTools.isMobileNo(phone)) {
            ToastUtil.showShort(this, "手机号格式不正确");
            return;
        }
        // Within this class, only onSelected writes this text, at the same time as it sets the
        // three area fields.
        String area = dataBinding.tvMaintenanceArea.getText().toString();
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showShort(this, "请选择维修区域");
            return;
        }
        if (categoryIds.size() == 0) {
            ToastUtil.showShort(this, "请选择维修技能");
            return;
        }
        if (TextUtils.isEmpty(idCardFrontUrl) || TextUtils.isEmpty(idCardBackUrl)) {
            ToastUtil.showShort(this, "请上传完整的身份证信息");
            return;
        }
        viewModel.registerEngineer(name, phone, sProvince, sCity, sDistrict, idCardFrontUrl, idCardBackUrl, categoryIds, certList);
    }

    private void showCityPicker() {
        // Rebuilt on each open, so the wheels start at the last picked area held in the fields.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .confirTextColor("#33B8D5")//确认按钮字体颜色
                .cancelTextColor("#777777")//取消按钮字体颜色
                .visibleItemsCount(6)//滚轮显示的item个数
                .province(sProvince)//默认省份
                .city(sCity)//默认城市
                .district(sDistrict)//默认区县
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里的textViewid
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//设置级别
                .setShowGAT(false)//不显示港澳台数据
                .build();
        //设置属性
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                sProvince = province.getName();
                sCity = city.getName();
                sDistrict = district.getName();
                // The three names are joined with no separator into one label.
                dataBinding.tvMaintenanceArea.setText(sProvince + sCity + sDistrict);
            }

            @Override
            public void onCancel() {

            }
        });

        mCityPickerView.showCityPicker();
    }

    @Override
    public int getViewModelId() {
        return BR.maintenanceEngineerViewMol;
    }

    @Override
    public MaintenanceEngineerViewModel getViewModel() {
        return new MaintenanceEngineerViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_engineer;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the fields unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    //上传身份证返回
                    idCardFrontUrl = data.getStringExtra("idcardfronturl");
                    idCardBackUrl = data.getStringExtra("idcardbackurl");
                    dataBinding.tvCarId.setText("已上传");
                    dataBinding.tvCarId.setTextColor(getResources().getColor(R.color.app_color, null));
                    break;
                case 200:
                    //技能证书返回
                    certList = (List<CertEntity>) data.getSerializableExtra("certlist");
                    if (certList != null && certList.size() > 0) {
                        dataBinding.tvSkillCertificate.setText("已上传");
                        dataBinding.tvSkillCertificate.setTextColor(getResources().getColor(R.color.app_color, null));
                    }
                    break;
            }
        }
    }
}
