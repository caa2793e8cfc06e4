// Stand-in for citypickerview 4.x (not served): how the city picker looks and what it preselects.
package com.lljjcoder.citywheel;

/**
 * Built with CityConfig.Builder. The stand-in picker always shows province, city and district
 * lists rather than wheels, so the wheel type and cyclic settings change nothing, and its data has
 * no Hong Kong, Macau or Taiwan entries to show.
 */
public class CityConfig {

    /** Which levels are picked: province, city and district. */
    public enum WheelType {
        PRO_CITY_DIS
    }

    private String title = "";
    private String confirmTextColor = "#0000FF";
    private String cancelTextColor = "#000000";
    private int visibleItemsCount = 5;
    private String province;
    private String city;
    private String district;
    private int customItemLayout;
    private int customItemTextViewId;

    public String getTitle() {
        return title;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public int getVisibleItemsCount() {
        return visibleItemsCount;
    }

    public String getDefaultProvince() {
        return province;
    }

    public String getDefaultCity() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    /** The row layout resource. */
    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            config.cancelTextColor = color;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            config.visibleItemsCount = count;
            return this;
        }

        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            config.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            config.customItemTextViewId = textViewId;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
