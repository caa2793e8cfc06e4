/*
 * Shows each ChildrenEntity as a row with a screen-sized title area above a three-column grid of
 * that row's children. onCreateVH inflates the row, and the holder sets the title size and grid
 * spacing once for its lifetime. onBindVH binds the entity, loads its children into a child
 * adapter cached by position, and attaches that adapter to the row's inner RecyclerView. Tapping a
 * grid cell opens PartsProductListActivity, passing the cell's index and the row entity's current
 * value as extras.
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
import com.bravolia.databinding.ItemFittingsRightBinding;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.util.AppTools;
import com.bravolia.util.SpacesItemDecoration;
import com.bravolia.view.activity.PartsProductListActivity;

import java.util.HashMap;
import java.util.Map;

public class FittingsRightAdapter extends BaseBindingAdapter<ChildrenEntity, FittingsRightAdapter.RightViewHolder> {
    /**
     * Holds one child adapter per row position. It is keyed by position, not by item, so each bind
     * loads the row's children into it again.
     */
    private Map<Integer, FittingsClassItemAdapter> mapAdapter = new HashMap<>();

    public FittingsRightAdapter(Context context) {
        super(context);
    }

    @Override
    public RightViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemFittingsRightBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fittings_right,
                parent, false);
        return new RightViewHolder(itemView);
    }

    @Override
    public void onBindVH(RightViewHolder holder, final int position) {
        ItemFittingsRightBinding itemView = DataBindingUtil.getBinding(holder.itemView);
        itemView.setVariable(BR.itemChildren, mList.get(position));
        // Applies the new item's bindings now rather than on the next frame, so a reused row shows
        // the current entity as soon as it is bound.
        itemView.executePendingBindings();
        final ChildrenEntity fittingsClassEntity = getItem(position);

        FittingsClassItemAdapter adapter;
        // The first bind at a position builds the child adapter. Later binds at that position
        // reuse the cached one; every bind loads the children of the row now bound.
        if (mapAdapter.containsKey(position)) {
            adapter = mapAdapter.get(position);
        } else {
            adapter = new FittingsClassItemAdapter(context);
            mapAdapter.put(position, adapter);
        }
        adapter.resetData(fittingsClassEntity.getChildren());
        // A new three-column manager is created and set on every bind, replacing the previous one.
        // Vertical scrolling is turned off so the grid does not scroll by itself inside the outer
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.itemRecyclerView.setLayoutManager(gridLayoutManager);
        holder.itemRecyclerView.setAdapter(adapter);

        // The listener is replaced on each bind and captures the entity bound at that moment.
        // currentTab is the cell index plus one, so the first cell (index 0) sends tab 1; the id
        // extra is getCurrent() passed through Integer.valueOf.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position01) {
                Intent intent = new Intent(context, PartsProductListActivity.class);
                intent.putExtra("currentTab", position01 + 1);
                intent.putExtra("id", Integer.valueOf(fittingsClassEntity.getCurrent()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Sizing and decoration are done once per holder, because holders are reused across positions.
     */
    class RightViewHolder extends BaseBindViewHolder<ItemFittingsRightBinding> {
        RecyclerView itemRecyclerView;

        public RightViewHolder(ItemFittingsRightBinding itemView) {
            super(itemView);

            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The title is the screen width minus 140 dp, and its height keeps a 230:47 ratio. For
            // example, on a 1080 px screen where 140 dp converts to 420 px, the width is 660 and
            // the height is (int)(660 * 47 / 230) = 134.
            int width = displayWidth - AppTools.turnDipToPx(140, context);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                    (int) (width * 47 * 1.0 / 230));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = AppTools.turnDipToPx(10, context);
            findViewById(R.id.icon_title).setLayoutParams(layoutParams);

            int spaceHorizontal = AppTools.turnDipToPx(10, context);
            itemRecyclerView = (RecyclerView) findViewById(R.id.recycler_item);
            // Added in the constructor rather than in onBindVH, because addItemDecoration stacks
            // decorations and a rebound holder would otherwise gain one more each time.
            SpacesItemDecoration decoration = new SpacesItemDecoration(spaceHorizontal);
            itemRecyclerView.addItemDecoration(decoration);

        }
    }
}
