/*
 * Shows the repair-request screen for one device and turns the user's input into a repair order.
 * setData fills the header from the host activity's device details, reads the category ids and
 * bill type from the arguments, and shows or hides the three content sections. The view model
 * loads articles and service cities, and the chosen city's fee parameters reprice the charge list.
 * Tapping "repair immediately" opens a parts dialog that collects photos (upLogo uploads them and
 * updateFile returns them), an address (from LocationListActivity, request 100) and a description
 * before submitCreateOrder is called. On success, a dialog can open the order list and then always
 * finishes the host activity.
 */
package com.bravolia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseUpLoadFragment;
import com.bravolia.common.MyPreference;
import com.bravolia.databinding.FragmentRepairEquipmentBinding;
import com.bravolia.model.entity.ArticleListEntity;
import com.bravolia.model.entity.CityListEntity;
import com.bravolia.model.entity.DeviceDetailsEntity;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.activity.HtmlActivity;
import com.bravolia.view.activity.LocationListActivity;
import com.bravolia.view.activity.RepairEquipmentActivity;
import com.bravolia.view.activity.RepairOrderActivity;
import com.bravolia.view.adapter.ChargeRepairAdapter;
import com.bravolia.view.adapter.RepairProblemAdapter;
import com.bravolia.view.custom.dialog.ChoiceCityDialog;
import com.bravolia.view.custom.dialog.RepairSuccessDialog;
import com.bravolia.view.custom.parts.PartsDialog;
import com.bravolia.vm.fragment.RepairEquipmentFragmentMol;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepairEquipmentFragment extends BaseUpLoadFragment<FragmentRepairEquipmentBinding,RepairEquipmentFragmentMol> {
    /**
     * Chooses which sections are visible: 0 shows A, B and C, while 1, 2 and 3 show only A, only B
     * or only C; any other value leaves the layout's own visibility unchanged.
     */
    private int myBillType = 0;
    /**
     * Filled from the location picker's result; while it is null, the dialog's submit callback
     * does nothing.
     */
    private LocationListEntity.ItemLocationList selectAddressData = null;
    private PartsDialog dialog;
    /**
     * Holds the uploaded image URLs in upload order, so that removeImg can delete by the index the
     * dialog reports.
     */
    private List<String> images = new ArrayList<>();
    private int devFirstId;
    private String devFirstName;
    private int devSecondId;
    private String devSecondName;
    private List<CityListEntity.CityEntity> city_data = new ArrayList<>();
    /**
     * mFloatFee, mAddRate and myCity describe the selected service city; they stay 0, 0 and empty
     * until the city list arrives or the user picks a city.
     */
    private double mFloatFee = 0;
    private double mAddRate = 0;
    private String myCity = "";

    /**
     * Built on first use from city_data and then reused; each showing passes it the current
     * selection through setData.
     */
    private ChoiceCityDialog cityDialog = null;
    private ChargeRepairAdapter repairAdapter = null;
    /**
     * Packs the bill type and both device category ids and names into the arguments, which setData
     * reads back with a default of 0 for the ints.
     */
    public static RepairEquipmentFragment newInstance(int billType,int devFirstId,String devFirstName,int devSecondId,String devSecondName){
        Bundle bundle = new Bundle();
        bundle.putInt("billType", billType);
        bundle.putInt("devFirstId", devFirstId);
        bundle.putString("devFirstName",devFirstName);
        bundle.putInt("devSecondId", devSecondId);
        bundle.putString("devSecondName",devSecondName);
        RepairEquipmentFragment fragment = new RepairEquipmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void createInit() {
        // Results come back asynchronously through the articleDetails and cityList observers.
        viewModel.getArticle();
        viewModel.getServeCity();
        // setData creates repairAdapter, which setMyCityData and the city dialog both reprice.
        setData();
        // The dialog is created on the first tap and reused, so its photos, address and
        // description survive between openings.
        dataBinding.tvRepairImmediately.setOnClickListener(v->{
            if (dialog == null){
                dialog = new PartsDialog(getActivity());
                dialog.setPhotoListener(new PartsDialog.OnSelectPhotoListener() {
                    @Override
                    public void showPhoto() {
                        showPhotoDialog();
                    }

                    @Override
                    public void locationSelect() {
                        Intent intent = new Intent(getActivity(), LocationListActivity.class);
                        intent.putExtra("title",getActivity().getResources().getString(R.string.location_select));
                        // Request code 100 is the one onActivityResult handles, storing the chosen
                        // address.
                        startActivityForResult(intent,100);
                    }

                    @Override
                    public void part(String desc) {
                        // Without a chosen address the submit tap is ignored and no order is sent.
                        if (selectAddressData != null){
                            viewModel.submitCreateOrder(selectAddressData.getUserName(),selectAddressData.getPhone(),
                                    selectAddressData.getLatitude(),selectAddressData.getLongitude(),
                                    selectAddressData.getProvince(),selectAddressData.getCity(),
                                    selectAddressData.getDistrict(),selectAddressData.getAddress(),
                                    devFirstId,devFirstName,devSecondId,devSecondName,
                                    desc,images);
                        }
                    }

                    @Override
                    public void removeImg(int index) {
                        // Keeps images aligned with the dialog's photo list after the user deletes
                        // a photo.
                        images.remove(index);
                    }
                });
            }
            dialog.show();
        });

        // Both buttons finish the host activity; "look_order" first opens RepairOrderActivity on
        // tab 0.
        viewModel.createOrderSuccess.observe(this,v->{
            RepairSuccessDialog successDialog = new RepairSuccessDialog(getActivity());
            successDialog.setOnClickListener(new RepairSuccessDialog.OnClickListener() {
                @Override
                public void onClick(String type) {
                    successDialog.dismiss();
                    if ("look_order".equals(type)){
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentTab",0);
                        startActivity(RepairOrderActivity.class,bundle);
                    }
                    getActivity().finish();
                }
            });
            successDialog.show();
        });
        // Each finished upload gives the dialog the local file as a preview and adds the remote
        // URL to the list that is submitted.
        viewModel.updateFile.observe(this,v->{
            dialog.add(v.getFile());
            images.add(v.getUrl());
        });
        // The list's contents are replaced rather than the field being reassigned, and the default
        // city is then recomputed.
        viewModel.cityList.observe(this,v->{
            city_data.clear();
            city_data.addAll(v);
            setMyCityData();
        });
        dataBinding.layoutDataA.tvChargeRepair.setOnClickListener(v->{
            // Taps are ignored until at least one service city has loaded.
            if (city_data == null || city_data.size() <= 0) return;
            showSeviceCityDialog();
        });
        dataBinding.llEnsure.setOnClickListener(v->setHtmlData("闪修保障","https://cdn.repair-service.example/cms/article_5.html"));
    }

    /**
     * The listener is replaced on every showing; a pick stores the city's fee parameters, reprices
     * the charge list and shows the city name.
     */
    private void showSeviceCityDialog() {
        if (cityDialog == null){
            cityDialog = new ChoiceCityDialog(getActivity(),city_data);
        }
        cityDialog.setData(mFloatFee,mAddRate,myCity);
        cityDialog.setOnClickListener(new ChoiceCityDialog.OnClickListener() {
            @Override
            public void onClick(double float_fee, double add_rate, String cityName) {
                mFloatFee = float_fee;
                mAddRate = add_rate;
                myCity = cityName;
                repairAdapter.resetData(mFloatFee,mAddRate);
                dataBinding.layoutDataA.tvChargeRepair.setText(myCity);
            }
        });
        cityDialog.show();
    }

    private void setMyCityData() {
        // This local shadows the field and holds the city saved in preferences; this.myCity is the
        // selected city.
        String myCity = MyPreference.getInstance().getMyCity(getActivity());
        if (city_data == null || city_data.size() <= 0) return;
        // Default to Hangzhou, then prefer the saved city if it is in the list
        for (CityListEntity.CityEntity city : city_data) {
            if ("杭州市".equals(city.getCityName())) {
                mFloatFee = city.getFloatFee();
                mAddRate = city.getAddRate();
                this.myCity = city.getCityName();
                break;
            }
        }
        // The second pass lets the saved city override the Hangzhou default. For example, if the
        // saved city is in the list, its fees win; if it is absent, Hangzhou's fees remain; if
        // neither is present, the previous values are kept.
        for (CityListEntity.CityEntity city : city_data) {
            if (myCity.equals(city.getCityName())) {
                mFloatFee = city.getFloatFee();
                mAddRate = city.getAddRate();
                this.myCity = city.getCityName();
                break;
            }
        }
        // Reprices the charge list with whichever city won.
        repairAdapter.resetData(mFloatFee,mAddRate);
        dataBinding.layoutDataA.tvChargeRepair.setText(this.myCity);
    }

    private void setData() {
        // The host must be RepairEquipmentActivity. When it has no device details, the header and
        // charge list are left empty and repairAdapter stays null.
        DeviceDetailsEntity item = ((RepairEquipmentActivity)getActivity()).getDeviceDetails();
        if (item != null) {
            dataBinding.tvName.setText(item.getName());
            ImageUtils.loadCircleUrl(getActivity(),dataBinding.ivImg, ImageView.ScaleType.CENTER_CROP,item.getIcon(),0,0);

            // The adapter starts with the current fee parameters, which are 0 unless a city was
            // already chosen; setMyCityData updates them later.
            repairAdapter = new ChargeRepairAdapter(getActivity(),mFloatFee,mAddRate);
            dataBinding.layoutDataA.rvChargeRepair.setLayoutManager(new LinearLayoutManager(getActivity()));
            dataBinding.layoutDataA.rvChargeRepair.setAdapter(repairAdapter);
            repairAdapter.resetData(item.getItems());
        }

        Bundle bundle = getArguments();
        myBillType = bundle.getInt("billType",0);
        devFirstId = bundle.getInt("devFirstId",0);
        devFirstName = bundle.getString("devFirstName");
        devSecondId = bundle.getInt("devSecondId",0);
        devSecondName = bundle.getString("devSecondName");
        // Bill types 0 to 3 map to section visibility as described for myBillType.
        if (myBillType == 0) {
            dataBinding.layoutDataA.llDataA.setVisibility(View.VISIBLE);
            dataBinding.layoutDataB.llDataB.setVisibility(View.VISIBLE);
            dataBinding.layoutDataC.llDataC.setVisibility(View.VISIBLE);
        } else if (1 == myBillType) {
            dataBinding.layoutDataA.llDataA.setVisibility(View.VISIBLE);
            dataBinding.layoutDataB.llDataB.setVisibility(View.GONE);
            dataBinding.layoutDataC.llDataC.setVisibility(View.GONE);
        } else if (2 == myBillType) {
            dataBinding.layoutDataA.llDataA.setVisibility(View.GONE);
            dataBinding.layoutDataB.llDataB.setVisibility(View.VISIBLE);
            dataBinding.layoutDataC.llDataC.setVisibility(View.GONE);
        } else if (3 == myBillType) {
            dataBinding.layoutDataA.llDataA.setVisibility(View.GONE);
            dataBinding.layoutDataB.llDataB.setVisibility(View.GONE);
            dataBinding.layoutDataC.llDataC.setVisibility(View.VISIBLE);
        }
        // Each emission rebuilds the common-problems list through setArticleData.
        viewModel.articleDetails.observe(this,v->{
                    setArticleData(v);
                });
    }
    private void setHtmlData(String title,String html){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("url",html);
        startActivity(HtmlActivity.class,bundle);
    }
    public void setArticleData(List<ArticleListEntity.ArticleItem> data) {
        // A new adapter is attached on each call, replacing the previous list contents.
        RepairProblemAdapter adapter = new RepairProblemAdapter(getActivity());
        dataBinding.layoutDataC.rvRepairProblem.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.layoutDataC.rvRepairProblem.setAdapter(adapter);
        adapter.resetData(data);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title","常见问题");
                // Opens the tapped article's URL under a fixed common-problems title.
                bundle.putString("url",adapter.getItem(position).getUrl());
                startActivity(HtmlActivity.class,bundle);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and request code 100 is the only one handled.
        if (Activity.RESULT_OK == resultCode){
            switch (requestCode){
                case 100:
                    if (data == null) return;
                    selectAddressData = data.getParcelableExtra("addressDatas");
                    // The dialog shows the address as province, city and district separated by
                    // spaces; the address is stored even if the dialog does not exist.
                    if(selectAddressData != null && dialog != null) {
                        String strAddress = selectAddressData.getProvince() + " " + selectAddressData.getCity() + " " + selectAddressData.getDistrict();
                        dialog.setLocation(strAddress);
                    }
                    break;
            }
        }
    }

    @Override
    public void upLogo(File file) {
        // Sends the picked photo for upload; the result comes back through the updateFile
        // observer.
        viewModel.uploadImg(file,0);
    }

    @Override
    public RepairEquipmentFragmentMol getViewModel() {
        // Returns a new view model on every call.
        return new RepairEquipmentFragmentMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair_equipment;
    }

    @Override
    public int getViewModelId() {
        return BR.repairEquipmentFragmentMol;
    }
}
