/*
 * Extends LabelsView with the library's own selection turned off and tracks selection itself in
 * mapSelect, keyed by label position, with the label data from getLabels() as values. In single
 * mode, pos holds the current choice, and picking a label first clears the previous one. In multi
 * mode each call toggles one label. Callers drive it through setSelectLabel, and retSetPos resets
 * the bookkeeping.
 */
package com.bravolia.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

import java.util.HashMap;
import java.util.Map;

public class CustomLabelsView extends LabelsView {

    /**
     * Position to label data for every selected label; isSelected and isEmptySelect read only this
     * map.
     */
    private Map<Integer,Object> mapSelect = new HashMap<>();
    private boolean isSingleCheck;

    //单选 当前选中的item position
    private int pos = -1;

    private OnOnLabelClickLister labelClickLister;


    public CustomLabelsView(Context context) {
        super(context);
        initView();
    }

    public CustomLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    /**
     * Clears only the map and pos; TextViews already marked selected keep their selected state
     * until they are changed again.
     */
    public void retSetPos(){
        pos = -1;
        mapSelect.clear();

    }


    private void initView(){
        // NONE stops the library from changing selection on click, so only the calls in this class
        // mark labels.
        setSelectType(SelectType.NONE);
    }


    //是否单选模式
    public void setSingleCheck(boolean isSingleCheck){
        this.isSingleCheck = isSingleCheck;
    }


    public void setSelectLabel(TextView selectLabel, int position) {
        if(isSingleCheck){
            checkSingle(selectLabel,position);
        }else {
            checkSelection(selectLabel, position);
        }
    }

    public boolean isSelected(int pos){
        return mapSelect.containsKey(pos);
    }

    /**
     * Assumes the child at index position is the label for that position in getLabels().
     */
    public void setSelectLabel(int position) {
        TextView selectLabel = (TextView) getChildAt(position);
        setSelectLabel( selectLabel, position);
    }


    //单选模式
    private void checkSingle(TextView selectLabel, int pos){
        // Picking the label that is already chosen first deselects it, then selects it again, so
        // single mode never toggles a label off.
        if (this.pos!= -1) {
            TextView textView = (TextView) getChildAt(this.pos);
            if(mapSelect.containsKey(this.pos))
                mapSelect.remove(this.pos);
            setLabelSelect(textView, false);
        }

        setLabelSelect(selectLabel, true);
        mapSelect.put(pos,getLabels().get(pos));
        this.pos = pos;
    }

    public boolean isEmptySelect(){
        return mapSelect.isEmpty();
    }

    private void checkSelection(TextView selectLabel, int position){
        if (mapSelect.containsKey(position)) {
            mapSelect.remove(position);
            setLabelSelect(selectLabel, false);
        } else {
            mapSelect.put(position,getLabels().get(position));
            setLabelSelect(selectLabel, true);
        }
    }


    private void setLabelSelect(TextView label, boolean isSelect) {
        // Only calls setSelected when the state actually changes.
        if (label.isSelected() != isSelect) {
            label.setSelected(isSelect);
        }
    }

    public void setOnOnLabelItemClickLister(OnOnLabelClickLister onLabelItemClickLister){
            labelClickLister = onLabelItemClickLister;
    }


    public interface OnOnLabelClickLister {
        void onLabelClick(String name);
    }


    /**
     * Returns the live map, so callers see later selection changes.
     */
    public Map<Integer,Object> getMapSelect(){
        return mapSelect;
    }
}
