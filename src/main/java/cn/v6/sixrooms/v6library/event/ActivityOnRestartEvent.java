package cn.v6.sixrooms.v6library.event;

/**
 * Posted when an activity of the app restarts, so background services can be checked again.
 */
public class ActivityOnRestartEvent {
}
