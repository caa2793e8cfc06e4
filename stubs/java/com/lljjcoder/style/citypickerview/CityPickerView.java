// Stand-in for citypickerview 4.x (not served): a bottom dialog with province, city and district lists over lljjcoder/cities.json.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a province, a city and a district list, preselecting the configured names. Picking a
 * province or city resets the levels below it to their first entry. Confirm reports the
 * selection; cancel, or dismissing the dialog, reports onCancel.
 */
public class CityPickerView {
    private static final String DATA = "lljjcoder/cities.json";
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;
    /** Selected index per level: province, city, district. */
    private final int[] selected = new int[3];

    public void init(Context context) {
        this.context = context;
        provinces = loadCities();
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        selected[0] = Math.max(0, names(0).indexOf(config.getDefaultProvince()));
        selected[1] = Math.max(0, names(1).indexOf(config.getDefaultCity()));
        selected[2] = Math.max(0, names(2).indexOf(config.getDefaultDistrict()));
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (14 * density);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消", config.getCancelTextColor(), padding);
        TextView title = barText(config.getTitle(), "#333333", padding);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", config.getConfirmTextColor(), padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        content.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        final List<LevelAdapter> adapters = new ArrayList<>();
        for (int level = 0; level < 3; level++) {
            final LevelAdapter adapter = new LevelAdapter(level);
            adapters.add(adapter);
            ListView list = new ListView(context);
            list.setAdapter(adapter);
            list.setSelection(selected[level]);
            list.setOnItemClickListener((parent, view, position, id) -> {
                selected[adapter.level] = position;
                for (int below = adapter.level + 1; below < 3; below++) {
                    selected[below] = 0;
                }
                for (LevelAdapter each : adapters) {
                    each.refresh();
                }
            });
            lists.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        content.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (config.getVisibleItemsCount() * 40 * density)));

        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                ProvinceBean province = provinces.get(selected[0]);
                CityBean city = province.getCityList().get(selected[1]);
                DistrictBean district = city.getDistrictList().get(selected[2]);
                listener.onSelected(province, city, district);
            }
        });
        dialog.show();
    }

    private TextView barText(String text, String color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The names shown at a level under the current selection. */
    private List<String> names(int level) {
        List<String> names = new ArrayList<>();
        ProvinceBean province = provinces.get(selected[0]);
        if (level == 0) {
            for (ProvinceBean p : provinces) {
                names.add(p.getName());
            }
        } else if (level == 1) {
            for (CityBean c : province.getCityList()) {
                names.add(c.getName());
            }
        } else {
            for (DistrictBean d : province.getCityList().get(selected[1]).getDistrictList()) {
                names.add(d.getName());
            }
        }
        return names;
    }

    private class LevelAdapter extends BaseAdapter {
        final int level;
        private List<String> names;

        LevelAdapter(int level) {
            this.level = level;
            names = names(level);
        }

        void refresh() {
            names = names(level);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Unless setCustomItemLayout and setCustomItemTextViewId are both given, their ids
            // stay 0 and inflating or finding the row text fails. citypickerview instead falls
            // back to its own built-in row when no custom layout is set.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(config.getCustomItemLayout(), parent, false);
            ((TextView) row.findViewById(config.getCustomItemTextViewId())).setText(names.get(position));
            row.setBackgroundColor(position == selected[level] ? 0xFFEEEEEE : Color.TRANSPARENT);
            return row;
        }
    }

    private static List<ProvinceBean> loadCities() {
        try (InputStream in = CityPickerView.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException(DATA + " is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(bytes.toString("UTF-8"));
            List<ProvinceBean> provinces = new ArrayList<>();
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject province = provinceArray.getJSONObject(i);
                JSONArray cityArray = province.getJSONArray("city");
                List<CityBean> cities = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject city = cityArray.getJSONObject(j);
                    JSONArray areaArray = city.getJSONArray("area");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        districts.add(new DistrictBean(areaArray.getString(k)));
                    }
                    cities.add(new CityBean(city.getString("name"), districts));
                }
                provinces.add(new ProvinceBean(province.getString("name"), cities));
            }
            return provinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }
}
