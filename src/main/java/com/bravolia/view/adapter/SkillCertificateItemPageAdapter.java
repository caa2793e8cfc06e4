/*
 * Keeps an editable list of certificate entries, each with a name and an image URL, and starts
 * with one blank entry. Each bind copies the entry's name into the row's EditText and attaches a
 * fresh TextWatcher that writes non-empty edits back into that entry. Clicks on the image view are
 * passed to UploadImgClickListener with the row position. addData appends another blank entry, and
 * getData returns the live list, so callers read typed names straight from the entities.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemSkillCertificateBinding;
import com.bravolia.model.entity.CertEntity;
import com.bravolia.util.ImageUtils;

import java.util.List;

/**
 * 描述：SkillCertificate的Adapter
 */
public class SkillCertificateItemPageAdapter extends BaseBindingAdapter<CertEntity,SkillCertificateItemPageAdapter.ItemViewHolder>{

    private UploadImgClickListener uploadImgListener;


    /**
     * Seeds one blank entry with id 0 so the screen opens with a row ready for input; a later
     * resetData call replaces it.
     */
    public SkillCertificateItemPageAdapter(Context context) {
        super(context);
        CertEntity cert = new CertEntity();
        cert.setId(0);
        cert.setImgUrl("");
        cert.setName("");
        mList.add(cert);
    }

    @Override
    public ItemViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemSkillCertificateBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_skill_certificate,
                parent,
                false);
        return new ItemViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(ItemViewHolder holder, final int position) {
        final ItemSkillCertificateBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
        dataBinding.setVariable(BR.itemCertEntity, mList.get(position));
        dataBinding.executePendingBindings();
        //初始化数据
        if (holder.nameWatcher != null) {
            // The holder may be recycled from another row. Without removing its old watcher, the
            // setText below would fire that watcher and write this row's name into the other row's
            // entity.
            dataBinding.itemEtCertificateName.removeTextChangedListener(holder.nameWatcher);
        }
        dataBinding.itemEtCertificateName.setText(mList.get(position).getName());

        //EditText 监听
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the last non-empty name in
                // the entity rather than blanking it.
                if(!TextUtils.isEmpty(dataBinding.itemEtCertificateName.getText().toString())){
                    // position is the value captured at bind time, so the watcher always writes to
                    // the entry this row was bound to.
                    mList.get(position).setName(dataBinding.itemEtCertificateName.getText().toString());
                }
            }
        };
        dataBinding.itemEtCertificateName.addTextChangedListener(holder.nameWatcher);

        dataBinding.itemTvAddimg.setOnClickListener(v -> {
            if(uploadImgListener !=null){
                uploadImgListener.uploadImgClick(position);
            }
        });

        // With an empty URL no load call is made, and the view keeps what the layout or an earlier
        // load put there.
        if (!TextUtils.isEmpty(mList.get(position).getImgUrl())) {
            ImageUtils.loadUrl(context,
                    dataBinding.itemTvAddimg,
                    ImageView.ScaleType.CENTER_CROP,
                    mList.get(position).getImgUrl(),
                    R.mipmap.add_picture_icon,
                    R.mipmap.add_picture_icon);
        }
    }

    @Override
    public void resetData(List<CertEntity> tempList) {
        mList.clear();
        // Null or empty input leaves the list truly empty, without the blank entry the constructor
        // seeds.
        if (tempList == null || tempList.size() == 0){
            notifyDataSetChanged();
            return;
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }


    public void addData(){
        CertEntity cert = new CertEntity();
        // The id is the size before adding, so a list holding 2 entries gives the new one id 2.
        cert.setId(mList.size());
        cert.setImgUrl("");
        cert.setName("");
        mList.add(cert);
        notifyDataSetChanged();
    }



    /**
     * Returns the adapter's own list, not a copy, so changes made to it show up on the next bind.
     */
    public List<CertEntity> getData(){
       return mList;
    }


    public void setUploadImgClickListener(UploadImgClickListener uploadImgClickListener){
        this.uploadImgListener = uploadImgClickListener;
    }

    public interface UploadImgClickListener{
        void uploadImgClick(int pos);
    }

    class ItemViewHolder extends BaseBindViewHolder<ItemSkillCertificateBinding>{
        /**
         * Kept on the holder so the next bind can detach it before reusing the view.
         */
        TextWatcher nameWatcher;

        public ItemViewHolder(ItemSkillCertificateBinding binding) {
            super(binding);
        }
    }
}
