/*
 * Binds a list of PoiBean address candidates to list rows. The selected entry shows a check mark,
 * and the location entry hides its address line. Search rows take their title from a
 * SpannableString on the bean, which lightText can build by coloring each match of the typed text
 * red. The list is held by reference, so changes made to it appear once the adapter is notified.
 */
package com.bravolia.map.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.map.bean.PoiBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoiAdapter extends BaseAdapter {

    Context mContext;
    List<PoiBean> mList;

    public PoiAdapter(Context context, List<PoiBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the ViewHolder cache for that row starts empty
        // and each id is looked up once.
        View view = View.inflate(mContext, R.layout.map_item_select_address, null);
        TextView tvTitle = (TextView) ViewHolder.get(view, R.id.tv_title);
        TextView tvAddress = (TextView) ViewHolder.get(view, R.id.tv_address);
        ImageView ivChecked = (ImageView) ViewHolder.get(view, R.id.iv_checked);
        PoiBean bean = mList.get(position);
        // INVISIBLE, rather than GONE, keeps the space of the check mark, so titles line up
        // whether or not a row is selected.
        if (bean.isSelected()){
            ivChecked.setVisibility(View.VISIBLE);
        }else {
            ivChecked.setVisibility(View.INVISIBLE);
        }
        // The location entry shows only its title line.
        if (bean.isLoc()){
            tvAddress.setVisibility(View.GONE);
        }else {
            tvAddress.setVisibility(View.VISIBLE);
        }
        // For search rows, spannableString must already be set, because the plain title is ignored
        // in that case.
        if (bean.isSearch) {
            tvTitle.setText(bean.spannableString);
        } else {
            tvTitle.setText(bean.getTitleName());
        }
        // The parts are joined with no separator: city "Hangzhou", district "Xihu" and snippet
        // "Road 1" give "HangzhouXihuRoad 1".
        tvAddress.setText(bean.getCityName()+bean.getAd()+bean.getSnippet());
        return view;
    }


    /**
     * Returns the whole chineseText with each non-overlapping match of inputText colored red. For
     * example, text "Central Park" with input "Park" colors characters 8 to 12.
     */
    public SpannableString lightText (String chineseText, String inputText) {
        SpannableString spannableString = new SpannableString(chineseText);
        try {
            // inputText is quoted before compiling, so characters such as ( or * match literally.
            // An invalid pattern is caught and the text comes back without highlighting.
            Pattern p = Pattern.compile(Pattern.quote(inputText));
            Matcher m = p.matcher(chineseText);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), start,
                        end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }
        return spannableString;
    }
}
