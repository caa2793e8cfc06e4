/*
 * Holds an engineer's profile and earnings figures. Only getters are shown, so none of the fields
 * is changed through this class.
 */
package com.bravolia.model.entity;

/**
 * An engineer's profile and income statistics.
 */
public class EngineerEntity {
    private String name;
    private String avatar;
    private String engCode;
    private double repairIncome;
    private double fittingsIncome;
    /**
     * The amount that can still be withdrawn, kept separate from the repair and fittings income
     * totals.
     */
    private double withDrawable;
    private double todayIncome;
    private double weekIncome;
    /**
     * Counts are whole orders, split into all-time, today and this week, like the income fields
     * above.
     */
    private int orderCount;
    private int todayOrderCount;
    private int weekOrderCount;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEngCode() {
        return engCode;
    }

    public double getRepairIncome() {
        return repairIncome;
    }

    public double getFittingsIncome() {
        return fittingsIncome;
    }

    public double getWithDrawable() {
        return withDrawable;
    }

    public double getTodayIncome() {
        return todayIncome;
    }

    public double getWeekIncome() {
        return weekIncome;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public int getWeekOrderCount() {
        return weekOrderCount;
    }
}
