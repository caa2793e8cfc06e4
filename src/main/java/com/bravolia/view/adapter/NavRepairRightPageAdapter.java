/*
 * Binds the right-hand list, where each row shows a category header image and a three-column grid
 * of that category's devices. Each row's grid gets a NavRepairItemPageAdapter taken from a
 * per-position cache or built from the devices, plus a new non-scrolling GridLayoutManager.
 * Tapping a device checks login and opens RepairEquipmentActivity with the device and its
 * category.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemRepairRightBinding;
import com.bravolia.model.entity.RepairListEntity;
import com.bravolia.util.AppTools;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.util.SpacesItemDecoration;
import com.bravolia.view.activity.RepairEquipmentActivity;

import java.util.HashMap;
import java.util.Map;

public class NavRepairRightPageAdapter extends BaseBindingAdapter<RepairListEntity, NavRepairRightPageAdapter.RightViewHolder> {

    /**
     * Child adapters are cached by position, so each section's devices are loaded once. An entry is
     * replaced when a different category is bound at that position.
     */
    private Map<Integer, NavRepairItemPageAdapter> mapAdapter = new HashMap<>();
    /**
     * The entity each cached adapter was built from, checked to tell whether the cache at that
     * position still matches.
     */
    private Map<Integer, RepairListEntity> mapEntity = new HashMap<>();

    public NavRepairRightPageAdapter(Context context) {
        super(context);
    }

    @Override
    public RightViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairRightBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_repair_right, parent, false);
        return new RightViewHolder(binding);
    }

    @Override
    public void onBindVH(RightViewHolder holder, int position) {
        ItemRepairRightBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemListEntity, mList.get(position));
        binding.executePendingBindings();

        final RepairListEntity repairListEntity = getItem(position);
        NavRepairItemPageAdapter itemAdapter;
        // Entities are compared by reference, so once new entity objects are loaded, even with the
        // same content, each position builds a fresh adapter.
        if (mapAdapter.containsKey(position) && mapEntity.get(position) == repairListEntity) {
            itemAdapter = mapAdapter.get(position);
        } else {
            itemAdapter = new NavRepairItemPageAdapter(context);
            // Filled before it is attached below, since resetData itself does not notify.
            itemAdapter.resetData(repairListEntity.getDevices());
            mapAdapter.put(position, itemAdapter);
            mapEntity.put(position, repairListEntity);
        }

        // Vertical scrolling is off so the grid lays out in full inside the outer list instead of
        // scrolling on its own.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        holder.itemRecyclerView.setLayoutManager(layoutManager);
        holder.itemRecyclerView.setAdapter(itemAdapter);
        // A final copy is needed because itemAdapter is assigned in two branches and so is not
        // effectively final for the anonymous listener.
        final NavRepairItemPageAdapter clickAdapter = itemAdapter;
        // Set again on every bind, so a cached adapter's clicks always use the entity bound at
        // this position now.
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position1) {
                //判断用户是否登陆
                if(CheckLoginUtil.isLogin(context)){
                    Intent intent = new Intent(context, RepairEquipmentActivity.class);
                    // position1 is the cell's position in the child grid; the extras carry the
                    // device id and name plus the category id and name.
                    intent.putExtra("id", clickAdapter.getItem(position1).getId());
                    intent.putExtra("devSecondName", clickAdapter.getItem(position1).getName());
                    intent.putExtra("devFirstId", Integer.valueOf(repairListEntity.getId()));
                    intent.putExtra("devFirstName", repairListEntity.getName());
                    context.startActivity(intent);
                }
            }
        });
    }

    class RightViewHolder extends BaseBindViewHolder<ItemRepairRightBinding> {
        RecyclerView itemRecyclerView;
        public RightViewHolder(ItemRepairRightBinding binding) {
            super(binding);

            //获取图片尺寸
            int width = context.getResources().getDisplayMetrics().widthPixels - AppTools.turnDipToPx(140, context);
            // Keeps a 230:47 width-to-height ratio; e.g. a width of 690 gives 690 * 47 / 230 =
            // 141.
            int height = (int) ((width * 47 * 1.0) / 230);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = AppTools.turnDipToPx(10, context);
            findViewById(R.id.icon_title).setLayoutParams(layoutParams);

            // 分割线尺寸
            int spacingInPixels = AppTools.turnDipToPx(10, context);
            itemRecyclerView = (RecyclerView) findViewById(R.id.recycler_item);
            SpacesItemDecoration line = new SpacesItemDecoration(spacingInPixels);
            // Added once per holder in the constructor, so rebinding never stacks extra spacing
            // decorations.
            itemRecyclerView.addItemDecoration(line);

        }
    }
}
