package com.bravolia.event;

/**
 * EventBus event: parts orders changed (for example after a payment). The parts order tab whose
 * status equals orderStatus reloads.
 */
public class PartOrderEvent {
    private String orderStatus;

    public PartOrderEvent(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
