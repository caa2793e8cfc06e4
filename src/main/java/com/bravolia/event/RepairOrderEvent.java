package com.bravolia.event;

/**
 * EventBus event: repair orders changed (for example after a payment). Subscribers reload the
 * list tab whose status equals orderStatus, or the order they show.
 */
public class RepairOrderEvent {
    private String orderStatus;

    public RepairOrderEvent(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
