package core.base.app.module.charge.event;

import app.core.event.BaseEvent;

/**
 * Posted when the power is connected or disconnected.
 */
public class ChargeChangeEvent extends BaseEvent {
}
