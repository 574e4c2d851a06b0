/*
 * Event with no data, posted sticky by AppInitializer once startup has finished.
 */
package app.init;

import app.core.event.BaseEvent;

public class AppStartedEvent extends BaseEvent {

}
