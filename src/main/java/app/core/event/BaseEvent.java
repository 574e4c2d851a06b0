package app.core.event;

/**
 * Base of the events the app posts on EventBus.
 */
public class BaseEvent {
}
